package com.zendetor.base.model

/** Told whether an operation (e.g. a chain switch) worked. */
interface ResultCallback {
    fun success()
    fun failure()
}
