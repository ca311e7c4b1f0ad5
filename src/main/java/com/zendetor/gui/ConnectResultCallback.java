/*
 * Receives failures from a connect attempt, either as a ConnectError or a plain message.
 */
package com.zendetor.gui;

import com.connect.common.model.ConnectError;

public interface ConnectResultCallback {
    void onConnectError(ConnectError error);

    void onError(String msg);
}
