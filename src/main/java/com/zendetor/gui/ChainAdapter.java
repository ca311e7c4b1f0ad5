/*
 * Shows chains in a RecyclerView, one row per entry in chains, and reports a tapped chain to an
 * optional listener. onCreateViewHolder inflates a row, and ChainViewHolder looks up its three
 * views once. onBindViewHolder fills those views for a position: it sets the name text, loads an
 * icon through Coil, and shows a check mark only for the chain whose id equals selectedId.
 * selectedId is final, so the highlighted chain is fixed for the adapter's life.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import network.particle.chains.ChainInfo;

public final class ChainAdapter extends RecyclerView.Adapter {
    public final long selectedId;
    /**
     * The list is read on every bind and for the item count. It starts empty and callers fill or
     * replace it.
     */
    public List<ChainInfo> chains;
    public ChainSelectListener listener;
    public boolean stripMainnet;

    public ChainAdapter(long selectedId) {
        this.selectedId = selectedId;
        this.chains = new ArrayList();
    }

    public static final void onItemClick(ChainAdapter adapter, ChainInfo chainInfo, int i, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(chainInfo, "$chainInfo");
        ChainSelectListener listener = adapter.listener;
        // With no listener set, a tap does nothing.
        if (listener != null) {
            listener.onChainSelected(chainInfo);
        }
    }

    public void onBindViewHolder(ChainViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ChainInfo chainInfo = this.chains.get(i);
        // With stripMainnet set, the full name is shown unchanged. Otherwise each case-sensitive "
        // Mainnet" is removed, so "Alpha Mainnet" shows as "Alpha".
        if (this.stripMainnet) {
            String stringToSet = chainInfo.getFullname();
            viewHolder.tvChainName.setText(stringToSet);
        } else {
            String stringToSet = StringsKt.replace(chainInfo.getFullname(), " Mainnet", "", false);
            viewHolder.tvChainName.setText(stringToSet);
        }
        ImageView view = viewHolder.ivChainIcon;
        String iconUrl = ChainUtilsKt.getChainIcon(chainInfo);
        Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(iconUrl).target(view).build());
        // 0 is View.VISIBLE and 8 is View.GONE, so on unselected rows the mark takes no space.
        viewHolder.ivSelectStatus.setVisibility(this.selectedId == chainInfo.getId() ? 0 : 8);
        // The listener is set again on each bind, so a recycled row reports the chain at its
        // current position.
        viewHolder.itemView.setOnClickListener(view2 -> onItemClick(this, chainInfo, i, view2));
    }

    @Override
    public int getItemCount() {
        return this.chains.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // RecyclerView calls this untyped overload. The cast holds because every holder comes from
        // onCreateViewHolder.
        onBindViewHolder((ChainViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pn_item_chain_change, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ChainViewHolder(inflate);
    }

    public static final class ChainViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvChainName;
        public final ImageView ivChainIcon;
        public final ImageView ivSelectStatus;

        public ChainViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each lookup fails the null check and throws if the row layout lacks that id.
            View findViewById = view.findViewById(R.id.tvChainName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvChainName)");
            this.tvChainName = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.ivChainIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.ivChainIcon)");
            this.ivChainIcon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.ivSelectStatus);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.ivSelectStatus)");
            this.ivSelectStatus = (ImageView) findViewById3;
        }
    }
}
