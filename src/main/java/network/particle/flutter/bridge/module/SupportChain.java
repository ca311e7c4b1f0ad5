package network.particle.flutter.bridge.module;

import com.zendetor.base.model.DAppMetadata;
import com.walletconnect.JsonKey;

/**
 * Fields map to JSON keys through the annotations, so renaming a field is safe but changing a key
 * string breaks parsing.
 */
public class SupportChain {
    @JsonKey("chain_id")
    public long chainId;
    @JsonKey("chain_name")
    public String chainName;
    @JsonKey("env")
    public String env;
    @JsonKey("metadata")
    public DAppMetadata metadata;
}
