/*
 * Holds three replication settings as a plain bean and binds them to XML attributes named enabled,
 * mode and channel-config. The factory creates an empty instance, the unmarshal method fills the
 * fields from the current start tag, and the marshal method writes them back in a fixed order.
 */
package org.welvelix.services.jcr.config;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class ReplicationEntry {

  /**
   * Defaults to false until it is set or read from XML.
   */
  private boolean enabled;

  private String  channelConfig;

  private String  mode;

  /**
   * @return the enabled
   */
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * @param enabled the enabled to set
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * @return the channelConfig
   */
  public String getChannelConfig() {
    return channelConfig;
  }

  /**
   * @param channelConfig the channelConfig to set
   */
  public void setChannelConfig(String channelConfig) {
    this.channelConfig = channelConfig;
  }

  /**
   * @return the mode
   */
  public String getMode() {
    return mode;
  }

  /**
   * @param mode the mode to set
   */
  public void setMode(String mode) {
    this.mode = mode;
  }

  public static ReplicationEntry JiBX_api_src_resources_binding_newinstance_1_0(
      UnmarshallingContext ictx) throws JiBXException {
    return new ReplicationEntry();
  }

  public final void JiBX_api_src_resources_binding_unmarshalAttr_1_0(UnmarshallingContext ictx)
      throws JiBXException {
    ictx.pushObject(this);
    // enabled is a required attribute; a missing or non-boolean value makes attributeBoolean throw
    // a JiBXException.
    enabled = ictx.attributeBoolean(null, "enabled");
    mode = ictx.attributeText(null, "mode");
    channelConfig = ictx.attributeText(null, "channel-config");
    ictx.popObject();
  }

  public final void JiBX_api_src_resources_binding_marshalAttr_1_0(MarshallingContext mctx)
      throws JiBXException {
    mctx.pushObject(this);
    // serializeBoolean writes the flag as the text true or false, which attributeBoolean reads
    // back on unmarshal.
    mctx.attribute(0, "enabled", Utility.serializeBoolean(enabled));
    mctx.attribute(0, "mode", mode);
    mctx.attribute(0, "channel-config", channelConfig);
    mctx.popObject();
  }

}
