/*
 * Data binding with no variables for a layout with a toolbar, close icon, title and recycler view
 * under a RelativeLayout. mapBindings fills six slots: slot 0 is the root container, slot 1 an
 * optional view bound through ViewUtils, and viewIdMap places the rest in slots 2 to 5 by id. The
 * close icon and recycler view go to the superclass. mDirtyFlags works as in the other bindings:
 * invalidateAll sets it to 1, and executeBindings clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TitleRecyclerBinding extends ImageRecyclerBinding {
    public TitleRecyclerBinding(DataBindingComponent bindingComponent,
                                View root) {
        // viewIdMap is filled in the static block at class load, so it is complete before any
        // instance maps its views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, viewIdMap));
    }

    public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 are cast to AppCompatImageView and RecyclerView; a layout with other view
        // types there throws ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (RecyclerView) bindings[5]);
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView tvTitle = (TextView) bindings[4];
        Object object = bindings[1];
        // Slot 1 has no id in viewIdMap and may be null, in which case ViewUtils.bind is skipped.
        if (object != null) {
            ViewUtils.bind((View) object);
        }

        RelativeLayout layoutRoot = (RelativeLayout) bindings[0];
        layoutRoot.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Layout id to slot index; only the four ids listed here are collected by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivClose, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        // Accepts every variable id but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
