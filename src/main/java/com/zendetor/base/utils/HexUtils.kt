package com.zendetor.base.utils

/** The project's hex helper under the name these callers import. */
typealias HexUtils = network.particle.unity.utils.HexUtils
