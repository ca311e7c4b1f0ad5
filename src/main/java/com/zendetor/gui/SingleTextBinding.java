/*
 * Binds a layout made of a root RelativeLayout and one TextView to a title string. setTitle stores
 * the value, sets dirty bit 1 and asks for a rebind. executeBindings writes the stored title into
 * the text view whenever bit 1 or bit 2 is pending. invalidateAll sets bit 2, so a full refresh
 * also rewrites the text.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding extends WalletSearchTitleBinding {
   public final TextView textView;
   public long dirtyFlags;

   public SingleTextBinding(DataBindingComponent component, View view) {
      // Two slots: 0 for the root layout and 1 for the text view, so no id table is needed.
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
   }

   public SingleTextBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view);
      // All bits set, so everything is pending until the first pass.
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
      this.textView = (TextView)bindings[1];
      this.textView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Id 19 is the title, and a non-String value throws ClassCastException; other ids return
      // false.
      if (19 == variableId) {
         this.setTitle((String) value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyBits;
      synchronized(this) {
         dirtyBits = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.mTitle;
      // Mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll; e.g. flags 2 gives 2 & 3 =
      // 2, so the text is set even without setTitle.
      if ((dirtyBits & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.textView, title);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setTitle(String title) {
      this.mTitle = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies property 19, the same id that setVariable accepts for the title.
      this.notifyPropertyChanged(19);
      this.requestRebind();
   }
}
