package com.zendetor.gui.data.event

/** The batch-send selection changed; the choice screens update their buttons. */
class BatchSendUpdateChoiceBtnStatus
