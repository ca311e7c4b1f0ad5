package com.zendetor.base.data

/** The plain result of a service call that returns no value of its own. */
data class WebOutput(val result: String?)
