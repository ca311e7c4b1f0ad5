/*
 * Gives the token search screen typed access to its views: the back and clear icons, the search
 * field and its card, the token list, the switch that hides suspicious tokens with its row, the
 * add-custom row, the content layout and the binding of an included empty-state layout. A
 * data-binding subclass looks them up and passes them in constructor order; each field is final
 * and set once, so the screen reads them without any lookups of its own.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.PnSwitch;

/**
 * Base of the pn_activity_wallet_search_tokens binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class WalletSearchTokensBinding extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatEditText etSearch;
    /**
     * This is a nested binding rather than a view, so the included layout's own views are reached
     * through it.
     */
    public final NoRecordViewBinding includedBinding;
    public final ImageView ivClear;
    public final PnSwitch ivHiddenSuspiciousToken;
    public final MaterialCardView cardSearch;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAddCustom;
    public final RelativeLayout rlHiddenToken;
    public final RelativeLayout contentLayout;

    public WalletSearchTokensBinding(Object _bindingComponent, View _root, AppCompatImageView ivBack, AppCompatEditText etSearch, NoRecordViewBinding includedBinding, ImageView ivClear, PnSwitch ivHiddenSuspiciousToken, MaterialCardView cardSearch, RecyclerView recyclerView, RelativeLayout rlAddCustom, RelativeLayout rlHiddenToken, RelativeLayout contentLayout) {
        // The 0 is the count of observable local fields, so this base tracks none.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.includedBinding = includedBinding;
        this.ivClear = ivClear;
        this.ivHiddenSuspiciousToken = ivHiddenSuspiciousToken;
        this.cardSearch = cardSearch;
        this.recyclerView = recyclerView;
        this.rlAddCustom = rlAddCustom;
        this.rlHiddenToken = rlHiddenToken;
        this.contentLayout = contentLayout;
    }
}
