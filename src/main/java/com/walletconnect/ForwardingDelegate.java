/*
 * A forwarding sink that wraps a non-null delegate and reports itself as one-shot. When given
 * another delegate, it builds a new instance instead of changing itself.
 */
package com.walletconnect;

public final class ForwardingDelegate extends ForwardingSink {
    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public ForwardingDelegate withDelegate(Delegate delegate) {
        Objects2.checkNotNullParameter(delegate, "delegate");
        return new ForwardingDelegate(delegate);
    }

    public ForwardingDelegate(Delegate delegate) {
        super(delegate);
        Objects2.checkNotNullParameter(delegate, "delegate");
    }
}
