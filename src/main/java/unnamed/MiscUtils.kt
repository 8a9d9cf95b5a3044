/*
 * Implements several service interfaces with fixed answers: no support, a pass-through cast to
 * ByteArray, a new IntegrityServiceHandle and defaults from LazyEncoderHolder. The companion holds
 * two instances and helpers that await a ListenableFuture, look up the google_app_id string
 * resource and pick a value by index from paired arrays.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

class MiscUtils : ServiceFactory, ValueTransformer, SettingsSupplier, RequirementCheck {

    override fun isSupported(): Boolean = false

    override fun apply(data: Any?): Any? {
        return data as ByteArray?
    }

    override fun get(): Any = IntegrityServiceHandle("IntegrityService")

    override suspend fun isRequired(type: RequirementType): Boolean {
        return false
    }

    override fun getDefaultSettings(): Any? {
        val entries: List<*> = FlagRegistry.ENTRIES
        return LazyEncoderHolder.INSTANCE.get().toDefaultSettings()
    }

    companion object {
        @JvmField
        val INSTANCE = MiscUtils()

        @JvmField
        val ALTERNATE = MiscUtils()

        @JvmStatic
        suspend fun awaitFuture(future: ListenableFuture<*>): Any? {
            try {
                if (future.isDone()) {
                    return Futures.getDone(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            return suspendCancellableCoroutine<Any?> { continuation ->
                future.addListener(FutureCompletionRunnable(0.toByte(), future, continuation), DirectExecutor.INSTANCE)
                continuation.invokeOnCancellation(CancelFutureHandler(future, 0.toByte()))
            }
        }

        @JvmStatic
        fun getGoogleAppId(context: Context, s: String?): String? {
            Preconditions.checkNotNull(context)
            val resources: Resources = context.getResources()
            val resourceId: Int = resources.getIdentifier("google_app_id", "string",
                    if (TextUtils.isEmpty(s)) AppIdResolver.resolvePackage(context) else s)
            if (resourceId == 0) {
                return null
            }
            try {
                return resources.getString(resourceId)
            } catch (e: Resources.NotFoundException) {
                return null
            }
        }

        @JvmStatic
        fun findPairedValue(s: String?, original: Array<String?>, mapped: Array<String?>): String? {
            val length = Math.min(original.size, mapped.size)
            for (i in 0..length - 1) {
                val str: String? = original[i]
                if ((s == null && str == null) || (s != null && s == str)) {
                    return mapped[i]
                }
            }
            return null
        }
    }
}
