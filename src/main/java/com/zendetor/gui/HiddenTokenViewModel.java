package com.zendetor.gui;

/**
 * Declares no members; everything comes from BaseViewModel.
 */
public final class HiddenTokenViewModel extends BaseViewModel {
}
