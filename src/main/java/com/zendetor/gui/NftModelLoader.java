package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.walletconnect.be1;
import com.walletconnect.bg2;
import com.walletconnect.sx1;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Resolves a model uri to a buffer read from the fragment's assets under "models/".
 */
public final class NftModelLoader extends bg2<Buffer> implements be1<String, Buffer> {
    public final EvmWalletNftDetailSendFragment fragment;

    public NftModelLoader(EvmWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final ByteBuffer invoke(String uri) {
        sx1.g(uri, "uri");
        return EvmWalletNftDetailSendFragment.access$bufferFromAsset(fragment, "models/" + uri);
    }
}
