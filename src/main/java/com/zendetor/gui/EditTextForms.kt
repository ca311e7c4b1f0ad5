package com.zendetor.gui

import android.widget.EditText

// Kotlin forms of the EditTextUtilsKt helpers: the Kotlin screens import these names from com.zendetor.gui
// and call them as extensions, some also as plain functions; each form hands over to EditTextUtilsKt.

fun EditText.getTextOrDefault(defaultValue: String): String = EditTextUtilsKt.getTextOrDefault(this, defaultValue)

@JvmName("textOrDefaultOf")
fun getTextOrDefault(editText: EditText, defaultValue: String): String =
    EditTextUtilsKt.getTextOrDefault(editText, defaultValue)

fun EditText.getTrimmedText(): String = EditTextUtilsKt.getTrimmedText(this)

fun EditText.moveCursorToEnd(): Unit = EditTextUtilsKt.moveCursorToEnd(this)

@JvmName("textOrDefaultOfField")
fun textOrDefault(editText: EditText, defaultValue: String): String =
    EditTextUtilsKt.getTextOrDefault(editText, defaultValue)

fun EditText.textOrDefault(defaultValue: String): String = EditTextUtilsKt.getTextOrDefault(this, defaultValue)

fun EditText.setSelectionEnd(): Unit = EditTextUtilsKt.moveCursorToEnd(this)

fun EditText.getNotNullText(defaultValue: String): String = EditTextUtilsKt.getTextOrDefault(this, defaultValue)
