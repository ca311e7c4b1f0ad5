/*
 * Concrete binding for a transaction-detail layout rooted at a FrameLayout. It wires its close
 * controls and containers into TransContainerBinding. It looks up six slots once, binds an
 * included layout when one is present, and accepts one String variable under id 7 without storing
 * it. invalidateAll sets the dirty flag to 0x2, and executeBindings only clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class TransDetailBinding extends TransContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root and slot 1 is the included layout; these four ids take slots 2 to 5.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.llTransContainer, 4);
        sViewsWithIds.put(R.id.btClose, 5);
    }

    public TransDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public TransDetailBinding(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // The root frame in slot 0 becomes transContainer, and the close button, close image and
        // inner layout come from slots 5, 3 and 4.
        super(bindingComponent, root, (AppCompatButton) bindings[5],
                (AppCompatImageView) bindings[3],
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[4]);
        TextView tvTitle = (TextView) bindings[2];
        // Clears the root frame's tag after mapBindings has read it.
        transContainer.setTag(null);
        // included layout without its own variables
        Object includedLayout = bindings[1];
        if (includedLayout != null) {
            ViewUtils.bind((View) includedLayout);
        }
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
        // Returns true for id 7 after a String cast that throws for any other type, and false for
        // every other id.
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
