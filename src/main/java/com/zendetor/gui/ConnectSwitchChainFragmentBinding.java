/*
 * Data binding for a chain-switch dialog layout: the constructors map the inflated tree into a
 * 12-slot array, pass nine typed views to ConnectChainDialogBindingBase, then mark everything
 * dirty so a rebind is scheduled. Execution only clears the flag and writes no view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ConnectSwitchChainFragmentBinding extends ConnectChainDialogBindingBase {
   /**
    * Maps layout ids to slots 2 to 11; slot 0 holds the root FrameLayout and slot 1 a view that
    * may be absent.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      idToIndex.put(R.id.close, 2);
      idToIndex.put(R.id.icon, 3);
      idToIndex.put(R.id.tvWebSiteOrName, 4);
      idToIndex.put(R.id.tvFromChainName, 5);
      idToIndex.put(R.id.ivToChain, 6);
      idToIndex.put(R.id.tvToChainName, 7);
      idToIndex.put(R.id.guideline2, 8);
      idToIndex.put(R.id.ivFromChain, 9);
      idToIndex.put(R.id.btCancel, 10);
      idToIndex.put(R.id.btConnect, 11);
   }

   public ConnectSwitchChainFragmentBinding(DataBindingComponent bindingComponent, View root) {
      // 12 is one past the highest slot, 11.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idToIndex));
   }

   public ConnectSwitchChainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root,
              (AppCompatButton)bindings[10],
              (AppCompatButton)bindings[11],
              (AppCompatImageView)bindings[2],
              (ImageView)bindings[3],
              (ImageView)bindings[9],
              (ImageView)bindings[6],
              (TextView)bindings[5],
              (TextView)bindings[7],
              (TextView)bindings[4]);
      // Slot 1 can be null, so ViewUtils.bind runs only when that view was found.
      if (bindings[1] != null) {
         ViewUtils.bind((View)bindings[1]);
      }

      ((FrameLayout)bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public final void invalidateAll() {
      synchronized (this){
         // Bit value 2 is the only flag used; the field starts at -1, so a rebind is already
         // pending before this call.
         dirtyFlags = 2L;
      }

      requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
      }
   }

   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      // Only id 7 is accepted, and its value is cast to String, which throws ClassCastException
      // for any other type; every other id returns false.
      if (7 == variableId) {
         String fromChain = (String)value;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Clears the flags without updating any view, so hasPendingBindings turns false.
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
