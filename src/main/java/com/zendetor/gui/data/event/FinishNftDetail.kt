package com.zendetor.gui.data.event

/** An NFT was sent; every open NFT detail screen closes. */
class FinishNftDetail
