package com.zendetor.gui.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.zendetor.gui.ShapeViewHelper

/** RelativeLayout whose background is the rounded, stroked or gradient shape of its attributes. */
class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val shapeViewHelper: ShapeViewHelper = ShapeViewHelper.create(this, attrs, defStyleAttr, 0)
}
