package com.zendetor.gui

import java.math.BigDecimal

// Kotlin forms of the BigDecimalExtKt helpers: the Kotlin screens import these names from com.zendetor.gui
// and call them as extensions, some also as plain functions; each form hands over to BigDecimalExtKt.

fun BigDecimal.roundDownToScale(scale: Int): BigDecimal = BigDecimalExtKt.roundDownToScale(this, scale)

fun BigDecimal.roundDownToTwoDecimals(): BigDecimal = BigDecimalExtKt.roundDownToTwoDecimals(this)

fun withScale(value: BigDecimal, scale: Int): BigDecimal = BigDecimalExtKt.roundDownToScale(value, scale)
