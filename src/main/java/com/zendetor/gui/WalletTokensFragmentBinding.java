/*
 * Binds a FrameLayout root holding a SmartRefreshLayout and a RecyclerView to the
 * RefreshListBinding2 fields; there are no data variables to bind. The constructor maps three
 * slots, passes the list (slot 2) and the refresh layout (slot 1) to the superclass, clears the
 * root's tag and requests a first rebind. Dirty state lives in mDirtyFlags under the object's
 * lock. invalidateAll sets bit 0x1, executeBindings zeroes it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WalletTokensFragmentBinding extends RefreshListBinding2 {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.smartRefresh, 1);
    VIEW_IDS.put(R.id.recyclerView, 2);
  }

  /**
   * The initial -1 marks every bit dirty until invalidateAll in the constructor replaces it with
   * 0x1.
   */
  public long mDirtyFlags = -1L;

  public WalletTokensFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  public WalletTokensFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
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
