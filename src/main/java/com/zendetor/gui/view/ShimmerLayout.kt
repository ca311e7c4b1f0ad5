/*
 * Sweeps a shimmer band over the children while an animation runs. startShimmerAnimation waits for
 * a width, then builds the band's gradient and an endless animator that moves maskOffset;
 * dispatchDraw paints the children into an offscreen layer and lays the sheared band over them at
 * that offset. The setters for colour, angle and duration take effect only by stopping and
 * starting again, because the gradient and animator are built once per start.
 * stopShimmerAnimation, also run on detach, cancels both the animator and any start still waiting
 * for a layout.
 */
package com.zendetor.gui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.zendetor.gui.R
import kotlin.math.tan

/**
 * Placeholder container that sweeps a light band across its children while loading. The band
 * is drawn only over the children's own pixels, is tilted by the shimmer angle and crosses the
 * view once per animation duration, left to right (right to left when reversed).
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Degrees of tilt; setShimmerAngle keeps it within [-45, 45].
     */
    private var shimmerAngle: Int
    private var shimmerColor: Int
    private var shimmerAnimationDuration: Int
    private val autoStart: Boolean
    private val isAnimationReversed: Boolean
    /**
     * Band width as a fraction of the view width, clamped to [0, 1]: 0.5 on a 400 px view gives a
     * 200 px band.
     */
    private val maskWidth: Float
    /**
     * Fraction of the band in full colour: 0.1 gives gradient stops 0.45 and 0.55, so a 200 px
     * band is solid only from 90 to 110 px.
     */
    private val gradientCenterColorWidth: Float

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // SRC_ATOP paints only where the layer already holds child pixels, so empty areas stay
        // untouched.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    private var animator: ValueAnimator? = null
    /**
     * Current x of the band's left edge, written by the animator and read by dispatchDraw.
     */
    private var maskOffset = 0f
    /**
     * Set only once an animator really runs, not while a start waits for layout; it stops repeated
     * starts from stacking animators.
     */
    private var isAnimationStarted = false

    /** Waits for the first layout when the animation is asked for before the view has a size. */
    var startAnimationPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
        private set

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLayout, defStyleAttr, 0)
        try {
            shimmerAngle = a.getInteger(R.styleable.ShimmerLayout_shimmer_angle, DEFAULT_ANGLE)
            shimmerAnimationDuration =
                a.getInteger(R.styleable.ShimmerLayout_shimmer_animation_duration, DEFAULT_DURATION)
            shimmerColor = a.getColor(R.styleable.ShimmerLayout_shimmer_color, context.getColor(R.color.shimmer_color))
            autoStart = a.getBoolean(R.styleable.ShimmerLayout_shimmer_auto_start, false)
            maskWidth = a.getFloat(R.styleable.ShimmerLayout_shimmer_mask_width, 0.5f).coerceIn(0f, 1f)
            gradientCenterColorWidth =
                a.getFloat(R.styleable.ShimmerLayout_shimmer_gradient_center_color_width, 0.1f).coerceIn(0f, 1f)
            isAnimationReversed = a.getBoolean(R.styleable.ShimmerLayout_shimmer_reverse_animation, false)
        } finally {
            a.recycle()
        }
        // At construction the width is still 0, so this start goes through the pre-draw wait
        // below.
        if (autoStart && visibility == VISIBLE) {
            startShimmerAnimation()
        }
    }

    fun setShimmerColor(shimmerColor: Int) {
        this.shimmerColor = shimmerColor
        restartIfStarted()
    }

    fun setShimmerAngle(shimmerAngle: Int) {
        this.shimmerAngle = shimmerAngle.coerceIn(-45, 45)
        restartIfStarted()
    }

    fun setShimmerAnimationDuration(durationMillis: Int) {
        shimmerAnimationDuration = durationMillis
        restartIfStarted()
    }

    fun startShimmerAnimation() {
        if (isAnimationStarted) {
            return
        }
        // Before the first layout there is no width to size the band. The listener removes itself
        // before retrying, so it fires once, and returning true lets that frame draw.
        if (width == 0) {
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    startAnimationPreDrawListener = null
                    startShimmerAnimation()
                    return true
                }
            }
            startAnimationPreDrawListener = listener
            viewTreeObserver.addOnPreDrawListener(listener)
            return
        }
        // With width 400 and maskWidth 0.5 the band is 200 px and runs from -200 to 400, or from
        // 400 to -200 when reversed.
        val bandWidth = width * maskWidth
        // The band starts fully off one side and ends fully off the other.
        val from = if (isAnimationReversed) width.toFloat() else -bandWidth
        val to = if (isAnimationReversed) -bandWidth else width.toFloat()
        // The gradient lies in band-local x from 0 to bandWidth; dispatchDraw's translate moves
        // it, and CLAMP keeps everything past its ends transparent.
        maskPaint.shader = LinearGradient(
            0f, 0f, bandWidth, 0f,
            intArrayOf(Color.TRANSPARENT, shimmerColor, shimmerColor, Color.TRANSPARENT),
            floatArrayOf(0f, 0.5f - gradientCenterColorWidth / 2, 0.5f + gradientCenterColorWidth / 2, 1f),
            Shader.TileMode.CLAMP
        )
        // Linear and endless, so the band moves at constant speed and jumps back to its start each
        // cycle.
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = shimmerAnimationDuration.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                maskOffset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        isAnimationStarted = true
    }

    fun stopShimmerAnimation() {
        // Dropping a pending pre-draw listener means a stop before the first layout also cancels
        // that delayed start.
        startAnimationPreDrawListener?.let { viewTreeObserver.removeOnPreDrawListener(it) }
        startAnimationPreDrawListener = null
        animator?.cancel()
        animator = null
        isAnimationStarted = false
        // Redraws once so the children appear without the band.
        invalidate()
    }

    private fun restartIfStarted() {
        if (isAnimationStarted) {
            stopShimmerAnimation()
            startShimmerAnimation()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // No band is drawn when stopped or unsized, and no layer is allocated.
        if (!isAnimationStarted || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        // The offscreen layer gives SRC_ATOP only the children to blend with, not whatever lies
        // beneath this view.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        canvas.save()
        canvas.translate(maskOffset, 0f)
        // Shearing the band by the angle tilts it; positive angles lean it to the right.
        canvas.skew(tan(Math.toRadians(shimmerAngle.toDouble())).toFloat(), 0f)
        // The horizontal shift the skew gives the bottom edge: height 100 at 20 degrees gives
        // about 36 px.
        val slack = height * tan(Math.toRadians(Math.abs(shimmerAngle).toDouble())).toFloat()
        canvas.drawRect(-slack, 0f, width * maskWidth + slack, height.toFloat(), maskPaint)
        canvas.restore()
        // Composites the layer, children and band together, back onto the canvas.
        canvas.restoreToCount(layer)
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animator from invalidating a view that is no longer shown.
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DEFAULT_ANGLE = 20
        const val DEFAULT_DURATION = 1500
    }
}
