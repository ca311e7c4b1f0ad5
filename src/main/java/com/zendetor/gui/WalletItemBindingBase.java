/*
 * Abstract data-binding base with no view fields, registering zero observable fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WalletItemBindingBase extends ViewDataBinding {
  public WalletItemBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
