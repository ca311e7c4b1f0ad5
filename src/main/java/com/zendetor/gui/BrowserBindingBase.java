/*
 * Holds the views of an in-app browser page. The toolbar has back, close and home controls, a
 * title, a favicon, the chain name and an address identicon. The PnWebView comes with a progress
 * bar and a pull-to-refresh layout, and a home layout holds a search bar and a popular DApps list.
 * There is also an error container wrapping an included NoRecordCenterBinding. A subclass passes
 * these views once to the constructor. The three getters return the same objects under the names
 * callers use for the web view and the error page.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendetor.gui.view.BlockiesIdenticon;
import com.zendetor.gui.view.PnWebView;

/**
 * Base of the pn_fragment_deep_browser binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BrowserBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final PnWebView browser;
    public final AppCompatButton ivHome;
    public final TextView tvChainName;
    public final AppCompatImageView ivClose;
    /**
     * An included layout arrives as its own binding object rather than as a View, so its inner
     * views are reached through that binding's fields.
     */
    public final NoRecordCenterBinding pnViewNoRecord;
    public final BlockiesIdenticon ivAddressIcon;
    public final ImageView ivFavicon;
    public final AppCompatImageView ivIcon;
    public final LinearLayout titleContainer;
    public final CoordinatorLayout llSearch;
    /**
     * Despite the iv prefix, this is a LinearLayout, not an image view.
     */
    public final LinearLayout ivSearch;
    public final MaterialCardView popularDAppsLayout;
    public final ProgressBar progressBar;
    public final RecyclerView popularDAppsList;
    public final RelativeLayout noRecordContainer;
    public final RelativeLayout homeLayout;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar titleBar;
    public final TextView tvTitle;

    /**
     * Positional order must match the subclass call. The AppCompatImageView parameters ivBack,
     * ivClose and ivIcon share a type, so swapping them compiles without error.
     */
    public BrowserBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivBack, PnWebView browser, AppCompatButton ivHome, TextView tvChainName, AppCompatImageView ivClose, NoRecordCenterBinding pnViewNoRecord, BlockiesIdenticon ivAddressIcon, ImageView ivFavicon, AppCompatImageView ivIcon, LinearLayout titleContainer, CoordinatorLayout llSearch, LinearLayout ivSearch, MaterialCardView popularDAppsLayout, ProgressBar progressBar, RecyclerView popularDAppsList, RelativeLayout noRecordContainer, RelativeLayout homeLayout, SmartRefreshLayout refreshLayout, Toolbar titleBar, TextView tvTitle) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.browser = browser;
        this.ivHome = ivHome;
        this.tvChainName = tvChainName;
        this.ivClose = ivClose;
        this.pnViewNoRecord = pnViewNoRecord;
        this.ivAddressIcon = ivAddressIcon;
        this.ivFavicon = ivFavicon;
        this.ivIcon = ivIcon;
        this.titleContainer = titleContainer;
        this.llSearch = llSearch;
        this.ivSearch = ivSearch;
        this.popularDAppsLayout = popularDAppsLayout;
        this.progressBar = progressBar;
        this.popularDAppsList = popularDAppsList;
        this.noRecordContainer = noRecordContainer;
        this.homeLayout = homeLayout;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    /** The page's WebView. */
    public PnWebView getWebView() {
        // Returns the object held in the browser field itself, with no lookup.
        return browser;
    }

    /** The error page: the container of the included title-and-subtitle view. */
    public RelativeLayout getErrorLayout() {
        // Same object as the noRecordContainer field.
        return noRecordContainer;
    }

    /** The included view that shows the error title and subtitle. */
    public NoRecordCenterBinding getErrorView() {
        // Same object as the pnViewNoRecord field.
        return pnViewNoRecord;
    }
}
