/*
 * One-argument Kotlin function that resolves a model name to a ByteBuffer by passing the path
 * under "models/" to the given fragment's bufferFromAsset.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class NftModelLoader extends Lambda<Buffer> implements Function1<String, Buffer> {
    public final EvmWalletNftDetailSendFragment fragment;

    public NftModelLoader(EvmWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final ByteBuffer invoke(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // "duck.glb" is requested as "models/duck.glb". The ByteBuffer returned satisfies the
        // declared Buffer result type.
        return EvmWalletNftDetailSendFragment.bufferFromAsset(fragment, "models/" + uri);
    }
}
