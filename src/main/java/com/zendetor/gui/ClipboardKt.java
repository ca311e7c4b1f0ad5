package com.zendetor.gui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendetor.gui.utils.ToastyUtil;
import com.walletconnect.st4;
import com.walletconnect.sx1;
import com.walletconnect.w00;

public final class ClipboardKt {
    public static final void enableCopyOnClick(TextView textview) {
        sx1.g(textview, "textview");
        // The text is read once, when the listener is set; later edits to the TextView are not
        // copied.
        final String txt = st4.V0(textview.getText().toString()).toString();
        // For blank text no listener is attached and clickability is left as it was.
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
        sx1.g(txt, "$txt");
        w00.a(txt);
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
    }
}
