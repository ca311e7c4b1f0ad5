/*
 * Bridges ConfirmListener to a host fragment: confirming calls
 * ChangeWalletNameFragment2.disconnectWallet with the host, and cancelling does nothing.
 */
package com.zendetor.gui;

public final class CallbackAdapter implements ConfirmListener {
    public final ChangeWalletNameFragment2 host;

    public CallbackAdapter(ChangeWalletNameFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        ChangeWalletNameFragment2.disconnectWallet(host);
    }

    @Override
    public final void onCancel() {
    }
}
