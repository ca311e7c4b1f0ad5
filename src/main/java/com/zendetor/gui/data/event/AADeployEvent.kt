package com.zendetor.gui.data.event

/** Base of the events about deploying a smart account. */
open class AADeployEvent
