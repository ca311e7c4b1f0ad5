/*
 * Attributes are read in init, and the text and toggle children are found by id in
 * onFinishInflate, so both must be inside the inflated layout. Setting text raises a flag that the
 * next onMeasure consumes: it measures the full text, decides whether a toggle is needed and
 * measures again cut to the collapsed height. A click flips the collapsed state, updates the
 * toggle, changes maxLines and fades the text in.
 */
package com.zendetor.gui.view.expandabletextview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.zendetor.gui.R

/**
 * Vertical layout of a text view and a toggle. Text longer than maxCollapsedLines is cut to that
 * many lines until the toggle (or the text, with expandToggleOnTextClick) is tapped; the toggle
 * is hidden while the text fits. The toggle is an ImageButton showing the expand/collapse
 * drawables, or with expandToggleType 1 a TextView showing the expand/collapse texts.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val maxCollapsedLines: Int
    private val animDuration: Int
    private val animAlphaStart: Float
    private val expandableTextId: Int
    private val expandCollapseToggleId: Int
    private val expandToggleOnTextClick: Boolean
    private val toggleIsText: Boolean
    private var expandDrawable: Drawable? = null
    private var collapseDrawable: Drawable? = null
    private var expandText: CharSequence? = null
    private var collapseText: CharSequence? = null

    private lateinit var textView: TextView
    private lateinit var toggleView: View

    /**
     * Starts collapsed and keeps its state across text changes, so new text appears in the state
     * last chosen.
     */
    private var collapsed = true
    /**
     * Set only by the text setter; it makes onMeasure redo the line count once for each new text.
     */
    private var relayout = false

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
        try {
            maxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 8)
            animDuration = a.getInt(R.styleable.ExpandableTextView_animDuration, 300)
            animAlphaStart = a.getFloat(R.styleable.ExpandableTextView_animAlphaStart, 0.7f)
            expandableTextId = a.getResourceId(R.styleable.ExpandableTextView_expandableTextId, R.id.expandable_text)
            expandCollapseToggleId =
                a.getResourceId(R.styleable.ExpandableTextView_expandCollapseToggleId, R.id.expand_collapse)
            expandToggleOnTextClick = a.getBoolean(R.styleable.ExpandableTextView_expandToggleOnTextClick, true)
            toggleIsText = a.getInt(R.styleable.ExpandableTextView_expandToggleType, 0) == 1
            if (toggleIsText) {
                expandText = a.getText(R.styleable.ExpandableTextView_expandIndicator)
                collapseText = a.getText(R.styleable.ExpandableTextView_collapseIndicator)
            } else {
                expandDrawable = a.getDrawable(R.styleable.ExpandableTextView_expandIndicator)
                collapseDrawable = a.getDrawable(R.styleable.ExpandableTextView_collapseIndicator)
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * The getter gives null before inflation finishes; the setter needs textView, so it throws if
     * called earlier.
     */
    var text: CharSequence?
        get() = if (::textView.isInitialized) textView.text else null
        set(value) {
            relayout = true
            textView.text = value
            // Null or empty text hides the whole layout, and onMeasure leaves the flag pending
            // while it is GONE.
            visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            requestLayout()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // requireViewById throws if the layout has no child with this id.
        textView = requireViewById<TextView>(expandableTextId)
        toggleView = requireViewById<View>(expandCollapseToggleId)
        if (expandToggleOnTextClick) {
            textView.setOnClickListener(this)
        }
        toggleView.setOnClickListener(this)
        showToggleState()
    }

    override fun onClick(view: View) {
        // Taps are ignored while the text fits, which also covers taps on the text itself.
        if (toggleView.visibility != VISIBLE) {
            return
        }
        collapsed = !collapsed
        showToggleState()
        // With the default 8 lines, collapsing cuts the text back to 8 lines; expanding removes
        // the limit.
        textView.maxLines = if (collapsed) maxCollapsedLines else Int.MAX_VALUE
        // By default the text fades from 0.7 to full opacity over 300 ms.
        val fade = AlphaAnimation(animAlphaStart, 1f)
        fade.duration = animDuration.toLong()
        textView.startAnimation(fade)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!relayout || visibility == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        relayout = false
        // Measure the whole text first to learn whether it needs the toggle at all.
        toggleView.visibility = GONE
        textView.maxLines = Int.MAX_VALUE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // lineCount is valid only after a measure: 5 lines against a limit of 8 return here with
        // the toggle hidden.
        if (textView.lineCount <= maxCollapsedLines) {
            return
        }
        // For 12 lines against 8 the collapsed text is cut to 8; an expanded text stays whole but
        // still gets its toggle.
        if (collapsed) {
            textView.maxLines = maxCollapsedLines
        }
        toggleView.visibility = VISIBLE
        // The second pass makes the height include the shortened text and the now visible toggle.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun showToggleState() {
        val view = toggleView
        // Text indicators need a TextView toggle and drawables need an ImageButton; any other
        // toggle view gets neither.
        if (toggleIsText && view is TextView) {
            view.text = if (collapsed) expandText else collapseText
        } else if (view is ImageButton) {
            view.setImageDrawable(if (collapsed) expandDrawable else collapseDrawable)
        }
    }
}
