/*
 * Gson-mapped record of one chain: the JSON keys chain_id, chain_name, env and metadata fill the
 * four public fields.
 */
package network.particle.flutter.bridge.module;

import com.zendetor.base.model.DAppMetadata;
import com.google.gson.annotations.SerializedName;

public class SupportChain {
    @SerializedName("chain_id")
    public long chainId;
    @SerializedName("chain_name")
    public String chainName;
    @SerializedName("env")
    public String env;
    @SerializedName("metadata")
    public DAppMetadata metadata;
}
