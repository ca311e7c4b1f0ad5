/*
 * Records crashes. init keeps the previous default handler and installs this one in its place. On
 * an uncaught exception, handleException gathers version and Build fields into infos.
 * saveCrashInfo2File then joins those with the account and every stack trace in the cause chain,
 * logs the text, and writes it to a timestamped file. Control then passes to the previous handler.
 * init must run before a crash, since both handling steps dereference mContext with !!.
 */
package com.zendetor.gui.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork
import kotlin.text.Charsets
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date

@Keep
class CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * Counts reports in this process so that two crashes within the same millisecond still get
     * distinct file names.
     */
    private var fileNum = 0
    /**
     * Filled again by each collectDeviceInfo call and never cleared. Repeated keys are
     * overwritten.
     */
    private val infos: MutableMap<String, String> = HashMap()
    /**
     * Held weakly, so the Context must still be reachable when a crash occurs for the !!
     * dereferences to succeed.
     */
    private var mContext: WeakReference<Context>? = null
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    private val formatter: DateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS")
    /**
     * Stays "-" until setAccount is called, and is written as the email= line of each report.
     */
    private var mAccount = "-"

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        val handled: Boolean = handleException(ex)
        if (!handled) {
            return
        }
        if (mDefaultHandler != null) {
            mDefaultHandler?.uncaughtException(thread, ex)
        }
    }

    /**
     * uncaughtException always passes a non-null Throwable, so this returns true whenever both
     * calls complete.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        collectDeviceInfo(mContext!!.get())
        saveCrashInfo2File(mContext!!.get(), ex)
        return true
    }

    private fun saveCrashInfo2File(context: Context?, ex: Throwable): String? {
        val fn = ++fileNum
        // With the counter at 1, the name is Ex-<yyyyMMdd_HHmmss_SSS>_1.txt. MessageFormat applies
        // locale number grouping, so 1000 would appear as 1,000 in many locales.
        val fileName = MessageFormat.format("Ex-{0}_{1}.txt", formatter.format(Date()), fn)
        val sb = StringBuffer()
        for ((key, value) in infos) {
            sb.append(key + "=" + value + "\n")
        }
        sb.append("email=$mAccount\n")
        sb.append("\n")
        val writer: Writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        var cause: Throwable? = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val crashContent = writer.toString()
        sb.append(crashContent)
        Log.e("CrashHandler", "App crash,file name:$fileName ,log：\n$sb")
        try {
            // The file is written only when external storage reports mounted, even if the folder
            // falls back to internal cache. When storage is not mounted, the name is still
            // returned although no file exists.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val saveFolder = getCacheDirectory() + "/" + EXCEPTION_FOLDER_NAME + "/" + getAppVersionName(
                    context!!
                )
                var fileDir = File(saveFolder)
                if (!fileDir.exists()) fileDir.mkdirs()
                fileDir = File(fileDir.absolutePath)
                val crashFile = File(fileDir, fileName)
                FileOutputStream(crashFile).use { fos ->
                    fos.write(sb.toString().toByteArray(Charsets.UTF_8))
                }
            }
            return fileName
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * A missing package leaves the version keys unset. Each static Build field is then read by
     * reflection with a null receiver, and any field that throws is skipped silently.
     */
    fun collectDeviceInfo(ctx: Context?) {
        try {
            val pm = ctx!!.packageManager
            val pi = pm.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                val versionName = pi.versionName ?: "null"
                val versionCode = "" + pi.versionCode
                infos["versionName"] = versionName
                infos["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                infos[field.name] = field[null].toString()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads the current default handler before replacing it, so uncaughtException can forward to
     * that earlier handler.
     */
    fun init(context: Context) {
        mContext = WeakReference(context)
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun setAccount(account: String) {
        mAccount = account
    }

    companion object {
        private var INSTANCE: CrashHandler? = null
        private const val EXCEPTION_FOLDER_NAME = "exception"

        /**
         * Creates the shared instance lazily. The lock plus the second null check keeps concurrent
         * first calls from each building one.
         */
        @JvmStatic
        fun getInstance(): CrashHandler? {
            if (INSTANCE == null) {
                synchronized(CrashHandler::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = CrashHandler()
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Prefers the external cache directory and falls back to internal cache when it is null. A
         * cache path C becomes C/pn, and saveCrashInfo2File adds /exception/<versionName>.
         */
        fun getCacheDirectory(): String {
            val extCacheDir = ParticleNetwork.context.externalCacheDir
            val intCacheDir = extCacheDir ?: ParticleNetwork.context.cacheDir
            val cacheDirPath = intCacheDir.path + "/pn"
            return File(cacheDirPath).absolutePath
        }

        /**
         * Returns "no version name" when the lookup fails or versionName is null, because the
         * NullPointerException from !! is caught here as well.
         */
        fun getAppVersionName(context: Context): String {
            return try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                pi.versionName!!
            } catch (e: Exception) {
                "no version name"
            }
        }
    }
}
