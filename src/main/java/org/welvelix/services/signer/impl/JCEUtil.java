package org.welvelix.services.signer.impl;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;

/**
 * Utility class for carrying out cryptographic operations (digest
 * functions calculation) using Java Cryptography Extensions libraries.
 */
public class JCEUtil {
  
  private static JCEUtil instance;
  
  /**
   * Block size for read operations from the stream which digest
   * function is calculated for.  
   */
  private static final int READ_BLOCK_SIZE = 32 * 128;

  private static String jceProvider;
  
  private JCEUtil() {
    
    try {
      Class clazz = Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider");
      Provider prov = (Provider) clazz.newInstance();
      Security.addProvider(prov);
      jceProvider = prov.getName();
    } catch (Exception e) {
      jceProvider = null;
    }
  }
  
  public static JCEUtil getInstance() {
    
    if (instance == null)
      instance = new JCEUtil();
    return instance;
  }
  
  /**
   * Carries out digest algorithm calculation over specified
   * data stream.
   * 
   * @param ds        data stream for which digest is to be calculated
   * @param algorithm the name of digest algorithm
   * @return          the result of digest algorithm calculation
   * @throws NoSuchAlgorithmException 
   * @throws NoSuchProviderException 
   * @throws IOException 
   */
  public byte[] calculateDigest(InputStream ds, String algorithm) 
  throws NoSuchAlgorithmException, NoSuchProviderException, IOException{
    
    byte[] digest;
    MessageDigest md = (jceProvider == null) ? 
        MessageDigest.getInstance(algorithm) : 
        MessageDigest.getInstance(algorithm, jceProvider);

    int read;
    byte[] buffer = new byte[READ_BLOCK_SIZE];
    while ((read = ds.read(buffer)) != -1)
      md.update(buffer, 0, read);
    buffer = null;
    digest = md.digest();
    
    return digest;
  }
}
