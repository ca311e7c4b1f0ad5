/*
 * Data-binding class for an EVM transaction detail screen, bound to one TransInfoEvm variable. The
 * constructor maps 33 view slots, passes most of them to the base class, keeps contentLayout and
 * titleText itself, and binds an optional child view. setTransInfo stores the value, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits under a lock
 * and derives the visibility of the action row and content layout from the status. It also writes
 * the lowercased hash and the status text. The copy-on-click handler is attached only on a full
 * invalidate, bit 0x2.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionDetailBinding extends TransactionDetailBindingBase {

    /**
     * Slots 0 to 5 have no entry here. The constructor reads slot 0 as the root FrameLayout, 2 as
     * contentLayout, 4 as titleText and 5 as an optional child view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcvCancel, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.lottieLoadingCancel, 8);
        sViewsWithIds.put(R.id.mcvSpeedUp, 9);
        sViewsWithIds.put(R.id.tvSpeedUp, 10);
        sViewsWithIds.put(R.id.lottieLoadingSpeedUp, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
        sViewsWithIds.put(R.id.ivQueryDetail, 14);
        sViewsWithIds.put(R.id.tvTransTitle, 15);
        sViewsWithIds.put(R.id.tvTransTime, 16);
        sViewsWithIds.put(R.id.rvDeserialize, 17);
        sViewsWithIds.put(R.id.llFrom, 18);
        sViewsWithIds.put(R.id.tvFrom, 19);
        sViewsWithIds.put(R.id.mcvFromAddressName, 20);
        sViewsWithIds.put(R.id.tvFromAddressName, 21);
        sViewsWithIds.put(R.id.tvFromAddress, 22);
        sViewsWithIds.put(R.id.imageView2, 23);
        sViewsWithIds.put(R.id.llTo, 24);
        sViewsWithIds.put(R.id.tvTo, 25);
        sViewsWithIds.put(R.id.mcvToAddressName, 26);
        sViewsWithIds.put(R.id.tvToAddressName, 27);
        sViewsWithIds.put(R.id.tvToAddress, 28);
        sViewsWithIds.put(R.id.rlNonce, 29);
        sViewsWithIds.put(R.id.tvNonce, 30);
        sViewsWithIds.put(R.id.rlGasFee, 31);
        sViewsWithIds.put(R.id.tvGasFee, 32);
    }
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;

    public TransactionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length, covering slots 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[8]
            , (LottieAnimationView) bindings[11]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[20]
            , (MaterialCardView) bindings[9]
            , (MaterialCardView) bindings[26]
            , (RelativeLayout) bindings[29]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        // Clears the tags the mapping step used to find these views, so they are not left on the
        // views.
        this.llActions.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        Object childBinding;
        childBinding = bindings[5];
        // Slot 5 may be null, and in that case no child is bound.
        if (childBinding != null) {
            ViewUtils.bind((View) childBinding);
        }
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view and attaches
        // the copy handler.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped. Every later test checks
                // 0x3, which still covers the pending change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id passed to notifyPropertyChanged in setTransInfo. Any other id is reported
        // as not handled.
        if (26 == variableId) {
            setTransInfo((TransInfoEvm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTransInfo(@Nullable TransInfoEvm TransInfo) {
        this.mTransInfo = TransInfo;
        synchronized(this) {
            // Bit 0x1 marks a new transInfo. The lock is the same one executeBindings holds while
            // it reads and clears the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags together, so a change made during binding sets bits again
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransInfoEvm TransInfo = this.mTransInfo;
        int actionsVisibility = View.GONE;
        String transHashToLowerCase = null;
        boolean showActions = true;
        int status;
        boolean statusIsZero;
        int hashLayoutVisibility;

        // 0x3 means either transInfo changed or a full rebind is pending. Only then are the hash
        // and status read.
        if ((dirtyFlags & 0x3L) != 0) {
            String transHash;
            Integer evmStatus;
            if (TransInfo != null) {
                transHash = TransInfo.getHash();
                evmStatus = TransInfo.getStatus();
            } else {
                transHash = null;
                evmStatus = null;
            }
            if (transHash != null) {
                transHashToLowerCase = transHash.toLowerCase();
            }
            // safeUnbox turns a null status, including the one from a null transInfo, into 0.
            status = ViewDataBinding.safeUnbox(evmStatus);
            statusIsZero = status == 0;
            if (statusIsZero) {
                // These bits record which branch was taken. Only 0x10 is read afterwards.
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            // Status 0 hides contentLayout with GONE, and any other status shows it.
            hashLayoutVisibility = statusIsZero ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never written to views, because the writes below also require
            // 0x3.
            hashLayoutVisibility = View.VISIBLE;
            status = 0;
            statusIsZero = false;
        }
        // Example: status 1 sets 0x10 and gives true. Status 0 sets 0x20 instead, so the result is
        // false. Status 2 sets 0x10 but fails the equality, so it is false too.
        boolean statusIsOne = (dirtyFlags & 0x10L) != 0 && status == 1;
        if ((dirtyFlags & 0x3L) != 0) {
            // the action row is shown for status 0 or 1
            if (!statusIsZero) {
                // Example: a null transInfo unboxes to 0, which keeps showActions true, so the
                // action row is shown and the content layout hidden.
                showActions = statusIsOne;
            }
            // 0x8 and 0x4 are set here but never read later.
            dirtyFlags |= showActions ? 0x8L : 0x4L;
            if (showActions) {
                actionsVisibility = View.VISIBLE;
            }
        } else {
            actionsVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes run together whenever transInfo changes or a full rebind is pending.
            this.llActions.setVisibility(actionsVisibility);
            this.contentLayout.setVisibility(hashLayoutVisibility);
            // A null hash, or a null transInfo, passes null to the text adapter.
            TextViewBindingAdapter.setText(this.titleText, transHashToLowerCase);
            // Receives the whole transInfo, even when it is null, and decides the status text
            // itself.
            TransactionViewBinder.setStatusText(this.tvStatus, TransInfo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind from invalidateAll or the initial all-ones flags, so a
            // new transInfo alone does not attach the handler again.
            ClipboardKt.enableCopyOnClick(this.titleText);
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true and the first executeBindings runs
     * every branch.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
