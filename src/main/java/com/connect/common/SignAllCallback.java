package com.connect.common;

import com.connect.common.model.ConnectError;

import java.util.List;

/**
 * Declared in Java so the signatures list is a platform type: implementations take it as
 * List or MutableList.
 */
public interface SignAllCallback {
    void onSigned(List<String> signatures);

    void onError(ConnectError error);
}
