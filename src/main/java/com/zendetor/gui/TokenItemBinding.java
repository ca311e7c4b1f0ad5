/*
 * Binds one token row in a wallet list: setTokenInfo stores the token-plus-rates record and
 * setTokenRates the detail view model, each setting a dirty bit and requesting a rebind. When the
 * token or a full rebind is pending, executeBindings draws the icon, rate, 24-hour change with its
 * colour and background, balance, symbol and the text in symbolView. Only a full rebind attaches
 * the container's click listener. A click goes through mCallback9 to onClick, which reads both
 * fields at that moment and hands the token to the view model. Flags are guarded by synchronizing
 * on the binding.
 */
package com.zendetor.gui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.base.ParticleNetwork;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

public final class TokenItemBinding extends WalletTokenItemBinding implements CallbackFunction.Callback {

    /**
     * Maps two layout views that get no field to slots 8 and 9 of the 10-slot bindings array,
     * beside the tagged views in slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 0x4: token info changed, 0x20: view model changed, 0x40: full rebind
    public long mDirtyFlags = -1L;

    public final RelativeLayout container;
    public final TextView rateView;
    public final TextView change24View;
    public final TextView balanceView;
    public final TextView symbolView;
    public final CallbackFunction mCallback9;

    static {
        sViewsWithIds.put(R.id.llTokenInfo, 8);
        sViewsWithIds.put(R.id.rl_right, 9);
    }

    public TokenItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public TokenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to the superclass as the icon and token name; slot 0 is the root card,
        // whose tag is cleared but which is not kept.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3]);
        this.tokenIcon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        rateView = (TextView) bindings[4];
        this.rateView.setTag(null);
        change24View = (TextView) bindings[5];
        this.change24View.setTag(null);
        balanceView = (TextView) bindings[6];
        this.balanceView.setTag(null);
        symbolView = (TextView) bindings[7];
        this.symbolView.setTag(null);
        this.tokenName.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback, so a click on the container ends in onClick; it
        // exists before invalidateAll queues the first full rebind that attaches it.
        mCallback9 = new CallbackFunction(this);
        invalidateAll();
    }

    @Override
    public final void onClick() {
        // Both values are read at click time, not bind time, so a view model set after the last
        // rebind is still used. With no view model the click does nothing; with a view model but
        // no token the check throws.
        TokenDetailViewModel viewModel = this.mTokenRates;
        TokenInfoJoinSplTokenRates tokenRates = this.mTokenInfo;
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(tokenRates, "token");
            viewModel.tokenInfo.setValue(tokenRates);
        }
    }

    @Override
    public final void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfo) {
        this.mTokenInfo = tokenInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setTokenRates(TokenDetailViewModel tokenRates) {
        this.mTokenRates = tokenRates;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setPosition() {}

    @Override
    public final void setNetwork() {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TokenInfoJoinSplTokenRates tokenRates = mTokenInfo;
        // 0x44 covers 0x4 (new token) and 0x40 (full rebind); a view-model change alone (0x20)
        // falls outside it and redraws nothing.
        long tokenRatesDirty = dirtyFlags & 0x44L;
        int change24TextColor = 0;
        int tokenRatesDecimals = 0;
        String tokenRatesAddress = null;
        Drawable change24Background = null;
        String tokenRatesLogoURI = null;

        if (tokenRatesDirty != 0L) {
            double change24;
            TokenInfo tokenInfo;
            if (tokenRates != null) {
                change24 = tokenRates.getChange24();
                tokenInfo = tokenRates.getTokenInfo();
                tokenRatesLogoURI = tokenRates.getLogoURI();
            } else {
                tokenInfo = null;
                // A missing token counts as a change of 0.0.
                change24 = 0.0;
            }

            // Zero is grouped with gains: 0.0 picks the up background and colour, -0.01 the down
            // ones.
            boolean change24Up = change24 >= 0.0;
            if (tokenRatesDirty != 0L) {
                if (change24Up) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            if (tokenInfo != null) {
                tokenRatesAddress = tokenInfo.getAddress();
                tokenRatesDecimals = tokenInfo.getDecimals();
            }

            change24Background = AppCompatResources.getDrawable(this.change24View.getContext(),
                    change24Up ? R.drawable.pn_bg_change24_up : R.drawable.pn_bg_change24_down);

            TextView change24View = this.change24View;
            int colorRes = change24Up ? R.color.text2ChangeUp : R.color.text2ChangeDown;
            change24TextColor = ViewDataBinding.getColorFromResource(change24View, colorRes);
        }

        if ((dirtyFlags & 0x44L) != 0L) {
            ImageView tokenIcon = this.tokenIcon;
            ImageBindingAdapter.loadChainOrTokenIcon(tokenIcon, tokenRatesLogoURI,
                    AppCompatResources.getDrawable(tokenIcon.getContext(), R.drawable.pn_ic_placeholder_circle),
                    Boolean.TRUE, AppCompatResources.getDrawable(this.tokenIcon.getContext(), R.drawable.pn_ic_token_normal),
                    tokenRatesAddress, null);
            TokenTextBindings.bindRate(rateView, tokenRates);
            TokenTextBindings.bindChange24(this.change24View, tokenRates);
            ViewBindingAdapter.setBackground(this.change24View, change24Background);
            this.change24View.setTextColor(change24TextColor);
            TextView balanceView = this.balanceView;
            int mode = RateFormatKt.PLAIN_MODE;
            Intrinsics.checkNotNullParameter(balanceView, "textview");
            // The token must be non-null on any pass that reaches here, including the first full
            // rebind queued by the constructor, or this check throws before the balance is set.
            Intrinsics.checkNotNullParameter(tokenRates, "tokenJoin");
            // A formatting error is logged and clears the balance text, so one bad token cannot
            // abort the rest of the row.
            try {
                balanceView.setText(TokenBalanceFormatter.formatTokenBalance(tokenRates, "", tokenRatesDecimals));
            } catch (Exception e) {
                e.printStackTrace();
                balanceView.setText("");
            }
            RateFormatKt.bindFiatRate(symbolView, tokenRates);
            TokenTextBindings.bindTokenSymbol(tokenName, tokenRates);
        }

        // Since onClick reads the current fields, later token or view-model changes need no new
        // listener, so one is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            RelativeLayout container = this.container;
            CallbackFunction callback = this.mCallback9;
            Intrinsics.checkNotNullParameter(container, "view");
            Intrinsics.checkNotNullParameter(callback, "func");
            EfficiencyViewBinding.setClickListener(container, new FuncClickListener(callback));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // IDs 2, 17, 18 and 25 are reported as handled but their values are dropped; only 22 and
        // 27 reach the setters.
        if (2 == variableId) {
            RateFormatKt amountFormatter = (RateFormatKt) variable;
        } else if (18 == variableId || 25 == variableId) {
            Integer position = (Integer) variable;
        } else if (22 == variableId) {
            setTokenInfo((TokenInfoJoinSplTokenRates) variable);
        } else if (17 == variableId) {
            ParticleNetwork network = (ParticleNetwork) variable;
        } else if (27 == variableId) {
            setTokenRates((TokenDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
