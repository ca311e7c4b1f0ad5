/*
 * Concrete binding for a RelativeLayout-rooted section with a heading text and a list. It passes
 * only the RecyclerView up to RecyclerContainerBinding. It accepts one variable id, 7, as a
 * String. A dirty-flag word tracks pending work: invalidateAll sets it to 0x2 and executeBindings
 * clears it without touching any view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class SecondaryRecyclerBinding extends RecyclerContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // tvSecondory takes slot 1 and recyclerView takes slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tvSecondory, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public SecondaryRecyclerBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public SecondaryRecyclerBinding(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        // Slot 2 must be a RecyclerView, or this cast throws a ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[2]
        );
        TextView tvSecondory = (TextView) bindings[1];
        RelativeLayout rlSecondoryRecyclerContainer = (RelativeLayout) bindings[0];
        rlSecondoryRecyclerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Id 7 returns true after a cast to String, which throws a ClassCastException for any
        // other type; the value itself is not kept. Every other id returns false.
        if (7 == variableId) {
            String title = (String) variable;
            return true;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
