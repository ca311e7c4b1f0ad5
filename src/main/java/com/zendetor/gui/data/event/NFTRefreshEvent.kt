package com.zendetor.gui.data.event

/** NFT lists reload, for example after the suspicious-NFT setting changed. */
class NFTRefreshEvent
