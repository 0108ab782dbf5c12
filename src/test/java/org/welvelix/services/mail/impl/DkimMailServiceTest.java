/*
 * Tests that MailServiceImpl adds DKIM signatures to outgoing mail, sending through an embedded
 * GreenMail SMTP server. Before each test the server starts and a fresh RSA key pair is written as
 * PEM to a temporary file. The service(...) helper then builds a MailServiceImpl from InitParams,
 * and each test sends mail through it. The tests read back the raw received source and pass it to
 * DkimTestSupport.verify with the public key, expecting null for a valid signature. Other tests
 * check that bad settings or keys fail when the service is built. The last group injects a signer
 * that cannot sign, to compare lenient and strict behaviour.
 */
package org.welvelix.services.mail.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.Session;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Properties;
import java.util.Random;

import org.welvelix.container.ExoContainerContext;
import org.welvelix.container.PortalContainer;
import org.welvelix.container.xml.InitParams;
import org.welvelix.container.xml.PropertiesParam;
import org.welvelix.services.mail.Attachment;
import org.welvelix.services.mail.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * {@link MailServiceImpl} sending with DKIM signature enabled against an
 * embedded SMTP server.
 */
public class DkimMailServiceTest {

  /**
   * The server binds this port, and every service built by service() is pointed at it unless a
   * test overrides mail.smtp.port.
   */
  private static final int   PORT = 2626;

  /**
   * JUnit creates a fresh directory before each test and deletes it afterwards, so key files never
   * leak between tests.
   */
  @Rule
  public TemporaryFolder     folder = new TemporaryFolder();

  /**
   * Recreated before each test, so received-message counts start from zero.
   */
  private GreenMail          smtp;

  /**
   * Regenerated for every test; the private half is written to keyFile and the public half is what
   * signatures are verified against.
   */
  private KeyPair            pair;

  /**
   * Passed as mail.dkim.private-key by signingService and strictService, and has its permissions
   * changed in the strict-mode tests.
   */
  private Path               keyFile;

  @Before
  public void startServer() throws Exception {
    // Listens only on the loopback address, which matches the mail.smtp.host the services are
    // given.
    smtp = new GreenMail(new ServerSetup(PORT, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
    smtp.start();
    pair = DkimTestSupport.generateKeyPair();
    // newFile creates an empty file, and writeString then fills it with the PEM text, which is
    // plain ASCII.
    keyFile = folder.newFile("dkim.pem").toPath();
    Files.writeString(keyFile, DkimTestSupport.pem(pair), StandardCharsets.US_ASCII);
  }

  @After
  public void stopServer() {
    smtp.stop();
  }

  /**
   * Takes extra settings as name/value pairs applied after the base ones, so a pair like
   * "mail.smtp.port", "1" replaces 2626. The array must have even length, or extra[i + 1] throws
   * ArrayIndexOutOfBoundsException.
   */
  private MailServiceImpl service(String... extra) throws Exception {
    PropertiesParam config = new PropertiesParam();
    config.setName("config");
    config.setProperty("mail.smtp.host", "127.0.0.1");
    config.setProperty("mail.smtp.port", String.valueOf(PORT));
    config.setProperty("mail.transport.protocol", "smtp");
    for (int i = 0; i < extra.length; i += 2) {
      config.setProperty(extra[i], extra[i + 1]);
    }
    InitParams params = new InitParams();
    params.addParam(config);
    // Configuration is read in the constructor, so tests expecting a startup failure wrap this
    // call in assertThrows.
    return new MailServiceImpl(params, new ExoContainerContext(PortalContainer.getInstance()));
  }

  /**
   * Uses signing domain example.org and selector s1; senders must be in that domain or one of its
   * subdomains to be signed.
   */
  private MailServiceImpl signingService() throws Exception {
    return service("mail.dkim.enabled", "true",
                   "mail.dkim.domain", "example.org",
                   "mail.dkim.selector", "s1",
                   "mail.dkim.private-key", keyFile.toString());
  }

  /**
   * Both To and BCC are set, so one send delivers two copies, which is why the tests wait for 2
   * messages.
   */
  private Message message(String from) {
    Message message = new Message();
    message.setFrom(from);
    message.setTo("to@example.com");
    message.setBCC("hidden@example.com");
    // The non-ASCII letter forces the subject to be encoded, which the signature must survive.
    message.setSubject("Signed subject \u00e9");
    // The accented letters and 200 extra characters make the body long enough to need encoding and
    // line folding.
    message.setBody("<p>H\u00e9llo w\u00f6rld, a body long enough to be encoded and folded: "
        + "x".repeat(200) + "</p>");
    message.setMimeType("text/html");
    return message;
  }

  /** The raw message as it was received, with CRLF line endings. */
  private String received(int index) {
    MimeMessage[] messages = smtp.getReceivedMessages();
    // The regex matches both LF and CRLF, so existing CRLF pairs stay as they are while bare LFs
    // get a CR; "a\nb\r\n" becomes "a\r\nb\r\n".
    return GreenMailUtil.getWholeMessage(messages[index]).replaceAll("\r?\n", "\r\n");
  }

  @Test
  public void aMessageIsNotSignedByDefault() throws Exception {
    service().sendMessage(message("Sender <sender@example.org>"));

    // Waits up to 5000 ms for both copies; it returns false on timeout, which fails the assertion.
    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    assertTrue(!received(0).contains("DKIM-Signature"));
  }

  /** An outgoing message is signed when DKIM is enabled, and still delivered intact. */
  @Test
  public void aMessageIsSignedWhenDkimIsEnabled() throws Exception {
    signingService().sendMessage(message("Sender <sender@example.org>"));

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    assertEquals(2,
                 smtp.getReceivedMessages().length);

    // The BCC copy is checked too, so the signature must hold for every delivered copy, not just
    // the first.
    for (int i = 0; i < 2; i++) {
      assertNull(DkimTestSupport.verify(received(i), pair.getPublic()));
    }

    // The encoded subject must decode back to the exact original text.
    assertEquals("Signed subject \u00e9", smtp.getReceivedMessages()[0].getSubject());
    assertTrue(Arrays.stream(smtp.getReceivedMessages())
            .anyMatch(m -> {
              try {
                return m.getAllRecipients().length >= 1;
              } catch (Exception e) {
                return false;
              }
            }));
  }

  /** A custom list of signed headers is honored, From is always signed. */
  @Test
  public void theSignedHeadersCanBeChosen() throws Exception {
    // The header list has stray spaces and a header the message lacks, to check how the list is
    // trimmed and filtered.
    service("mail.dkim.enabled", "true",
            "mail.dkim.domain", "example.org",
            "mail.dkim.selector", "s1",
            "mail.dkim.private-key", keyFile.toString(),
            "mail.dkim.headers", "subject, date ,x-absent")
        .sendMessage(message("Sender <sender@example.org>"));

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    String source = received(0);

    assertNull(DkimTestSupport.verify(source, pair.getPublic()));
    // Reads the h= list of the signature; the expected value shows that order is kept and that
    // from is put first.
    String h = DkimTestSupport.signedHeaders(source);
    // From is added, x-absent is skipped.
    assertEquals("from:subject:date", h);
  }

  /** The 8BITMIME setting is turned off while signing, so the body is sent as it was signed. */
  @Test
  public void anEightBitMimeSettingIsIgnoredWhileSigning() throws Exception {
    MailServiceImpl service =
        service("mail.dkim.enabled", "true",
                "mail.dkim.domain", "example.org",
                "mail.dkim.selector", "s1",
                "mail.dkim.private-key", keyFile.toString(),
                "mail.smtp.allow8bitmime", "true");

    // Building a signing service rewrites this setting to "false", even though it was configured
    // as "true".
    assertEquals("false",
                 service.getMailSession().getProperty("mail.smtp.allow8bitmime"));

    service.sendMessage(message("Sender <sender@example.org>"));

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    assertNull(DkimTestSupport.verify(received(0), pair.getPublic()));
  }

  /** Same, checked on the dedicated setting of the secure protocol. */
  @Test
  public void anEightBitMimeSettingOfTheSecureProtocolIsIgnoredWhileSigning() throws Exception {
    MailServiceImpl service =
        service("mail.dkim.enabled", "true",
                "mail.dkim.domain", "example.org",
                "mail.dkim.selector", "s1",
                "mail.dkim.private-key", keyFile.toString(),
                "mail.smtps.allow8bitmime", "true");

    // Uses the smtps variant of the setting, which is rewritten the same way.
    assertEquals("false", service.getMailSession().getProperty("mail.smtps.allow8bitmime"));
  }

  /**
   * A body with bare line feeds is received with CRLF line endings, the
   * signature must survive it.
   */
  @Test
  public void aBodyWithBareLineFeedsIsSignedAsItIsReceived() throws Exception {
    Message message = message("Sender <sender@example.org>");
    // Bare LFs and a line holding only spaces test whether the body is signed in the form it
    // arrives in after CRLF conversion.
    message.setBody("<html>\n<body>\n<p>Hello world</p>\n  \n</body>\n</html>");
    signingService().sendMessage(message);

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    assertNull(DkimTestSupport.verify(received(0), pair.getPublic()));
    // Also requires that the body went out with 7bit transfer encoding.
    assertTrue(received(0).contains("Content-Transfer-Encoding: 7bit"));
  }

  /** Same, for a MimeMessage with bare line feeds and a bare carriage return. */
  @Test
  public void aMimeMessageWithBareLineFeedsAndACarriageReturnIsSignedAsItIsReceived() throws Exception {
    MailServiceImpl service = signingService();
    MimeMessage mime = new MimeMessage(service.getMailSession());
    mime.setFrom(new InternetAddress("sender@example.org"));
    mime.setRecipients(RecipientType.TO, "to@example.com");
    mime.setSubject("Plain");
    // Mixes LF, a lone CR and CRLF in one body.
    mime.setContent("line one\nline two\rline three\r\nline four", "text/plain; charset=utf-8");

    service.sendMessage(mime);

    // Only a To recipient is set, so a single message is expected.
    assertTrue(smtp.waitForIncomingEmail(5000, 1));
    assertNull(DkimTestSupport.verify(received(0), pair.getPublic()));
  }

  /** Without signing, the 8BITMIME setting is kept. */
  @Test
  public void anEightBitMimeSettingIsKeptWhenNotSigning() throws Exception {
    MailServiceImpl service = service("mail.smtp.allow8bitmime", "true");
    assertEquals("true", service.getMailSession().getProperty("mail.smtp.allow8bitmime"));
  }

  /** A message built without a session is still signed and sent. */
  @Test
  public void aMessageWithoutSessionIsSignedAndSentThroughTheServiceSession() throws Exception {
    MailServiceImpl service = signingService();
    // The cast picks the Session constructor; a bare null would be ambiguous with
    // MimeMessage(MimeMessage).
    MimeMessage mime = new MimeMessage((Session) null);
    mime.setFrom("sender@example.org");
    mime.setRecipients(RecipientType.TO, "to@example.com");
    mime.setSubject("no session");
    mime.setText("text");

    service.sendMessage(mime);

    assertTrue(smtp.waitForIncomingEmail(5000, 1));
    assertNull(DkimTestSupport.verify(received(0), pair.getPublic()));
  }

  /** A MimeMessage is signed too. */
  @Test
  public void aMimeMessageIsSignedToo() throws Exception {
    MailServiceImpl service = signingService();
    MimeMessage mime = new MimeMessage(service.getMailSession());
    mime.setFrom("sender@example.org");
    mime.setRecipients(RecipientType.TO, "to@example.com");
    mime.setSubject("plain");
    mime.setText("plain text");

    service.sendMessage(mime);

    assertTrue(smtp.waitForIncomingEmail(5000, 1));
    assertNull(DkimTestSupport.verify(received(0), pair.getPublic()));
  }

  /** A message built on its own session must be sent through it, not through the one of the service. */
  @Test
  public void aSignedMessageIsSentThroughTheSessionItWasCreatedWith() throws Exception {
    // The session of the service points to a port where no server listens.
    MailServiceImpl service =
        service("mail.smtp.port", "1",
                "mail.dkim.enabled", "true",
                "mail.dkim.domain", "example.org",
                "mail.dkim.selector", "s1",
                "mail.dkim.private-key", keyFile.toString());
    // Only this session reaches the running server, since the service's own session uses port 1. A
    // delivered message therefore proves it went out through the message's own session.
    Properties own = new Properties();
    own.put("mail.smtp.host", "127.0.0.1");
    own.put("mail.smtp.port", String.valueOf(PORT));
    MimeMessage mime = new MimeMessage(Session.getInstance(own));
    mime.setFrom("sender@example.org");
    mime.setRecipients(RecipientType.TO, "to@example.com");
    mime.setSubject("own session");
    mime.setText("text");

    service.sendMessage(mime);

    assertTrue(smtp.waitForIncomingEmail(5000, 1));
    assertNull(DkimTestSupport.verify(received(0), pair.getPublic()));
  }

  /** A multipart message with an attachment is signed. */
  @Test
  public void aMultipartMessageWithAnAttachmentIsSigned() throws Exception {
    // The fixed seed gives the same 5000 attachment bytes on every run.
    byte[] binary = new byte[5000];
    new Random(7).nextBytes(binary);
    Attachment attachment = new Attachment();
    attachment.setName("data.bin");
    attachment.setMimeType("application/octet-stream");
    attachment.setInputStream(new ByteArrayInputStream(binary));

    Message message = message("Sender <sender@example.org>");
    message.addAttachment(attachment);

    signingService().sendMessage(message);

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    String source = received(0);
    // Confirms the attachment produced a multipart/mixed structure before the signature is
    // checked.
    assertTrue(source.contains("multipart/mixed"));
    assertTrue(source.contains("data.bin"));
    assertNull(DkimTestSupport.verify(source, pair.getPublic()));
  }

  /** A message from another domain than the signing domain is sent unsigned. */
  @Test
  public void aMessageFromAnotherDomainIsSentUnsigned() throws Exception {
    // other.example is neither example.org nor a subdomain of it, so no signature header is
    // expected.
    signingService().sendMessage(message("Sender <sender@other.example>"));

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    assertTrue(!received(0).contains("DKIM-Signature"));
  }

  /** d=example.org can sign the subdomains of example.org. */
  @Test
  public void aSubdomainOfTheSigningDomainIsSigned() throws Exception {
    // news.example.org ends in .example.org, so it counts as a subdomain of the signing domain.
    signingService().sendMessage(message("Sender <sender@news.example.org>"));

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    assertNull(DkimTestSupport.verify(received(0), pair.getPublic()));
  }

  /** Enabled without a key, the startup fails. */
  @Test
  public void enabledWithoutKeyFailsAtStartup() {
    // The domain and selector are set but mail.dkim.private-key is not; the error message must
    // name that missing setting.
    IllegalStateException error =
        assertThrows(IllegalStateException.class,
                     () -> service("mail.dkim.enabled", "true",
                                   "mail.dkim.domain", "example.org",
                                   "mail.dkim.selector", "s1"));
    assertTrue(error.getMessage().contains("mail.dkim.private-key"));
  }

  /** A key which cannot be read fails at startup as well. */
  @Test
  public void enabledWithAnUnreadableKeyFailsAtStartup() {
    // The path is only resolved, never created, so the file does not exist.
    String missing = folder.getRoot().toPath().resolve("missing.pem").toString();
    // A missing key file raises IllegalArgumentException, while a missing key setting raises
    // IllegalStateException.
    assertThrows(IllegalArgumentException.class,
                 () -> service("mail.dkim.enabled", "true",
                               "mail.dkim.domain", "example.org",
                               "mail.dkim.selector", "s1",
                               "mail.dkim.private-key", missing));
  }

  /**
   * Same as signingService, plus mail.dkim.strict, which adds checks on file permissions and key
   * size at startup.
   */
  private MailServiceImpl strictService(Path key) throws Exception {
    return service("mail.dkim.enabled", "true", "mail.dkim.strict", "true",
                   "mail.dkim.domain", "example.org", "mail.dkim.selector", "s1",
                   "mail.dkim.private-key", key.toString());
  }

  /**
   * Works only on POSIX file systems; elsewhere setPosixFilePermissions throws
   * UnsupportedOperationException.
   */
  private void restrict(Path file, String permissions) throws Exception {
    Files.setPosixFilePermissions(file, PosixFilePermissions.fromString(permissions));
  }

  /** Strict mode starts when the key is confidential and strong. */
  @Test
  public void strictModeAcceptsARestrictedStrongKey() throws Exception {
    // Owner read and write only, which strict mode accepts as confidential.
    restrict(keyFile, "rw-------");

    strictService(keyFile).sendMessage(message("Sender <sender@example.org>"));

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    assertNull(DkimTestSupport.verify(received(0), pair.getPublic()));
  }

  /** Strict mode refuses a key file which is readable by others. */
  @Test
  public void strictModeRefusesAKeyFileReadableByOthers() throws Exception {
    // Group and others can read the file, which strict mode refuses.
    restrict(keyFile, "rw-r--r--");

    IllegalStateException error =
        assertThrows(IllegalStateException.class, () -> strictService(keyFile));
    // The error must name the strict setting, so it can be told apart from other startup failures.
    assertTrue(error.getMessage().contains("mail.dkim.strict"));

    // Without strict mode, the service starts.
    restrict(keyFile, "rw-r--r--");
    // The same readable file is accepted when strict mode is off.
    signingService();
  }

  /** Strict mode refuses a 1024-bit key, lenient mode accepts it. */
  @Test
  public void strictModeRefusesAWeakKeyAndLenientModeAcceptsIt() throws Exception {
    // 1024 bits sits on the boundary: strict mode refuses it and lenient mode accepts it.
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(1024);
    KeyPair weak = generator.generateKeyPair();
    Path weakFile = folder.newFile("weak.pem").toPath();
    Files.writeString(weakFile, DkimTestSupport.pem(weak), StandardCharsets.US_ASCII);
    // Permissions are restricted so the strict-mode refusal can only come from the key size.
    restrict(weakFile, "rw-------");

    assertThrows(IllegalStateException.class, () -> strictService(weakFile));

    // The lenient mode still starts and signs with the key it was configured with.
    service("mail.dkim.enabled", "true",
            "mail.dkim.domain", "example.org",
            "mail.dkim.selector", "s1",
            "mail.dkim.private-key", weakFile.toString())
        .sendMessage(message("Sender <sender@example.org>"));

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    // Verified against the weak public key, which shows the configured file was used and not the
    // pair from setup.
    assertNull(DkimTestSupport.verify(received(0), weak.getPublic()));
  }

  /** A key under 1024 bits is refused whatever the mode. */
  @Test
  public void aKeyUnder1024BitsIsRefusedInBothModes() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    // 512 bits is below the 1024-bit floor that applies in both modes.
    generator.initialize(512);
    Path tiny = folder.newFile("tiny.pem").toPath();
    Files.writeString(tiny, DkimTestSupport.pem(generator.generateKeyPair()), StandardCharsets.US_ASCII);
    restrict(tiny, "rw-------");
    String tinyPath = tiny.toString();

    // Both modes fail with IllegalArgumentException, unlike the strict-only refusal of a 1024-bit
    // key, which is IllegalStateException.
    assertThrows(IllegalArgumentException.class, () -> strictService(tiny));
    assertThrows(IllegalArgumentException.class,
                 () -> service("mail.dkim.enabled", "true",
                               "mail.dkim.domain", "example.org",
                               "mail.dkim.selector", "s1",
                               "mail.dkim.private-key", tinyPath));
  }

  /** Settings that cannot produce a valid signature fail at startup, not at send. */
  @Test
  public void aDomainSelectorOrHeaderListThatCannotBeSignedStopsTheStartup() {
    // Each case differs from a working setup in exactly one setting, so that
    // the failure can only come from it.
    for (String[] bad :
        new String[][] { { "mail.dkim.selector", "bad selector" },
                         { "mail.dkim.domain", "exa;mple.org" },
                         { "mail.dkim.headers", "from,bcc" },
                         { "mail.dkim.headers", "from,to:cc" } }) {
      // The bad pair comes last, so it replaces the working value set earlier for the same name.
      String[] settings =
          { "mail.dkim.enabled", "true",
            "mail.dkim.domain", "example.org",
            "mail.dkim.selector", "s1",
            "mail.dkim.private-key", keyFile.toString(),
            bad[0], bad[1] };
      // bad[1] is the assertion message, so a failure shows which case started up when it should
      // not have.
      assertThrows(bad[1],
                   IllegalArgumentException.class,
                   () -> service(settings));
    }
  }

  /** An RSA private key with a modulus only and no encoding, which cannot sign. */
  private static final class BrokenKey implements PrivateKey, RSAKey {
    /**
     * A nested class that stands in for an RSA private key which cannot actually sign.
     */
    private static final long  serialVersionUID = 1L;

    /**
     * Copied from the real key so the key size looks valid; this is the only key data it holds.
     */
    private final BigInteger   modulus;

    BrokenKey(BigInteger modulus) {
      this.modulus = modulus;
    }

    @Override
    public BigInteger getModulus() {
      return modulus;
    }

    @Override
    public AlgorithmParameterSpec getParams() {
      return null;
    }

    @Override
    public String getAlgorithm() {
      return "RSA";
    }

    @Override
    public String getFormat() {
      return null;
    }

    @Override
    public byte[] getEncoded() {
      // Returns no encoding and carries no private exponent, so signing with this key cannot
      // succeed.
      return null;
    }
  }

  /**
   * Builds a service with DKIM disabled in its configuration, then injects a signer built on
   * BrokenKey, so every signing attempt fails at send time.
   */
  private MailServiceImpl serviceWithBrokenSigner(boolean strict) throws Exception {
    MailServiceImpl service = service();
    DkimSigner broken = new DkimSigner("example.org",
                                       "s1",
                                       new BrokenKey(((RSAKey) pair.getPrivate()).getModulus()),
                                       null);
    // The boolean selects strict or lenient handling of the signing failure.
    service.setDkimSigner(broken, strict);
    return service;
  }

  /** In lenient mode, a mail which cannot be signed is sent unsigned. */
  @Test
  public void lenientModeSendsAMailThatCannotBeSignedUnsigned() throws Exception {
    // In lenient mode the failed signing must not block delivery.
    serviceWithBrokenSigner(false).sendMessage(message("Sender <sender@example.org>"));

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    assertTrue(!received(0).contains("DKIM-Signature"));
  }

  /** In strict mode, a mail which cannot be signed is not sent and the sender gets an error. */
  @Test
  public void strictModeDoesNotSendAMailThatCannotBeSigned() throws Exception {
    MailServiceImpl service = serviceWithBrokenSigner(true);
    Message mail = message("Sender <sender@example.org>");

    // The failure reaches the caller as a RuntimeException thrown from sendMessage.
    assertThrows(RuntimeException.class, () -> service.sendMessage(mail));
    // The count is checked right after the send throws, and zero shows nothing reached the server.
    assertEquals(0, smtp.getReceivedMessages().length);
  }

  /** Disabled, the DKIM settings are ignored. */
  @Test
  public void disabledIgnoresTheDkimSettings() throws Exception {
    // With DKIM disabled, a key path that does not exist is never read, so startup succeeds and a
    // bare sender address is delivered.
    service("mail.dkim.enabled", "false",
            "mail.dkim.private-key", "/does/not/exist")
        .sendMessage(message("a@example.org"));

    assertTrue(smtp.waitForIncomingEmail(5000, 2));
  }
}
