package org.welvelix.services.signer.impl;

import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.welvelix.container.component.BaseComponentPlugin;
import org.welvelix.container.xml.InitParams;
import org.welvelix.services.log.LogService;
import org.welvelix.services.signer.DigitalSigner;

/**
 * This is a base class, which all the node-specific signers should extend.
 * It implements basic functionality of digital signer.
 */
public abstract class BaseDigitalSigner extends BaseComponentPlugin 
  implements DigitalSigner {

  protected Log logger;
  
  private String[] nodeTypeNames;
    
  public BaseDigitalSigner(InitParams params, LogService logSrv) {
    
    logger = logSrv.getLog(DigitalSigner.class);
    
    // names of node types supported by this signer
    List<String> initNames = 
      params.getValuesParam("signer.supported.nodetypes").getValues();
    nodeTypeNames = new String[initNames.size()];
    nodeTypeNames = initNames.toArray(nodeTypeNames);
  }
  
  /**
   * Carries out digest algorithm calculation over specified
   * data stream.
   * 
   * @param data      data stream, which digest is to be calculated
   * @param algorithm name of digest algorithm 
   * @return          digest function value for specified input stream
   * @throws NoSuchAlgorithmException
   * @throws NoSuchProviderException 
   * @throws IOException 
   */  
  protected byte[] calculateDigest(InputStream data, String algorithm) 
  throws NoSuchAlgorithmException, NoSuchProviderException, IOException {
    
    JCEUtil jceUtil = JCEUtil.getInstance();
    return jceUtil.calculateDigest(data, algorithm);
  }

  /* (non-Javadoc)
   * @see org.welvelix.services.signer.DigitalSigner#getNodeTypeNames()
   */
  public String[] getNodeTypeNames() {

    return nodeTypeNames;
  }
}
