/*
 * Makes a text view copy its own text to the clipboard when tapped, showing a success toast after
 * each copy.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendetor.gui.utils.ToastyUtil;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ClipboardUtils;

public final class ClipboardKt {
    public static final void enableCopyOnClick(TextView textview) {
        Intrinsics.checkNotNullParameter(textview, "textview");
        // The text is read and trimmed once, here. Later changes to the view's text are not seen
        // by the listener.
        final String txt = StringsKt.trim(textview.getText().toString()).toString();
        // Blank or whitespace-only text leaves the view's click state and listener as they were.
        if (!TextUtils.isEmpty(txt)) {
            textview.setClickable(true);
            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ClipboardKt.copyText(txt, view);
                }
            });
        }
    }

    public static final void copyText(String txt, View view) {
        Intrinsics.checkNotNullParameter(txt, "$txt");
        // Only the captured text is copied; the view argument plays no part.
        ClipboardUtils.copyText(txt);
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
    }
}
