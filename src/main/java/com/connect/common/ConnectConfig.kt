package com.connect.common

/** Options an adapter's connect takes; each login kind brings its own. */
interface ConnectConfig
