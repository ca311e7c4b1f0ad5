package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import com.walletconnect.Function1Callback;
import com.walletconnect.KotlinIntrinsics;
import com.walletconnect.LambdaBase;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Adapts a model URI to a buffer read from the fragment's "models/" asset folder.
 */
public final class ModelBufferLoader extends LambdaBase<Buffer> implements Function1Callback<String, Buffer> {
    public final EvmWalletNftDetailFragment fragment;

    public ModelBufferLoader(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        super(1);
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override // com.walletconnect.Function1Callback
    public final ByteBuffer invoke(String uri) {
        KotlinIntrinsics.checkNotNullParameter(uri, "uri");
        // A URI "a.glb" is loaded from asset path "models/a.glb".
        return EvmWalletNftDetailFragment.loadAssetBufferStatic(this.fragment, "models/" + uri);
    }
}
