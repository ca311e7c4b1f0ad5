// Stand-in for ITransactionData of the p2p-org solanaj fork (org.p2p.solanaj.core; the solanaj
// served on Central lacks it): a transaction that can be encoded for sending.
package org.p2p.solanaj.core;

public interface ITransactionData {
    /** The transaction serialized as a hex string. */
    String encode();
}
