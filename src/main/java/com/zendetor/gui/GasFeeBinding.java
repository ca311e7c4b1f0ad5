/*
 * Data binding for a gas-fee sheet. It maps 41 views, passes them to the base binding, holds a
 * GasFeeViewModel under variable id 6, and makes three option rows pick a fee mode. The
 * constructor creates click callbacks with source ids 1, 2 and 3. invalidateAll sets bit 0x2, and
 * executeBindings attaches the callbacks to the slow, standard and fastest rows when that bit is
 * set. A click goes through onClick(sourceId) to the matching private handler, which calls
 * setGasFee on the current view model if one is set. Handlers read mViewModel at click time, so
 * replacing the view model needs no listener rebinding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;

public final class GasFeeBinding extends BaseGasFeeBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 4 to 40 of the bindings array. Slots 0 to 3, the root and
        // the three option rows, are found through layout tags instead.
        sViewsWithIds =
                new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.tvEthFeeNormal, 6);
        sViewsWithIds.put(R.id.tvEthFeeNormalSymbol, 7);
        sViewsWithIds.put(R.id.tvEthFeeMax, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.gasSlow, 10);
        sViewsWithIds.put(R.id.gasStandard, 11);
        sViewsWithIds.put(R.id.gasFastest, 12);
        sViewsWithIds.put(R.id.llOpt, 13);
        sViewsWithIds.put(R.id.ivOpt, 14);
        sViewsWithIds.put(R.id.rlOpt, 15);
        sViewsWithIds.put(R.id.rlGasLimit, 16);
        sViewsWithIds.put(R.id.ivLimitMinus, 17);
        sViewsWithIds.put(R.id.etLimit, 18);
        sViewsWithIds.put(R.id.ivLimitAdd, 19);
        sViewsWithIds.put(R.id.tvGasLimitError, 20);
        sViewsWithIds.put(R.id.rlTipFee, 21);
        sViewsWithIds.put(R.id.tvTipEstimate, 22);
        sViewsWithIds.put(R.id.rlTipFeeEdit, 23);
        sViewsWithIds.put(R.id.ivTipMinus, 24);
        sViewsWithIds.put(R.id.llTip, 25);
        sViewsWithIds.put(R.id.etTipGwei, 26);
        sViewsWithIds.put(R.id.tvTipSubfix, 27);
        sViewsWithIds.put(R.id.tvTipEth, 28);
        sViewsWithIds.put(R.id.ivTipAdd, 29);
        sViewsWithIds.put(R.id.tvTipNormalError, 30);
        sViewsWithIds.put(R.id.tvTipEstimateMax, 31);
        sViewsWithIds.put(R.id.rlTipMax, 32);
        sViewsWithIds.put(R.id.ivMaxFeeMinus, 33);
        sViewsWithIds.put(R.id.llTipMax, 34);
        sViewsWithIds.put(R.id.etMaxTipGwei, 35);
        sViewsWithIds.put(R.id.tvMaxTipSubfix, 36);
        sViewsWithIds.put(R.id.tvMaxTipEth, 37);
        sViewsWithIds.put(R.id.ivMaxFeeAdd, 38);
        sViewsWithIds.put(R.id.tvTipMaxError, 39);
        sViewsWithIds.put(R.id.btSave, 40);
    }
    /**
     * The three callbacks carry source ids 2, 1 and 3, which select standard, slow and fastest in
     * onClick.
     */
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback14;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation. It starts with
     * all bits set until the first bind.
     */
    public long mDirtyFlags = -1L;

    public GasFeeBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 41 slots, one more than the highest index used, 40.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41,
                (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    public GasFeeBinding(
            DataBindingComponent bindingComponent,
            View root,
    Object[] bindings) {
        // Arguments must follow the base constructor's parameter order; a cast throws
        // ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root
            , (AppCompatButton) bindings[40]
            , (AppCompatImageView) bindings[5]
            , (EditText) bindings[18]
            , (EditText) bindings[35]
            , (EditText) bindings[26]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[38]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[24]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[34]
            , (MaterialCardView) bindings[16]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[21]
            , (MaterialCardView) bindings[23]
            , (MaterialCardView) bindings[32]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[37]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[31]
            , (TextView) bindings[28]
            , (TextView) bindings[39]
            , (TextView) bindings[30]
            );
        this.llFastest.setTag(null);
        this.llSlow.setTag(null);
        this.llStandard.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The number passed here is the sourceId that onClick later switches on.
        mCallback13 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is dropped; executeBindings acts
                // only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Example: id 6 stores the view model and returns true; any other id returns false,
            // telling the caller this layout has no such variable.
            if (6 == variableId) {
                setViewModel((GasFeeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable GasFeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and reset the flags, so a
            // change between those two steps is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are installed only on full invalidation; a view model change alone sets 0x1
        // and leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llFastest.setOnClickListener(mCallback14);
            this.llSlow.setOnClickListener(mCallback12);
            this.llStandard.setOnClickListener(mCallback13);
        }
    }

    public final void _internalCallbackOnClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GasFeeViewModel viewModel = mViewModel;

        // Clicks before a view model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setGasFee(GasFeeMode.slow);
        }
    }
    private void _internalCallbackOnClick1(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GasFeeViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setGasFee(GasFeeMode.standard);
        }
    }
    private void _internalCallbackOnClick2(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GasFeeViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setGasFee(GasFeeMode.fastest);
        }
    }

    @Override
    public final void onClick(int sourceId) {

        // Source ids other than 1 to 3 are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick(sourceId);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId);
                break;
            }
        }

    }

}
