/*
 * Function object that resolves a model uri to a byte buffer: invoke rejects a null uri, prefixes
 * it with "models/" and leaves the read to the fragment's loadAssetBuffer.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ModelUriLoader2 extends Lambda<Buffer> implements Function1<String, Buffer> {
  public final SolWalletNftDetailSendFragment fragment;

  public ModelUriLoader2(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
    // Arity 1 matches invoke's single String argument.
    super(1);
    this.fragment = solWalletNftDetailSendFragment;
  }

  @Override
  public final ByteBuffer invoke(String uri) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    return SolWalletNftDetailSendFragment.loadAssetBuffer(this.fragment, "models/" + uri);
  }
}
