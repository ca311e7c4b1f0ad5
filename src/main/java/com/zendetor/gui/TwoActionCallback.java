/*
 * Callback with two outcomes, confirm and dismiss.
 */
package com.zendetor.gui;

public interface TwoActionCallback {
    void onConfirm();

    void onDismiss();
}
