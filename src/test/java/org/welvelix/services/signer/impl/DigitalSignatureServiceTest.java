package org.welvelix.services.signer.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.welvelix.container.TestContainer;
import org.welvelix.services.signer.DigitalSignatureService;

public class DigitalSignatureServiceTest {

  private static Session session;

  private static DigitalSignatureService service;

  @BeforeClass
  public static void start() throws Exception {
    service = TestContainer.get().getComponentInstanceOfType(DigitalSignatureService.class);
    session = TestContainer.login("admin");
  }

  @AfterClass
  public static void stop() {
    session.logout();
  }

  private static Node file(String name, byte[] data) throws Exception {
    Node file = session.getRootNode().addNode(name, "nt:file");
    Node content = file.addNode("jcr:content", "nt:resource");
    content.setProperty("jcr:data", session.getValueFactory().createBinary(new ByteArrayInputStream(data)));
    content.setProperty("jcr:mimeType", "text/plain");
    session.save();
    return file;
  }

  @Test
  public void digestsAndSignsAFileNode() throws Exception {
    byte[] data = "the contract".getBytes(StandardCharsets.UTF_8);
    Node file = file("contract.txt", data);

    assertEquals("SHA-1", service.getDigestMethod("john", file));
    assertEquals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(data)),
                 service.computeDigest(file));
    assertArrayEquals(new String[] {"nt:file"}, service.getSupportedNodeTypeNames());
    assertTrue(service.hasNodeTypeSupport("nt:file"));
    assertFalse(service.hasNodeTypeSupport("nt:folder"));

    // john's key and self-signed certificate, made by the JDK's keytool
    File store = new File("target/john.p12");
    store.delete();
    new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
                       "-alias", "john", "-dname", "CN=john", "-storetype", "PKCS12",
                       "-keystore", store.getPath(), "-storepass", "secret").inheritIO().start().waitFor();
    KeyStore keys = KeyStore.getInstance("PKCS12");
    keys.load(new FileInputStream(store), "secret".toCharArray());
    Signature signer = Signature.getInstance("SHA1withRSA");
    signer.initSign((PrivateKey) keys.getKey("john", "secret".toCharArray()));
    signer.update(Base64.getDecoder().decode(service.computeDigest(file)));
    String signature = Base64.getEncoder().encodeToString(signer.sign());
    String certificate = Base64.getEncoder().encodeToString(keys.getCertificate("john").getEncoded());

    String forged = Base64.getEncoder().encodeToString("not john's".getBytes(StandardCharsets.UTF_8));
    assertThrows(RepositoryException.class, () -> service.addSignature(file, forged, certificate));
    assertFalse(file.isNodeType("exo:xmldsig"));

    service.addSignature(file, signature, certificate);
    Node stored = TestContainer.login("admin").getNode("/contract.txt");
    assertTrue(stored.isNodeType("exo:xmldsig"));
    assertEquals(signature, stored.getProperty("exo:signature").getString());
    assertEquals(certificate, stored.getProperty("exo:certificates").getString());
  }

  @Test
  public void unsupportedTypesAndNodesWithoutContentAreRefused() throws Exception {
    Node folder = session.getRootNode().addNode("folder", "nt:folder");
    Exception refused = assertThrows(Exception.class, () -> service.computeDigest(folder));
    assertEquals("Cannot handle nodeType: nt:folder", refused.getMessage());
    Node empty = session.getRootNode().addNode("empty.txt", "nt:file");
    assertThrows(Exception.class, () -> service.computeDigest(empty));
    session.refresh(false);
  }
}
