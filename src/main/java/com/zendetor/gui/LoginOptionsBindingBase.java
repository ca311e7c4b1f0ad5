/*
 * Holds the views of the login options screen as public final fields, so callers can reach them
 * without findViewById. A subclass maps the layout and passes each view into the constructor,
 * which stores it once; the references never change after that. No bindable variables or abstract
 * setters are declared, so a bind pass at this level has nothing to update.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_fragment_login_opt binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class LoginOptionsBindingBase extends ViewDataBinding {
    /**
     * Only parameter of type AppCompatImageView, so the compiler catches it being passed in the
     * wrong slot; that check does not cover the same-typed views below.
     */
    public final AppCompatImageView ivClose;
    /**
     * evmView and solView are both LinearLayout, so swapping them in a super call still compiles
     * and silently exchanges the two containers.
     */
    public final LinearLayout evmView;
    public final LinearLayout solView;
    /**
     * The twenty RelativeLayout rows from here down share one type. The compiler cannot catch a
     * row passed in the wrong slot, so only the subclass's argument order ties each field to its
     * row.
     */
    public final RelativeLayout rlLoginApple;
    public final RelativeLayout rlLoginBitKeep;
    public final RelativeLayout rlLoginDiscord;
    public final RelativeLayout rlLoginEmail;
    public final RelativeLayout rlLoginFacebook;
    public final RelativeLayout rlLoginGithub;
    public final RelativeLayout rlLoginGoogle;
    public final RelativeLayout rlLoginImToken;
    public final RelativeLayout rlLoginLinkedin;
    public final RelativeLayout rlLoginMetamask;
    public final RelativeLayout rlLoginMicrosoft;
    public final RelativeLayout rlLoginPhantom;
    public final RelativeLayout rlLoginPhone;
    public final RelativeLayout rlLoginPrivateKey;
    public final RelativeLayout rlLoginRainbow;
    public final RelativeLayout rlLoginTelegram;
    public final RelativeLayout rlLoginTrust;
    public final RelativeLayout rlLoginTwitch;
    public final RelativeLayout rlLoginTwitter;
    public final RelativeLayout rlLoginWalletConnect;

    public LoginOptionsBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivClose, LinearLayout evmView, LinearLayout solView, RelativeLayout rlLoginApple, RelativeLayout rlLoginBitKeep, RelativeLayout rlLoginDiscord, RelativeLayout rlLoginEmail, RelativeLayout rlLoginFacebook, RelativeLayout rlLoginGithub, RelativeLayout rlLoginGoogle, RelativeLayout rlLoginImToken, RelativeLayout rlLoginLinkedin, RelativeLayout rlLoginMetamask, RelativeLayout rlLoginMicrosoft, RelativeLayout rlLoginPhantom, RelativeLayout rlLoginPhone, RelativeLayout rlLoginPrivateKey, RelativeLayout rlLoginRainbow, RelativeLayout rlLoginTelegram, RelativeLayout rlLoginTrust, RelativeLayout rlLoginTwitch, RelativeLayout rlLoginTwitter, RelativeLayout rlLoginWalletConnect) {
        // The 0 is the local observable field count given to ViewDataBinding, so this binding has
        // no slots for watching observable fields.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.evmView = evmView;
        this.solView = solView;
        this.rlLoginApple = rlLoginApple;
        this.rlLoginBitKeep = rlLoginBitKeep;
        this.rlLoginDiscord = rlLoginDiscord;
        this.rlLoginEmail = rlLoginEmail;
        this.rlLoginFacebook = rlLoginFacebook;
        this.rlLoginGithub = rlLoginGithub;
        this.rlLoginGoogle = rlLoginGoogle;
        this.rlLoginImToken = rlLoginImToken;
        this.rlLoginLinkedin = rlLoginLinkedin;
        this.rlLoginMetamask = rlLoginMetamask;
        this.rlLoginMicrosoft = rlLoginMicrosoft;
        this.rlLoginPhantom = rlLoginPhantom;
        this.rlLoginPhone = rlLoginPhone;
        this.rlLoginPrivateKey = rlLoginPrivateKey;
        this.rlLoginRainbow = rlLoginRainbow;
        this.rlLoginTelegram = rlLoginTelegram;
        this.rlLoginTrust = rlLoginTrust;
        this.rlLoginTwitch = rlLoginTwitch;
        this.rlLoginTwitter = rlLoginTwitter;
        this.rlLoginWalletConnect = rlLoginWalletConnect;
    }
}
