/*
 * Builds its shape background through ShapeViewHelper during construction, then reads its own
 * attributes once to place an optional leading icon.
 */
package com.zendetor.gui.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zendetor.gui.R
import com.zendetor.gui.ShapeViewHelper

/**
 * TextView with a shape background from its attributes and an optional button_icon drawn before
 * the text, icon_margin away from it.
 */
class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Created in the property initializer, so the shape is applied before the icon attributes are
     * read in init.
     */
    val shapeViewHelper: ShapeViewHelper = ShapeViewHelper.create(this, attrs, defStyleAttr, 0)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView, defStyleAttr, 0)
        try {
            val icon = a.getDrawable(R.styleable.ShapeTextView_button_icon)
            if (icon != null) {
                // The relative start side puts the icon on the right in right-to-left layouts;
                // intrinsic bounds keep the drawable's own size.
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                // The margin is read only when an icon exists; without one it is ignored.
                compoundDrawablePadding = a.getDimensionPixelSize(R.styleable.ShapeTextView_icon_margin, 0)
            }
        } finally {
            a.recycle()
        }
    }
}
