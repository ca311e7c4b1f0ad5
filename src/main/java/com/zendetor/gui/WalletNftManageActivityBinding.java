/*
 * Binds the NFT management screen, which has no binding variables: it only locates its views, tags
 * the root and runs an empty binding pass. The dirty flag exists only to report a pending pass
 * after construction or invalidateAll.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.gui.view.PnSwitch;

public final class WalletNftManageActivityBinding extends BaseWalletNftManageActivityBinding {
    public static final SparseIntArray sViewIndexes;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIndexes = sparseIntArray;
        // Slots 2 to 6 of the seven-entry array; slot 0 is the root and slot 1 an included layout.
        sparseIntArray.put(R.id.toolbar, 2);
        sViewIndexes.put(R.id.ivClose, 3);
        sViewIndexes.put(R.id.rlAddCustomNFT, 4);
        sViewIndexes.put(R.id.rlHiddenSuspiciousNFT, 5);
        sViewIndexes.put(R.id.ivHiddenSuspiciousNFT, 6);
    }

    public WalletNftManageActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewIndexes));
    }

    public WalletNftManageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout at slot 0 becomes rlRoot, and the switch at slot 6 is passed
        // along with the close icon.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[3], (PnSwitch) bindings[6]);
        this.mDirtyFlags = -1;
        this.rlRoot.setTag((Object) null);
        Object includeView = bindings[1];
        // Slot 1 goes to ViewUtils.bind only when mapBindings found the include.
        if (includeView != null) {
            ViewUtils.bind((View) includeView);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flag makes hasPendingBindings false until
            // the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
