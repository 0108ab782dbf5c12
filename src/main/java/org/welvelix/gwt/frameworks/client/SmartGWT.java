package org.welvelix.gwt.frameworks.client;

import com.google.gwt.core.client.EntryPoint;

/**
 * GWT calls onModuleLoad at module load; the empty body runs nothing.
 */
public class SmartGWT implements EntryPoint {

  /**
   * This is the entry point method.
   */
  @Override
  public void onModuleLoad() {
  }
}
