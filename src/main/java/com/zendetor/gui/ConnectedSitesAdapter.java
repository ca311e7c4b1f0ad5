/*
 * Lists WalletConnect sessions in a RecyclerView. Each row shows the site's URL or name and a
 * circular icon, plus a disconnect text that reports its session to the listener when tapped.
 * onCreateViewHolder inflates the row and the holder caches its three views. onBindViewHolder then
 * reads the session at that position from the public sites list and fills the views. The adapter
 * reads sites directly on every call, so whoever changes the list must notify the adapter
 * afterwards.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.walletconnect.android.Core;
import coil.ImageLoader;
import coil.transform.CircleCropTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedSitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; disconnect taps are then dropped.
     */
    public OnSiteClickListener listener;
    public List<com.walletconnect.sign.client.Sign.Model.Session> sites = new ArrayList<>();

    /**
     * Caches the icon, name and disconnect views so each row looks them up only once when it is
     * inflated.
     */
    public static final class SiteViewHolder extends RecyclerView.ViewHolder {
        public final TextView disconnectView;
        public final ImageView iconView;
        public final TextView nameView;

        public SiteViewHolder(View view) {
            super(view);
            // The checks here throw if the row layout lacks one of the expected ids.
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.ivIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.ivIcon)");
            this.iconView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvWalletName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tvWalletName)");
            this.nameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tvDiconnect);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tvDiconnect)");
            this.disconnectView = (TextView) findViewById3;
        }
    }

    /**
     * Receives the session of the row whose disconnect text was tapped.
     */
    public interface OnSiteClickListener {
        void onSiteClick(com.walletconnect.sign.client.Sign.Model.Session site);
    }

    @Override
    public int getItemCount() {
        return this.sites.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only creates SiteViewHolder instances.
        SiteViewHolder siteViewHolder = (SiteViewHolder) holder;
        com.walletconnect.sign.client.Sign.Model.Session site = this.sites.get(i);
        Core.Model.AppMetaData metaData = site.getMetaData();
        // Without metadata, both url and the name branch below are null, and the row text ends up
        // empty.
        CharSequence url = metaData != null ? metaData.getUrl() : null;
        String name;
        // Show the site name when no URL is known, otherwise the URL
        if (url == null || url.length() == 0) {
            Core.Model.AppMetaData nameData = site.getMetaData();
            name = nameData != null ? nameData.getName() : null;
        } else {
            Core.Model.AppMetaData urlData = site.getMetaData();
            name = urlData != null ? urlData.getUrl() : null;
        }
        siteViewHolder.nameView.setText(name);
        // icons.get(0) throws on an empty icon list; the catch below then loads the bundled
        // favicon instead of leaving the icon stale.
        try {
            ImageView imageView = ((SiteViewHolder) holder).iconView;
            // Stays null when metadata or its icon list is missing, and the null is still passed
            // to the request.
            String iconUrl = null;
            Core.Model.AppMetaData iconData = site.getMetaData();
            if (iconData != null) {
                List<String> icons = iconData.getIcons();
                if (icons != null) {
                    iconUrl = icons.get(0);
                }
            }
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext()).data(iconUrl).target(imageView);
            // The same empty-favicon drawable is used while loading and when the load fails.
            request.placeholder(R.drawable.pn_fav_empty);
            request.error(R.drawable.pn_fav_empty);
            request.placeholder(R.drawable.pn_fav_empty);
            // Crops every icon to a circle, including the fallback below.
            request.transformations(new CircleCropTransformation());
            imageLoader.enqueue(request.build());
        } catch (Exception e) {
            e.printStackTrace();
            ImageView fallbackView = siteViewHolder.iconView;
            Integer valueOf = Integer.valueOf(R.drawable.pn_fav_empty);
            ImageLoader fallbackLoader = Coil.imageLoader(fallbackView.getContext());
            ImageRequest.Builder fallbackRequest = new ImageRequest.Builder(fallbackView.getContext()).data(valueOf).target(fallbackView);
            fallbackRequest.transformations(new CircleCropTransformation());
            fallbackLoader.enqueue(fallbackRequest.build());
        }
        // Each bind creates a new action that captures the session at this position, so a recycled
        // holder reports its current row.
        final class DisconnectClickAction extends Lambda implements Function1 {
            DisconnectClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                // The listener is read at tap time, so a listener assigned after binding still
                // receives the tap.
                OnSiteClickListener siteClickListener = ConnectedSitesAdapter.this.listener;
                if (siteClickListener != null) {
                    siteClickListener.onSiteClick(site);
                }
                // Function1 needs a return value, and Unit stands for none.
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setSafeClickListener(siteViewHolder.disconnectView, new DisconnectClickAction());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.pn_item_connected_site, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "v");
        return new SiteViewHolder(view);
    }
}
