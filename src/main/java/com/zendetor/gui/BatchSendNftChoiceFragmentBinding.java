/*
 * Holds the views of a data-binding layout as final fields, each set once by the generated
 * subclass through the constructor; the nested empty-state layout comes in as its own binding
 * rather than a plain view.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_batch_send_nft_choice_fragment binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BatchSendNftChoiceFragmentBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references at once.
     */
    public final Group layoutBottom;
    public final TextView tvNext;
    /**
     * An included layout's binding, not a view; reach its views through this object.
     */
    public final NoRecordCenterBinding noRecordCenter;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivSelectStatus;
    public final LinearLayoutCompat llAll;
    public final MaterialCardView mcvSend;
    public final RecyclerView rvNfts;
    public final TextView tvTitle;

    public BatchSendNftChoiceFragmentBinding(Object _bindingComponent, View _root, Group layoutBottom, TextView tvNext, NoRecordCenterBinding noRecordCenter, AppCompatImageView ivClose, AppCompatImageView ivSelectStatus, LinearLayoutCompat llAll, MaterialCardView mcvSend, RecyclerView rvNfts, TextView tvTitle) {
        // The 0 tells ViewDataBinding that this layout observes no local fields, so no observable
        // field slots are set up.
        super(_bindingComponent, _root, 0);
        this.layoutBottom = layoutBottom;
        this.tvNext = tvNext;
        this.noRecordCenter = noRecordCenter;
        this.ivClose = ivClose;
        this.ivSelectStatus = ivSelectStatus;
        this.llAll = llAll;
        this.mcvSend = mcvSend;
        this.rvNfts = rvNfts;
        this.tvTitle = tvTitle;
    }
}
