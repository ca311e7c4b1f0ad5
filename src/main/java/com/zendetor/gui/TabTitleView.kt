package com.zendetor.gui

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title of the wallet's pager indicators: shows normalColor while its page is not selected and
 * selectedColor while it is. The screens set text, colours, size and typeface.
 */
class TabTitleView(context: Context) : ColorTransitionPagerTitleView(context)
