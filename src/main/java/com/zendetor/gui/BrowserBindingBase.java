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
    public final AppCompatButton homeLayout;
    public final TextView tvChainName;
    public final AppCompatImageView ivClose;
    public final NoRecordViewBinding pnViewNoRecord;
    public final BlockiesIdenticon ivAddressIcon;
    public final ImageView ivFavicon;
    public final AppCompatImageView ivIcon;
    public final LinearLayout popularDAppsLayout;
    public final CoordinatorLayout llSearch;
    public final LinearLayout titleContainer;
    public final MaterialCardView noRecordContainer;
    public final ProgressBar progressBar;
    public final RecyclerView errorView;
    public final RelativeLayout view15;
    public final RelativeLayout errorLayout;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    public BrowserBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivBack, PnWebView browser, AppCompatButton homeLayout, TextView tvChainName, AppCompatImageView ivClose, NoRecordViewBinding pnViewNoRecord, BlockiesIdenticon ivAddressIcon, ImageView ivFavicon, AppCompatImageView ivIcon, LinearLayout popularDAppsLayout, CoordinatorLayout llSearch, LinearLayout titleContainer, MaterialCardView noRecordContainer, ProgressBar progressBar, RecyclerView errorView, RelativeLayout view15, RelativeLayout errorLayout, SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.browser = browser;
        this.homeLayout = homeLayout;
        this.tvChainName = tvChainName;
        this.ivClose = ivClose;
        this.pnViewNoRecord = pnViewNoRecord;
        this.ivAddressIcon = ivAddressIcon;
        this.ivFavicon = ivFavicon;
        this.ivIcon = ivIcon;
        this.popularDAppsLayout = popularDAppsLayout;
        this.llSearch = llSearch;
        this.titleContainer = titleContainer;
        this.noRecordContainer = noRecordContainer;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.view15 = view15;
        this.errorLayout = errorLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
