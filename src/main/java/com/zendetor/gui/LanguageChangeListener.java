/*
 * Callback that receives the newly selected LanguageEnum when the language changes.
 */
package com.zendetor.gui;

import com.zendetor.base.LanguageEnum;

public interface LanguageChangeListener {
    void onLanguageChanged(LanguageEnum languageEnum);
}
