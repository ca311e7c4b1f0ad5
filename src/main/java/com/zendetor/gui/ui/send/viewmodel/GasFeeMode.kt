/*
 * Lists the gas fee choices; toString capitalises the first letter of the constant name, so slow
 * prints as Slow.
 */
package com.zendetor.gui.ui.send.viewmodel

import androidx.annotation.Keep

import java.util.Locale

@Keep
enum class GasFeeMode {
  slow,
  standard,
  fastest,
  customize,
  none;

  override fun toString(): String {
    var str = super.toString()
    if (str.isNotEmpty()) {
      str = str[0].toString().uppercase(Locale.ROOT) + str.substring(1)
    }
    return str
  }
}
