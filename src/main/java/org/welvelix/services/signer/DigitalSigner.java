package org.welvelix.services.signer;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.jcr.Node;

/**
 * Specific digital signer component which is responsible for digital signature 
 * operations over eXo-managed JCR content nodes which are specific for a
 * particular node type.
 */
public interface DigitalSigner {

  /**
   * Carries out the calculation of digest function over the given 
   * node using specified algorithm.
   *   
   * @param toSign     the node, on which digest function is calculated
   * @param digestAlgo the algorithm which is used for calculation  
   * @return           calculated value of digest function
   * @throws NoSuchAlgorithmException
   * @throws NoSuchProviderException
   * @throws IOException
   */
  public byte[] computeDigest(Node toSign, String digestAlgo) 
  throws NoSuchAlgorithmException, NoSuchProviderException, IOException;
  
  /**
   * Gets the list of names of node types of nodes handled by
   * this digital signer. 
   *   
   * @return names of supported node types 
   */
  public String[] getNodeTypeNames();
}
