/*
 * Abstract data-binding base that exposes one TextView from its layout and registers zero
 * observable fields with ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChainIconBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ChainIconBindingBase(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
