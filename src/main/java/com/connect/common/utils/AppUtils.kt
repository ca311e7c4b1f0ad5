package com.connect.common.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {

    /** Whether an app with this package name is installed on the device. */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
