/*
 * Two kinds of chain change, CHANGE and SWAP, with no behaviour attached.
 */
package com.zendetor.gui;

public enum ChainChangeType {
    CHANGE,
    SWAP
}
