package com.zendetor.gui;

/**
 * Single no-argument callback for reporting an action without data.
 */
public interface OnActionListener {
    void onAction();
}
