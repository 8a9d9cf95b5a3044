/*
 * Runs one of several unrelated deferred actions on a single target: UI refreshes, a periodic
 * network reachability check, a server-time lookup and accessibility text collection. run() casts
 * target to the type its branch needs and does the work inline on the calling thread. Branches 3
 * and 16 block on network I/O for as long as those calls take. Results leave through shared
 * channels rather than return values: MMKV flags, LiveData, a Handler message and adapter
 * notifications.
 */
package unnamed

import com.mg.base.http.NetInterceptor
import android.graphics.Bitmap
import android.os.Message
import android.view.accessibility.AccessibilityNodeInfo
import androidx.camera.core.ImageCapture
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.motion.MaterialBackOrchestrator
import com.mg.base.BaseUtils
import com.mg.base.MmkvUtils
import com.mg.base.NetworkTimeingCheckUtils
import com.mg.translation.floatview.NeedSelectAppDialogView
import com.mg.translation.floatview.ResultDialogView
import com.mg.translation.floatview.ResultOrdinaryView
import com.mg.translation.service.TextRecognizeService
import com.mg.translation.story.SmartDetectionResultAdapter
import com.pelvalix.translate.google.BasicApp
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewFragment
import com.pelvalix.translate.google.utils.ServerUtil
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response

/**
 * Single-target variant of the dispatcher: selector picks the branch and the cast of target, and
 * no argument is carried. Other selectors do nothing.
 */
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (selector) {
            1 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            2 -> (target as NeedSelectAppDialogView).dismiss()
            // Two flags are recorded. NET_STATE is true when either the socket probe or the
            // fallback ping succeeds, and GOOGLE_STATE only when the socket probe succeeds. For
            // example, if the probe fails and ping exits 0, NET_STATE is true and GOOGLE_STATE is
            // false; if both fail, both are false.
            3 -> {
                val utils = target as NetworkTimeingCheckUtils
                val contextRef = utils.contextRef
                // Checks Google reachability first, then falls back to a ping
                try {
                    val socket = Socket()
                    // Starts as true and is cleared only on the ping path, so a successful probe
                    // leaves it true.
                    var netAvailable = true
                    val googleReachable = try {
                        // Blocking connect to port 80 with a 3000 ms timeout, so this step can
                        // hold the thread up to 3 seconds. Android rejects network calls made on
                        // the main thread.
                        // Where the app's servers are replaced (NetInterceptor), the probe goes there too.
                        val probe = NetInterceptor.overrideUrl("http://www.google.com/").toHttpUrl()
                        socket.connect(InetSocketAddress(probe.host, probe.port), 3000)
                        true
                    } catch (e: Exception) {
                        false
                    } finally {
                        try {
                            // Closing is tried whether connect succeeded or not. Errors from close
                            // are ignored so they cannot change the probe result.
                            socket.close()
                        } catch (e: Exception) {
                        }
                    }
                    if (!googleReachable) {
                        // The fallback sends one ping packet with a one-second wait. Any non-zero
                        // exit status counts as unreachable.
                        val runtime = Runtime.getRuntime()
                        try {
                            val process = runtime.exec("ping -c 1 -W 1 www.baidu.com")
                            try {
                                if (process.waitFor() != 0) {
                                    netAvailable = false
                                }
                            } finally {
                                // The process is destroyed even if waitFor throws, so no ping
                                // process is left running.
                                process.destroy()
                            }
                        } catch (e: Exception) {
                            // If exec fails or waitFor is interrupted, that counts as no network.
                            netAvailable = false
                        }
                    } else {
                        netAvailable = googleReachable
                    }
                    // If the context is gone when this runs, the results are dropped without
                    // error, but the reschedule below still happens.
                    val context = contextRef.get()
                    if (context != null) {
                        val mmkv = MmkvUtils.getInstance(context)
                        mmkv.putBoolean("NET_STATE", netAvailable)
                        mmkv.putBoolean("GOOGLE_STATE", googleReachable)
                    }
                    // The check reschedules itself only while checking is set, with 120000 ms (2
                    // minutes) between runs. Clearing checking ends the loop after the current
                    // check.
                    if (utils.checking.get()) {
                        utils.handler.sendEmptyMessageDelayed(1001, 120000L)
                    }
                } catch (e: Exception) {
                    // If an exception reaches this point, both flags are written as false and no
                    // further run is scheduled from this branch.
                    val context = contextRef.get()
                    if (context != null) {
                        val mmkv = MmkvUtils.getInstance(context)
                        mmkv.putBoolean("NET_STATE", false)
                        mmkv.putBoolean("GOOGLE_STATE", false)
                    }
                }
            }
            6 -> {
                // When imageAdapter is null, the refresh is skipped.
                val adapter: RecyclerView.Adapter<*>? = (target as PdfImagePreviewFragment).imageAdapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
            11 -> {
                val view = target as ResultDialogView
                // The relayout happens only while the view is attached to a window and has a
                // listener. A post that arrives after detach does nothing.
                if (view.isAttachedToWindow && view.listener != null) {
                    view.onLayoutChanged()
                }
            }
            12 -> (target as ResultOrdinaryView).onLayoutChanged()
            13 -> {
                // The handle is read from the ref when this runs, not when it was posted, so a
                // handle assigned later is still disposed. A null element is skipped.
                val handle = (target as Ref.ObjectRef<*>).element as DisposableHandle?
                if (handle != null) {
                    handle.dispose()
                }
            }
            14 -> (target as ImageCapture.ScreenFlashListener).onCompleted()
            16 -> {
                // Reads the current time from a server's Date header; posts 0 when unavailable
                val data = target as MutableLiveData<Long>
                val fallback: Long = 0L
                // The region decides which host answers, and either URL goes through
                // NetInterceptor.overrideUrl before the request is built.
                val url = if (BaseUtils.isChineseRegion(BasicApp.instance2)) "https://www.baidu.com" else "https://time.is/Unix_time_now"
                // HEAD with no-cache asks for headers only, with no body and no cached response
                // whose Date header would be stale.
                val request = Request.Builder().url(NetInterceptor.overrideUrl(url)).head().header("Cache-Control", "no-cache").build()
                try {
                    val response: Response = ServerUtil.getHttpClient().newCall(request).execute()
                    // use closes the response whether the value is posted or an exception is
                    // thrown.
                    response.use {
                        // getDate returns null when the Date header is missing or cannot be
                        // parsed. In that case time becomes 0 and the fallback 0 is posted.
                        val time: Long = if (response.headers.getDate("Date") != null) {
                            response.headers.getDate("Date")!!.time
                        } else {
                            0L
                        }
                        if (time > 0L) {
                            // postValue hands the value to the main thread, so observers may
                            // receive it after run() returns. A header at the epoch also gives 0
                            // and cannot be told apart from a failure.
                            data.postValue(time)
                        } else {
                            data.postValue(fallback)
                        }
                    }
                } catch (e: SocketTimeoutException) {
                    // Every failure path posts the same 0, so observers cannot tell a timeout, a
                    // DNS failure or any other error apart.
                    e.message
                    data.postValue(fallback)
                } catch (e: UnknownHostException) {
                    e.message
                    data.postValue(fallback)
                } catch (e: IOException) {
                    e.message
                    data.postValue(fallback)
                } catch (e: Exception) {
                    e.message
                    data.postValue(fallback)
                }
            }
            21 -> {
                val adapter = target as SmartDetectionResultAdapter
                // Items are emptied before notifyDataSetChanged, so the redraw sees no stale rows.
                // The pool is also cleared when the reference still yields a view.
                adapter.items.clear()
                var view: RecyclerView? = null
                // Either the ref or the view it yields may be null. In both cases the pool clear
                // is skipped, but the adapter is still notified.
                val recyclerViewRef = adapter.recyclerViewRef
                if (recyclerViewRef != null) {
                    view = recyclerViewRef.get()
                }
                if (view != null) {
                    view.recycledViewPool.clear()
                }
                adapter.notifyDataSetChanged()
                // The listener is called after the adapter has been notified, so it sees the
                // emptied list.
                val listener: SmartDetectionResultAdapter.OnDataChangedListener? = adapter.dataChangedListener
                if (listener != null) {
                    listener.onDataChanged()
                }
            }
            26 -> {
                val service = target as TextRecognizeService
                val nodes = ArrayList<AccessibilityNodeInfo>()
                // The root is read outside the lock. Only the tree walk is synchronized on the
                // service, so it cannot overlap other code that locks the same service object.
                val rootInActiveWindow: AccessibilityNodeInfo? = service.rootInActiveWindow
                synchronized(service) {
                    service.collectTextNodes(rootInActiveWindow, nodes, 0)
                }
                // The filled list leaves as message.obj, and this runnable keeps no reference to
                // it after sending.
                val message: Message = service.uiHandler.obtainMessage(201)
                message.obj = nodes
                service.uiHandler.sendMessage(message)
            }
        }
    }
}
