package com.connect.common;

import com.connect.common.model.ConnectError;

/**
 * Declared in Java so the hash is a platform type: implementations take it as String or String?.
 */
public interface TransactionCallback {
    void onTransaction(String transaction);

    void onError(ConnectError error);
}
