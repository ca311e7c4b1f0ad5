/*
 * Maps a model uri to a ByteBuffer by prefixing "models/" and passing that path, with the held
 * fragment, to SolWalletNftDetailFragment.loadAsset; for example "a.glb" becomes "models/a.glb".
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ModelUriLoader extends Lambda<Buffer> implements Function1<String, Buffer> {
    public final SolWalletNftDetailFragment fragment;

    public ModelUriLoader(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        super(1);
        this.fragment = solWalletNftDetailFragment;
    }

    @Override
    public final ByteBuffer invoke(String uri) {
        // A null uri fails here, before any path is built.
        Intrinsics.checkNotNullParameter(uri, "uri");
        SolWalletNftDetailFragment solWalletNftDetailFragment = this.fragment;
        return SolWalletNftDetailFragment.loadAsset(solWalletNftDetailFragment, "models/" + uri);
    }
}
