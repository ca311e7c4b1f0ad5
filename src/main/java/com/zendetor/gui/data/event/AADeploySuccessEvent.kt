package com.zendetor.gui.data.event

/** The smart-account deploy transaction was sent; transId is its hash. */
class AADeploySuccessEvent(val transId: String) : AADeployEvent()
