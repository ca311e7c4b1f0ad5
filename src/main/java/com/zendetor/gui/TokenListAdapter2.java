/*
 * Paging adapter for the hidden-token list. It receives pages of SPL tokens joined with token
 * info, diffs them by token address, and binds each row through a HiddenTokenItemBinding. The
 * shared HiddenTokenViewModel is set on every row as its presenter. getItemViewType sorts rows by
 * display state into four types, while onCreateViewHolder builds the same holder for every type.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.gui.utils.Constants;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TokenListAdapter2 extends PagingDataAdapter<SplTokenJoinTokenInfo, RecyclerView.ViewHolder> {
    /**
     * Shared and stateless, so one callback serves every adapter instance.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            SplTokenJoinTokenInfo oldItem = (SplTokenJoinTokenInfo) obj;
            SplTokenJoinTokenInfo newItem = (SplTokenJoinTokenInfo) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on SplTokenJoinTokenInfo's equals. A difference in any compared field redraws
            // the row.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            SplTokenJoinTokenInfo oldItem = (SplTokenJoinTokenInfo) obj;
            SplTokenJoinTokenInfo newItem = (SplTokenJoinTokenInfo) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            SplToken splToken = oldItem.getSplToken();
            String str = null;
            String address = splToken != null ? splToken.getAddress() : null;
            SplToken splToken2 = newItem.getSplToken();
            if (splToken2 != null) {
                str = splToken2.getAddress();
            }
            return Intrinsics.areEqual(address, str);
        }
    };
    public final HiddenTokenViewModel viewModel;

    @Override
    public final int getItemViewType(int i) {
        SplTokenJoinTokenInfo item = (SplTokenJoinTokenInfo) getItem(i);
        Integer displayState = item != null ? item.getDisplayState() : null;
        Constants constants = Constants.INSTANCE;
        int separateTitleAdded = constants.getSeparateTitleAdded();
        int viewType;
        if (displayState != null && displayState.intValue() == separateTitleAdded) {
            viewType = 1;
        } else if (displayState != null && displayState.intValue() == constants.getSeparateTitleNotAdded()) {
            viewType = 3;
        } else if ((displayState != null && displayState.intValue() == -1) || (displayState != null && displayState.intValue() == 2)) {
            viewType = 2;
        } else {
            viewType = 4;
        }
        return viewType;
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TokenViewHolder holder2 = (TokenViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // getItem can return null for a placeholder not yet loaded, and that null is bound as the
        // token info.
        SplTokenJoinTokenInfo item = (SplTokenJoinTokenInfo) getItem(i);
        HiddenTokenViewModel presenter = this.viewModel;
        holder2.getClass();
        Intrinsics.checkNotNullParameter(presenter, "viewModel");
        holder2.binding.setPresenter(presenter);
        holder2.binding.setTokenInfo(item);
        holder2.binding.clearData();
        // Forces the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous token.
        holder2.binding.executePendingBindings();
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The holder declares view type 0, but the viewType argument is not consulted, and each
        // row uses the same layout.
        int viewType = TokenViewHolder.viewType;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to the parent; the RecyclerView attaches the row itself.
        HiddenTokenItemBinding inflate = HiddenTokenItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return new TokenViewHolder(inflate);
    }

    /**
     * Holds the row binding, whose root is the item view.
     */
    public static final class TokenViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final HiddenTokenItemBinding binding;

        public TokenViewHolder(HiddenTokenItemBinding hiddenTokenItemBinding) {
            super(hiddenTokenItemBinding.getRoot());
            this.binding = hiddenTokenItemBinding;
        }
    }

    public TokenListAdapter2(HiddenTokenViewModel hiddenTokenViewModel) {
        // Only the diff callback is passed; the main and worker dispatchers keep their
        // defaults.
        super(diffCallback);
        this.viewModel = hiddenTokenViewModel;
    }
}
