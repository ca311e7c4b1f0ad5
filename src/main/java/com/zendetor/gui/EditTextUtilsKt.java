/*
 * Small helpers that read and normalise EditText content or move its caret.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.EditText;

import kotlin.text.StringsKt;

public final class EditTextUtilsKt {

    // Trims the text and removes spaces and commas; falls back to the default when nothing is left
    public static final String getTextOrDefault(EditText editText, String defaultValue) {
        // Example: "  1,000 .5 " trims to "1,000 .5", loses its inner space to give "1,000.5",
        // then its comma to give "1000.5". Only leading and trailing whitespace is trimmed, so
        // inner tabs or newlines survive.
        String textOrDefault = StringsKt.trim(editText.getText().toString()).toString();
        textOrDefault = StringsKt.replace(textOrDefault, " ", "", false);
        textOrDefault = StringsKt.replace(textOrDefault, ",", "", false);
        if (!TextUtils.isEmpty(textOrDefault)) {
            return textOrDefault;
        }
        textOrDefault = defaultValue;
        return textOrDefault;
    }

    public static String getTrimmedText(EditText editText) {
        final String textOrDefault = getTextOrDefault(editText, "");
        return textOrDefault;
    }

    public static final void moveCursorToEnd(EditText editText) {
        // Places the caret after the last character.
        editText.setSelection(editText.length());
    }
}
