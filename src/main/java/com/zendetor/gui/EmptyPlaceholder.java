/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.zendetor.gui;

public final class EmptyPlaceholder {
}
