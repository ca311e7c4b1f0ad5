/*
 * Adds nothing to BaseViewModel; all behavior comes from the superclass.
 */
package com.zendetor.gui;

public final class PlaceholderFragment extends BaseViewModel {
}
