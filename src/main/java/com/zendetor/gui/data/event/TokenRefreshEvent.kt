package com.zendetor.gui.data.event

/** Token lists reload, for example after the suspicious-token setting changed. */
class TokenRefreshEvent
