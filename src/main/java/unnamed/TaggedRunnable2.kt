/*
 * Runs one deferred call per instance: the Int tag picks the cast and call applied to the untyped
 * payload, so a tag paired with the wrong payload type fails with ClassCastException at run time.
 * Tags without a branch do nothing.
 */
package unnamed

import android.widget.TextView

import androidx.camera.core.SurfaceOutput
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo

import com.mg.translation.floatview.CropResultView
import com.pelvalix.translate.google.module.file.cloud.DocTranslateTaskRepository
import com.pelvalix.translate.google.module.image.ImageFragment

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable

// Runs the action selected by tag on the payload.
class TaggedRunnable2(val payload: Any, val tag: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (tag) {
            3 -> {
                // Reports the view's current height before signalling that the result is shown;
                // either listener may be null and is then skipped.
                val view = payload as CropResultView
                val resultViewListen = view.cropResultViewListen
                if (resultViewListen != null) {
                    resultViewListen.onResultHeight(view.height)
                }
                val resultShowListen = view.cropResultShowListen
                if (resultShowListen != null) {
                    resultShowListen.onResultShow()
                }
            }
            5 -> (payload as SurfaceOutput).close()
            9 -> {
                val repository = payload as DocTranslateTaskRepository
                // Any exception from clearing the table is caught and ignored, so run returns
                // normally.
                try {
                    repository.dao.deleteAll()
                } catch (e: Exception) {
                }
            }
            // Delivers a layout with no display features.
            14 -> (payload as Consumer<WindowLayoutInfo>).accept(WindowLayoutInfo(emptyList()))
            15 -> (payload as ThreadLocal<*>).remove()
            // The library helper rethrows any checked throwable as an unchecked one.
            16 -> Failable.run(payload as FailableRunnable<Throwable>)
            // Layer type 0 is View.LAYER_TYPE_NONE, removing any hardware or software layer.
            18 -> (payload as TextView).setLayerType(0, null)
            20 -> Functions.run(payload as Functions.FailableRunnable<Throwable>)
            // A picked image that could not be decoded.
            22 -> (payload as ImageFragment).onImageLoadFailed()
        }
    }
}
