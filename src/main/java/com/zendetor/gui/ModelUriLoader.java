package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import com.walletconnect.be1;
import com.walletconnect.bg2;
import com.walletconnect.sx1;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Resolves a model URI to its bytes by reading it from the fragment's assets folder "models".
 */
public final class ModelUriLoader extends bg2<Buffer> implements be1<String, Buffer> {
    public final SolWalletNftDetailFragment fragment;

    public ModelUriLoader(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        super(1);
        this.fragment = solWalletNftDetailFragment;
    }

    @Override
    public final ByteBuffer invoke(String uri) {
        sx1.g(uri, "uri");
        SolWalletNftDetailFragment solWalletNftDetailFragment = this.fragment;
        return SolWalletNftDetailFragment.loadAsset(solWalletNftDetailFragment, "models/" + uri);
    }
}
