package org.welvelix.services.mail.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;

import org.apache.james.jdkim.DKIMVerifier;
import org.apache.james.jdkim.api.SignatureRecord;
import org.junit.Test;

public class DkimSignerTest {

  private static final String MESSAGE = "From: Jane <jane@mail.example.org>\nTo: bob@example.net\n"
      + "Subject:  Hello   world\nDate: Thu, 17 Dec 2026 10:00:00 +0000\n\nHi Bob,\n\n  see you  \n\n\n";

  private static KeyPair rsa(int bits) throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(bits);
    return generator.generateKeyPair();
  }

  @Test
  public void signatureVerifiesWithAnIndependentVerifier() throws Exception {
    KeyPair keys = rsa(2048);
    DkimSigner signer = new DkimSigner("Example.org", "mail2026", keys.getPrivate(), null);
    byte[] signed = signer.sign(DkimSigner.toCrlf(MESSAGE.getBytes(StandardCharsets.US_ASCII)));

    String record = "v=DKIM1; k=rsa; p=" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    DKIMVerifier verifier = new DKIMVerifier((method, selector, domain) -> {
      assertEquals("mail2026._domainkey.example.org", selector + "._domainkey." + domain);
      return List.of(record);
    });
    List<SignatureRecord> results = verifier.verify(new ByteArrayInputStream(signed));
    assertEquals(1, results.size());
    assertEquals("example.org", results.get(0).getDToken().toString());
    assertTrue(signer.isAligned(signed));
  }

  @Test
  public void refusesWeakKeysBccAndUnusablePem() throws Exception {
    assertThrows(IllegalArgumentException.class,
                 () -> new DkimSigner("example.org", "s", rsa(512).getPrivate(), null));
    assertThrows(IllegalArgumentException.class,
                 () -> new DkimSigner("example.org", "s", rsa(1024).getPrivate(), List.of("to", "Bcc")));
    assertThrows(IllegalArgumentException.class,
                 () -> DkimSigner.parsePrivateKey("-----BEGIN RSA PRIVATE KEY-----\nAAAA\n-----END RSA PRIVATE KEY-----"));
    assertThrows(IllegalArgumentException.class,
                 () -> DkimSigner.parsePrivateKey("-----BEGIN ENCRYPTED PRIVATE KEY-----\nAAAA\n-----END ENCRYPTED PRIVATE KEY-----"));
    String pem = "-----BEGIN PRIVATE KEY-----\n"
        + Base64.getMimeEncoder().encodeToString(rsa(1024).getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n";
    assertTrue(new DkimSigner("example.org", "s", DkimSigner.parsePrivateKey(pem), null).isWeakKey());
  }

  @Test
  public void alignmentFollowsTheFromDomainAndFromIsRequired() throws Exception {
    DkimSigner signer = new DkimSigner("example.org", "s", rsa(1024).getPrivate(), null);
    assertTrue(signer.isAligned("From: \"a@b\" <x@news.EXAMPLE.org>\r\n\r\n".getBytes(StandardCharsets.US_ASCII)));
    assertFalse(signer.isAligned("From: x@badexample.org\r\n\r\n".getBytes(StandardCharsets.US_ASCII)));
    assertThrows(IllegalArgumentException.class,
                 () -> signer.sign("To: bob@example.net\r\n\r\nbody\r\n".getBytes(StandardCharsets.US_ASCII)));
  }
}
