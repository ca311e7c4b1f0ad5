/*
 * Data binding built on PlainViewBinding whose only handled view is the root; the tvWalletTitle
 * slot is mapped but not passed to the base, and the flags only track whether a rebind is pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public final class WalletTitleSecondaryBinding extends PlainViewBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      idToIndex.put(R.id.tvWalletTitle, 1);
   }

   public WalletTitleSecondaryBinding(DataBindingComponent bindingComponent, View root) {
      // Array of two: the root RelativeLayout at 0 and the title view at 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idToIndex));
   }

   public WalletTitleSecondaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      ((RelativeLayout)bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public final void invalidateAll() {
      synchronized (this){
         // One flag bit with value 1; executeBindings sets it back to 0 without updating any view.
         dirtyFlags = 1L;
      }

      requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
      }
   }

   /**
    * True for any id, so this binding never rejects a variable.
    */
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      return variableSet;
   }

   public final void executeBindings() {
      synchronized(this){
         dirtyFlags = 0L;
      }
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
