package unnamed

import android.graphics.Bitmap
import android.os.HandlerThread
import android.os.Message
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.camera.camera2.pipe.config.ThreadConfigModule
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.mg.base.BaseUtils
import com.mg.base.MmkvUtils
import com.mg.base.NetworkTimeingCheckUtils
import com.mg.translation.floatview.NeedSelectAppDialogView
import com.mg.translation.floatview.ResultDialogView
import com.mg.translation.floatview.ResultOrdinaryView
import com.mg.translation.service.SmartDetectionController
import com.mg.translation.service.TextRecognizeService
import com.mg.translation.story.SmartDetectionResultAdapter
import com.pelvalix.translate.google.BasicApp
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewFragment
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity
import com.pelvalix.translate.google.module.setting.SettingComicFragment
import com.pelvalix.translate.google.module.setting.SettingFullScreenFragment
import com.pelvalix.translate.google.module.text.ProcessTextActivity
import com.pelvalix.translate.google.utils.ServerUtil
import com.tiktok.appevents.DeeplinkCallbackWrapper
import com.tiktok.appevents.TTAppEventLogger
import com.vungle.ads.internal.omsdk.OMInjector
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle
import okhttp3.Request
import okhttp3.Response
import org.apache.commons.lang3.concurrent.TimedSemaphore

/**
 * Single-target variant of the dispatcher: selector picks the branch and the cast of target, and
 * no argument is carried. Out-of-range selectors reach the last branch and cast target to
 * TimedSemaphore.
 */
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (selector) {
            0 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            1 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            2 -> (target as NeedSelectAppDialogView).dismiss()
            3 -> {
                val utils = target as NetworkTimeingCheckUtils
                val contextRef = utils.contextRef
                // Checks Google reachability first, then falls back to a ping
                try {
                    // A fresh socket each run, closed in finally whether or not the connect
                    // worked, so a failed attempt leaves no open descriptor.
                    val socket = Socket()
                    var netAvailable = true
                    val googleReachable = try {
                        // Blocking connect to port 80 with a 3000 ms timeout, so this step can
                        // hold the thread up to 3 seconds. Android rejects network calls made on
                        // the main thread.
                        socket.connect(InetSocketAddress("www.google.com", 80), 3000)
                        true
                    } catch (e: Exception) {
                        false
                    } finally {
                        try {
                            socket.close()
                        } catch (e: Exception) {
                        }
                    }
                    if (!googleReachable) {
                        val runtime = Runtime.getRuntime()
                        try {
                            // Reached only when the connect failed. One packet with a 1 s wait; a
                            // nonzero exit code or a process that cannot start both count as no
                            // network.
                            if (runtime.exec("ping -c 1 -W 1 www.baidu.com").waitFor() != 0) {
                                netAvailable = false
                            }
                        } catch (e: Exception) {
                            netAvailable = false
                        }
                    } else {
                        // Here googleReachable is true, so both stored flags end up true.
                        netAvailable = googleReachable
                    }
                    // The context may be gone; the results are then dropped, but rescheduling
                    // below still happens.
                    val context = contextRef.get()
                    if (context != null) {
                        val mmkv = MmkvUtils.getInstance(context)
                        mmkv.putBoolean("NET_STATE", netAvailable)
                        mmkv.putBoolean("GOOGLE_STATE", googleReachable)
                    }
                    // The check reschedules itself only while running is set, with 120000 ms (2
                    // minutes) between runs. Clearing running ends the loop after the current
                    // check.
                    if (utils.running.get()) {
                        utils.handler.sendEmptyMessageDelayed(1001, 120000L)
                    }
                } catch (e: Exception) {
                    val context = contextRef.get()
                    if (context != null) {
                        val mmkv = MmkvUtils.getInstance(context)
                        mmkv.putBoolean("NET_STATE", false)
                        mmkv.putBoolean("GOOGLE_STATE", false)
                    }
                }
            }
            4 -> OMInjector.a(target as OMInjector)
            5 -> {
                val activity = target as PdfImagePreviewActivity
                activity.loadContent()
            }
            6 -> {
                val adapter: RecyclerView.Adapter<*>? = (target as PdfImagePreviewFragment).adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
            7 -> {
                val activity = target as PdfTextPreviewActivity
                activity.loadContent()
            }
            8 -> (target as Preview).notifyReset()
            9 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            10 -> {
                val activity = target as ProcessTextActivity
                // Changing layoutParams alone does not resize the view; requestLayout applies it
                // on the next layout pass.
                activity.binding.contentLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                activity.binding.contentLayout.requestLayout()
            }
            11 -> {
                val view = target as ResultDialogView
                // The refresh is skipped when the view is detached or has no result to show.
                if (view.isAttachedToWindow && view.currentResult != null) {
                    view.refreshLayout()
                }
            }
            12 -> (target as ResultOrdinaryView).updateView()
            13 -> {
                // The handle is read from the Ref when this runs; a null element means there is
                // nothing to dispose.
                val handle = (target as Ref.ObjectRef<*>).element as DisposableHandle?
                if (handle != null) {
                    handle.dispose()
                }
            }
            14 -> (target as ImageCapture.ScreenFlashListener).onCompleted()
            15 -> SearchBar.p(target as SearchBar)
            16 -> {
                // Reads the current time from a server's Date header; posts 0 when unavailable
                val data = target as MutableLiveData<Long>
                val fallback: Long = 0L
                val url = if (BaseUtils.isChinaRegion(BasicApp.instance2)) "https://www.baidu.com" else "https://time.is/Unix_time_now"
                // Only the Date header is needed, so a HEAD request is enough. no-cache keeps a
                // stale cached Date from being returned.
                val request = Request.Builder().url(url).head().header("Cache-Control", "no-cache").build()
                try {
                    // execute() is synchronous, so this case must run off the main thread.
                    // postValue is used because it may be called from a background thread.
                    val response: Response = ServerUtil.getClient().newCall(request).execute()
                    response.use {
                        val time: Long = if (response.headers.getDate("Date") != null) {
                            response.headers.getDate("Date")!!.time
                        } else {
                            0L
                        }
                        // A missing or non-positive Date posts 0, the same as any failure, so
                        // observers must treat 0 as time unknown.
                        if (time > 0L) {
                            data.postValue(time)
                        } else {
                            data.postValue(fallback)
                        }
                    }
                } catch (e: SocketTimeoutException) {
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
            17 -> (target as SettingComicFragment).refreshViews()
            18 -> (target as SettingFullScreenFragment).refreshViews()
            19 -> SilentAudioStream.a(target as AudioStream.AudioStreamCallback)
            20 -> {
                val controller = target as SmartDetectionController
                // Detection runs only while running and not paused; otherwise only the next cycle
                // is scheduled.
                if (!controller.isRunning) {
                    controller.scheduleNext()
                } else if (controller.isPaused) {
                    controller.scheduleNext()
                } else {
                    val bitmap: Bitmap? = controller.pendingBitmap
                    // The pending bitmap is cleared before detection so it is never processed
                    // twice. A recycled bitmap is dropped, and this path schedules nothing.
                    controller.pendingBitmap = null
                    if (bitmap != null && !bitmap.isRecycled) {
                        controller.detect(bitmap)
                    }
                }
            }
            21 -> {
                val adapter = target as SmartDetectionResultAdapter
                // Items and cache are emptied before notifyDataSetChanged, so the redraw sees no
                // stale rows. The pool is also cleared when the reference still yields a view.
                adapter.items.clear()
                adapter.cache.evictAll()
                var view: RecyclerView? = null
                val recyclerViewRef = adapter.recyclerViewRef
                if (recyclerViewRef != null) {
                    view = recyclerViewRef.get()
                }
                if (view != null) {
                    view.recycledViewPool.a()
                }
                adapter.notifyDataSetChanged()
                val listener: SmartDetectionResultAdapter.OnDataChangedListener? = adapter.onDataChangedListener
                if (listener != null) {
                    listener.onDataChanged()
                }
            }
            22 -> SurfaceProcessorNode.c(target as SurfaceProcessorNode)
            23 -> TTAppEventLogger.g(target as DeeplinkCallbackWrapper)
            24 -> TextInputLayout.a(target as TextInputLayout)
            25 -> {
                val activity = target as TextPreviewActivity
                activity.loadContent()
            }
            26 -> {
                val service = target as TextRecognizeService
                val nodes = ArrayList<AccessibilityNodeInfo>()
                val rootInActiveWindow: AccessibilityNodeInfo? = service.rootInActiveWindow
                // Nodes are collected under the service's lock. A null root is passed on as is.
                synchronized(service) {
                    service.collectNodes(rootInActiveWindow, nodes, 0)
                }
                val message: Message = service.handler.obtainMessage(201)
                // The list goes to the handler with message 201; this thread does not touch it
                // again after sending.
                message.obj = nodes
                service.handler.sendMessage(message)
            }
            27 -> ThreadConfigModule.c(target as HandlerThread)
            28 -> ThreadConfigModule.h(target as ExecutorService)
            else -> (target as TimedSemaphore).endOfPeriod()
        }
    }
}
