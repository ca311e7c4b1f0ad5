/*
 * Concrete binding for a dialog with a title, a close icon, a radio group of four buttons and a
 * continue button. The constructor finds the views by slot, passes them to the superclass, tags
 * the root and marks everything dirty. The dialog binds no expressions, so executeBindings only
 * clears the dirty flags set by invalidateAll.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioDialogBinding extends DialogBindingBase {
    /**
     * Maps view IDs to slot indexes in the array that mapBindings fills. Slot 0 is the root, and
     * slot 1 is left to tag lookup.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.rb1, 5);
        sViewsWithIds.put(R.id.rb2, 6);
        sViewsWithIds.put(R.id.rb3, 7);
        sViewsWithIds.put(R.id.rb4, 8);
        sViewsWithIds.put(R.id.btContinue, 9);
    }

    public RadioDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots: the root, the tagged view in slot 1, and the eight ID-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    public RadioDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots go to the superclass by index: 9 continue button, 3 close, 0 root FrameLayout, 4
        // radio group, 5 to 8 the four radio buttons.
        super(dataBindingComponent, view, (AppCompatButton) objArr[9], (AppCompatImageView) objArr[3], (FrameLayout) objArr[0], (RadioGroup) objArr[4], (RadioButton) objArr[5], (RadioButton) objArr[6], (RadioButton) objArr[7], (RadioButton) objArr[8]);
        // -1 sets every dirty bit until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in the ID map, so it is filled only through its binding tag and may
        // be null.
        if (objArr[1] != null) {
            ViewUtils.bindPowerBy((View) objArr[1]);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running bindings only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the one flag this binding uses. requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are declared, so no change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable ID 7 is accepted, and its value is cast to String, which throws for other
        // types. Any other ID returns false, telling the caller it was not handled here.
        if (7 != i) {
            return false;
        }
        String str = (String) obj;
        return true;
    }
}
