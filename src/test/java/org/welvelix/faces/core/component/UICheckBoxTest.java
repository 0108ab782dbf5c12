/*
 * Checks that a check box takes its state from a plain request parameter or from the multipart
 * form items named by its id, renders that state, and ignores requests while read-only.
 */
package org.welvelix.faces.core.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.junit.Test;
import org.welvelix.faces.core.FacesHost;

public class UICheckBoxTest {

  private final FacesHost host;

  public UICheckBoxTest() throws Exception {
    host = new FacesHost();
  }

  /**
   * Makes a form-field item that holds the value in the platform charset; the stream is closed so
   * the item's content can be read back.
   */
  private static FileItem field(String name, String value) throws Exception {
    FileItem item = new DiskFileItemFactory().createItem(name, null, true, null);
    item.getOutputStream().write(value.getBytes());
    item.getOutputStream().close();
    return item;
  }

  @Test
  public void decodesAPlainRequestAndEncodesItsInput() throws Exception {
    UICheckBox box = new UICheckBox("agree", "yes");
    // The submitted value differs from the constructor's and contains a quote; the expected output
    // reuses it as the value attribute, with the quote escaped as &#39;.
    host.parameters.put("agree", "it's");
    box.decode(host.context);
    assertTrue(box.getSelect());
    box.encodeBegin(host.context);
    assertEquals("<input type='checkbox' name='agree' value='it&#39;s'  checked class='checkbox'/>", host.output.toString());

    host.parameters.clear();
    box.decode(host.context);
    assertFalse(box.getSelect());
  }

  @Test
  public void decodesMultipartFieldsAndReadonlyKeepsItsState() throws Exception {
    UICheckBox box = new UICheckBox("agree", "yes");
    box.decodeFromMultipartFields(host.context, box, List.of(field("other", "x"), field("agree", "yes")));
    assertTrue(box.getSelect());
    box.decodeFromMultipartFields(host.context, box, List.of(field("other", "x")));
    assertFalse(box.getSelect());

    // With no parameter present, a read-only box keeps its selection instead of being cleared.
    box.setSelect(true).setReadonly(true);
    box.decode(host.context);
    assertTrue(box.getSelect());
    box.encodeBegin(host.context);
    assertTrue(host.output.toString().contains(" checked readonly='readonly' class='checkbox'/>"));
  }
}
