package com.zendetor.base

/** value is the code the price service takes; symbol is shown before amounts. */
enum class CurrencyEnum(val value: String, val symbol: String) {
    USD("usd", "$"),
    CNY("cny", "¥"),
    JPY("jpy", "¥"),
    HKD("hkd", "HK$"),
    INR("inr", "₹"),
    KRW("krw", "₩")
}
