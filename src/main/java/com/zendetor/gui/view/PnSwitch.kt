package com.zendetor.gui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.zendetor.gui.R

/**
 * On/off switch drawn from two images of pn_switch_view. A tap does not flip it: the owner
 * handles the click, changes its setting and then calls setSwitchState.
 */
class PnSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val ivSwitchOn: AppCompatImageView
    private val ivSwitchOff: AppCompatImageView

    var isOn: Boolean = false
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.pn_switch_view, this, true)
        ivSwitchOn = requireViewById<AppCompatImageView>(R.id.ivSwitchOn)
        ivSwitchOff = requireViewById<AppCompatImageView>(R.id.ivSwitchOff)
        setSwitchState(false)
    }

    fun setSwitchState(on: Boolean) {
        isOn = on
        ivSwitchOn.visibility = if (on) View.VISIBLE else View.GONE
        ivSwitchOff.visibility = if (on) View.GONE else View.VISIBLE
    }
}
