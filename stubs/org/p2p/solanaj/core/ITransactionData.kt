// Stands in for org.p2p.solanaj.core.ITransactionData of the Android solanaj fork (not served):
// a transaction that encodes itself to the string form the signers take.
package org.p2p.solanaj.core

interface ITransactionData {
    fun encode(): String
}
