package com.zendetor.api.service.data

/**
 * The fee level taken from the suggested gas fees.
 */
enum class TransGasFeeMode {
    low,
    medium,
    high,
}
