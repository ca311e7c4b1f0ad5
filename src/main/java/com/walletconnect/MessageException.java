/*
 * A WalletConnect exception that keeps its message in its own field and returns it from
 * getMessage.
 */
package com.walletconnect;

import com.walletconnect.android.internal.common.exception.WalletConnectException;

public final class MessageException extends WalletConnectException {
    public final String message;

    public MessageException(String str) {
        super(str);
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
