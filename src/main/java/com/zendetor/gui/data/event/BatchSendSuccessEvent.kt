package com.zendetor.gui.data.event

/** A batch send went through; the batch screens close. */
class BatchSendSuccessEvent
