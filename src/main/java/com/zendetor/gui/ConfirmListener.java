/*
 * Callback with one method for confirming a choice and one for cancelling it.
 */
package com.zendetor.gui;

public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
