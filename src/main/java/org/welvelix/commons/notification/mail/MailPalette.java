package org.welvelix.commons.notification.mail;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.welvelix.commons.api.notification.model.MessageInfo;
import org.welvelix.commons.api.notification.service.template.TemplateContext;
import org.welvelix.commons.utils.CommonsUtils;
import org.welvelix.portal.branding.BrandingService;
import org.welvelix.portal.branding.MailDocumentShell;
import org.welvelix.services.log.ExoLogger;
import org.welvelix.services.log.Log;

/**
 * Mail palette resolved for the recipient mode, bound to the mail templates through
 * {@link #bind(TemplateContext, String)}, and wrappers of the mail contents into the mail document.
 * A context without a bound palette falls back to the light palette.
 */
public final class MailPalette {

  /** Context key of the palette. */
  public static final String CONTEXT_KEY = "MAIL_PALETTE";

  /** Recipient mode, {@code light}, {@code dark} or {@code auto}. */
  public static final String MODE = "mode";

  /** Path of the dark logo to display instead of the main one in {@code auto} mode. */
  public static final String DARK_LOGO_PATH = "darkLogoPath";

  /** Whether the dark logo is an SVG. */
  public static final String DARK_LOGO_IS_SVG = "darkLogoIsSvg";

  private static final Log LOG = ExoLogger.getLogger(MailPalette.class);

  /** Matches a class attribute holding a role class of the palette. */
  private static final Pattern PALETTE_CLASS = Pattern.compile("class=\"[^\"]*\\bmail-(bg|surface|text|secondary-text|link|border)\\b");

  private MailPalette() {
  }

  /**
   * The palette bound to the given context by {@link #bind(TemplateContext, String)}, light when
   * none is.
   * 
   * @param ctx context seen by the template
   * @return the colors of the mail shell
   */
  @SuppressWarnings("unchecked")
  public static Map<String, String> of(Map<String, ?> ctx) {
    Object palette = ctx == null ? null : ctx.get(CONTEXT_KEY);
    // Any Map under the key is accepted and its values are taken as strings.
    return palette instanceof Map ? (Map<String, String>) palette : lightDefaults();
  }

  /**
   * Whether a palette is bound to the given context.
   * 
   * @param ctx context seen by the template
   * @return true when the templates can use the role classes
   */
  public static boolean isBound(Map<String, ?> ctx) {
    return ctx != null && ctx.get(CONTEXT_KEY) instanceof Map;
  }

  /**
   * The class attribute linking an element to one or several roles of the palette, empty when no
   * palette is bound to the context.
   * 
   * @param ctx context seen by the template
   * @param roleClasses roles of the element, the {@code mail-} prefix included
   * @return an attribute such as {@code class="mail-text"}, or empty
   */
  public static String roleClassAttribute(Map<String, ?> ctx, String roleClasses) {
    // The leading space lets the result follow a tag name directly, as in "<td" + attribute.
    return isBound(ctx) ? " class=\"" + roleClasses + "\"" : "";
  }

  /**
   * Binds the palette of the recipient mode to the context of a mail template.
   * 
   * @param ctx context seen by the template
   * @param username id of the recipient
   */
  public static void bind(TemplateContext ctx, String username) {
    ctx.put(CONTEXT_KEY, forRecipient(username));
  }

  /**
   * Resolves the palette of the recipient mode.
   * 
   * @param username id of the recipient, an unset mode resolves to the {@code auto} mode
   * @return light defaults when the branding service can't be read
   */
  public static Map<String, String> forRecipient(String username) {
    return forRecipient(brandingService(), username);
  }

  /**
   * Resolves the palette of the recipient mode against an explicit branding service.
   * 
   * @param brandingService branding of the portal
   * @param username id of the recipient, an unset mode resolves to the {@code auto} mode
   * @return light defaults when the branding can't be read
   */
  public static Map<String, String> forRecipient(BrandingService brandingService, String username) {
    // Starting from the light defaults means keys the branding palette lacks or leaves blank keep
    // their light values.
    Map<String, String> palette = lightDefaults();
    if (brandingService == null) {
      return palette;
    }
    try {
      String mode = mode(brandingService, username);
      // In auto mode the base colors come from the non-dark palette. The dark palette adds only
      // its logo below.
      putAll(palette, brandingService.getMailPalette("dark".equals(mode)));
      // The mode is put after the branding values, so a "mode" key among them cannot override it.
      palette.put(MODE, mode);
      if ("auto".equals(mode)) {
        Map<String, String> dark = brandingService.getMailPalette(true);
        if (dark != null) {
          putIfNotBlank(palette, DARK_LOGO_PATH, dark.get("logoPath"));
          putIfNotBlank(palette, DARK_LOGO_IS_SVG, dark.get("logoIsSvg"));
        }
      }
      return palette;
    } catch (RuntimeException e) {
      LOG.warn("The mail palette of {} can't be read, the light defaults are used", username, e);
      // A fresh light palette is returned rather than the partly filled one, so a failure midway
      // never mixes the two modes.
      return lightDefaults();
    }
  }

  /**
   * Wraps a mail content into its mail document, in the display mode of the recipient. Content bound
   * to the palette role classes is wrapped against the recipient palette so the role classes stay
   * linked, content in fixed colors is wrapped in plain light mode and its inline colors paint.
   * 
   * @param content mail content
   * @param username id of the recipient
   * @return the content in a document matching its recipient mode
   */
  public static String wrap(String content, String username) {
    return wrapForRecipient(brandingService(), content, username);
  }

  /** @see #wrap(String, String) */
  static String wrapForRecipient(BrandingService brandingService, String content, String username) {
    // Content without role classes has fixed inline colors, so it is always wrapped in light
    // whatever the recipient mode is.
    return isPaletteBound(content) ? wrap(brandingService, content, username)
                                   : MailDocumentShell.wrap(content, "light", null);
  }

  /**
   * Wraps a mail into the given display mode, falling back to light when the wrapping fails.
   * 
   * @param content mail content
   * @param mode display mode, anything other than {@code light} or {@code dark} is {@code auto}
   * @return the content in the chosen mode
   */
  public static String wrapInMode(String content, String mode) {
    return wrapInMode(brandingService(), content, mode);
  }

  /** @see #wrapInMode(String, String) */
  static String wrapInMode(BrandingService brandingService, String content, String mode) {
    // The mode is compared as given, without lowercasing, so "Dark" resolves to auto here.
    String documentMode = "light".equals(mode) || "dark".equals(mode) ? mode
                                                                      : "auto";
    try {
      return MailDocumentShell.wrap(content, documentMode,
                                    "auto".equals(documentMode) && brandingService != null ? brandingService.getMailPalette(true) : null);
    } catch (RuntimeException e) {
      LOG.warn("The mail can't be wrapped in its display mode, it is sent in light", e);
      // If this fallback wrap throws as well, the exception propagates to the caller.
      return MailDocumentShell.wrap(content, "light", null);
    }
  }

  /**
   * Whether the content holds role classes of the palette.
   * 
   * @param content mail content
   * @return true when the content holds palette role classes
   */
  public static boolean isPaletteBound(String content) {
    return content != null && PALETTE_CLASS.matcher(content).find();
  }

  /**
   * Wraps the body and the footer of a message into the mail document of the recipient mode, the
   * footer is part of the mail.
   * 
   * @param message message to send
   * @param username id of the recipient
   */
  public static void wrapMessage(MessageInfo message, String username) {
    wrapMessage(brandingService(), message, username);
  }

  /** @see #wrapMessage(MessageInfo, String) */
  static void wrapMessage(BrandingService brandingService, MessageInfo message, String username) {
    // Body and footer are checked together, so a role class in the footer alone makes the whole
    // mail palette-bound.
    String content = StringUtils.defaultString(message.getBody()) + StringUtils.defaultString(message.getFooter());
    // The footer is cleared because it now lives inside the wrapped body and must not be appended
    // a second time.
    message.body(wrapForRecipient(brandingService, content, username)).footer(null);
  }

  /** @see #wrap(String, String) */
  static String wrap(BrandingService brandingService, String content, String username) {
    if (brandingService == null) {
      return MailDocumentShell.wrap(content, "light", null);
    }
    try {
      String mode = mode(brandingService, username);
      return MailDocumentShell.wrap(content, mode, "auto".equals(mode) ? brandingService.getMailPalette(true) : null);
    } catch (RuntimeException e) {
      LOG.warn("The mail of {} can't be wrapped in its display mode, it is sent in light", username, e);
      return MailDocumentShell.wrap(content, "light", null);
    }
  }

  /**
   * The portal logo markup for the mail header, with the dark logo added, hidden, in {@code auto}
   * mode when one is set.
   * 
   * @param palette brand colors of the recipient mode
   * @return the header logo markup, a plain logo or a light and dark swap in {@code auto} mode
   */
  public static String logoHtml(Map<String, String> palette) {
    return logoHtml(palette, CommonsUtils.getCurrentDomain());
  }

  /** @see #logoHtml(Map) */
  static String logoHtml(Map<String, String> palette, String domain) {
    String name = StringUtils.defaultString(palette.get("companyName"));
    // The dark logo is added only in auto mode, and only when its path is set.
    boolean withDark = "auto".equals(palette.get(MODE)) && StringUtils.isNotBlank(palette.get(DARK_LOGO_PATH));
    String light = logo(palette.get("logoPath"), Boolean.parseBoolean(palette.get("logoIsSvg")),
                        name, domain, withDark ? "mail-logo-light" : null, null);
    if (!withDark) {
      return light;
    }
    // The dark logo is hidden inline, with mso-hide for Outlook, so only its mail-logo-dark class
    // can reveal it.
    return light + logo(palette.get(DARK_LOGO_PATH), Boolean.parseBoolean(palette.get(DARK_LOGO_IS_SVG)), name, domain,
                        "mail-logo-dark", "display:none;mso-hide:all;");
  }

  private static String logo(String path, boolean svg, String name, String domain, String cssClass, String hiddenStyle) {
    String classAttribute = cssClass == null ? "" : " class=\"" + cssClass + "\"";
    String style = StringUtils.defaultString(hiddenStyle);
    // An SVG or a missing path falls back to the company name as bold text. A blank name yields no
    // logo at all.
    if (StringUtils.isBlank(path) || svg) {
      return StringUtils.isBlank(name) ? ""
                                       : "<span" + classAttribute + " style=\"" + style + "font-weight:bold;font-size:18px;\">" + StringEscapeUtils.escapeHtml4(name) + "</span>";
    }
    String url = path.startsWith("/") ? StringUtils.removeEnd(domain, "/") + path : path;
    return "<img" + classAttribute + " src=\"" + StringEscapeUtils.escapeHtml4(url) + "\" alt=\"" + StringEscapeUtils.escapeHtml4(name) + "\" height=\"32\" style=\""
        + style + "height:32px;border:0;\">";
  }

  /** The normalized mode of the recipient. */
  private static String mode(BrandingService brandingService, String username) {
    String mode = brandingService.getDisplayMode(username);
    // An unset mode counts as auto. The value is lowercased so "DARK" resolves to dark.
    mode = mode == null ? "auto" : mode.toLowerCase(Locale.ROOT);
    return "light".equals(mode) || "dark".equals(mode) ? mode : "auto";
  }

  /** Colors of the light mode, with the light mode set. */
  private static Map<String, String> lightDefaults() {
    // The shared defaults are copied, so putting the mode here never alters them.
    Map<String, String> palette = new HashMap<>(MailDocumentShell.LIGHT_DEFAULTS);
    palette.put(MODE, "light");
    return palette;
  }

  private static void putAll(Map<String, String> palette, Map<String, String> values) {
    if (values != null) {
      // Blank branding values are skipped so they cannot erase a default color.
      values.forEach((key, value) -> putIfNotBlank(palette, key, value));
    }
  }

  private static void putIfNotBlank(Map<String, String> map, String key, String value) {
    if (StringUtils.isNotBlank(value)) {
      map.put(key, value);
    }
  }

  private static BrandingService brandingService() {
    return CommonsUtils.getService(BrandingService.class);
  }

}
