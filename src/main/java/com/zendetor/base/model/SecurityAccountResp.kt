package com.zendetor.base.model

import com.google.gson.annotations.SerializedName

/** Which passwords the user has set on the account service. */
data class SecurityAccount(
    @SerializedName("has_set_payment_password") val hasSetPaymentPassword: Boolean,
    @SerializedName("has_set_master_password") val hasSetMasterPassword: Boolean
)

data class SecurityAccountResp(
    @SerializedName("security_account") val securityAccount: SecurityAccount
)
