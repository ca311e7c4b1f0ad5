package com.zendetor.base.iaa

import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.VerifyingPaymaster

/** How a user operation's fee is paid. */
sealed class FeeMode

/** In the native coin. Without a quote the service asks for one when sending. */
class FeeModeNative(val verifyingPaymaster: VerifyingPaymaster? = null) : FeeMode()

/** Sponsored by the project's paymaster. */
class FeeModeGasless(val verifyingPaymaster: VerifyingPaymaster? = null) : FeeMode()

/** In a token, through the token paymaster at tokenPaymasterAddress. */
class FeeModeToken(val feeQuote: FeeQuote, val tokenPaymasterAddress: String) : FeeMode()
