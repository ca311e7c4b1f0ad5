/*
 * Looks up a network's native currency symbol through its chain info; a null network throws.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;

public final class NetworkSymbols {

    public static String getNativeSymbol(ParticleNetwork particleNetwork) {
        return particleNetwork.getChainInfo().getNativeCurrency().getSymbol();
    }
}
