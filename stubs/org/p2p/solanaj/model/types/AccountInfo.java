// Stand-in for AccountInfo of the p2p-org solanaj fork (org.p2p.solanaj.model.types; the solanaj served on
// Central lacks it): the JSON-RPC result of getAccountInfo, filled by Gson.
package org.p2p.solanaj.model.types;

import java.util.List;

public class AccountInfo {
    public Value value;

    public static class Value {
        /** The account data and its encoding, e.g. ["<base64>", "base64"]. */
        public List<String> data;
        public boolean executable;
        public long lamports;
        public String owner;
        public long rentEpoch;
    }
}
