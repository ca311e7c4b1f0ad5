/*
 * Binds an NFT list row: a name text, a 3D badge whose visibility follows is3d, and a container
 * click that pushes the bound NftInfo into the wallet view model's nftInfos value. Three variables
 * (item, walletItem, nftInfo) each set their own dirty bit, and bit 8 means a full invalidation.
 * executeBindings takes the name and 3D flag from NftInfoHolder's static nftInfo and nftName
 * fields once the bound holder is non-null. Only item changes views; walletItem and nftInfo are
 * read at click time.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NftIconItemBinding extends NftItemBinding implements BindingClickListener.ClickHandler {
    public long dirtyFlags;
    public final AppCompatImageView ivIcon;
    public final BindingClickListener clickListener;
    public final TextView tvNftName;
    /**
     * Views located by layout id rather than by binding tag; mapBindings places mcvIcon at slot 3
     * and ivIcon at slot 4.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    public NftIconItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_TO_INDEX));
    }

    public NftIconItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base class receives the slot-4 image, the slot-3 card and the slot-0 root container,
        // in that order.
        super(dataBindingComponent, view, (ImageView) bindings[4], (MaterialCardView) bindings[3], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.ivIcon = (AppCompatImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvNftName = (TextView) bindings[2];
        this.tvNftName.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        // One listener per binding, with this binding as its handler; the same instance is reused
        // when the container's click is wired in executeBindings.
        this.clickListener = new BindingClickListener(this);
        invalidateAll();
    }

    static {
        VIEW_ID_TO_INDEX.put(R.id.mcvIcon, 3);
        VIEW_ID_TO_INDEX.put(R.id.ivIcon, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 11, 27 and 28 map to item, walletItem and nftInfo; unknown ids return false.
        if (11 == variableId) {
            setItem((NftInfoHolder) variable);
        } else if (27 == variableId) {
            setWalletItem((NftInfoPagingViewModel) variable);
        } else if (28 != variableId) {
            return false;
        } else {
            setNftInfo((NftInfo) variable);
        }
        return true;
    }

    @Override // com.zendetor.gui.NftItemBinding
    public final void setItem(NftInfoHolder nftInfoHolder) {
        this.item = nftInfoHolder;
        synchronized (this) {
            // Item is bit 2, tested through mask 10; the bits for walletItem (1) and nftInfo (4)
            // are tested by no mask, so those setters trigger a rebind that changes no view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // com.zendetor.gui.NftItemBinding
    public final void setWalletItem(NftInfoPagingViewModel nftInfoPagingViewModel) {
        this.walletItem = nftInfoPagingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override // com.zendetor.gui.NftItemBinding
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override // com.zendetor.gui.BindingClickListener.ClickHandler
    public final void onClick() {
        // Fields are read when the click happens, so a later setWalletItem or setNftInfo takes
        // effect without a rebind.
        NftInfoPagingViewModel walletItem = this.walletItem;
        NftInfo nftInfo = this.nftInfo;
        // Without a wallet view model the click does nothing; with one, a null nftInfo fails the
        // null check before setValue.
        if ((walletItem != null ? 1 : 0) != 0) {
            Intrinsics.checkNotNullParameter(nftInfo, "nft");
            walletItem.nftInfos.setValue(nftInfo);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NftInfoHolder nftInfoHolder = this.item;
        // Mask 10 is item (2) or all (8).
        long dirtyItem = j & 10;
        String nftName = null;
        int iconVisibility = 0;
        if (dirtyItem != 0) {
            boolean is3d;
            if (nftInfoHolder != null) {
                NftInfo nftInfo = NftInfoHolder.nftInfo;
                if (nftInfo == null) {
                    // This call throws, so the null assignment after it never runs and the bind
                    // stops with an exception when the static nftInfo is unset.
                    Intrinsics.throwUninitializedPropertyAccessException("nftInfo");
                    nftInfo = null;
                }
                is3d = nftInfo.is3d();
                String holderName = NftInfoHolder.nftName;
                if (holderName != null) {
                    nftName = holderName;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("name");
                }
            } else {
                // A null holder gives is3d false and a null name, so the badge is hidden and the
                // name text is cleared.
                is3d = false;
            }
            if (dirtyItem != 0) {
                if (is3d) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (!is3d) {
                // 8 is View.GONE; the badge keeps the default 0 (VISIBLE) only for 3D items.
                iconVisibility = 8;
            }
        }
        if ((j & 10) != 0) {
            this.ivIcon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.tvNftName, nftName);
        }
        // The click handler is wired only on a full invalidation, wrapped in ViewClickHandler and
        // attached through setSafeClickListener.
        if ((j & 8) != 0) {
            RelativeLayout view = this.container;
            BindingClickListener listener = this.clickListener;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(listener, "func");
            ViewExtensionsKt.setSafeClickListener(view, new ViewClickHandler(listener));
        }
    }
}
