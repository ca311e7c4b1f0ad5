package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name: it merges the wallet plugin's
 * mapper, which brings in the mappers of the modules below it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new network.particle.wallet_plugin.particle_wallet.DataBinderMapperImpl());
    }
}
