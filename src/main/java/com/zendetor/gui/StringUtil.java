/*
 * Joins a prefix with the value's string form; a null value appends "null".
 */
package com.zendetor.gui;

public final class StringUtil {
    public static String concat(String prefix, Object value){
        StringBuilder sb = new StringBuilder(prefix);
        return sb.append(value).toString();
    }
}
