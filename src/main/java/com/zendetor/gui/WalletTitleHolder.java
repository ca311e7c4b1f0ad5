package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.walletconnect.sx1;

/**
 * Holds the wallet-title text of one list row.
 */
public final class WalletTitleHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public WalletTitleHolder(View view) {
        super(view);
        sx1.g(view, "view");
        View findViewById = view.findViewById(R.id.tvWalletTitle);
        // Throws if the layout lacks tvWalletTitle.
        sx1.f(findViewById, "view.findViewById(R.id.tvWalletTitle)");
        titleView = (TextView) findViewById;
    }

}
