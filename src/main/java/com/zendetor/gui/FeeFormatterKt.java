/*
 * Computes a transaction's normal and maximum fees in native units, along with approximate fiat
 * strings. calculateFees reads the current chain and fiat coin from ParticleNetwork and packs both
 * fees and their fiat texts into a NetworkFee. The three format methods each read one amount back
 * out and render it with a space and the native symbol as suffix.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;

public final class FeeFormatterKt {

    @org.jetbrains.annotations.NotNull
    public static NetworkFee calculateFees(int txGas, double tokenPrice, double baseFee, double normalPriorityFee, double maxPriorityFee) {
        double effectiveBaseFee;
        final ParticleNetwork network = ParticleNetwork.INSTANCE;
        // The base fee only counts on chains that support EIP-1559
        if (network.getChainInfo().isEIP1559Supported()) {
            effectiveBaseFee = baseFee;
        } else {
            effectiveBaseFee = 0.0;
        }
        // Gas prices are scaled down by 10^9
        final double normalGasCost = txGas * (effectiveBaseFee + normalPriorityFee);
        // Example: 21000 gas with base fee 30 and normal priority 2 gives 21000 × 32 = 672000, a
        // fee of 0.000672; at token price 2000 the fiat text is built from 1.344. Without EIP-1559
        // the base fee is dropped, and the same inputs give 0.000042.
        final double normalFee = normalGasCost / Math.pow(10.0, 9);
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('\u2248');
        stringBuilder.append(ParticleNetwork.getFiatCoin(network).getSymbol());
        final String formatDouble = TokenBalanceFormatter.formatDouble(normalFee * tokenPrice, stringBuilder.toString(), "", 3);
        // The maximum fee repeats the calculation with maxPriorityFee; with priority 5, the
        // example above gives 0.000735.
        final double maxGasCost = txGas * (effectiveBaseFee + maxPriorityFee);
        final double maxFee = maxGasCost / Math.pow(10.0, 9);
        final StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append('\u2248');
        stringBuilder2.append(ParticleNetwork.getFiatCoin(network).getSymbol());
        final String formatDouble2 = TokenBalanceFormatter.formatDouble(maxFee * tokenPrice, stringBuilder2.toString(), "", 3);
        return new NetworkFee(normalFee, formatDouble, maxFee, formatDouble2);
    }

    public static String formatGasFee(NetworkFee networkFee) {
        final double maxFee = networkFee.getMaxFee();
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(' ');
        stringBuilder.append(NetworkSymbols.getNativeSymbol(ParticleNetwork.INSTANCE));
        // The max fee is shown in native units with no prefix.
        final String formatDouble = TokenBalanceFormatter.formatDouble(maxFee, "", stringBuilder.toString(), 6);
        return formatDouble;
    }

    public static String formatGasFeeFiat(NetworkFee networkFee) {
        final double normalFee = networkFee.getNormalFee();
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(' ');
        stringBuilder.append(NetworkSymbols.getNativeSymbol(ParticleNetwork.INSTANCE));
        // Uses the normal fee in native units, with the same suffix as formatGasFee.
        final String formatDouble = TokenBalanceFormatter.formatDouble(normalFee, "", stringBuilder.toString(), 6);
        return formatDouble;
    }

    public static String formatMaxFee(NetworkFee networkFee) {
        final double maxFee = networkFee.getMaxFee();
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(' ');
        stringBuilder.append(NetworkSymbols.getNativeSymbol(ParticleNetwork.INSTANCE));
        // Same output as formatGasFee, but prefixed with the "Max Fee: " label.
        final String formatDouble = TokenBalanceFormatter.formatDouble(maxFee, "Max Fee: ", stringBuilder.toString(), 6);
        return formatDouble;
    }
}
