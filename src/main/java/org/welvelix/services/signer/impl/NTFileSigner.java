/*
 * Computes a digest over an nt:file node by streaming the binary jcr:data property of its
 * jcr:content child through the shared JCEUtil digest routine, and logs the result as hex at debug
 * level.
 */
package org.welvelix.services.signer.impl;

import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

import org.welvelix.container.xml.InitParams;
import org.welvelix.services.log.LogService;

/**
 * Digital signer component which is responsible for digital signature
 * operations over eXo-managed JCR content nodes which are of 'nt:file'
 * node type.
 */
public class NTFileSigner extends BaseDigitalSigner {
	
  public NTFileSigner(InitParams params, LogService logSrv){
    
    super(params, logSrv);
  }
  
  /* (non-Javadoc)
   * @see org.welvelix.services.signer.DigitalSigner
   * #computeDigest(javax.jcr.Node, java.lang.String)
   */
  public byte[] computeDigest(Node fileNode, String algorithm) 
  throws NoSuchAlgorithmException, NoSuchProviderException, IOException {

    byte[] digest = null;
    try {
      // A node lacking jcr:content or jcr:data raises a RepositoryException, which is logged below
      // and yields a null digest.
      Node jcrContent = fileNode.getNode("jcr:content");
      InputStream data = jcrContent.getProperty("jcr:data").getStream();
      try {
        digest = calculateDigest(data, algorithm);
      } finally {
        // Closed in finally so the stream is released even when digesting fails.
        data.close();
      }
      
      StringBuffer hexDigest = new StringBuffer();
      for (byte octet : digest) {
        if (hexDigest.length() > 0)
          hexDigest.append(' ');
        // Each byte is masked to 0-255 and printed without padding, e.g. -1 gives ff and 10 gives
        // a, so the logged groups vary in width.
        hexDigest.append(Integer.toHexString(octet & 0xff));
      }
      
      logger.debug("[" + fileNode.getPath() + "] " +
                     "calculated digest (using [" + algorithm + "] algorithm)" +
                     " is: " + hexDigest.toString());      
    } catch (RepositoryException e) {
      logger.error("Unexpected repository exception", e);
    }
    
    return digest;
  }
}
