// Stand-in for FeesResponse of the p2p-org solanaj fork (org.p2p.solanaj.model.types; the solanaj served on
// Central lacks it): the JSON-RPC result of getFees, filled by Gson.
package org.p2p.solanaj.model.types;

public class FeesResponse {
    public Value value;

    public static class Value {
        public String blockhash;
        public FeeCalculator feeCalculator;
        public long lastValidSlot;
    }

    public static class FeeCalculator {
        public long lamportsPerSignature;
    }
}
