/*
 * Snapshot of a view taken at construction: its layout params and its id, with currentView
 * starting as the root itself and state at 0. contentView and parentGroup start out null.
 */
package com.zendetor.gui;

import android.view.View;
import android.view.ViewGroup;

public final class ViewWrapper {
    public final View rootView;
    public final android.view.ViewGroup.LayoutParams layoutParams;
    public final int viewId;
    public View contentView;
    public ViewGroup parentGroup;
    public int state;
    public View currentView;

    /**
     * rootView must be non-null; layoutParams is null if the view has not yet been given any by a
     * parent.
     */
    public ViewWrapper(View rootView) {
        this.state = 0;
        this.rootView = rootView;
        this.layoutParams = rootView.getLayoutParams();
        this.currentView = rootView;
        this.viewId = rootView.getId();
    }
}
