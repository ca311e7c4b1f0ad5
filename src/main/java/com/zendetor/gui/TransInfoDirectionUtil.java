/*
 * Decides whether a stored transaction moved value out of or into the current wallet. Only SOL and
 * token transfers are judged. The sender, then the receiver, is compared with the wallet address
 * after both are lowercased, and the sign of the transferred amount picks the direction. Any other
 * type, or a transfer that names neither side as the wallet, gives UNKNOWN.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransInfoInOutStatus;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TransInfoDirectionUtil {
    public static final TransInfoInOutStatus getInOutStatus(TransInfo $this$inOutStatus) {
        // Each Intrinsics check here throws a NullPointerException on null. A transfer of either
        // kind must therefore carry data and a sender, a receiver whenever the sender is not the
        // wallet, and an amount whenever a side matches.
        Intrinsics.checkNotNullParameter($this$inOutStatus, "<this>");
        if (Intrinsics.areEqual(TransInfo.Type.TransferSol.getValue(), $this$inOutStatus.getType())) {
            TransResultData data = $this$inOutStatus.getData();
            Intrinsics.checkNotNull(data);
            String sender = data.getSender();
            Intrinsics.checkNotNull(sender);
            String lowerCase = sender.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = ParticleWallet.getWalletAddress().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // The sender is checked first, so a transfer from the wallet to itself is judged by
            // this branch. A positive amount means SEND and zero or negative means RECEIVE; for
            // example, 5000 lamports gives SEND and 0 gives RECEIVE.
            if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                TransResultData data2 = $this$inOutStatus.getData();
                Intrinsics.checkNotNull(data2);
                Long lamportsTransfered2 = data2.getLamportsTransfered();
                Intrinsics.checkNotNull(lamportsTransfered2);
                return lamportsTransfered2.longValue() > 0 ? TransInfoInOutStatus.SEND : TransInfoInOutStatus.RECEIVE;
            }
            TransResultData data3 = $this$inOutStatus.getData();
            Intrinsics.checkNotNull(data3);
            String receiver = data3.getReceiver();
            Intrinsics.checkNotNull(receiver);
            String lowerCase3 = receiver.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase4 = ParticleWallet.getWalletAddress().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (!Intrinsics.areEqual(lowerCase3, lowerCase4)) {
                return TransInfoInOutStatus.UNKNOWN;
            }
            TransResultData data4 = $this$inOutStatus.getData();
            Intrinsics.checkNotNull(data4);
            Long lamportsTransfered3 = data4.getLamportsTransfered();
            Intrinsics.checkNotNull(lamportsTransfered3);
            // Zero counts as incoming here, the opposite of the sender branch: 0 gives RECEIVE and
            // -1 gives SEND.
            return lamportsTransfered3.longValue() >= 0 ? TransInfoInOutStatus.RECEIVE : TransInfoInOutStatus.SEND;
        } else if (!Intrinsics.areEqual(TransInfo.Type.TransferToken.getValue(), $this$inOutStatus.getType())) {
            return TransInfoInOutStatus.UNKNOWN;
        } else {
            TransResultData data5 = $this$inOutStatus.getData();
            Intrinsics.checkNotNull(data5);
            String sender2 = data5.getSender();
            Intrinsics.checkNotNull(sender2);
            String lowerCase5 = sender2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase5, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase6 = ParticleWallet.getWalletAddress().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase6, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Same rule as the SOL case but on the token amount: above zero is SEND, otherwise
            // RECEIVE.
            if (Intrinsics.areEqual(lowerCase5, lowerCase6)) {
                TransResultData data6 = $this$inOutStatus.getData();
                Intrinsics.checkNotNull(data6);
                Long amountTransfered = data6.getAmountTransfered();
                Intrinsics.checkNotNull(amountTransfered);
                return amountTransfered.longValue() > 0 ? TransInfoInOutStatus.SEND : TransInfoInOutStatus.RECEIVE;
            }
            TransResultData data7 = $this$inOutStatus.getData();
            Intrinsics.checkNotNull(data7);
            String receiver2 = data7.getReceiver();
            Intrinsics.checkNotNull(receiver2);
            String lowerCase7 = receiver2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase7, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase8 = ParticleWallet.getWalletAddress().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase8, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // A receiver match treats zero or more as RECEIVE and only a negative amount as SEND.
            if (Intrinsics.areEqual(lowerCase7, lowerCase8)) {
                TransResultData data8 = $this$inOutStatus.getData();
                Intrinsics.checkNotNull(data8);
                Long amountTransfered2 = data8.getAmountTransfered();
                Intrinsics.checkNotNull(amountTransfered2);
                return amountTransfered2.longValue() >= 0 ? TransInfoInOutStatus.RECEIVE : TransInfoInOutStatus.SEND;
            }
            // Neither the sender nor the receiver is the wallet.
            return TransInfoInOutStatus.UNKNOWN;
        }
    }
}
