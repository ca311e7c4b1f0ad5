/*
 * Data binding for a bridge-history item card: the constructors map 11 view slots and pass ten
 * typed views to BridgeHistoryItemBinding. Execution writes no views, so the dirty flag only
 * records whether a rebind is pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class TransItemBinding2 extends BridgeHistoryItemBinding {
   /**
    * Layout ids fill slots 1 to 10; slot 0 is the root MaterialCardView.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      idToIndex.put(R.id.tvTime, 1);
      idToIndex.put(R.id.tvStatus, 2);
      idToIndex.put(R.id.ivFromToken, 3);
      idToIndex.put(R.id.ivFromChain, 4);
      idToIndex.put(R.id.tvFromUIAmount, 5);
      idToIndex.put(R.id.tvFromSymbol, 6);
      idToIndex.put(R.id.ivToToken, 7);
      idToIndex.put(R.id.ivToChain, 8);
      idToIndex.put(R.id.tvToUiAmount, 9);
      idToIndex.put(R.id.tvToSymbol, 10);
   }

   public TransItemBinding2(DataBindingComponent bindingComponent, View root) {
      // 11 is one past the highest slot, 10.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, idToIndex));
   }

   public TransItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the base constructor's parameter order rather than slot order, so
      // reordering either side pairs the wrong view with a field.
      super(bindingComponent, root, (ImageView)bindings[4],
              (ImageView)bindings[3],
              (ImageView)bindings[8],
              (ImageView)bindings[7],
              (TextView)bindings[6],
              (TextView)bindings[5],
              (TextView)bindings[2],
              (TextView)bindings[1],
              (TextView)bindings[10],
              (TextView)bindings[9]);
      ((MaterialCardView)bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public final void invalidateAll() {
      synchronized (this){
         // Bit value 1 stands for full invalidation; the field starts at -1, so hasPendingBindings
         // is true even before the first call.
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
    * Clearing the flag ends the pending state; no view is updated.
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
