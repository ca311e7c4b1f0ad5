package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.EIP1559TransactionData;
import com.zendetor.base.model.LegacyTransactionData;

public final class TransactionEncoder {

    /**
     * Builds an unsigned transaction with only recipient, value and data set; the rest are left to
     * defaults.
     */
    public static String encodeTransaction(String to, String value, String data) {
        // The trailing 4064 and 2016 are default-argument masks telling the constructor which
        // fields to default.
        return (ParticleNetwork.INSTANCE.getChainInfo().isEIP1559Supported()
                ? new EIP1559TransactionData(null, null, to, value, data, null, null, null, null, null, null, null, 4064, null)
                : new LegacyTransactionData(null, null, to, value, data, null, null, null, null, null, null, 2016, null))
                .encode();
    }
}
