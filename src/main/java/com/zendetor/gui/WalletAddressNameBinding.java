/*
 * Data binding that maps seven view slots and passes four typed views to CardEditBinding;
 * execution writes nothing, so the dirty flag only records whether a rebind is pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class WalletAddressNameBinding extends CardEditBinding {
   /**
    * Layout ids fill slots 1 to 6 and slot 0 is the root RelativeLayout; slots 2 and 3 are mapped
    * but not passed to the base.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      idToIndex.put(R.id.iv_close, 1);
      idToIndex.put(R.id.title, 2);
      idToIndex.put(R.id.rl_content, 3);
      idToIndex.put(R.id.tvAddress, 4);
      idToIndex.put(R.id.et_name, 5);
      idToIndex.put(R.id.btn_agree, 6);
   }

   public WalletAddressNameBinding(DataBindingComponent bindingComponent, View root) {
      // 7 is one past the highest slot, 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idToIndex));
   }

   public WalletAddressNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root,
              (MaterialCardView)bindings[6],
              (AppCompatEditText)bindings[5],
              (AppCompatImageView)bindings[1],
              (AppCompatTextView)bindings[4]);
      ((RelativeLayout)bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public final void invalidateAll() {
      synchronized (this){
         // Bit value 1 is the only flag; executeBindings resets it to 0.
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
    * Returns true for any id without storing the value.
    */
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      return variableSet;
   }

   /**
    * Only the pending state is cleared; no view changes.
    */
   public final void executeBindings() {
      synchronized(this){
         dirtyFlags = 0L;
      }
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
