/*
 * Concrete binding for a FrameLayout-rooted layout that holds a hidden-token row and a token-info
 * row. It hands these to TokenInfoContainerBinding in that order. It has no variables:
 * invalidateAll marks the dirty flag and requests a rebind, and executeBindings only clears the
 * flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class HiddenTokenInfoBinding extends TokenInfoContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // llHiddenToken takes slot 1 and llTokenInfo takes slot 2, the order in which the
        // constructor passes them to the superclass.
        sViewsWithIds.put(R.id.llHiddenToken, 1);
        sViewsWithIds.put(R.id.llTokenInfo, 2);
    }

    public HiddenTokenInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // Uses three slots: the root in slot 0 plus the two mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public HiddenTokenInfoBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // Both slots must hold LinearLayouts, or the casts throw a ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Ties this binding to the root so that DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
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
