package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_activity_browser_search binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class SearchBrowserBinding extends ViewDataBinding {
    public final TextView cancel;
    public final TextView clearAll;
    public final AppCompatEditText etSearch;
    public final LabelRowBinding noRecord;
    public final MaterialCardView searchBox;
    public final RecyclerView rvHistory;

    public SearchBrowserBinding(Object _bindingComponent, View _root, TextView cancel, TextView clearAll, AppCompatEditText etSearch, LabelRowBinding noRecord, MaterialCardView searchBox, RecyclerView rvHistory) {
        super(_bindingComponent, _root, 0);
        this.cancel = cancel;
        this.clearAll = clearAll;
        this.etSearch = etSearch;
        this.noRecord = noRecord;
        this.searchBox = searchBox;
        this.rvHistory = rvHistory;
    }

    /** The included empty-state row, shown while there is no search history. */
    public LabelRowBinding getLayoutEmpty() {
        return noRecord;
    }
}
