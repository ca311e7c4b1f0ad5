/*
 * Lists the kinds of node value, from arrays and binary data to missing values and POJO.
 */
package com.walletconnect;

public enum JsonToken {
    ARRAY,
    BINARY,
    BOOLEAN,
    MISSING,
    NULL,
    NUMBER,
    OBJECT,
    POJO,
    STRING
}
