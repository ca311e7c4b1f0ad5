/*
 * Binds a token item layout that holds an icon, a symbol and an amount view. The constructor maps
 * four slots, passes slots 1 to 3 to the base binding and requests a first rebind. The binding
 * keeps no variables: setVariable accepts every id, and executeBindings only clears the dirty
 * flags without touching any view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TokenAmountBinding extends BridgeTokenItemBinding {
   public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_ID_INDEX.put(R.id.ivIcon, 1);
      VIEW_ID_INDEX.put(R.id.symbol, 2);
      VIEW_ID_INDEX.put(R.id.tvUIAmount, 3);
   }

   public TokenAmountBinding(DataBindingComponent component, View view) {
      // Four slots: 0 is the root layout and 1 to 3 come from the id table above.
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_ID_INDEX));
   }

   public TokenAmountBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id, so every variable counts as handled and its value is dropped.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The value 1 makes hasPendingBindings true until executeBindings resets it to 0.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
