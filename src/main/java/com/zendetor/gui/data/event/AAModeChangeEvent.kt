package com.zendetor.gui.data.event

/** Smart-account mode was switched on or off. */
class AAModeChangeEvent
