/*
 * Binding for a swap confirmation layout. The constructor maps 19 view slots, passes fifteen typed
 * views to ChainSwapBindingBase, runs ViewUtils.bind on the included view in slot 1 when present
 * and calls invalidateAll. Only variable id 7 is accepted, as a String, and executeBindings just
 * clears the dirty flags, so no view is written from here.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

public final class SwapConfirmBinding extends ChainSwapBindingBase  {

    /**
     * Ids fill slots 2 to 18; slot 0 is the root FrameLayout and slot 1 the include, both filled
     * without entries here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llChainChange, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.chain_name, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.llSwapInfo, 6);
        sViewsWithIds.put(R.id.ivFromToken, 7);
        sViewsWithIds.put(R.id.tvFromValue, 8);
        sViewsWithIds.put(R.id.ivToToken, 9);
        sViewsWithIds.put(R.id.tvTo, 10);
        sViewsWithIds.put(R.id.tvToValue, 11);
        sViewsWithIds.put(R.id.mcvNetworkFee, 12);
        sViewsWithIds.put(R.id.rlNetworkFee, 13);
        sViewsWithIds.put(R.id.tvNetworkFee, 14);
        sViewsWithIds.put(R.id.tvCountDown, 15);
        sViewsWithIds.put(R.id.btContinue, 16);
        sViewsWithIds.put(R.id.llCountDownInfo, 17);
        sViewsWithIds.put(R.id.rlUpdatePrice, 18);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True tells the caller the id belongs to this binding; a non-String value for id 7 throws
        // ClassCastException, while null passes the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            // the value is only type-checked, not stored
            String swapInfo = (String) variable;
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    public SwapConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indexes 0 to 18, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    public SwapConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // rootLayout is slot 0, so its layout tag is cleared before setRootTag tags the root.
        this.rootLayout.setTag(null);
        Object container = bindings[1];
        // Slot 1 may be null, in which case the included view is not bound.
        if (container != null) {
            ViewUtils.bind((View) container);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        // Only the flags are reset; bit 0x2 from invalidateAll has no effect on any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
