/*
 * RecyclerView holder for a title row that looks up tvWalletTitle once at construction, so binding
 * code can set its text directly.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvWalletTitle;

    public WalletTitleViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvWalletTitle);
        // Throws at construction if the view lacks that id, rather than failing later on bind.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvWalletTitle)");
        this.tvWalletTitle = (TextView) findViewById;
    }
}
