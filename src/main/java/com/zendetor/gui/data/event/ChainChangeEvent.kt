package com.zendetor.gui.data.event

import network.particle.chains.ChainInfo

/** The current chain changed, to chainInfo when the sender names it. */
class ChainChangeEvent(val chainInfo: ChainInfo? = null)
