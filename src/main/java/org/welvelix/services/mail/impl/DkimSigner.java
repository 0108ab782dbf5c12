package org.welvelix.services.mail.impl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Signs an outgoing message with DKIM (RFC 6376) using relaxed canonicalization
 * and SHA-256, with an RSA key whose public half is published in a DNS record
 * (selector._domainkey.domain).
 */
public final class DkimSigner {

  /**
   * The headers signed by default. Those absent from a message are skipped, so
   * the same list can be used for any message. From is always signed.
   */
  public static final List<String> DEFAULT_SIGNED_HEADERS =
      List.of("from", "to", "cc", "subject", "date", "message-id",
              "reply-to", "mime-version", "content-type", "content-transfer-encoding",
              "list-unsubscribe", "list-unsubscribe-post");

  /** The weakest RSA key still accepted. */
  private static final int MIN_RSA_BITS = 1024;

  /** A DNS label: letters digits and hyphens, neither edge a hyphen. */
  private static final Pattern DNS_LABEL =
      Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");

  /** The token a header name is made of. */
  private static final Pattern HEADER_NAME =
      Pattern.compile("[A-Za-z0-9!#$%&'*+.^_`|~-]+");

  /** The recommended RSA key size. */
  public static final int RECOMMENDED_RSA_BITS = 2048;

  /**
   * Longest line the DKIM-Signature tags may build before foldTokens starts a continuation line.
   */
  private static final int FOLD_WIDTH = 76;

  /**
   * The b= value is cut into chunks of this many Base64 characters, each later chunk on its own
   * CRLF SP continuation line.
   */
  private static final int SIGNATURE_LINE = 64;

  private static final String CRLF = "\r\n";

  private final String        domain;

  private final String        selector;

  private final PrivateKey    key;

  private final List<String>  headers;

  /**
   * @param domain the signing domain (d= tag)
   * @param selector the key record name in DNS (selector._domainkey.domain)
   * @param key the domain RSA private key, at least 1024 bits, matching the
   *            public key published under the selector
   * @param headers the headers to cover. Null or empty signs
   *                {@link #DEFAULT_SIGNED_HEADERS}
   */
  public DkimSigner(String domain, String selector, PrivateKey key, List<String> headers) {
    if (domain == null || domain.isBlank() || selector == null || selector.isBlank()) {
      throw new IllegalArgumentException("DKIM needs a signing domain and a selector");
    }
    // The domain and the selector form a DNS query
    // (<selector>._domainkey.<domain>), so they are letters digits and hyphens;
    // an internationalized domain is written in its xn-- form
    if (!isDnsName(domain.trim()) || !isDnsName(selector.trim())) {
      throw new IllegalArgumentException("The DKIM domain and selector must be dot separated labels "
          + "of letters, digits and hyphens (write an internationalized domain in its xn-- form)");
    }
    // The instanceof test also rejects a null key, so getKeyBits can cast without checking again.
    if (!(key instanceof RSAKey) || ((RSAKey) key).getModulus().bitLength() < MIN_RSA_BITS) {
      throw new IllegalArgumentException("DKIM needs an RSA private key of at least " + MIN_RSA_BITS + " bits");
    }
    // Lower-cased because isAligned compares it with a lower-cased From domain; the selector keeps
    // its case.
    this.domain = domain.trim().toLowerCase(Locale.ROOT);
    this.selector = selector.trim();
    this.key = key;
    this.headers = signedHeaderNames(headers);
  }

  /**
   * Normalizes the signed header names (lower case, no blank, no duplicate),
   * puts From first if the list does not carry it, and fails fast on a name
   * that is not a valid header token or on Bcc, which the transport removes
   * before sending.
   */
  private static List<String> signedHeaderNames(List<String> requested) {
    List<String> names = new ArrayList<>();
    // A list holding only blank names ends up signing From alone.
    for (String header : (requested == null || requested.isEmpty()) ? DEFAULT_SIGNED_HEADERS : requested) {
      String name = header.trim().toLowerCase(Locale.ROOT);
      if (name.isEmpty()) {
        continue;
      }
      // A bad token (a space, a colon…) would make DKIM-Signature unparsable by
      // the receiver: better to fail when the signer is built than on the first
      // message sent
      if (!HEADER_NAME.matcher(name).matches()) {
        throw new IllegalArgumentException("'" + header.trim() + "' is not a header name that can be signed");
      }
      if ("bcc".equals(name)) {
        // The transport drops the Bcc before sending, so a signature covering it
        // would no longer verify at the receiver
        throw new IllegalArgumentException("Bcc cannot be signed: the transport removes it before the message is sent");
      }
      if (!names.contains(name)) {
        names.add(name);
      }
    }
    // From must always be signed
    if (!names.contains("from")) {
      names.add(0, "from");
    }
    // Immutable, so the signed header set cannot change after construction.
    return List.copyOf(names);
  }

  /**
   * Reads a DKIM private key from a PKCS#8 PEM file. Fails fast: an unreadable
   * or unsupported key must break the configuration, not be discovered on the
   * first sent mail.
   */
  public static PrivateKey loadPrivateKey(Path file) {
    try {
      // PEM text is ASCII, so a file in another encoding fails in the Base64 decoding below.
      return parsePrivateKey(Files.readString(file, StandardCharsets.US_ASCII));
    } catch (IOException e) {
      throw new IllegalArgumentException("Cannot read the DKIM private key " + file, e);
    }
  }

  /**
   * Holds a DKIM name to what is publishable in DNS: ASCII letters digits and
   * hyphens, dot separated, each label made of 1 to 63 of them and neither
   * starting nor ending with a hyphen, at most 253 characters in all.
   */
  private static boolean isDnsName(String value) {
    // The -1 limit keeps empty labels, so "example..com" or a trailing dot as in "example.com." is
    // refused.
    return value.length() <= 253
        && java.util.stream.Stream.of(value.split("\\.", -1))
                                  .allMatch(label -> DNS_LABEL.matcher(label).matches());
  }

  /**
   * Tells whether a Unix file can be written or read by the group or by the
   * others. Every uncertainty ends with false: a filesystem that cannot be read
   * this way, a file that cannot be read.
   */
  public static boolean isReadableByOthers(Path file) {
    try {
      Set<PosixFilePermission> permissions = Files.getPosixFilePermissions(file);
      return java.util.stream.Stream.of(PosixFilePermission.GROUP_READ,
                                        PosixFilePermission.GROUP_WRITE,
                                        PosixFilePermission.OTHERS_READ,
                                        PosixFilePermission.OTHERS_WRITE)
                                    .anyMatch(permissions::contains);
    } catch (UnsupportedOperationException | IOException e) {
      // Also false for a missing file, so a caller cannot tell it apart from a private one.
      return false;
    }
  }

  /**
   * Tells whether this filesystem can answer {@link #isReadableByOthers}, that
   * is whether it supports POSIX permissions.
   */
  public static boolean canCheckPermissions(Path file) {
    try {
      Files.getPosixFilePermissions(file);
      return true;
    } catch (UnsupportedOperationException e) {
      return false;
    } catch (IOException e) {
      // Only an unsupported filesystem answers false
      return true;
    }
  }

  /**
   * Decodes PKCS#8 private key PEM text, in plain (not encrypted) RSA version.
   * A PKCS#1 key ("BEGIN RSA PRIVATE KEY") is refused with the command to
   * convert it.
   */
  public static PrivateKey parsePrivateKey(String pem) {
    if (pem.contains("BEGIN RSA PRIVATE KEY")) {
      throw new IllegalArgumentException("The DKIM private key is PKCS#1; convert it with "
          + "'openssl pkcs8 -topk8 -nocrypt -in key.pem -out key-pkcs8.pem'");
    }
    if (pem.contains("ENCRYPTED PRIVATE KEY")) {
      throw new IllegalArgumentException("The DKIM private key must not be encrypted");
    }
    // Drops every "-----BEGIN ...-----" and "-----END ...-----" marker and all whitespace. A
    // leftover non-Base64 character makes the decoder throw IllegalArgumentException, caught
    // below.
    String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
    try {
      return KeyFactory.getInstance("RSA")
                       .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64)));
    } catch (InvalidKeySpecException | IllegalArgumentException | NoSuchAlgorithmException e) {
      throw new IllegalArgumentException("The DKIM private key is not a PKCS#8 RSA key", e);
    }
  }

  /** The size of the loaded key, in bits. */
  public int getKeyBits() {
    return ((RSAKey) key).getModulus().bitLength();
  }

  /**
   * Tells whether the key is accepted by the signer but smaller than
   * {@link #RECOMMENDED_RSA_BITS}.
   */
  public boolean isWeakKey() {
    return getKeyBits() < RECOMMENDED_RSA_BITS;
  }

  public String getDomain() {
    return domain;
  }

  public String getSelector() {
    return selector;
  }

  /**
   * Tells whether the message is signed for its own sender domain, which is
   * what makes the DKIM signature aligned with the From: the From domain is the
   * signing domain or one of its subdomains. A message without a readable From
   * is not aligned.
   */
  public boolean isAligned(byte[] message) {
    String from = firstHeaderValue(parseHeaders(headerSection(message)), "from");
    if (from == null) {
      return false;
    }
    // The domain follows the last @ (a display name can contain one), outside of
    // the angle brackets and the rest of the header
    int at = from.lastIndexOf('@');
    if (at < 0) {
      return false;
    }
    String fromDomain = from.substring(at + 1).replaceAll("[>\\s\"].*$", "").toLowerCase(Locale.ROOT);
    return fromDomain.equals(domain) || fromDomain.endsWith("." + domain);
  }

  /**
   * Converts the bare line feeds and the lone carriage returns of a message
   * into the CRLF line ends that MIME requires, as DKIM signs these CRLF.
   */
  public static byte[] toCrlf(byte[] message) {
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(message.length + 64);
    boolean afterCr = false;
    for (byte b : message) {
      // For "a\nb\rc\r\n" the output is "a\r\nb\r\nc\r\n". "\r\r" gives two CRLFs.
      if (b == '\r' || (b == '\n' && !afterCr)) {
        // A CR, or an LF that does not follow a CR, becomes a CRLF
        out.write('\r');
        out.write('\n');
      } else if (b != '\n') {
        out.write(b);
      } // a LF which follows a CR is that CR line end, already written
      // Only the byte right before counts, so "\r\n\n" becomes two CRLFs.
      afterCr = (b == '\r');
    }
    return out.toByteArray();
  }

  /**
   * Signs the message and returns it with a DKIM-Signature header added in
   * front. The message must already be in MIME form (headers, empty line
   * separator CRLFCRLF, body).
   */
  public byte[] sign(byte[] message) {
    return sign(message, Instant.now());
  }

  /** @param t the signature creation time (t= tag) */
  byte[] sign(byte[] message, Instant t) {
    // Without a CRLFCRLF separator the whole message is read as headers and the body is empty, so
    // the body hash covers an empty string.
    int split = bodyStart(message);
    // ISO-8859-1 maps each byte to one char and back, so getBytes below restores the exact bytes
    // for hashing and signing.
    String rawHeaders = new String(message, 0, split, StandardCharsets.ISO_8859_1);
    String rawBody = new String(message, split, message.length - split, StandardCharsets.ISO_8859_1);
    List<String[]> messageHeaders = parseHeaders(rawHeaders);
    // Fails fast: a message without From cannot carry a valid signature
    if (firstHeaderValue(messageHeaders, "from") == null) {
      throw new IllegalArgumentException("A message without From header cannot be signed");
    }

    String canonicalBody = canonicalBody(rawBody);
    String bodyHash = Base64.getEncoder().encodeToString(sha256(canonicalBody.getBytes(StandardCharsets.ISO_8859_1)));

    StringBuilder signedData = new StringBuilder();
    // Each signed name takes the last occurrence not yet used, from the bottom
    // of the message going up, and an absent one is skipped (RFC 6376 §5.4)
    List<String> signedNames = new ArrayList<>();
    Set<Integer> used = new HashSet<>();
    for (String name : headers) {
      int index = lastUnusedHeader(messageHeaders, name, used);
      if (index >= 0) {
        used.add(index);
        signedNames.add(name);
        // Each signed header is followed by CRLF. The DKIM-Signature header appended last gets
        // none.
        signedData.append(canonicalHeader(messageHeaders.get(index)[0], messageHeaders.get(index)[1])).append(CRLF);
      }
    }

    // Assembled token by token and folded afterwards, so that no line of the
    // signature header grows too long for the relays on the path
    List<String> signatureTokens = new ArrayList<>(List.of(
        "v=1;", "a=rsa-sha256;", "c=relaxed/relaxed;",
        "d=" + domain + ";", "s=" + selector + ";",
        "t=" + t.getEpochSecond() + ";"));
    // For from, to and subject this adds "h=from:", "to:" and "subject;", so a fold can fall
    // between two names.
    for (int i = 0; i < signedNames.size(); i++) {
      boolean last = (i == signedNames.size() - 1);
      signatureTokens.add((i == 0 ? "h=" : "") + signedNames.get(i) + (last ? ";" : ":"));
    }
    signatureTokens.add("bh=" + bodyHash + ";");
    // b= is left empty while signing; the signature value is appended afterwards
    signatureTokens.add("b=");

    String signedHeader = foldTokens("DKIM-Signature:", signatureTokens);
    // The signature is computed over the canonical signed headers plus the
    // signature header itself with its own b value empty, without a final CRLF
    signedData.append(canonicalHeader("DKIM-Signature",
                                      signedHeader.substring("DKIM-Signature:".length())));

    String signature = Base64.getEncoder().encodeToString(rsaSign(signedData.toString().getBytes(StandardCharsets.ISO_8859_1)));
    StringBuilder wrapped = new StringBuilder(signedHeader);
    // The first chunk follows "b=" directly on its line. Later chunks each start a continuation
    // line that the receiver's relaxed canonicalization unfolds.
    for (int i = 0; i < signature.length(); i += SIGNATURE_LINE) {
      wrapped.append(i == 0 ? "" : CRLF + " ")
             .append(signature, i, Math.min(signature.length(), i + SIGNATURE_LINE));
    }

    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(message.length + 512);
    // Only a header is prepended; the message bytes after it are left as given, so any LF-only
    // line ends must go through toCrlf first.
    byte[] header = (wrapped + CRLF).getBytes(StandardCharsets.ISO_8859_1);
    out.write(header, 0, header.length);
    out.write(message, 0, message.length);
    return out.toByteArray();
  }

  private byte[] rsaSign(byte[] data) {
    try {
      Signature rsa = Signature.getInstance("SHA256withRSA");
      rsa.initSign(key);
      rsa.update(data);
      return rsa.sign();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("The DKIM signature failed", e);
    }
  }

  private static byte[] sha256(byte[] data) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(data);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Position of the body start (after the CRLFCRLF header/body separator). */
  private static int bodyStart(byte[] message) {
    // Returns just past the first CRLFCRLF. A blank line inside the body is never taken as the
    // separator.
    for (int i = 0; i + 3 < message.length; i++) {
      if (message[i] == '\r' && message[i + 1] == '\n' && message[i + 2] == '\r' && message[i + 3] == '\n') {
        return i + 4;
      }
    }
    return message.length;
  }

  private static String headerSection(byte[] message) {
    return new String(message, 0, bodyStart(message), StandardCharsets.ISO_8859_1);
  }

  /** Splits a raw header block into its [name, value] occurrences, in order. */
  private static List<String[]> parseHeaders(String section) {
    List<String[]> result = new ArrayList<>();
    // Parsing stops at the first empty line. A continuation line with no header before it is taken
    // as a header line of its own.
    String[] lines = section.split(CRLF, -1);
    StringBuilder current = null;
    for (String line : lines) {
      if (line.isEmpty()) {
        break; // end of the header block
      }
      if ((line.charAt(0) == ' ' || line.charAt(0) == '\t') && current != null) {
        // The CRLF is kept so that canonicalHeader can unfold the value later.
        current.append(CRLF).append(line); // folded continuation
      } else {
        if (current != null) {
          result.add(splitHeader(current.toString()));
        }
        current = new StringBuilder(line);
      }
    }
    if (current != null) {
      result.add(splitHeader(current.toString()));
    }
    return result;
  }

  private static String[] splitHeader(String header) {
    int colon = header.indexOf(':');
    // A line without a colon becomes a header with that name and an empty value.
    return colon < 0 ? new String[] { header, "" }
                     : new String[] { header.substring(0, colon), header.substring(colon + 1) };
  }

  private static String firstHeaderValue(List<String[]> list, String name) {
    for (String[] header : list) {
      if (header[0].trim().equalsIgnoreCase(name)) {
        // The first occurrence wins, unlike the bottom-up choice used when signing. The value is
        // unfolded but not trimmed.
        return header[1].replace(CRLF, "");
      }
    }
    return null;
  }

  /** Index of the last occurrence of |name| not yet used, walking up the message. */
  private static int lastUnusedHeader(List<String[]> list, String name, Set<Integer> used) {
    for (int i = list.size() - 1; i >= 0; i--) {
      // Names are compared after trimming and ignoring case, so "FROM " matches "from".
      if (!used.contains(i) && list.get(i)[0].trim().equalsIgnoreCase(name)) {
        return i;
      }
    }
    return -1;
  }

  /** Relaxed canonical header §3.4.2: lower case name, colon, unfolded white space compacted value. */
  static String canonicalHeader(String name, String value) {
    // For name "Subject" and value " Hello\r\n \t World " this gives "subject:Hello World".
    String unfolded = value.replace(CRLF, "").replaceAll("[ \\t]+", " ").strip();
    return name.trim().toLowerCase(Locale.ROOT) + ":" + unfolded;
  }

  /** Relaxed canonical body §3.4.4: white space compacted, trailing empty lines removed, final CRLF kept. */
  static String canonicalBody(String body) {
    StringBuilder out = new StringBuilder(body.length());
    List<String> cleaned = new java.util.ArrayList<>();
    for (String line : body.split(CRLF, -1)) {
      // "a \t b  \t" becomes "a b": spaces and tabs are squeezed, then one trailing space is
      // removed.
      cleaned.add(line.replaceAll("[ \\t]+", " ").replaceAll(" $", ""));
    }
    // Split produces a final empty element after the last CRLF: dropped
    int end = cleaned.size();
    // "x\r\n\r\n\r\n" canonicalizes to "x\r\n". A body of only empty lines canonicalizes to an
    // empty string.
    while (end > 0 && cleaned.get(end - 1).isEmpty()) {
      end--;
    }
    for (int i = 0; i < end; i++) {
      out.append(cleaned.get(i)).append(CRLF);
    }
    return out.toString();
  }

  /**
   * Folds the words of a header line: a CRLF SP continuation is a line break
   * allowed between two words, which keeps each line within the fold width.
   */
  private static String foldTokens(String headerName, List<String> tokens) {
    StringBuilder out = new StringBuilder(headerName);
    int lineLength = headerName.length();
    for (String token : tokens) {
      // The length counts the space before the token. A continuation line starts at 1 for its
      // leading space. A token longer than the width still goes whole on its own line.
      if (lineLength + 1 + token.length() > FOLD_WIDTH) {
        out.append(CRLF).append(' ').append(token);
        lineLength = 1 + token.length();
      } else {
        out.append(' ').append(token);
        lineLength += 1 + token.length();
      }
    }
    return out.toString();
  }
}
