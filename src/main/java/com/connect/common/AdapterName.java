package com.connect.common;

/**
 * The name an adapter registers under. Declared in Java so Kotlin callers can read it both as
 * adapter.name and adapter.getName().
 */
public interface AdapterName {
    String getName();
}
