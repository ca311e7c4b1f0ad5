/*
 * Data binding for a send-token screen that maps 25 view slots into SendTokenBindingBase and binds
 * one string to etAddress. setVariable or setAddress stores the address and sets a dirty bit,
 * requestRebind schedules executeBindings, and that method snapshots and clears the flags under
 * the lock, writing the text only when the address bit or the full-invalidation bit is set.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SendTokenBinding extends SendTokenBindingBase {
    /**
     * Layout ids fill slots 3 to 24; slot 0 is the root FrameLayout, slot 1 a TextView and slot 2
     * an optional view passed to ViewUtils.bind.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.toolbar, 3);
        idToIndex.put(R.id.ivClose, 4);
        idToIndex.put(R.id.tv_title, 5);
        idToIndex.put(R.id.rlToken, 6);
        idToIndex.put(R.id.ivToken, 7);
        idToIndex.put(R.id.mcvTo, 8);
        idToIndex.put(R.id.iv_address_book, 9);
        idToIndex.put(R.id.iv_scan, 10);
        idToIndex.put(R.id.etAddress, 11);
        idToIndex.put(R.id.tv_recent, 12);
        idToIndex.put(R.id.tv_click_to_add, 13);
        idToIndex.put(R.id.tv_amount, 14);
        idToIndex.put(R.id.tvSendCoinMax, 15);
        idToIndex.put(R.id.mcvAmount, 16);
        idToIndex.put(R.id.etSendAmount, 17);
        idToIndex.put(R.id.sendCoinUsd, 18);
        idToIndex.put(R.id.tv_txt_free, 19);
        idToIndex.put(R.id.tv_free_coin, 20);
        idToIndex.put(R.id.tvFreeUsd, 21);
        idToIndex.put(R.id.mcvSend, 22);
        idToIndex.put(R.id.tvSend, 23);
        idToIndex.put(R.id.lottieLoading, 24);
    }

    public SendTokenBinding(DataBindingComponent bindingComponent, View root) {
        // 25 covers slots 0 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, idToIndex));
    }

    public SendTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatEditText) bindings[11],
                (EditText) bindings[17],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[10],
                (ImageView) bindings[7],
                (LottieAnimationView) bindings[24],
                (MaterialCardView) bindings[16],
                (MaterialCardView) bindings[22],
                (MaterialCardView) bindings[8],
                (RelativeLayout) bindings[6],
                (TextView) bindings[18],
                (TextView) bindings[13],
                (TextView) bindings[21],
                (TextView) bindings[12],
                (TextView) bindings[15],
                (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        if (bindings[2] != null) {
            ViewUtils.bind((View) bindings[2]);
        }

        // Tags on the root and on etAddress are cleared after mapping, before setRootTag tags the
        // root with this binding.
        this.etAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 8 marks everything dirty; together with address bit 4 it forms the mask 12
            // that executeBindings tests.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 22 and 13 are accepted with casts to TokenInfoJoinSplTokenRates and String, id 23
        // goes through setAddress, and any other id returns false.
        if (22 == variableId) {
            TokenInfoJoinSplTokenRates balance = (TokenInfoJoinSplTokenRates) value;
        } else if (13 == variableId) {
            String isTips = (String) value;
        } else if (23 == variableId) {
            this.setAddress((String) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setAddress(String Address) {
        this.address = Address;
        synchronized (this) {
            // Bit value 4 marks the address as changed; ORing keeps a pending full invalidation.
            dirtyFlags |= 4L;
        }

        // Observers are notified with id 23, the same id that setVariable routes here, before the
        // rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final void executeBindings() {
        long dirtyFlags;
        String address;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        address = this.address;
        // After setAddress alone the flags are 4, and 4 & 12 = 4, so etAddress gets the text; with
        // flags 0 nothing is written.
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(etAddress, address);
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
