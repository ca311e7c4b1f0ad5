/*
 * View model item holding one public, settable checked flag.
 */
package com.zendetor.gui;

public final class CheckableItem extends BaseViewModel {
    public boolean checked;

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
}
