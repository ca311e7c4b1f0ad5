/*
 * Callback through which a chosen currency is reported to a listener.
 */
package com.zendetor.gui;

import com.zendetor.base.CurrencyEnum;

public interface CurrencyListener {
    void onCurrencySelected(CurrencyEnum currency);
}
