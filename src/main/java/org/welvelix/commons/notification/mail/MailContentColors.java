package org.welvelix.commons.notification.mail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Adapts the black or white text colors a content brings inline to the display mode of the mail:
 * in dark mode such a color is dropped, in the other non-light modes the element is linked to the
 * text role of the palette. Elements on a styled background keep their color.
 */
public final class MailContentColors {

  /** Role class added to an element with a black or white text color. */
  public static final String TEXT_ROLE_CLASS = "mail-text";

  /**
   * Only whole values match: #000, #000000, black, rgb(0,0,0) or rgba with an alpha of exactly 1
   * or 1.0. A translucent rgba(0,0,0,0.5) keeps its color.
   */
  private static final Pattern BLACK = Pattern.compile("#000(000)?|black|rgba?\\(\\s*0\\s*,\\s*0\\s*,\\s*0\\s*(,\\s*1(\\.0+)?\\s*)?\\)");

  private static final Pattern WHITE = Pattern.compile("#fff(fff)?|white|rgba?\\(\\s*255\\s*,\\s*255\\s*,\\s*255\\s*(,\\s*1(\\.0+)?\\s*)?\\)");

  private MailContentColors() {
  }

  /**
   * Returns the content unchanged when it is blank, in light mode or without any color, otherwise
   * with its black or white text colors dropped (dark mode) or linked to the text role.
   * 
   * @param content content of the mail
   * @param mode mode of the recipient
   * @return content in the palette of the mail shell
   */
  public static String apply(String content, String mode) {
    String effectiveMode = mode == null ? "light" : mode.toLowerCase(Locale.ROOT);
    // This substring test only spares the parse when no color can be present. It also hits
    // background-color, so the real filtering happens below.
    if (StringUtils.isBlank(content) || "light".equals(effectiveMode) || !StringUtils.containsIgnoreCase(content, "color")) {
      return content;
    }
    boolean dark = "dark".equals(effectiveMode);
    Document document = Jsoup.parseBodyFragment(content);
    // Without this, jsoup re-indents the markup and the mail layout gains whitespace.
    document.outputSettings().prettyPrint(false);
    boolean changed = false;
    for (Element element : document.body().select("[style]")) {
      List<String> declarations = declarations(element.attr("style"));
      // Only the first black or white color declaration is handled. A second one in the same style
      // stays as it is.
      int colorIndex = blackOrWhiteColor(declarations);
      if (colorIndex < 0 || hasBackground(element)) {
        // no black or white color, or a styled background the color is meant for
        continue;
      }

      // dark mode drops the color, the other modes link the element to the text role
      if (dark) {
        declarations.remove(colorIndex);
        // Rejoining keeps the declaration order but not the original spacing or trailing
        // semicolon.
        String style = String.join(";", declarations);
        if (style.isBlank()) {
          // An empty style attribute is removed rather than left as style="".
          element.removeAttr("style");
        } else {
          element.attr("style", style);
        }
      } else {
        element.addClass(TEXT_ROLE_CLASS);
      }
      changed = true;
    }
    // When nothing matched, the original string is returned, so the parser never rewrites
    // untouched content.
    return changed ? document.body().html() : content;
  }

  /** Retrieves the declarations of an inline style. */
  private static List<String> declarations(String style) {
    List<String> declarations = new ArrayList<>();
    for (String declaration : style.split(";")) {
      if (StringUtils.isNotBlank(declaration)) {
        declarations.add(declaration.trim());
      }
    }
    return declarations;
  }

  /**
   * The index of a text color equal to black or white.
   * 
   * @param declarations declarations of the inline style
   * @return index of the declaration, or -1
   */
  private static int blackOrWhiteColor(List<String> declarations) {
    for (int i = 0; i < declarations.size(); i++) {
      String declaration = declarations.get(i);
      int colon = declaration.indexOf(':');
      if (colon > 0 && "color".equalsIgnoreCase(declaration.substring(0, colon).trim())) {
        // !important is stripped and the value is lowercased, so "#FFF !important" still matches.
        String value = StringUtils.removeEndIgnoreCase(declaration.substring(colon + 1).trim(), "!important").trim()
                                  .toLowerCase(Locale.ROOT);
        if (BLACK.matcher(value).matches() || WHITE.matcher(value).matches()) {
          return i;
        }
      }
    }
    return -1;
  }

  /** Says whether the element or an ancestor other than the body has its background styled. */
  private static boolean hasBackground(Element element) {
    // The walk stops before the body, so a background on the body itself does not protect its
    // children.
    for (Element current = element; current != null && !"body".equals(current.tagName()); current = current.parent()) {
      if (current.hasAttr("bgcolor")) {
        return true;
      }
      for (String declaration : declarations(current.attr("style"))) {
        int colon = declaration.indexOf(':');
        // The prefix test catches background, background-color and background-image alike.
        if (colon > 0 && declaration.substring(0, colon).trim().toLowerCase(Locale.ROOT).startsWith("background")) {
          return true;
        }
      }
    }
    return false;
  }

}
