/*
 * Performs only bookkeeping for its layout. It maps the views once, clears the root's layout tag,
 * and keeps a dirty flag that invalidateAll sets and executeBindings clears. It has no variables
 * and no observables.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pn_batch_send_choice_activity. It binds no expressions; it hands the views to nobody, and the root is the only mapped slot.
 */
public final class BatchSendChoiceActivityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // flContainer goes to slot 1 of the two-slot array that mapBindings fills. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.flContainer, 1);
    }

    public BatchSendChoiceActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BatchSendChoiceActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can later be found from the view. This runs after
        // the root's layout tag has been cleared, since that tag was only needed for mapping.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // the flag to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
