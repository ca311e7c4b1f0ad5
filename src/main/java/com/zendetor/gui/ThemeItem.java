/*
 * Immutable list entry pairing a non-null theme value with an icon resource and a view-type code,
 * which a multi-type adapter reads through getItemType to pick the row layout.
 */
package com.zendetor.gui;

import com.zendetor.base.ThemeEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeItem implements MultiItemEntity {
    public final int iconRes;
    public final ThemeEnum themeEnum;
    public final int itemType;

    public ThemeItem(ThemeEnum themeEnum, int iconRes, int itemType) {
        Intrinsics.checkNotNullParameter(themeEnum, "themeEnum");
        this.themeEnum = themeEnum;
        this.iconRes = iconRes;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
