/*
 * Direction or outcome labels for a transaction record.
 */
package com.zendetor.api.infrastructure.db.table

enum class TransInfoInOutStatus {
    SEND, RECEIVE, FAILED, UNKNOWN
}
