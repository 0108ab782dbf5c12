/*
 * Routes digest and signature requests for JCR nodes to per-node-type signer plugins, keyed by
 * primary node type name. Plugins registered through addDigitalSigner fill that map, so
 * registration must come first. computeDigest picks the node's signer, takes the algorithm from
 * getDigestMethod and returns the digest as base64 text. addSignature recomputes that digest,
 * checks the supplied signature with the chain's first certificate, and only then stores the
 * signature and chain on the node.
 */
package org.welvelix.services.signer.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

import org.apache.commons.logging.Log;
import org.welvelix.applet.util.Base64Encoder;
import org.welvelix.container.component.ComponentPlugin;
import org.welvelix.container.xml.InitParams;
import org.welvelix.services.log.LogService;
import org.welvelix.services.signer.DigitalSignatureService;

/**
 * Resource management implementation of DigitalSignatureService.
 *
 */
@SuppressWarnings("unchecked")
public class DigitalSignatureServiceImpl implements DigitalSignatureService {
  
  private Log logger;
  
  /**
   * Node type name to signer; one signer may sit under several keys, and a later registration for
   * the same name replaces the earlier one.
   */
  private Map<String, BaseDigitalSigner> signers = 
    new HashMap<String, BaseDigitalSigner>();

  public DigitalSignatureServiceImpl(InitParams params, LogService logSvr){
    
    logger = logSvr.getLog(DigitalSignatureService.class);
  }
    
  /* (non-Javadoc)
   * @see org.welvelix.services.signer.DigitalSignatureService#computeDigest(javax.
   * jcr.Node)
   */
  public String computeDigest(Node toSign) throws Exception {

    String nodeTypeName = toSign.getPrimaryNodeType().getName();
    // Lookup uses only the primary type, so mixin types never select a signer; an unregistered
    // type ends in the exception below.
    BaseDigitalSigner signer = signers.get(nodeTypeName);
    if (signer != null) {
      String user = "<user>"; // TODO obtain the real remote user name
      String algorithm = getDigestMethod(user, toSign);

      byte[] hash = signer.computeDigest(toSign, algorithm);

      return base64Encode(hash);

    } else
      throw new Exception("Cannot handle nodeType: " + nodeTypeName);
  }
  
  /**
   * Encodes through a byte stream; if an IOException occurs the result stays null.
   */
  private String base64Encode(byte[] hash) {
    
    String result = null;
    try {
      Base64Encoder encoder = new Base64Encoder();
      ByteArrayOutputStream ostream = new ByteArrayOutputStream();
      encoder.encode(hash, 0, hash.length, ostream);
      result = ostream.toString();
    } catch (IOException e) {}

    return result;
  }

  /* (non-Javadoc)
   * @see org.welvelix.services.signer.DigitalSignatureService#
   * getDigestMethod(java.lang.String, javax.jcr.Node)
   */
  public String getDigestMethod(String user, Node doc) {

    // TODO Retrieve this value from repository settings
    String algorithm = "SHA-1";
    logger.debug(
      "No configured digest algorithm is obtained (TODO). Using: " + algorithm);
    
    return algorithm;
  }
  
  /* (non-Javadoc)
   * @see org.welvelix.services.signer.DigitalSignatureService#getSupportedNodeTypeNames()
   */
  public String[] getSupportedNodeTypeNames() {

    Set<String> keys = signers.keySet();
    String[] resources = new String[keys.size()];
    return keys.toArray(resources);
  }
  
  public void addDigitalSigner(ComponentPlugin plugin) {
    
    // Any plugin that is not a BaseDigitalSigner fails here with a ClassCastException.
    BaseDigitalSigner signer = (BaseDigitalSigner) plugin;
    for (String supportedNodeTypeName : signer.getNodeTypeNames())
      signers.put(supportedNodeTypeName, signer);
  }

  /* (non-Javadoc)
   * @see org.welvelix.services.signer.DigitalSignatureService
   * #hasNodeTypeSupport(java.lang.String)
   */
  public boolean hasNodeTypeSupport(String nodeType) {

    return signers.containsKey(nodeType);
  }

  /* (non-Javadoc)
   * @see org.welvelix.services.signer.DigitalSignatureService#addSignature
   * (javax.jcr.Node, java.lang.String, java.lang.String)
   */
  public void addSignature(Node node, 
                           String signedInfo, 
                           String certificates) throws RepositoryException {

    // The signed info must verify, with the key of the chain's first certificate, against the
    // node's digest; the chain is stored beside it, so that the signature can be verified later
    try {
      // Only the first certificate of the decoded chain is used as the signer; the MIME decoder
      // skips line breaks in the base64 text.
      Certificate signer = CertificateFactory.getInstance("X.509").generateCertificates(
        new ByteArrayInputStream(Base64.getMimeDecoder().decode(certificates))).iterator().next();
      // Builds the JCA name from the digest method and the key type, e.g. SHA-1 with an RSA key
      // gives SHA1withRSA.
      Signature verifier = Signature.getInstance(getDigestMethod(null, node).replace("-", "")
        + "with" + signer.getPublicKey().getAlgorithm());
      verifier.initVerify(signer);
      // The signed data is the raw digest bytes, recovered by decoding computeDigest's base64
      // result, so the Signature hashes those digest bytes again before checking.
      verifier.update(Base64.getDecoder().decode(computeDigest(node)));
      if (!verifier.verify(Base64.getMimeDecoder().decode(signedInfo)))
        throw new RepositoryException("The signature does not match the digest of " + node.getPath());
    } catch (RepositoryException e) {
      // Rethrown as is so the mismatch message is not wrapped by the generic handler below.
      throw e;
    } catch (Exception e) {
      throw new RepositoryException("Cannot verify the signature of " + node.getPath(), e);
    }
    // Reached only after verification succeeds; save persists the mixin and both properties
    // together.
    node.addMixin("exo:xmldsig");
    node.setProperty("exo:signature", signedInfo);
    node.setProperty("exo:certificates", certificates);
    node.save();
  }
}
