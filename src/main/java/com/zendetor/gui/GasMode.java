/*
 * Three modes; declaration order fixes each constant's ordinal() and its place in values().
 */
package com.zendetor.gui;

public enum GasMode {
    Native,
    Gasless,
    Token
}
