package com.zendetor.base.data

/** A service error: its message and numeric code. */
data class ErrorInfo(val message: String, val code: Int)
