/*
 * Four constants naming the kinds of connection the UI tells apart.
 */
package com.zendetor.gui;

public enum ConnectType {
    TITLE, WALLET, PN_LOGIN, PN_CORE_LOGIN
}
