/*
 * Holds the views of a chain choice screen used with private key login: a back icon, two
 * selectable cards and a check mark for each. The constructor stores them once in final fields.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_activity_private_key_login_select_chain binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ChainSelectBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivOtherChainChecked;
    public final AppCompatImageView ivFirstChainChecked;
    public final MaterialCardView rlChainEvm;
    public final MaterialCardView rlChainSol;

    /**
     * The check marks come other-first, then first, and the cards come rlChainEvm, then
     * rlChainSol. Each pair shares a type, so a swapped call compiles and marks the wrong choice.
     */
    public ChainSelectBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivBack, AppCompatImageView ivOtherChainChecked, AppCompatImageView ivFirstChainChecked, MaterialCardView rlChainEvm, MaterialCardView rlChainSol) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivOtherChainChecked = ivOtherChainChecked;
        this.ivFirstChainChecked = ivFirstChainChecked;
        this.rlChainEvm = rlChainEvm;
        this.rlChainSol = rlChainSol;
    }
}
