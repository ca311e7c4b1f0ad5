/*
 * Holds the token detail screen's action buttons, amount, value and symbol texts, and the pager
 * with its indicator, plus a tokenRates value. Data comes in through the abstract setTokenInfo and
 * clearData and through setViewModel. setViewModel goes through the generic setVariable, so the
 * concrete binding decides how each value is handled.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base of the pn_fragment_wallet_token_detail_sol binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class PnFragmentWalletTokenDetailSolBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final AppCompatImageView btnBridge;
    public final AppCompatImageView btnBuy;
    public final AppCompatImageView btnReceive;
    public final AppCompatImageView btnSend;
    public final AppCompatImageView btnSwap;
    public final AppCompatImageView ivOpt;
    /**
     * magicIndicator and viewPager are only stored side by side. Nothing in this class links them,
     * so page changes and the indicator stay in step only if other code connects them.
     */
    public final MagicIndicator magicIndicator;
    public final AppCompatTextView tvAmount;
    public final TextView tvValue;
    public final AppCompatTextView tvSymbol;
    public final ViewPager viewPager;
    /**
     * Public and mutable. The constructor leaves it null and nothing in this class writes it.
     */
    public TokenInfoJoinSplTokenRates tokenRates;

    public PnFragmentWalletTokenDetailSolBinding(Object _bindingComponent, View _root, ImageView btnBack, AppCompatImageView btnBridge, AppCompatImageView btnBuy, AppCompatImageView btnReceive, AppCompatImageView btnSend, AppCompatImageView btnSwap, AppCompatImageView ivOpt, MagicIndicator magicIndicator, AppCompatTextView tvAmount, TextView tvValue, AppCompatTextView tvSymbol, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnBridge = btnBridge;
        this.btnBuy = btnBuy;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.btnSwap = btnSwap;
        this.ivOpt = ivOpt;
        this.magicIndicator = magicIndicator;
        this.tvAmount = tvAmount;
        this.tvValue = tvValue;
        this.tvSymbol = tvSymbol;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so what gets reset on clearing is defined entirely by each concrete binding.
     */
    public abstract void clearData();

    public abstract void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates);

    /** The layout's viewModel variable. */
    public void setViewModel(TokenRecordsViewModel viewModel) {
        // The generated BR id selects the variable. If the concrete setVariable does not recognise
        // it, it returns false, and because this method ignores the result, the view model is
        // dropped without notice.
        setVariable(network.particle.wallet_plugin.particle_wallet.BR.viewModel, viewModel);
    }
}
