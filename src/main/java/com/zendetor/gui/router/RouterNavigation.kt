/*
 * Holds one mutable navigation request whose with* methods fill the shared RouterMeta and return
 * this for chaining. A navigation overload then picks a context, runs PNRouter's interceptors in
 * priority order, letting each replace the metadata, and calls push once the last one continues.
 * push resolves the Activity class and starts it, with a request code only from an Activity.
 * Nothing is reset between calls, so reusing an instance carries over context, request code and
 * interceptor-modified metadata.
 */
package com.zendetor.gui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.Keep
import com.blankj.utilcode.util.LogUtils
import com.zendetor.base.ParticleNetwork
import java.io.Serializable

/**
 * desc   : builds the extras for a registered route and starts it after the interceptors pass
 */
@Keep
class RouterNavigation(
    val path: RouterPath,
    val params: Parcelable? = null
) {
    /**
     * Reassigned to whatever each interceptor returns, so push uses the last interceptor's
     * metadata.
     */
    private var metadata: RouterMeta
    /**
     * When true, navigation skips all interceptors, including the login check.
     */
    private var ignoreInterceptor: Boolean = false
    private var context: Context? = null
    /**
     * Zero means a plain startActivity; any other value needs an Activity context.
     */
    private var requestCode = 0

    init {
        metadata = RouterMeta(path)
        if (params != null) {
            // Stored under the enum constant's name, e.g. "TokenSend" for RouterPath.TokenSend,
            // which the target must use to read it.
            metadata.bundle.putParcelable(metadata.path.toString(), params)
        }
    }

    private fun push() {
        val intent = Intent(context, PNRouter.getRouterClass(metadata.path))
        intent.putExtras(metadata.bundle)
        val cont = context
        if (cont is Activity) {
            intent.addFlags(metadata.flags)
            if (requestCode != 0) {
                cont.startActivityForResult(intent, requestCode)
            } else {
                cont.startActivity(intent)
            }
        } else {
            // A non-Activity context needs NEW_TASK to start an Activity, so it is ORed into the
            // caller's flags; flags 0 become just FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(metadata.flags or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (requestCode != 0) {
                // startActivityForResult exists only on Activity, so a non-zero request code with
                // another context throws here, after interceptors have already passed.
                throw RuntimeException("context must instance of Activity")
            } else {
                // With no context at all, nothing starts and no error is raised.
                cont?.startActivity(intent)
            }
        }
    }

    fun ignoreInterceptor(ignore: Boolean): RouterNavigation {
        ignoreInterceptor = ignore
        return this
    }

    fun navigation() {
        navigation(null, 0, null)
    }

    fun navigation(context: Activity) {
        navigation(context, 0, null)
    }

    fun navigation(context: Activity, requestCode: Int) {
        navigation(context, requestCode, null)
    }

    fun navigation(context: Activity, callback: NavigationCallback) {
        navigation(context, 0, callback)
    }

    fun navigation(
        context: Context? = null,
        requestCode: Int = 0,
        callback: NavigationCallback? = null
    ) {
        ParticleNetwork.assertSdkInitialize()
        // Without an explicit context, ParticleNetwork.context is used, and push checks whether it
        // is an Activity.
        this.context = context ?: ParticleNetwork.context
        this.requestCode = requestCode
        // Bypass path: no interceptor sees the metadata, and onArrival fires right after push.
        if (ignoreInterceptor) {
            push()
            callback?.onArrival(metadata)
            return
        }
        val interceptors: List<Interceptor> = PNRouter.getRouterInterceptors()
        // Needed because the loop below calls push only at the last index and would never run on
        // an empty list.
        if (interceptors.isEmpty()) {
            push()
            callback?.onArrival(metadata)
            return
        }
        // With LoginInterceptor alone, index 0 is also the last: a logged-in wallet pushes at
        // once, while a logged-out one interrupts and push never runs.
        for (i in interceptors.indices) {
            val interceptor = interceptors[i]
            val result = interceptor.process(metadata)
            if (result is InterceptorResult.InterruptResult) {
                val error = result.error
                // Interrupts are only logged and reported through the callback; nothing is thrown,
                // so callers without a callback see just the log.
                LogUtils.e("ParticleNetworkGUI", "PNRouter Interrupt: $path", error)
                callback?.onInterrupt(metadata, error)
                return
            }
            if (result is InterceptorResult.ContinueResult) {
                metadata = result.metadata
                // Only the final interceptor's continue triggers push, so every interceptor must
                // continue for the route to open.
                if (i != interceptors.size - 1) {
                    continue
                }
                push()
                callback?.onArrival(metadata)
            }
        }
    }

    fun navigation(callback: NavigationCallback) {
        navigation(null, 0, callback)
    }

    /**
     * Each with* method writes into the current bundle; a key equal to the path name, e.g.
     * "Wallet", overwrites the constructor params.
     */
    fun withByte(key: String, value: Byte): RouterNavigation {
        metadata.bundle.putByte(key, value)
        return this
    }

    fun withByteArray(key: String, value: ByteArray): RouterNavigation {
        metadata.bundle.putByteArray(key, value)
        return this
    }

    fun withDouble(key: String, value: Double): RouterNavigation {
        metadata.bundle.putDouble(key, value)
        return this
    }

    fun withDoubleArray(key: String, value: DoubleArray): RouterNavigation {
        metadata.bundle.putDoubleArray(key, value)
        return this
    }

    fun withFlag(flags: Int): RouterNavigation {
        // Replaces any earlier flags rather than adding to them; combine several with or before
        // calling.
        metadata.flags = flags
        return this
    }

    fun withFloat(key: String, value: Float): RouterNavigation {
        metadata.bundle.putFloat(key, value)
        return this
    }

    fun withFloatArray(key: String, value: FloatArray): RouterNavigation {
        metadata.bundle.putFloatArray(key, value)
        return this
    }

    fun withInt(key: String, value: Int): RouterNavigation {
        metadata.bundle.putInt(key, value)
        return this
    }

    fun withIntArray(key: String, value: IntArray): RouterNavigation {
        metadata.bundle.putIntArray(key, value)
        return this
    }

    fun withLong(key: String, value: Long): RouterNavigation {
        metadata.bundle.putLong(key, value)
        return this
    }

    fun withLongArray(key: String, value: LongArray): RouterNavigation {
        metadata.bundle.putLongArray(key, value)
        return this
    }

    fun withParcelable(key: String, value: Parcelable): RouterNavigation {
        metadata.bundle.putParcelable(key, value)
        return this
    }

    fun withSerializable(key: String, value: Serializable): RouterNavigation {
        metadata.bundle.putSerializable(key, value)
        return this
    }

    fun withShort(key: String, value: Short): RouterNavigation {
        metadata.bundle.putShort(key, value)
        return this
    }

    fun withShortArray(key: String, value: ShortArray): RouterNavigation {
        metadata.bundle.putShortArray(key, value)
        return this
    }

    fun withString(key: String, value: String): RouterNavigation {
        metadata.bundle.putString(key, value)
        return this
    }
}
