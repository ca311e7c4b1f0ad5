/*
 * Data binding for a list screen with a close icon, a recycler view and an included empty-state
 * layout held as the child binding emptyView. It declares no variables. Invalidation, the pending
 * check, execution and the lifecycle owner are all forwarded to emptyView, so the child stays in
 * step with this parent.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

public final class RecordListBinding4 extends TokenListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Sized to the binding's 7 slots. The include sits inside slot 0, the root, and its
        // binding is stored in slot 2.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"pn_view_center_no_record"},
                new int[]{2},
                new int[]{R.layout.pn_view_center_no_record});
        sViewsWithIds =
                new SparseIntArray();
        // These ids fill slots 3 to 6; slot 1 comes from a layout tag.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public RecordListBinding4(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public RecordListBinding4(
            DataBindingComponent bindingComponent,
            View root,
    Object[] bindings) {
        super(bindingComponent, root
            , (RowLabelBinding) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[6]
            );
        // Registers the child as local field 0, so its change notifications reach onFieldChange.
        setContainedBinding(this.emptyView);
        ((RelativeLayout) bindings[0]).setTag(null);
        Object iv = bindings[1];
        // Slot 1 may be absent. When present, ViewUtils.bind casts it to ImageView, so another
        // view type there throws.
        if (iv != null) {
            ViewUtils.bind((View) iv);
        }

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full invalidation; the child is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the included child has work left.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the emptyView registered in the constructor.
                return onChangeEmptyView((RowLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(RowLabelBinding EmptyView, int fieldId) {
        // Field id 0 is data binding's all-properties id. Example: the child notifies a general
        // change, bit 0x1 is set, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(emptyView);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData bound in the included layout follows this
        // lifecycle.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }
}
