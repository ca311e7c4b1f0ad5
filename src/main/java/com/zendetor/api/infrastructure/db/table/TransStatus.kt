/*
 * Filter categories for listing transactions: all, outgoing, incoming or failed.
 */
package com.zendetor.api.infrastructure.db.table

enum class TransStatus {
    ALL, OUT, IN, FAILED
}
