package org.welvelix.services.signer;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

/**
 * Service which allows to perform digital signature operations for eXo-managed 
 * JCR content.
 *
 */
public interface DigitalSignatureService {

  /**
   * Carries out digest algorithm calculation over a node which is
   * managed by this service.
   * 
   * @param fileNode  the node which digest is to be calculated 
   * @return          digest function value for this file node as a string
   * @throws NoSuchAlgorithmException 
   * @throws IOException 
   * @throws Exception 
   */
  public String computeDigest(Node fileNode) 
  throws NoSuchAlgorithmException, IOException, Exception;
  
  /**
   * Gets the digest algorithm appropriate to sign this document 
   * by this user.
   * 
   * @param user  the user who is about to sign
   * @param doc   the document to be signed
   * @return      the algorithm, appropriate to sign this 
   *              document by the specified user
   */
  public String getDigestMethod(String user, Node doc);
  
  /**
   * Returns a list of supported node names as strings. 
   *  
   * @return the list of supported node names
   */  
  public String[] getSupportedNodeTypeNames();
  
  /**
   * Returns an indication if the service supports the specified
   * JCR node type.
   * 
   * @param nodeType JCR node type name
   * @return         true if it is possible to compute digest function
   *                 over a node of the specified type.
   */
  public boolean hasNodeTypeSupport(String nodeType);

  /**
   * Adds XML signature document to the node.
   * 
   * @param node         the node to add signature to
   * @param signedInfo   text signature value in base64 encoding as retrieved from applet: the
   *                     signature of the digest bytes that computeDigest gives for the node
   * @param certificates text certificate chain list in base64 encoding as retrieved from applet,
   *                     the signer's certificate first
   * @throws RepositoryException when the signature does not verify with the signer's certificate
   */
  public void addSignature(Node node, String signedInfo, String certificates) 
  throws RepositoryException;      
}
