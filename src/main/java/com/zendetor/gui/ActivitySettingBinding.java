/*
 * Exposes the settings screen's twenty-one identified views as public final fields, set once by
 * the constructor from arguments in a fixed order. A screen reaches each view through its field
 * rather than by an id lookup.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_activity_setting binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final ImageView ivCurrWallet;
    public final ImageView ivSecurityDot;
    public final MaterialCardView mcvContactUs;
    public final MaterialCardView mcvMasterPassword;
    /**
     * The rl-prefixed fields are MaterialCardView, just like the mcv-prefixed ones; the prefix
     * does not reflect the view type. A cast to a layout class such as RelativeLayout would fail
     * at run time.
     */
    public final MaterialCardView rlAddressBook;
    public final MaterialCardView rlAppearance;
    public final MaterialCardView rlConnectedSite;
    public final MaterialCardView rlCurrWallet;
    public final MaterialCardView rlCurrency;
    public final MaterialCardView rlExperimental;
    public final MaterialCardView rlLanguage;
    public final MaterialCardView rlPrivacy;
    public final MaterialCardView rlSecurity;
    public final MaterialCardView rlTerms;
    public final TextView tvAppearance;
    public final TextView tvCurrency;
    public final TextView tvLanguage;
    public final TextView tvVersion;
    /**
     * walletAddress and walletName are TextView references, not strings; a screen shows a value by
     * calling setText on them.
     */
    public final TextView walletAddress;
    public final TextView walletName;

    /**
     * Twelve MaterialCardView parameters run back to back, from mcvContactUs to rlTerms, and six
     * TextView parameters end the list. Any reordering within either run compiles and silently
     * binds rows to the wrong fields.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, AppCompatImageView ivClose, ImageView ivCurrWallet, ImageView ivSecurityDot, MaterialCardView mcvContactUs, MaterialCardView mcvMasterPassword, MaterialCardView rlAddressBook, MaterialCardView rlAppearance, MaterialCardView rlConnectedSite, MaterialCardView rlCurrWallet, MaterialCardView rlCurrency, MaterialCardView rlExperimental, MaterialCardView rlLanguage, MaterialCardView rlPrivacy, MaterialCardView rlSecurity, MaterialCardView rlTerms, TextView tvAppearance, TextView tvCurrency, TextView tvLanguage, TextView tvVersion, TextView walletAddress, TextView walletName) {
        // Passing 0 tells the base class there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.ivCurrWallet = ivCurrWallet;
        this.ivSecurityDot = ivSecurityDot;
        this.mcvContactUs = mcvContactUs;
        this.mcvMasterPassword = mcvMasterPassword;
        this.rlAddressBook = rlAddressBook;
        this.rlAppearance = rlAppearance;
        this.rlConnectedSite = rlConnectedSite;
        this.rlCurrWallet = rlCurrWallet;
        this.rlCurrency = rlCurrency;
        this.rlExperimental = rlExperimental;
        this.rlLanguage = rlLanguage;
        this.rlPrivacy = rlPrivacy;
        this.rlSecurity = rlSecurity;
        this.rlTerms = rlTerms;
        this.tvAppearance = tvAppearance;
        this.tvCurrency = tvCurrency;
        this.tvLanguage = tvLanguage;
        this.tvVersion = tvVersion;
        this.walletAddress = walletAddress;
        this.walletName = walletName;
    }
}
