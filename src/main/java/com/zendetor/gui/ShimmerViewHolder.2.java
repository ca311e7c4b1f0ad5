package com.zendetor.gui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for non-shimmer placeholder rows. It has no state of its own.
 */
public final class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(View itemView) {
        super(itemView);
    }

}
