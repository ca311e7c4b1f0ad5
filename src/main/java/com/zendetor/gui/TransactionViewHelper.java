/*
 * Fills the views of one transaction row from a TransInfo record. Each static setter reads the
 * direction from TransInfoDirectionUtil.getInOutStatus and sets a label, a counterparty, an icon
 * or an amount. setAmountText relies on applyDirectionColor, which colours the text and returns
 * the sign placed before the number. The amount's own sign is dropped, so the direction alone
 * decides plus or minus.
 */
package com.zendetor.gui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransInfoInOutStatus;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;
import com.zendetor.gui.utils.Constants;
import com.walletconnect.cj3;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.text.DecimalFormat;

public final class TransactionViewHelper {
    // 提取字符串与颜色的逻辑
    public static String applyDirectionColor(Context context, TransInfo info, TextView textView) {
        // SEND gets the error colour and "-"; every other status, UNKNOWN included, gets the
        // success colour and "+".
        if (TransInfoDirectionUtil.getInOutStatus(info) == TransInfoInOutStatus.SEND) {
            textView.setTextColor(cj3.a.a(context, network.particle.theme.R.attr.pnBgError));
            return "-";
        } else {
            textView.setTextColor(cj3.a.a(context, network.particle.theme.R.attr.pnBgSuccess));
            return "+";
        }
    }

    public static final void setCounterpartyText(TextView textView, TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        if (TransInfoDirectionUtil.getInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
            textView.setVisibility(View.VISIBLE);
            String text = textView.getContext().getString(R.string.pn_to);
            String to = transInfo.getTo();
            // Throws if a sent transaction has no recipient address; otherwise the address is
            // shortened and shown after the localized label.
            Intrinsics.checkNotNull(to);
            String shortTo = AddressFormatter.ellipsizeAddress(to);
            textView.setText(text + ": " + shortTo);
        } else if (TransInfoDirectionUtil.getInOutStatus(transInfo) == TransInfoInOutStatus.RECEIVE) {
            textView.setVisibility(View.VISIBLE);
            String text = textView.getContext().getString(R.string.pn_from);
            String from = transInfo.getFrom();
            Intrinsics.checkNotNull(from);
            String shortFrom = AddressFormatter.ellipsizeAddress(from);
            textView.setText(text + ": " + shortFrom);
        } else {
            // INVISIBLE, unlike GONE, keeps the row's layout space for a transaction with no known
            // direction.
            textView.setVisibility(View.INVISIBLE);
        }
    }

    public static final void setTokenIcon(AppCompatImageView imageView, TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        // An "unknown" type takes precedence over direction, so an unknown-type send still gets
        // the protocol icon; any status not matched below leaves the image untouched.
        if (Intrinsics.areEqual(transInfo.getType(), "unknown") || 
            TransInfoDirectionUtil.getInOutStatus(transInfo) == TransInfoInOutStatus.UNKNOWN) {
            imageView.setImageResource(R.drawable.pn_ic_token_protocol);
        } else if (TransInfoDirectionUtil.getInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
            imageView.setImageResource(R.drawable.pn_ic_token_out);
        } else if (TransInfoDirectionUtil.getInOutStatus(transInfo) == TransInfoInOutStatus.RECEIVE) {
            imageView.setImageResource(R.drawable.pn_ic_token_in);
        }
    }

    public static final void setAmountText(TextView textView, TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        String type = transInfo.getType();
        // A transaction of unknown type shows no amount; only the colour is set.
        if (Intrinsics.areEqual(TransInfo.Type.Unknown.getValue(), type)) {
            textView.setText("");
            textView.setTextColor(Color.parseColor("#007FFF"));
            return;
        } else if (Intrinsics.areEqual(TransInfo.Type.TransferSol.getValue(), type)) {
            String symbol = "SOL";
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            String sign = applyDirectionColor(context, transInfo, textView);

            DecimalFormat decimalFormat = TokenBalanceFormatter.formatter;
            TransResultData data = transInfo.getData();
            Intrinsics.checkNotNull(data);
            Long valueOf = data.getLamportsTransfered();
            Intrinsics.checkNotNull(valueOf);
            // The absolute value is taken because the sign comes from direction: a SEND of
            // -1500000000 lamports is formatted from 1500000000 with the sign "-".
            BigInteger absoluteValue = BigInteger.valueOf(valueOf).abs();
            Intrinsics.checkNotNullExpressionValue(absoluteValue, "valueOf(transInfo.data!!\u2026mportsTransfered!!).abs()");
            // Lamports are scaled by the SOL decimal count from Constants, and the symbol is
            // passed as a suffix with a leading space.
            int solDecimals = Constants.INSTANCE.getSolDecimals();
            String formattedAmount = TokenBalanceFormatter.formatAmount(absoluteValue, solDecimals, sign, " " + symbol, 9);

            textView.setText(formattedAmount);
            return;
        } else if (Intrinsics.areEqual(TransInfo.Type.TransferToken.getValue(), type)) {
            TransResultData data = transInfo.getData();
            String symbolTmp = data == null ? null : data.getSymbol();
            // A missing data block, a missing symbol and an empty symbol all fall back to
            // "UNKNOWN".
            if (symbolTmp == null) {
                symbolTmp = "";
            }
            if (TextUtils.isEmpty(symbolTmp)) {
                symbolTmp = "UNKNOWN";
            }
            
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            String sign = applyDirectionColor(context, transInfo, textView);

            DecimalFormat decimalFormat = TokenBalanceFormatter.formatter;
            // Unlike the symbol, the amount and the decimals are required, so a TransferToken
            // record without data, amount or decimals throws here.
            TransResultData dataNotNull = transInfo.getData();
            Intrinsics.checkNotNull(dataNotNull);
            Long amountTransferedValue = dataNotNull.getAmountTransfered();
            Intrinsics.checkNotNull(amountTransferedValue);
            BigInteger absoluteValue = BigInteger.valueOf(amountTransferedValue).abs();
            Intrinsics.checkNotNullExpressionValue(absoluteValue, "valueOf(transInfo.data!!.amountTransfered!!).abs()");
            TransResultData dataForDecimals = transInfo.getData();
            Intrinsics.checkNotNull(dataForDecimals);
            Integer decimals = dataForDecimals.getDecimals();
            Intrinsics.checkNotNull(decimals);
            // Each token is scaled by its own decimal count from the record, not by the SOL
            // constant.
            int decimalsValue = decimals.intValue();
            String formattedAmount = TokenBalanceFormatter.formatAmount(absoluteValue, decimalsValue, sign, " " + symbolTmp, 9);

            textView.setText(formattedAmount);
            return;
        } else {
            // Any other type leaves the text and its colour as they were.
            return;
        }
    }

    public static final void setActionLabel(TextView textView, TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        // Any status other than SEND or RECEIVE, UNKNOWN included, is labelled as a contract
        // interaction.
        if (TransInfoDirectionUtil.getInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
            textView.setText(textView.getContext().getString(R.string.pn_send));
        } else if (TransInfoDirectionUtil.getInOutStatus(transInfo) == TransInfoInOutStatus.RECEIVE) {
            textView.setText(textView.getContext().getString(R.string.pn_receive));
        } else {
            textView.setText(textView.getContext().getString(R.string.pn_contract_interaction));
        }
    }
}
