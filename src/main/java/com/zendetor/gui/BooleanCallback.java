/*
 * A one-method callback through which a caller receives a single boolean value.
 */
package com.zendetor.gui;

public interface BooleanCallback {
  void onToggle(boolean value);
}
