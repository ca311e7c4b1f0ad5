package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.walletconnect.sx1;

public final class NftInfoHolder {
    public static final NftInfoHolder INSTANCE = new NftInfoHolder();
    /**
     * Static state is shared by every caller; each call to withNftInfo overwrites the previous
     * one.
     */
    public static String nftName;
    public static NftInfo nftInfo;

    public final NftInfoHolder withNftInfo(NftInfo info) {
        sx1.g(info, "nftInfo");
        String name = info.getNftName();
        sx1.g(name, "<set-?>");
        nftName = name;
        // The image is checked for non-null but not kept.
        String image = info.getImage();
        sx1.g(image, "<set-?>");
        sx1.g(info, "<set-?>");
        nftInfo = info;
        return this;
    }
}
