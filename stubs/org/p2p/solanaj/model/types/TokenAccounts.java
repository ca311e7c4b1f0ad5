// Stand-in for TokenAccounts of the p2p-org solanaj fork (org.p2p.solanaj.model.types; the solanaj served on
// Central lacks it): the JSON-RPC result of getTokenAccountsByOwner, filled by Gson.
package org.p2p.solanaj.model.types;

import java.util.List;
import java.util.Map;

public class TokenAccounts {
    public List<Value> value;

    public static class Value {
        public String pubkey;
        /** The account as the node returns it (jsonParsed: data.parsed.info holds mint, owner, tokenAmount). */
        public Map<String, Object> account;
    }
}
