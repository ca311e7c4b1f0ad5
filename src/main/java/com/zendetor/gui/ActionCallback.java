/*
 * Callback interface with one method for each of two outcomes, confirm and dismiss.
 */
package com.zendetor.gui;

public interface ActionCallback {
    void onConfirm();
    void onDismiss();
}
