package com.zendetor.base.iaa;

import java.util.List;

/**
 * An account-abstraction provider (its smart-account contract family). Declared in Java so that
 * callers can use both forms, provider.apiName and provider.getApiName().
 */
public interface IAAProvider {
    /** The provider's name in the AA service API, e.g. "BICONOMY". */
    String getApiName();

    /** The contract version, e.g. "2.0.0". */
    String getVersion();

    /** The name shown to the user. */
    String getUiDisplayName();

    /** The chains on which the provider's contracts are deployed. */
    List<Long> getSupportedChainIds();
}
