/*
 * Holds one static mutable boolean flag, false until something sets it.
 */
package com.zendetor.gui;

public final class FeatureFlags2 {
    public static boolean enabled;
}
