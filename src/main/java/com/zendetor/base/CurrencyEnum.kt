package com.zendetor.base

/**
 * value is the code the price service takes; symbol is shown before amounts. Callers read the
 * symbol both as a property and through getSymbol(), so the property getter has another JVM name.
 */
enum class CurrencyEnum(val value: String, @get:JvmName("symbol") val symbol: String) {
    USD("usd", "$"),
    CNY("cny", "¥"),
    JPY("jpy", "¥"),
    HKD("hkd", "HK$"),
    INR("inr", "₹"),
    KRW("krw", "₩");

    fun getSymbol(): String = symbol
}
