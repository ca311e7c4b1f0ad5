/*
 * Formats elapsed milliseconds as coarse text and Unix seconds as date-time strings.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeFormatter {

    public static String formatElapsed(int time) {
        // Integer division: 59999 gives "<59s", 60000 gives ">1min" and 150000 gives ">2min".
        if (time / 1000 >= 60) {
            return ">"+(time / 1000 / 60)+"min";
        }
        return "<"+(time / 1000)+"s";
    }

    public static final String formatTimestamp(long second) {
        // Seconds are multiplied by 1000 to get milliseconds; the default locale and time zone
        // apply.
        String simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(second * 1000));
        Intrinsics.checkNotNullExpressionValue(simpleDateFormat, "SimpleDateFormat(\"yyyy/M…rmat(Date(second * 1000))");
        return simpleDateFormat;
    }
}
