/*
 * Handles the outcome of a wallet connection started from the swap screen. On either outcome it
 * first closes the activity's WalletConnect QR sheet if one is showing. A successful connection
 * must report the same address as the current wallet, compared ignoring case. Only then is the
 * approve button shown; otherwise an address-error toast appears. A failed connection shows the
 * error's message.
 */
package com.zendetor.gui;

import com.connect.common.ConnectCallback;
import com.connect.common.model.Account;
import com.connect.common.model.ConnectError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SwapConnectCallback implements ConnectCallback {
   public final SwapActivity activity;

   public SwapConnectCallback(SwapActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConnected(Account account) {
      Intrinsics.checkNotNullParameter(account, "account");
      BottomSheetDialogFragment qrFragment = this.activity.getWalletConnectQrFragment();
      if (qrFragment != null) {
         // dismissAllowingStateLoss closes the sheet even when the activity has already saved its
         // state, where a plain dismiss would throw.
         qrFragment.dismissAllowingStateLoss();
      }

      String publicAddress = account.getPublicAddress();
      WalletInfo walletInfo = ParticleWallet.INSTANCE.getWallet$gui_release();
      // A current wallet is required here; a null wallet throws before any comparison.
      Intrinsics.checkNotNull(walletInfo);
      // Case-insensitive, so the same hex address written in mixed case and in lowercase counts as
      // a match.
      if (!StringsKt.equals(publicAddress, WalletInfoKt.getWalletAddress(walletInfo), true)) {
         ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
         String message = ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_connect_address_error);
         Intrinsics.checkNotNullExpressionValue(message, "ParticleNetwork.context.…pn_connect_address_error)");
         toastyUtil.showError(message);
      } else {
         this.activity.showApproveButton();
      }

   }

   @Override
   public final void onError(ConnectError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      BottomSheetDialogFragment qrFragment = this.activity.getWalletConnectQrFragment();
      if (qrFragment != null) {
         qrFragment.dismissAllowingStateLoss();
      }

      ToastyUtil.INSTANCE.showError(error.getMessage());
   }
}
