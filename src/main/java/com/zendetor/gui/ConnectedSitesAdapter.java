package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.walletconnect.android.Core;
import com.walletconnect.at1;
import com.walletconnect.az;
import com.walletconnect.be1;
import com.walletconnect.bg2;
import com.walletconnect.f20;
import com.walletconnect.gt1;
import com.walletconnect.i95;
import com.walletconnect.sx1;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists connected sites; a tap on a row's disconnect text is passed to the listener with that
 * site.
 */
public final class ConnectedSitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnSiteClickListener listener;
    public List<com.walletconnect.sign.client.a.l> sites = new ArrayList<>();

    public static final class SiteViewHolder extends RecyclerView.ViewHolder {
        public final TextView disconnectView;
        public final ImageView iconView;
        public final TextView nameView;

        public SiteViewHolder(View view) {
            super(view);
            sx1.g(view, "view");
            View findViewById = view.findViewById(R.id.ivIcon);
            sx1.f(findViewById, "view.findViewById(R.id.ivIcon)");
            this.iconView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvWalletName);
            sx1.f(findViewById2, "view.findViewById(R.id.tvWalletName)");
            this.nameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tvDiconnect);
            sx1.f(findViewById3, "view.findViewById(R.id.tvDiconnect)");
            this.disconnectView = (TextView) findViewById3;
        }
    }

    public interface OnSiteClickListener {
        void onSiteClick(com.walletconnect.sign.client.a.l site);
    }

    @Override
    public int getItemCount() {
        return this.sites.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        sx1.g(holder, "holder");
        SiteViewHolder siteViewHolder = (SiteViewHolder) holder;
        com.walletconnect.sign.client.a.l site = this.sites.get(i);
        Core.Model.AppMetaData metaData = site.a();
        CharSequence url = metaData != null ? metaData.getUrl() : null;
        String name;
        // Show the site name when no URL is known, otherwise the URL
        if (url == null || url.length() == 0) {
            Core.Model.AppMetaData nameData = site.a();
            name = nameData != null ? nameData.getName() : null;
        } else {
            Core.Model.AppMetaData urlData = site.a();
            name = urlData != null ? urlData.getUrl() : null;
        }
        siteViewHolder.nameView.setText(name);
        try {
            ImageView imageView = ((SiteViewHolder) holder).iconView;
            String iconUrl = null;
            Core.Model.AppMetaData iconData = site.a();
            if (iconData != null) {
                List<String> icons = iconData.getIcons();
                if (icons != null) {
                    // Only the first icon is used. An empty list throws here and falls to the
                    // placeholder in the catch block.
                    iconUrl = icons.get(0);
                }
            }
            at1 imageLoader = f20.a(imageView.getContext());
            gt1.a request = new gt1.a(imageView.getContext()).b(iconUrl).p(imageView);
            request.f(R.drawable.pn_fav_empty);
            request.d(R.drawable.pn_fav_empty);
            request.f(R.drawable.pn_fav_empty);
            request.s(new az());
            imageLoader.c(request.a());
        } catch (Exception e) {
            e.printStackTrace();
            ImageView fallbackView = siteViewHolder.iconView;
            Integer valueOf = Integer.valueOf(R.drawable.pn_fav_empty);
            at1 fallbackLoader = f20.a(fallbackView.getContext());
            gt1.a fallbackRequest = new gt1.a(fallbackView.getContext()).b(valueOf).p(fallbackView);
            fallbackRequest.s(new az());
            fallbackLoader.c(fallbackRequest.a());
        }
        final class DisconnectClickAction extends bg2 implements be1 {
            DisconnectClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                sx1.g((View) o, "it");
                OnSiteClickListener siteClickListener = ConnectedSitesAdapter.this.listener;
                if (siteClickListener != null) {
                    // The site captured at bind time is reported, so the listener gets the row's
                    // site even if the list changes later.
                    siteClickListener.onSiteClick(site);
                }
                return i95.a;
            }
        }
        // The safe click wrapper is used for disconnect, so a fast repeat tap is not sent twice.
        ViewExtensionsKt.setSafeClickListener(siteViewHolder.disconnectView, new DisconnectClickAction());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        sx1.g(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.pn_item_connected_site, viewGroup, false);
        sx1.f(view, "v");
        return new SiteViewHolder(view);
    }
}
