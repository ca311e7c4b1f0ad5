package com.zendetor.gui

import java.math.BigDecimal
import java.math.BigInteger

/** An amount of the native coin (18 decimals) in wei, e.g. 0.0021 gives 2100000000000000. */
fun Double.fromETHtoWei(): BigInteger = BigDecimal.valueOf(this).movePointRight(18).toBigInteger()
