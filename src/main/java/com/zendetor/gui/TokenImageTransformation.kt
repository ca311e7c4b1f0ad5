package com.zendetor.gui

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/**
 * Shapes a token logo for the token lists: the logo is cropped to a circle, whatever shape the
 * token's own image has.
 */
class TokenImageTransformation(context: Context) : Transformation {

    private val circleCrop = CircleCropTransformation()

    override val cacheKey: String = TokenImageTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = circleCrop.transform(input, size)
}
