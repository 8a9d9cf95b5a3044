package unnamed

import android.os.Trace
import android.widget.TextView

import androidx.activity.FullyDrawnReporter
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.core.util.Consumer
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.window.layout.WindowLayoutInfo

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.button.MaterialButton
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.installations.FirebaseInstallations
import com.mg.translation.floatview.CropResultView
import com.mg.translation.floatview.DownloadDialogView
import com.mg.translation.floatview.DownloadTesscDialogView
import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity
import com.pelvalix.translate.google.module.image.ImageFragment

import java.util.concurrent.Future

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable
import org.chromium.base.metrics.ScopedSysTraceEvent
import org.chromium.net.impl.JavaUploadDataSinkBase

// Runs the action selected by tag on the payload.
class TaggedRunnable2(val payload: Any, val tag: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any tag outside 0 to 28 falls to the else branch, and a payload of the wrong type for
        // its tag throws ClassCastException.
        when (tag) {
            // Tags 0 to 2 report a launch failure to the controller's callback as an unknown-error
            // exception.
            0 -> {
                val controller = payload as CredentialProviderBeginSignInController
                controller.e()
                    .onError(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            1 -> {
                (payload as CredentialProviderCreatePasswordController).callback
                    .onError(CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            2 -> {
                val controller = payload as CredentialProviderGetSignInIntentController
                controller.f()
                    .onError(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            3 -> {
                val view = payload as CropResultView
                val resultViewListen = view.cropResultViewListen
                // Both listeners are optional. A null listener skips only its own callback, and
                // the height is read when this runs.
                if (resultViewListen != null) {
                    resultViewListen.onResultHeight(view.height)
                }
                val resultShowListen = view.cropResultShowListen
                if (resultShowListen != null) {
                    resultShowListen.onResultShow()
                }
            }
            4 -> DefaultSurfaceProcessor.c(payload as DefaultSurfaceProcessor)
            5 -> (payload as SurfaceOutput).close()
            6 -> DefaultTokenRefresher.b(payload as DefaultTokenRefresher)
            7 -> DeferrableSurfaces.b(payload as ListenableFuture<*>)
            8 -> (payload as DocPreviewActivity).refreshPreview()
            9 -> {
                val repository = payload as DocTranslateTaskRepository
                // Any exception from deleteAll is discarded, so it never reaches the executor
                // running this task.
                try {
                    repository.taskDao.deleteAll()
                } catch (e: Exception) {
                }
            }
            10 -> (payload as DownloadDialogView).hideView()
            11 -> (payload as DownloadTesscDialogView).hideView()
            12 -> DualSurfaceProcessor.d(payload as DualSurfaceProcessor)
            13 -> DualSurfaceProcessorNode.a(payload as DualSurfaceProcessorNode)
            // Delivers a layout with no display features.
            14 -> (payload as Consumer<WindowLayoutInfo>).accept(WindowLayoutInfo(emptyList()))
            // This clears the value only for the thread that runs this task.
            15 -> (payload as ThreadLocal<*>).remove()
            // A checked Throwable from the runnable is rethrown unchecked, because run() cannot
            // declare it.
            16 -> Failable.run(payload as FailableRunnable<Throwable>)
            17 -> FirebaseInstallations.d(payload as FirebaseInstallations)
            // Layer type 0 turns off the view's hardware or software layer.
            18 -> (payload as TextView).setLayerType(0, null)
            19 -> {
                val reporter = payload as FullyDrawnReporter
                // The check of d and the calls after it run while holding the lock on c, so they
                // do not interleave with other code synchronized on c.
                synchronized(reporter.c) {
                    if (!reporter.d) {
                        reporter.b.invoke()
                        reporter.a()
                    }
                }
            }
            20 -> Functions.run(payload as Functions.FailableRunnable<Throwable>)
            21 -> Futures.b(payload as Future<*>)
            22 -> {
                val fragment = payload as ImageFragment
                // The image is loaded only while the fragment is not stopped.
                if (!fragment.isStopped) {
                    fragment.loadImage(null, false)
                }
            }
            23 -> (payload as JavaUploadDataSinkBase).h++
            24 -> {
                val callbackTask = payload as org.chromium.net.impl.f_2
                // The trace section opened here must be closed on every path. On failure it is
                // ended before rethrowing, and an error from ending it is added as suppressed so
                // the callback's exception is the one that propagates.
                ScopedSysTraceEvent.b("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback")
                try {
                    callbackTask.run()
                } catch (e: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                Trace.endSection()
            }
            25 -> LifecycleCameraProviderImpl.b(payload as LifecycleCameraProviderImpl)
            26 -> MaterialButton.a(payload as MaterialButton)
            27 -> MaterialTimePicker.p(payload as MaterialTimePicker)
            28 -> MaxAdPlacer.c(payload as MaxAdPlacer)
            else -> MaxNativeAdView.c(payload as MaxNativeAdView)
        }
    }
}
