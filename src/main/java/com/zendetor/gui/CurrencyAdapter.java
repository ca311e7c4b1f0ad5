/*
 * Shows currencies in a RecyclerView with one row per entry, and shows a check image only on the
 * row equal to the fiat coin ParticleNetwork currently reports. onCreateViewHolder inflates the
 * row and caches its two views, and onBindViewHolder fills them and sets a click handler that
 * passes the row's currency to listener. The list and the listener are public fields set by the
 * caller, and the adapter itself never notifies on changes.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.base.CurrencyEnum;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyAdapter extends RecyclerView.Adapter {
    public CurrencyListener listener;
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    public List<? extends CurrencyEnum> currencies = new ArrayList<>();

    /**
     * Static target of the row click lambda. With no listener set, the click is ignored. The
     * position and view arguments are unused.
     */
    public static final void onItemClick(CurrencyAdapter this$0, CurrencyEnum currency, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currency, "$currency");
        CurrencyListener listener = this$0.listener;
        if (listener != null) {
            listener.onCurrencySelected(currency);
        }
    }

    public final void onBindViewHolder(CurrencyViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        CurrencyEnum currency = this.currencies.get(position);
        // 0 is View.VISIBLE and 8 is View.GONE, so rows that are not selected take no space for
        // the mark.
        viewHolder.ivSelectStatus.setVisibility(currency == ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE) ? 0 : 8);
        viewHolder.tvCurrency.setText(currency.name());
        // The lambda captures this row's currency, so when a holder is reused, binding replaces
        // the listener with one for the new currency.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(this, currency, position, view));
    }

    @Override
    public final int getItemCount() {
        return this.currencies.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        onBindViewHolder((CurrencyViewHolder) viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pn_item_currency, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CurrencyViewHolder(view);
    }

    public static final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvCurrency;
        public final ImageView ivSelectStatus;

        public CurrencyViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvCurrency);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvCurrency)");
            tvCurrency = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.ivSelectStatus);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.ivSelectStatus)");
            ivSelectStatus = (ImageView) findViewById2;
        }
    }
}
