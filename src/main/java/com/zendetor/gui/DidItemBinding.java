/*
 * Binds a card layout holding a text view and a copy icon to the CardItemBinding fields. It has no
 * data variables, so its rebind cycle only clears a dirty flag. The constructor maps the root's
 * views into a three-slot array, hands slots 0 to 2 to the superclass, clears the card's tag and
 * schedules a first rebind. executeBindings then resets mDirtyFlags to zero, and
 * hasPendingBindings reports on that value.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class DidItemBinding extends CardItemBinding {

  /**
   * Maps view ids to their slot in the bindings array. Slot 0 is the root card.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvDid, 1);
    VIEW_IDS.put(R.id.ivCopy, 2);
  }

  /**
   * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to the single
   * full-rebind bit 0x1.
   */
  public long mDirtyFlags = -1L;

  public DidItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  public DidItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[2]
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[1]
        );
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
