/*
 * Recycler view holder for a wallet title row. It looks up R.id.tvWalletTitle once at construction
 * and keeps the view, so binding code can set text without searching again. A view without that id
 * fails the non-null check and throws.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTitleHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public WalletTitleHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvWalletTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvWalletTitle)");
        titleView = (TextView) findViewById;
    }

}
