package com.zendetor.gui

/** Forms of what a user types as a receiver. */
object WalletFormat {

    /**
     * A name-service name (DID) such as "alice.eth": dot-separated labels without blanks, none of
     * them empty. The send screens resolve it to an address before sending.
     */
    fun isDid(address: String): Boolean = DID_REGEX.matches(address)

    private val DID_REGEX = Regex("^[^.\\s]+(\\.[^.\\s]+)+$")
}
