/*
 * Turns a view click into a callback carrying a fixed position, so one ItemClickCallback can serve
 * several views told apart by the index captured at construction.
 */
package com.zendetor.gui;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    /**
     * Set once, so every click reports this same value.
     */
    public final int position;

    public interface ItemClickCallback {
        void onItemClick(int i);
    }

    /**
     * The callback under the name the generated row bindings implement.
     */
    public interface Listener extends ItemClickCallback {
    }

    public IndexedClickListener(ItemClickCallback itemClickCallback, int i) {
        this.callback = itemClickCallback;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.position);
    }
}
