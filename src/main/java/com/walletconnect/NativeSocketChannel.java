/*
 * Adapts a raw native socket descriptor to the standard SocketChannel API. Reads and writes,
 * single as well as scattered and gathered, go to a NativeDescriptor that wraps the descriptor.
 * Blocking mode, shutdown and close call the SocketNative functions directly on the same
 * descriptor number. Closing a connected channel shuts down input, then output, and only then
 * closes the descriptor.
 */
package com.walletconnect;

import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;

public abstract class NativeSocketChannel extends SocketChannel implements ChannelInterface {
    public final NativeDescriptor descriptor;
    /**
     * The two shutdown direction values are read once when the class loads and reused by every
     * shutdown call.
     */
    public static final int SHUT_RD_FLAG = ShutdownHow.SHUT_RD.intValue();
    public static final int SHUT_WR_FLAG = ShutdownHow.SHUT_WR.intValue();

    public NativeSocketChannel(int fd) {
        this(SelectorProviders.get(), fd);
    }

    @Override // com.walletconnect.ChannelInterface
    public final int getFd() {
        return this.descriptor.getFd();
    }

    @Override // java.nio.channels.spi.AbstractSelectableChannel
    public void implCloseSelectableChannel() throws NativeIoException {
        // A failure in either shutdown throws before the descriptor is closed, so the close call
        // is only reached after both succeed or report not connected.
        if (isConnected()) {
            shutdownInput();
            shutdownOutput();
        }
        SocketNative.close(this.descriptor.getFd());
    }

    @Override // java.nio.channels.spi.AbstractSelectableChannel
    public void implConfigureBlocking(boolean block) {
        SocketNative.setBlocking(this.descriptor.getFd(), block);
    }

    @Override // java.nio.channels.ReadableByteChannel
    public int read(ByteBuffer byteBuffer) throws NativeIoException, ClosedChannelException {
        return this.descriptor.read(byteBuffer);
    }

    @Override // java.nio.channels.ScatteringByteChannel
    public long read(ByteBuffer[] byteBufferArr, int offset, int length) throws NativeIoException {
        return this.descriptor.read(byteBufferArr, offset, length);
    }

    @Override // java.nio.channels.SocketChannel
    public SocketChannel shutdownInput() throws NativeIoException {
        // A negative return means failure, but ENOTCONN is ignored so that shutting down a socket
        // that is not connected is not an error; any other errno becomes a NativeIoException
        // carrying the message and the code.
        if (SocketNative.shutdown(this.descriptor.getFd(), SHUT_RD_FLAG) < 0 && SocketNative.getErrno() != Errno.ENOTCONN) {
            throw new NativeIoException(SocketNative.getErrorMessage(), SocketNative.getErrno());
        }
        return this;
    }

    @Override // java.nio.channels.SocketChannel
    public SocketChannel shutdownOutput() throws NativeIoException {
        if (SocketNative.shutdown(this.descriptor.getFd(), SHUT_WR_FLAG) < 0 && SocketNative.getErrno() != Errno.ENOTCONN) {
            throw new NativeIoException(SocketNative.getErrorMessage(), SocketNative.getErrno());
        }
        return this;
    }

    @Override // java.nio.channels.WritableByteChannel
    public int write(ByteBuffer byteBuffer) throws NativeIoException, ClosedChannelException {
        return this.descriptor.write(byteBuffer);
    }

    @Override // java.nio.channels.GatheringByteChannel
    public long write(ByteBuffer[] byteBufferArr, int offset, int length) throws NativeIoException, ClosedChannelException {
        return this.descriptor.write(byteBufferArr, offset, length);
    }

    /**
     * The selector provider goes to the base channel for selector registration, and the descriptor
     * number is wrapped once and shared by every method.
     */
    public NativeSocketChannel(SelectorProvider selectorProvider, int fd) {
        super(selectorProvider);
        this.descriptor = new NativeDescriptor(fd);
    }
}
