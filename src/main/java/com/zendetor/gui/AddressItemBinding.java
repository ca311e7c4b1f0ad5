/*
 * Binds one address-book row: an AddressInfo passed through setAddressInfo or setVariable sets a
 * dirty bit and requests a rebind, and executeBindings later pushes it into the identicon, the
 * card and the two text views. Dirty bits live in mDirtyFlags, guarded by synchronizing on the
 * binding, so executeBindings can read and clear them in one step. Position and search text are
 * accepted but never stored.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import com.zendetor.gui.view.BlockiesIdenticon;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AddressItemBinding extends AbstractAddressItemBinding {

    // 0x2: address info changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public final MaterialCardView cardView;
    public final TextView nameView;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    public AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BlockiesIdenticon) bindings[1], (TextView) bindings[2]);
        this.avatar.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setPosition() {}

    @Override
    public final void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
        // Setting the bit under the lock keeps it from being lost between the read and the reset
        // in executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setSearchText() {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together; a setter that runs after this block sets fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddressInfo addressInfo = this.addressInfo;
        // 0xa joins 0x2 and 0x8, so either a new AddressInfo or a full rebind refreshes every
        // view; flags of 0x2 give a nonzero mask.
        long addressInfoDirty = dirtyFlags & 0xaL;
        String addressInfoAddress = null;
        String addressInfoName;
        if (addressInfoDirty != 0L && addressInfo != null) {
            addressInfoName = addressInfo.getName();
            addressInfoAddress = addressInfo.getAddress();
        } else {
            addressInfoName = null;
        }

        if (addressInfoDirty != 0L) {
            this.avatar.setAddress(addressInfoAddress);
            MaterialCardView cardView = this.cardView;
            AddressBookFragment.AddressItemActions.bindCard(cardView, addressInfo);
            TextViewBindingAdapter.setText(nameView, addressInfoName);
            TextView addressText = this.addressText;
            // A dirty pass needs a non-null AddressInfo with a non-null address; otherwise the
            // address stays null and this check throws before setText.
            Intrinsics.checkNotNullParameter(addressText, "textView");
            Intrinsics.checkNotNullParameter(addressInfoAddress, "address");
            addressText.setText(AddressFormatter.ellipsizeMiddle(addressInfoAddress, 5));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // IDs 18 and 27 are reported as handled without keeping the value; only ID 1 reaches
        // setAddressInfo.
        boolean variableSet = true;
        if (18 == variableId) {
            Integer position = (Integer) variable;
        } else if (1 == variableId) {
            setAddressInfo((AddressInfo) variable);
        } else if (27 == variableId) {
            CheckableItem searchText = (CheckableItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
