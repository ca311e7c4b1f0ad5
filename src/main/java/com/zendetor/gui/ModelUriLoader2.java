package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import com.walletconnect.Function1Callback;
import com.walletconnect.KotlinIntrinsics;
import com.walletconnect.LambdaBase;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ModelUriLoader2 extends LambdaBase<Buffer> implements Function1Callback<String, Buffer> {
  public final SolWalletNftDetailSendFragment fragment;

  public ModelUriLoader2(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
    super(1);
    this.fragment = solWalletNftDetailSendFragment;
  }

  @Override
  public final ByteBuffer invoke(String uri) {
    // A null uri fails here before any asset lookup.
    KotlinIntrinsics.checkNotNullParameter(uri, "uri");
    return SolWalletNftDetailSendFragment.loadAssetBuffer(this.fragment, "models/" + uri);
  }
}
