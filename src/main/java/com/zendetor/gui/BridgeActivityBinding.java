/*
 * Connects the bridge screen layout to two BridgeData sources, a from side and a to side, plus a
 * Context, and pushes their values into the views. Each setter stores its value, sets its bit in
 * mDirtyFlags (4 from, 8 to, 16 context, 32 full invalidation) and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Text typed into etAmount flows back through an inverse listener into the from
 * BridgeData, so the amount field is two-way while the other bound views are one-way.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public final class BridgeActivityBinding extends BaseBridgeActivityBinding {
    /**
     * Maps view ids that carry no binding expression to slots 16 to 48 in the 49-entry array
     * filled by mapBindings. Slots 0 to 15 hold the root, the bound views and an included layout.
     */
    public static final SparseIntArray sViewIndexes;
    /**
     * View at slot 3; its text comes from TokenViewBindings.setMaxLabel using the from token's
     * rate info.
     */
    public final TextView mboundView10;
    /**
     * Created once per binding and installed as the text watcher on etAmount whenever a full
     * invalidation runs.
     */
    public final InverseBindingListener mboundView2androidTextAttrChanged;
    /**
     * Bit set of pending changes, guarded by synchronized(this): 4 from data, 8 to data, 16
     * context, 32 everything. Zero means there is nothing to rebind.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 16);
        sViewIndexes.put(R.id.ivClose, 17);
        sViewIndexes.put(R.id.tvTitle, 18);
        sViewIndexes.put(R.id.tvHistory, 19);
        sViewIndexes.put(R.id.rlFromNetwork, 20);
        sViewIndexes.put(R.id.ivFromNetworkForward, 21);
        sViewIndexes.put(R.id.tvFromTokenUsd, 22);
        sViewIndexes.put(R.id.llFromToken, 23);
        sViewIndexes.put(R.id.tvUIAmountError, 24);
        sViewIndexes.put(R.id.rlToNetwork, 25);
        sViewIndexes.put(R.id.ivForward, 26);
        sViewIndexes.put(R.id.mcvAmount, 27);
        sViewIndexes.put(R.id.llToToken, 28);
        sViewIndexes.put(R.id.llFee, 29);
        sViewIndexes.put(R.id.tvSlippage, 30);
        sViewIndexes.put(R.id.ivSlippageTip, 31);
        sViewIndexes.put(R.id.llSlippageChoice, 32);
        sViewIndexes.put(R.id.tvSlippageValue, 33);
        sViewIndexes.put(R.id.imageView, 34);
        sViewIndexes.put(R.id.tvNetworkFee, 35);
        sViewIndexes.put(R.id.tvNetworkFeeValue, 36);
        sViewIndexes.put(R.id.groupNetworkFee, 37);
        sViewIndexes.put(R.id.tv_total, 38);
        sViewIndexes.put(R.id.tvTotalUsdMax, 39);
        sViewIndexes.put(R.id.clGasFeeTotal, 40);
        sViewIndexes.put(R.id.tv_total_amount, 41);
        sViewIndexes.put(R.id.tv_total_amount_max, 42);
        sViewIndexes.put(R.id.mcvApporve, 43);
        sViewIndexes.put(R.id.tvApproveToken, 44);
        sViewIndexes.put(R.id.lottieLoading, 45);
        sViewIndexes.put(R.id.mcvSend, 46);
        sViewIndexes.put(R.id.bottomLayout, 47);
        sViewIndexes.put(R.id.tvSend, 48);
    }

    public BridgeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Locates all 49 views under root, using sViewIndexes for untagged ids and no
        // included-layout table, then hands the array to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, (ViewDataBinding.IncludedLayouts) null, sViewIndexes));
    }

    public BridgeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices passed to the base class must match the layout: each cast throws
        // ClassCastException if the view at that slot has another type.
        super(bindingComponent, root, (EditText) bindings[5], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12], (LinearLayout) bindings[23], (LinearLayout) bindings[32], (LinearLayout) bindings[28], (MaterialCardView) bindings[43], (MaterialCardView) bindings[46], (FrameLayout) bindings[14], (RelativeLayout) bindings[20], (RelativeLayout) bindings[25], (TextView) bindings[44], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[36], (TextView) bindings[48], (TextView) bindings[4], (TextView) bindings[33], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[24]);
        // Two-way binding: writes the edited amount back into the source bridge data
        InverseBindingListener textAttrChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the current text of etAmount as a String each time it changes.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(BridgeActivityBinding.this.etAmount);
                BridgeData bridgeData = BridgeActivityBinding.this.mFromBridgeData;
                boolean bridgeDataJavaLangObjectNull = true;
                boolean bridgeDataJavaLangObjectNull1 = bridgeData != null;
                if (!bridgeDataJavaLangObjectNull1) {
                    bridgeDataJavaLangObjectNull = false;
                }
                // Writes only when a from BridgeData is set; with none bound, the typed text stays
                // in the view alone.
                if (bridgeDataJavaLangObjectNull) {
                    bridgeData.setUiAmount(callbackArg_0);
                }
            }
        };
        this.mboundView2androidTextAttrChanged = textAttrChangedListener;
        // All bits are set for now, so any check made before invalidateAll sees pending work;
        // invalidateAll below narrows the flags to 32.
        this.mDirtyFlags = -1;
        // The tags served only to find these views during mapBindings, so they are cleared once
        // the fields are assigned.
        this.etAmount.setTag((Object) null);
        this.ivFromNetwork.setTag((Object) null);
        this.ivFromToken.setTag((Object) null);
        this.ivToNetwork.setTag((Object) null);
        this.ivToToken.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        Object includeView = bindings[15];
        // Slot 15 is an included layout with no binding of its own; it is passed to ViewUtils.bind
        // only if mapBindings found it.
        if (includeView != null) {
            ViewUtils.bind((View) includeView);
        }
        TextView textView = (TextView) bindings[3];
        this.mboundView10 = textView;
        textView.setTag((Object) null);
        this.frameLayout.setTag((Object) null);
        this.tvFromNetwork.setTag((Object) null);
        this.tvFromToken.setTag((Object) null);
        this.tvFromTokenBalance.setTag((Object) null);
        this.tvToNetwork.setTag((Object) null);
        this.tvToTokenAmount.setTag((Object) null);
        this.tvToTokenName.setTag((Object) null);
        this.tvToTokenUsd.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs every binding block, including attaching
        // the amount watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 alone satisfies every mask tested in executeBindings,
            // because each mask includes that bit.
            this.mDirtyFlags = 32;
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
        // Returns true for ids 9, 12, 5, 20 and 4 and false for any other id; only 5, 20 and 4
        // reach a setter.
        if (9 == variableId) {
            Boolean value = (Boolean) variable;
        } else if (12 != variableId) {
            if (5 == variableId) {
                setFromBridgeData((BridgeData) variable);
            } else if (20 == variableId) {
                setToBridgeData((BridgeData) variable);
            } else if (4 != variableId) {
                return false;
            } else {
                setContext((Context) variable);
            }
        } else {
            Boolean value2 = (Boolean) variable;
        }
        return true;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setFromBridgeData(BridgeData FromBridgeData) {
        // The value is stored before its bit is set, so a rebind that sees bit 4 also reads the
        // new data. The id 5 sent to notifyPropertyChanged is the same id that setVariable routes
        // here.
        this.mFromBridgeData = FromBridgeData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setToBridgeData(BridgeData ToBridgeData) {
        // Same order as the from setter, with bit 8 and id 20.
        this.mToBridgeData = ToBridgeData;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setContext(Context Context) {
        // Bit 16 refreshes only the name texts, because they are the only values that use the
        // Context.
        this.mContext = Context;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BridgeData fromBridgeData = this.mFromBridgeData;
        BridgeData toBridgeData = this.mToBridgeData;
        Context context = this.mContext;
        // Mask 52 is bits 4, 16 and 32, since the from-side names depend on both the data and the
        // Context. Mask 36 (bits 4 and 32) covers values that need only the data.
        long fromFlags = 52 & dirtyFlags;
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates;
        String fromUiAmount;
        // Example: after only setContext, dirtyFlags is 16, so fromFlags is 16 but 16 & 36 is 0.
        // The amount and rate info are then not read, and the blocks that would use them do not
        // run.
        if (fromFlags != 0 && (dirtyFlags & 36) != 0 && fromBridgeData != null) {
            tokenInfoJoinSplTokenRates = fromBridgeData.getTokenInfoJoinSplTokenRates();
            fromUiAmount = fromBridgeData.getUiAmount();
        } else {
            tokenInfoJoinSplTokenRates = null;
            fromUiAmount = null;
        }
        // Mask 56 is bits 8, 16 and 32 for the to-side names; mask 40 (bits 8 and 32) covers the
        // to amount and its USD value.
        long toFlags = 56 & dirtyFlags;
        String toUiAmount;
        String toUiAmountUsd;
        if (toFlags != 0 && (dirtyFlags & 40) != 0 && toBridgeData != null) {
            toUiAmount = toBridgeData.getUiAmount();
            toUiAmountUsd = toBridgeData.getUiAmountUsd();
        } else {
            toUiAmount = null;
            toUiAmountUsd = null;
        }
        String fromTokenName;
        String toNetworkName;
        String toTokenName;
        String fromNetworkName;
        // 60 is every input bit. Names are recomputed when either side's data or the Context
        // changed, because getNetworkName and getTokenName take the Context.
        if ((dirtyFlags & 60) != 0) {
            if (toFlags != 0 && toBridgeData != null) {
                toNetworkName = toBridgeData.getNetworkName(context);
                toTokenName = toBridgeData.getTokenName(context);
            } else {
                toNetworkName = null;
                toTokenName = null;
            }
            if (fromFlags != 0 && fromBridgeData != null) {
                fromNetworkName = fromBridgeData.getNetworkName(context);
                fromTokenName = fromBridgeData.getTokenName(context);
            } else {
                fromTokenName = null;
                fromNetworkName = null;
            }
        } else {
            fromTokenName = null;
            toNetworkName = null;
            toTokenName = null;
            fromNetworkName = null;
        }
        if ((dirtyFlags & 36) != 0) {
            // On the first pass the text is set before the watcher is attached below, so the
            // initial value does not flow back into the from data.
            TextViewBindingAdapter.setText(this.etAmount, fromUiAmount);
            TokenViewBindings.loadBridgeIcon(this.ivFromNetwork, fromBridgeData);
            TokenViewBindings.loadTokenIcon(this.ivFromToken, fromBridgeData);
            TokenViewBindings.setMaxLabel(this.mboundView10, tokenInfoJoinSplTokenRates);
            TokenViewBindings.setRatesText(this.tvFromTokenBalance, tokenInfoJoinSplTokenRates);
        }
        if ((dirtyFlags & 32) != 0) {
            // Runs only when bit 32 is set, that is, after invalidateAll. The three null arguments
            // leave the before, on and after text callbacks unset and keep only the inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, this.mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 40) != 0) {
            TokenViewBindings.loadBridgeIcon(this.ivToNetwork, toBridgeData);
            TokenViewBindings.loadTokenIcon(this.ivToToken, toBridgeData);
            TextViewBindingAdapter.setText(this.tvToTokenAmount, toUiAmount);
            TextViewBindingAdapter.setText(this.tvToTokenUsd, toUiAmountUsd);
        }
        // Uses fromFlags (mask 52) rather than 36, so a Context change alone refreshes the from
        // network and token names.
        if (fromFlags != 0) {
            TextViewBindingAdapter.setText(this.tvFromNetwork, fromNetworkName);
            TextViewBindingAdapter.setText(this.tvFromToken, fromTokenName);
        }
        // Same rule for the to side, through mask 56.
        if (toFlags != 0) {
            TextViewBindingAdapter.setText(this.tvToNetwork, toNetworkName);
            TextViewBindingAdapter.setText(this.tvToTokenName, toTokenName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
