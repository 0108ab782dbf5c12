package org.welvelix.services.signer.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.jcr.Node;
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

    service.addSignature(file, "c2lnbmVk", "Y2VydA==");
    Node stored = TestContainer.login("admin").getNode("/contract.txt");
    assertTrue(stored.isNodeType("exo:xmldsig"));
    assertEquals("c2lnbmVk", stored.getProperty("exo:signature").getString());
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
