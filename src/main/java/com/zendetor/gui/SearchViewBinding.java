/*
 * Abstract data-binding base exposing a search field, search and clear icons, an included
 * empty-state binding and a list; a concrete subclass supplies the views.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchViewBinding extends ViewDataBinding {

    public final AppCompatEditText etSearch;

    public final ImageView ivClear;

    public final ImageView ivSearchIcon;

    public final NoRecordCenterBinding layoutEmpty;

    public final RecyclerView rvList;

    public SearchViewBinding(Object obj, View view, ImageView imageView, AppCompatEditText appCompatEditText, ImageView imageView2, NoRecordCenterBinding noRecordCenterBinding, RecyclerView recyclerView) {
        // 1 is the number of local observable fields this binding tracks, passed to
        // ViewDataBinding.
        super(obj, view, 1);
        this.ivSearchIcon = imageView;
        this.etSearch = appCompatEditText;
        this.ivClear = imageView2;
        this.layoutEmpty = noRecordCenterBinding;
        this.rvList = recyclerView;
    }
}
