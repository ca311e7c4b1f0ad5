package com.zendetor.gui;

import com.zendetor.base.ThemeEnum;
import com.walletconnect.lz2;
import com.walletconnect.sx1;

/**
 * One theme choice in a list, with the icon resource and the adapter view type it uses.
 */
public final class ThemeItem implements lz2 {
    public final int iconRes;
    public final ThemeEnum themeEnum;
    public final int itemType;

    public ThemeItem(ThemeEnum themeEnum, int iconRes, int itemType) {
        sx1.g(themeEnum, "themeEnum");
        this.themeEnum = themeEnum;
        this.iconRes = iconRes;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
