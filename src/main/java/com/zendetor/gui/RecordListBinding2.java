/*
 * Data binding for a refreshable list layout that includes a no-record layout as the child binding
 * emptyState; invalidation, the pending check, the lifecycle owner and execution are each
 * forwarded to that child after this binding updates its own flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwner;

public final class RecordListBinding2 extends RefreshListBinding {
   /**
    * Sized 4 like the bindings array; only the root at index 0 declares an include.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
   public static final SparseIntArray idToIndex;
   public long dirtyFlags = -1L;

   static {
      // The pn_view_no_record layout is included at root index 0 and stored in slot 1, which the
      // constructor passes on as emptyState.
      includedLayouts.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
      idToIndex = new SparseIntArray();
      idToIndex.put(R.id.smart_refresh, 2);
      idToIndex.put(R.id.recyclerView, 3);
   }

   public RecordListBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idToIndex));
   }

   public RecordListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LabelRowBinding)bindings[1],
              (RecyclerView)bindings[3],
              (SmartRefreshLayout)bindings[2]);
      // emptyState is registered as a contained binding here, after super has stored the field.
      this.setContainedBinding(this.emptyState);
      ((FrameLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public final void invalidateAll() {
      synchronized (this){
         this.dirtyFlags = 2L;
      }

      // The child is invalidated too so both layouts rebind together.
      this.emptyState.invalidateAll();
      this.requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the child counts even when this binding's own flags are clear.
      if (this.emptyState.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      return variableSet;
   }

   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.emptyState.setLifecycleOwner(lifecycleOwner);
   }

   public final void executeBindings() {
      synchronized(this){
         dirtyFlags = 0L;
      }

      // This binding writes no views itself; executing the child keeps the included layout
      // current.
      executeBindingsOn(this.emptyState);
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return onChangeEmptyState((LabelRowBinding)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeEmptyState(LabelRowBinding EmptyState, int fieldId) {
      // Only field id 0 sets bit value 1 and reports a change; any other id returns false.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }
}
