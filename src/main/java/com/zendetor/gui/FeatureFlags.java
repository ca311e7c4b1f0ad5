/*
 * Holds one process-wide switch, read through isEnabled and set directly.
 */
package com.zendetor.gui;

public final class FeatureFlags {
    public static boolean enabled;

    public static final boolean isEnabled() {
        return enabled;
    }
}
