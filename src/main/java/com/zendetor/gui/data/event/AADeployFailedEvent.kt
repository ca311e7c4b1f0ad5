package com.zendetor.gui.data.event

import com.connect.common.model.ConnectError

/** The smart-account deploy transaction could not be sent. */
class AADeployFailedEvent(val error: ConnectError) : AADeployEvent()
