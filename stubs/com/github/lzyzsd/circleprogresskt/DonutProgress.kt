// Stand-in for DonutProgress of circleprogresskt (com.github.lzyzsd.circleprogresskt, JitPack only;
// Central serves only the older Java circleprogress): a ring that fills with the progress.
package com.github.lzyzsd.circleprogresskt

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class DonutProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var max = 100
        set(value) { field = value; invalidate() }
    var progress = 0f
        set(value) { field = value; invalidate() }

    /**
     * Width and colours are fixed and no custom XML attributes are read, unlike the library's
     * view, which lets attributes set them.
     */
    private val strokeWidth = 6 * resources.displayMetrics.density
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = this@DonutProgress.strokeWidth; color = Color.LTGRAY }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = this@DonutProgress.strokeWidth; color = Color.DKGRAY }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(bounds, ring)
        canvas.drawArc(bounds, -90f, 360f * progress / max, false, fill)
    }
}
