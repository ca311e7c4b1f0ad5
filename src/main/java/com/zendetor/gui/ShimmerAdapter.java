/*
 * Fills a RecyclerView with itemCount data-less placeholder rows, which can be wrapped in an
 * animated shimmer. Callers set the count, a layout resource in viewType or a repeating set of
 * layouts in viewTypes, and the shimmer colour, angle and duration through the setters before the
 * list is shown. Creation reads those fields to inflate rows, and binding applies the shimmer
 * settings and starts the animation. Item ids equal positions.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.view.ShimmerLayout;

public final class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int itemCount;
    public int viewType;
    /**
     * When this array is non-empty, row layouts cycle through it by position. A null or empty
     * array falls back to viewType.
     */
    public int[] viewTypes;
    public int shimmerColor;
    public boolean shimmerEnabled;
    public int shimmerDuration;
    public int shimmerAngle;

    public final void clearViewTypes() {
        this.viewTypes = null;
    }

    public final void setItemCount(int count) {
        this.itemCount = count;
    }

    public final void setShimmerEnabled(boolean isEnabled) {
        this.shimmerEnabled = isEnabled;
    }

    public final void setViewType(int layoutId) {
        this.viewType = layoutId;
    }

    public final void setShimmerAngle(int shimmerAngle) {
        this.shimmerAngle = shimmerAngle;
    }

    public final void setShimmerColor(int shimmerColor) {
        this.shimmerColor = shimmerColor;
    }

    public final void setShimmerDuration(int shimmerDuration) {
        this.shimmerDuration = shimmerDuration;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        if ((viewTypes != null) && (viewTypes.length != 0)) {
            // Example: viewTypes {a, b, c} give positions 0 to 4 the types a, b, c, a, b. The
            // inner check always passes here.
            return (viewTypes != null) && (viewTypes.length != 0) ? viewTypes[position % viewTypes.length] : viewType;
        } else {
            // The base adapter returns 0, and onCreateViewHolder then inflates the viewType field
            // instead.
            return super.getItemViewType(position);
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (this.shimmerEnabled) {
            // The item view must be a ShimmerLayout, otherwise this cast throws.
            ShimmerLayout layout = (ShimmerLayout) viewHolder.itemView;
            layout.setShimmerAnimationDuration(this.shimmerDuration);
            layout.setShimmerAngle(this.shimmerAngle);
            layout.setShimmerColor(this.shimmerColor);
            layout.startShimmerAnimation();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if ((viewTypes != null) && (viewTypes.length != 0)) {
            // With viewTypes set, the requested type is itself a layout resource id. It is stored
            // in viewType and then inflated by whichever branch applies.
            this.viewType = viewType;
            // With shimmer on, ShimmerViewHolder is given the inflater and parent to build the
            // row. Otherwise the layout is inflated here with attachToRoot false.
            return this.shimmerEnabled ? new ShimmerViewHolder(layoutInflater, parent, this.viewType) : new ShimmerViewHolder(layoutInflater.inflate(this.viewType, parent, false));
        }
        return this.shimmerEnabled ? new ShimmerViewHolder(layoutInflater, parent, this.viewType) : new ShimmerViewHolder(layoutInflater.inflate(this.viewType, parent, false));
    }
}
