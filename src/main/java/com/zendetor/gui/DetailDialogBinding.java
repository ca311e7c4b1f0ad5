/*
 * Binds a dialog layout with a FrameLayout root, a title and content text, a close icon and a
 * close button, found by id and passed to the base class. The only variable it accepts is a String
 * under id 7, which nothing here displays, so executeBindings just clears the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class DetailDialogBinding extends BaseDetailBinding {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewIndexMap = viewsWithIds;

        // Each id maps to its slot in the array mapBindings fills; slots 0 and 1 are read by
        // position in the constructor, so id-mapped slots start at 2.
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.close, 3);
        viewsWithIds.put(R.id.tvContent, 4);
        viewsWithIds.put(R.id.btClose, 5);
    }

    public DetailDialogBinding(DataBindingComponent component, View root1) {
        this(component, root1, mapBindings(component, root1, 6, null, viewIndexMap));
    }

    public DetailDialogBinding(DataBindingComponent component, View root0, Object[] bindings) {
        super(component, root0, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[3], (FrameLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2]);

        this.rootLayout.setTag(null);
        Object object = bindings[1];
        // Slot 1 may be empty, so ViewUtils.bind runs only when a view was found there.
        if (object != null) {
            ViewUtils.bind((View) object);
        }
        
        setRootTag(root0);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the whole layout dirty; hasPendingBindings stays true until
            // executeBindings resets the flags to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean success = true;
        // Any other id returns false, telling the caller the variable is not this layout's; a
        // non-String value under id 7 fails the cast with ClassCastException.
        if (7 == variableId) {
            // the value is only type-checked; no view of this layout is bound to it
            String value = (String) variable;
        } else {
            success = false;
        }
        return success;
    }
}
