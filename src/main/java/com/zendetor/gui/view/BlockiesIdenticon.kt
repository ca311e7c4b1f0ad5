package com.zendetor.gui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import com.zendetor.gui.R
import java.util.Locale

/**
 * Round-cornered identicon of an address in the usual Ethereum "blockies" pattern: an 8 x 8
 * left-right mirrored grid in three colours, all drawn from a generator seeded with the
 * lower-cased address, so one address always gives the same picture.
 */
class BlockiesIdenticon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private val bounds = RectF()
    private var radius = 0f
    private var cells: IntArray? = null
    private var colors = IntArray(3)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlockiesIdenticon, defStyleAttr, 0)
        try {
            radius = a.getDimension(R.styleable.BlockiesIdenticon_radius, 0f)
            a.getString(R.styleable.BlockiesIdenticon_address)?.let { setAddress(it) }
        } finally {
            a.recycle()
        }
    }

    fun setAddress(address: String) {
        val random = BlockiesRandom(address.lowercase(Locale.ROOT))
        val color = random.nextColor()
        val background = random.nextColor()
        val spot = random.nextColor()
        colors = intArrayOf(background, color, spot)
        val grid = IntArray(SIZE * SIZE)
        val half = SIZE / 2
        for (y in 0 until SIZE) {
            for (x in 0 until half) {
                // 0 background, 1 colour, anything higher spot; the right half mirrors the left one.
                val value = Math.floor(random.next() * 2.3).toInt().coerceAtMost(2)
                grid[y * SIZE + x] = value
                grid[y * SIZE + SIZE - 1 - x] = value
            }
        }
        cells = grid
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val grid = cells ?: return
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        val cellWidth = width.toFloat() / SIZE
        val cellHeight = height.toFloat() / SIZE
        for (i in grid.indices) {
            paint.color = colors[grid[i]]
            val left = (i % SIZE) * cellWidth
            val top = (i / SIZE) * cellHeight
            canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint)
        }
        canvas.restore()
    }

    /** The xorshift generator of the blockies pattern, seeded from the characters of a text. */
    private class BlockiesRandom(seed: String) {
        private val state = IntArray(4)

        init {
            for (i in seed.indices) {
                val k = i % 4
                state[k] = (state[k] shl 5) - state[k] + seed[i].code
            }
        }

        /** A value in [0, 2): the state word read unsigned, divided by 2^31, as the pattern has it. */
        fun next(): Double {
            val t = state[0] xor (state[0] shl 11)
            state[0] = state[1]
            state[1] = state[2]
            state[2] = state[3]
            state[3] = state[3] xor (state[3] shr 19) xor t xor (t shr 8)
            return (state[3].toLong() and 0xFFFFFFFFL) / 2147483648.0
        }

        fun nextColor(): Int {
            // Out-of-range values are taken the way CSS hsl() takes them: the hue wraps, saturation
            // and lightness stop at 100 %.
            val hue = (Math.floor(next() * 360) % 360).toFloat()
            val saturation = ((next() * 60 + 40) / 100).toFloat().coerceAtMost(1f)
            val lightness = ((next() + next() + next() + next()) * 25 / 100).toFloat().coerceAtMost(1f)
            return ColorUtils.HSLToColor(floatArrayOf(hue, saturation, lightness))
        }
    }

    private companion object {
        const val SIZE = 8
    }
}
