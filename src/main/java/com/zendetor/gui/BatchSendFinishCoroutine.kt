/*
 * Closes the batch-send confirm activity after a 500 ms pause, run as a suspend function.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.delay

class BatchSendFinishCoroutine(val activity: BatchSendConfirmActivity){
    suspend fun run() {
        delay(500)
        activity.finish()
    }
}
