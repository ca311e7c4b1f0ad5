/*
 * Binds a deposit screen layout to its views. The constructor maps the inflated view tree into an
 * eight-slot array, hands the mapped views to the base binding and schedules a first rebind.
 * Pending work is tracked as bits in dirtyFlags, guarded by the binding's own lock.
 * executeBindings takes a snapshot of those bits and clears them, and only the bit set by
 * invalidateAll turns on copy-on-click for the address text.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DepositBinding extends BaseDepositBinding {
   /**
    * Places views by id into slots 3 to 7 of the bindings array when mapBindings walks the layout;
    * slots 0 to 2 are filled without this table.
    */
   public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_ID_INDEX.put(R.id.close, 3);
      VIEW_ID_INDEX.put(R.id.tvDepositSub2, 4);
      VIEW_ID_INDEX.put(R.id.ivQr, 5);
      VIEW_ID_INDEX.put(R.id.ivLogo, 6);
      VIEW_ID_INDEX.put(R.id.bt_copy_address, 7);
   }

   public DepositBinding(DataBindingComponent component, View view) {
      // The count 8 covers slots 0 to 7, which the next constructor reads.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_ID_INDEX));
   }

   public DepositBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (TextView)bindings[1], (AppCompatButton)bindings[7], (AppCompatImageView)bindings[3], (ImageView)bindings[6], (ImageView)bindings[5], (TextView)bindings[4]);
      // All bits set, so the binding reports pending work until the first executeBindings clears
      // it.
      this.dirtyFlags = -1L;
      this.addressText.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      // Slot 2 may hold no view; only a non-null entry is passed to ViewUtils.bind.
      Object included = bindings[2];
      if (included != null) {
         ViewUtils.bind((View)included);
      }

      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (7 == variableId) {
         handled = true;
         String text = (String) value;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyBits;
      synchronized(this) {
         // Snapshot and clear under the lock, so bits set by another thread while views are
         // updated stay for the next pass.
         dirtyBits = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 2 comes only from invalidateAll, so copy-on-click is attached after a full
      // invalidation; e.g. flags 2 gives 2 & 2 = 2 and the listener is set.
      if ((dirtyBits & 2L) != 0L) {
         ClipboardKt.enableCopyOnClick(this.addressText);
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
         // Assigns rather than ORs, so any earlier bits are replaced by the single full-refresh
         // bit.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
