/*
 * Tells token batch sends apart from NFT batch sends, passed between screens as an intent extra.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep

@Keep
enum class BatchSendChoiceType {
    Token, NFT
}
