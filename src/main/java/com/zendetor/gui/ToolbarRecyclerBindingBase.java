/*
 * Abstract data-binding base that exposes an image view and a recycler view from its layout.
 * Subclasses pass both in from their binding map, and it registers zero observable fields with
 * ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public ToolbarRecyclerBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
