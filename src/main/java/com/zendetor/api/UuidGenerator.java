/*
 * Returns a new random UUID string; name only labels the null check and never changes the result.
 */
package com.zendetor.api;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class UuidGenerator {
  public static String generateUuid(String name) {
    String uuid = UUID.randomUUID().toString();
    Intrinsics.checkNotNullParameter(uuid, name);
    return uuid;
  }
}
