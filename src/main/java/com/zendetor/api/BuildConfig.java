package com.zendetor.api;

public final class BuildConfig {
  public static final String PN_SDK_VERSION = "1.4.6";

  public static final String PN_WALLET_API_VERSION= "1.4.6";

  public static final String PN_RPC_API_URL = "https://rpc.wallet-sdk.example";

  public static final String PN_RPC_API_URL_HTTPS = "https://rpc.wallet-sdk.example";

  public static final String PN_SOLANA_TOKEN_LIST = "https://static.wallet-sdk.example/token-list/";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.zendetor.api";
}
