/*
 * Immutable pair of integer colours, one for content and one for background, with value-based
 * equality and hashing over both fields.
 */
package com.zendetor.gui;

public final class QrParams {

	public final int contentColor;

	public final int backgroundColor;

	public QrParams(int contentColor, int backgroundColor) {
		this.contentColor = contentColor;
		this.backgroundColor = backgroundColor;
	}

	@Override
	public String toString() {
		return "QrParams(contentColor=" + this.contentColor + ", backgroundColor=" + this.backgroundColor + ")";
	}

	@Override
	public int hashCode() {
		// Combines both fields with 31. For example, contentColor 1 and backgroundColor 2 give 31
		// * 1 + 2 = 33.
		int result = this.contentColor;
		result = 31 * result + this.backgroundColor;
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		// Any non-QrParams, including null, is unequal; otherwise both colours must match.
		if (!(other instanceof QrParams)) return false;
		QrParams that = (QrParams) other;
		if (this.contentColor != that.contentColor) return false;
		return this.backgroundColor == that.backgroundColor;
	}
}
