/*
 * Two swap modes, NORMAL and HOME, with no fields or behavior.
 */
package com.zendetor.gui;

public enum SwapMode {
    NORMAL,
    HOME;

    private SwapMode() {
    }
}
