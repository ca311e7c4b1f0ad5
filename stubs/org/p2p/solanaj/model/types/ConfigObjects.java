// Stand-in for ConfigObjects of the p2p-org solanaj fork (org.p2p.solanaj.model.types; the solanaj served on
// Central lacks it): request configuration objects sent as JSON-RPC params.
package org.p2p.solanaj.model.types;

public class ConfigObjects {
    public static class Commitment {
        public final String commitment;

        public Commitment(String commitment) {
            this.commitment = commitment;
        }
    }
}
