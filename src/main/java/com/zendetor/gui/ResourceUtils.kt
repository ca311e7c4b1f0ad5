package com.zendetor.gui

import com.zendetor.base.ParticleNetwork

/** Looks up drawables whose name is built at run time, e.g. "pn_ic_" plus a provider name. */
object ResourceUtils {

    /** The drawable's id, or null when no drawable has that name. */
    @JvmStatic
    fun getDrawableId(name: String): Int? {
        val context = ParticleNetwork.getContext()
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id == 0) null else id
    }
}

fun getDrawableId(name: String): Int? = ResourceUtils.getDrawableId(name)
