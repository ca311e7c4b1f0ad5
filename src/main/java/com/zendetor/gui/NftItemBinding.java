/*
 * Data-binding base for one NFT tile in a wallet list: a card holding a container and an image.
 * Its three bound variables are set only through the abstract setters, which a generated
 * implementation fills in. inflateItem is the entry point that creates the binding from the
 * pn_item_wallet_nft layout.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import androidx.databinding.DataBindingUtil;

public abstract class NftItemBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final RelativeLayout container;
    public final ImageView icon;
    /**
     * Bound variables. They are held here but written only by the subclass through the setters
     * below.
     */
    public NftInfoHolder item;
    public NftInfo nftInfo;
    public NftInfoPagingViewModel walletItem;

    public NftItemBinding(Object obj, View view, ImageView imageView, MaterialCardView materialCardView, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.icon = imageView;
        this.card = materialCardView;
        this.container = relativeLayout;
    }

    /**
     * attachToParent is false, so a RecyclerView can attach the returned root itself. The default
     * binding component is used for any binding adapters.
     */
    public static NftItemBinding inflateItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (NftItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_nft, viewGroup, false, component);
    }

    /**
     * Setters pass the value to the layout's expressions when bindings next run.
     */
    public abstract void setNftInfo(NftInfo nftInfo);

    public abstract void setItem(NftInfoHolder nftInfoHolder);

    public abstract void setWalletItem(NftInfoPagingViewModel nftInfoPagingViewModel);
}
