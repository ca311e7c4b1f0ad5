/*
 * Function1 that loads model assets for an EvmWalletNftDetailFragment. Each call prefixes the uri
 * with "models/" and returns the ByteBuffer from the fragment's static loader, so "scene.bin"
 * becomes "models/scene.bin".
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ModelBufferLoader extends Lambda<Buffer> implements Function1<String, Buffer> {
    public final EvmWalletNftDetailFragment fragment;

    public ModelBufferLoader(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        // Arity 1, matching the single uri argument.
        super(1);
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override // com.walletconnect.Function1Callback
    public final ByteBuffer invoke(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return EvmWalletNftDetailFragment.loadAssetBufferStatic(this.fragment, "models/" + uri);
    }
}
