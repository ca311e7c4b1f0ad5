/*
 * Maps each constant to a fixed lowercase string. Two of these strings are the exact type literals
 * that KVDao queries for the password flags.
 */
package com.zendetor.api.infrastructure.db.dao

enum class KVType(val value: String) {
    SearchHistory("search_history"),
    DeepBrowserApprovedAddress("deep_browser_approved_address"),
    HasSetPaymentPassword("has_set_payment_password"),
    /**
     * Stored as has_set_master_password.
     */
    HasSetMasterPassword("has_set_master_password"),
    DappApprovedSessionId("dapp_approved_sessionid"),

    ;
}
