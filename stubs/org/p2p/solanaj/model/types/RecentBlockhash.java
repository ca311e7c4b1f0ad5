// Stand-in for RecentBlockhash of the p2p-org solanaj fork (org.p2p.solanaj.model.types; the solanaj served on
// Central lacks it): the JSON-RPC result of getRecentBlockhash, filled by Gson.
package org.p2p.solanaj.model.types;

public class RecentBlockhash {
    public Value value;

    public static class Value {
        public String blockhash;
    }

    public String getRecentBlockhash() {
        return value.blockhash;
    }
}
