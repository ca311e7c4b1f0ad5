package com.zendetor.api.infrastructure.db.table

/**
 * Where a spl_token row came from; index is the value of the source column (0, the column
 * default, for tokens of the fetched token list).
 */
enum class SplTokenSource(val index: Int) {
    LIST(0),
    SUSPICIOUS(1);

    companion object {
        /**
         * The source filter that shows every token.
         */
        @JvmStatic
        fun all(): MutableList<Int> = values().map { it.index }.toMutableList()

        /**
         * The source filter that leaves suspicious tokens out.
         */
        @JvmStatic
        fun hiddenSuspicious(): MutableList<Int> = values().filter { it != SUSPICIOUS }.map { it.index }.toMutableList()
    }
}
