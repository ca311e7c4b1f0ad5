/*
 * Encodes a transaction, using EIP-1559 or legacy fields depending on whether the current chain
 * supports EIP-1559.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.EIP1559TransactionData;
import com.zendetor.base.model.LegacyTransactionData;

public final class TransactionEncoder {

    /**
     * The format is chosen per call from ParticleNetwork, so switching chains changes the
     * encoding.
     */
    public static String encodeTransaction(String to, String value, String data) {
        // The five-argument constructors leave the other fields to their defaults.
        return (ParticleNetwork.INSTANCE.getChainInfo().isEIP1559Supported()
                ? new EIP1559TransactionData(null, null, to, value, data)
                : new LegacyTransactionData(null, null, to, value, data))
                .encode();
    }
}
