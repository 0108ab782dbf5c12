package org.welvelix.faces.core.component;

/**
 * A multipart upload form with a number of file fields, each with a name field.
 */
public class UIFileUpload extends UIExoComponent {

  private final int numberOfField_;

  private final boolean showHeader_;

  private final boolean showCancel_;

  public UIFileUpload(int numberOfField, boolean showHeader, boolean showCancel) {
    numberOfField_ = numberOfField;
    showHeader_ = showHeader;
    showCancel_ = showCancel;
    setRendererType("FileUploadRenderer");
  }

  public int getNumberOfField() {
    return numberOfField_;
  }

  public boolean isShowHeader() {
    return showHeader_;
  }

  public boolean isShowCancel() {
    return showCancel_;
  }
}
