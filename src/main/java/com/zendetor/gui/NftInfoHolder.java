/*
 * Holds the selected NFT in static fields shared across the whole process. withNftInfo overwrites
 * them and returns the single instance so calls can be chained.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import kotlin.jvm.internal.Intrinsics;

public final class NftInfoHolder {
    public static final NftInfoHolder INSTANCE = new NftInfoHolder();
    public static String nftName;
    public static NftInfo nftInfo;

    public final NftInfoHolder withNftInfo(NftInfo info) {
        Intrinsics.checkNotNullParameter(info, "nftInfo");
        String name = info.getName();
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        nftName = name;
        String image = info.getImage();
        // A null info or name throws before anything is stored. A null image throws after nftName
        // is already set but before nftInfo is.
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        Intrinsics.checkNotNullParameter(info, "<set-?>");
        nftInfo = info;
        return this;
    }
}
