/*
 * Returns a context wrapper whose resources resolve in the given locale. It sets that locale on
 * the context's configuration and builds a configuration context from it.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleContextHelper {
    public static final ContextWrapper wrapWithLocale(Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "language");
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // createConfigurationContext makes a new context whose resources use the changed
        // configuration. Wrapping it lets the result stand wherever a Context or ContextWrapper is
        // expected.
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
