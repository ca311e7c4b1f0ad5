/*
 * Immutable pair of a label string and its value string.
 */
package com.zendetor.gui;

public final class LabelValue {
    public final String value;
    public final String label;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
