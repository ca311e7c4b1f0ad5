/*
 * Binds a batch-send list item. It finds thirteen views under a RelativeLayout root, hands eight
 * of them (the amount text and field, the 3D badge, icon, name, type, and the minus and add
 * controls) to the base class, and holds no variables. A rebind only clears the dirty flag, so
 * nothing here writes text or images to those views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class NftBatchSendItemBinding extends BaseBatchItemBinding {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewIndexMap = viewsWithIds;

        // The number for each id is its slot in the array mapBindings returns; the constructor
        // casts slots 2, 4, 6, 7, 8, 10, 11 and 12, while slots 1, 3, 5 and 9 are found but not
        // kept.
        viewsWithIds.put(R.id.rlCard, 1);
        viewsWithIds.put(R.id.iv3d, 2);
        viewsWithIds.put(R.id.mcvIcon, 3);
        viewsWithIds.put(R.id.ivIcon, 4);
        viewsWithIds.put(R.id.llSymbolAmount, 5);
        viewsWithIds.put(R.id.name, 6);
        viewsWithIds.put(R.id.type, 7);
        viewsWithIds.put(R.id.amount, 8);
        viewsWithIds.put(R.id.mcvNFTBatchSend, 9);
        viewsWithIds.put(R.id.tvMinus, 10);
        viewsWithIds.put(R.id.etUiAmount, 11);
        viewsWithIds.put(R.id.tvAdd, 12);
    }

    public NftBatchSendItemBinding(DataBindingComponent component, View root1) {
        // 13 is the slot count: the root at 0 plus the twelve mapped ids.
        this(component, root1, mapBindings(component, root1, 13, null, viewIndexMap));
    }

    public NftBatchSendItemBinding(DataBindingComponent component, View root0, Object[] bindings) {
        super(component, root0, (TextView) bindings[8], (EditText) bindings[11], (AppCompatImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[7]);

        ((RelativeLayout) bindings[0]).setTag(null);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
