package com.zendetor.base.model

/** Why a transaction is sent: a new one, or a replacement that speeds up or cancels one. */
@Suppress("EnumEntryName")
enum class TxAction {
    normal,
    speedup,
    cancel
}
