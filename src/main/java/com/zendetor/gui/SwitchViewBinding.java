/*
 * Binds a RelativeLayout holding an off and an on switch image to the two AppCompatImageView
 * fields of IconPairBinding; it has no data variables. The constructor maps three slots (root at
 * 0, off image at 1, on image at 2), clears the root's tag and calls invalidateAll. The 0x1 bit
 * that invalidateAll sets is cleared by the next executeBindings, after which hasPendingBindings
 * returns false.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SwitchViewBinding extends IconPairBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.ivSwitchOff, 1);
    VIEW_IDS.put(R.id.ivSwitchOn, 2);
  }

  public long mDirtyFlags = -1L;

  public SwitchViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  public SwitchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // Every variable id is reported as accepted although none is stored, so setting one never
    // triggers a rebind.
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
