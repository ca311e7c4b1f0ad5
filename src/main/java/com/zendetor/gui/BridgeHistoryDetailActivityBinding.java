/*
 * Connects the bridge history detail layout to its base class. mapBindings fills a 22-slot array
 * from the static id table and from the views' layout tags. The private constructor then casts
 * each slot to its view type, passes the views up, clears the layout tags and marks the binding
 * dirty. With no variables or observables, a rebind only resets the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pn_activity_bridge_history_detail. It binds no expressions; it hands the views to the base class.
 */
public final class BridgeHistoryDetailActivityBinding extends BridgeHistoryDetailBinding {
    /**
     * Maps view ids to slots in the array. Slots 12, 13, 20 and 21 have no entry here, so those
     * views reach their slots through their layout tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivQueryDetail, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvFrom, 6);
        sViewsWithIds.put(R.id.ivFromToken, 7);
        sViewsWithIds.put(R.id.ivFromChain, 8);
        sViewsWithIds.put(R.id.tvFromUIAmount, 9);
        sViewsWithIds.put(R.id.tvFromSymbol, 10);
        sViewsWithIds.put(R.id.tvFromAddress, 11);
        sViewsWithIds.put(R.id.tvTo, 14);
        sViewsWithIds.put(R.id.ivToToken, 15);
        sViewsWithIds.put(R.id.ivToChain, 16);
        sViewsWithIds.put(R.id.tvToUiAmount, 17);
        sViewsWithIds.put(R.id.tvToSymbol, 18);
        sViewsWithIds.put(R.id.tvToAddress, 19);
    }

    public BridgeHistoryDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count: slot 0 is the root and slots 1 to 21 are child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private BridgeHistoryDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot, and the order of arguments must match
        // BridgeHistoryDetailBinding's constructor.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((TextView) bindings[12]).setTag(null);
        ((TextView) bindings[13]).setTag(null);
        ((TextView) bindings[20]).setTag(null);
        ((TextView) bindings[21]).setTag(null);
        // Marks the root with this binding after the mapping tags have been reset.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind. Here the rebind only clears that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
