/*
 * Single-method callback that receives a ChainInfo when one is selected.
 */
package com.zendetor.gui;

import network.particle.chains.ChainInfo;

public interface ChainSelectListener {
    void onChainSelected(ChainInfo chainInfo);
}
