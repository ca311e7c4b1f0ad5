/*
 * Creates a result of any type from a descriptor and a reader for that type.
 */
package com.walletconnect;

public interface TaskFactory {
    <T> Result<T> create(Descriptor descriptor, Reader<T> reader);
}
