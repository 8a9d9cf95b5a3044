/*
 * Carries up to three objects into a Runnable and acts on them by actionType. It can show a camera
 * focus result, retry a translation on one of two engines, or extract PDF text into a LiveData.
 * Each case casts the fields to its own types, so the constructor's argument order must match the
 * case chosen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringResult;

import com.pelvalix.translate.google.module.camera.FocusImageView;
import com.pelvalix.translate.google.module.image.ImageFragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Runs one of several actions chosen by actionType, casting target, payload and extra to that
 * action's types. Any other value does nothing.
 */
public final class DeferredActionRunnable implements Runnable {
    public final byte actionType;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DeferredActionRunnable(Object target, Object payload, Object extra, byte actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 1:
                ImageLifecycleHolder focusCallback = (ImageLifecycleHolder) this.target;
                Camera session = (Camera) this.payload;
                FocusMeteringResult focusResult = (FocusMeteringResult) this.extra;
                ImageFragment fragment = focusCallback.imageModule;
                // The result is shown only while no image is loaded and the camera that focused is
                // still the fragment's current one. A late callback from an older camera therefore
                // changes nothing.
                if (!fragment.imageLoaded && fragment.cameraBinding == session) {
                    if (focusResult.isFocusSuccessful()) {
                        FocusImageView view = fragment.mViewDataBinding.focusIndicator;
                        view.setImageResource(view.successResId);
                        Handler handler = view.focusHandler;
                        // Clearing the handler first drops any hide still pending from an earlier
                        // focus, so the indicator stays for the full 1000 ms. The hide runnable
                        // receives 1 after success and 0 after failure.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new FocusHideRunnable(view, 1), 1000L);
                    } else {
                        FocusImageView view = fragment.mViewDataBinding.focusIndicator;
                        view.setImageResource(view.failResId);
                        Handler handler = view.focusHandler;
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new FocusHideRunnable(view, 0), 1000L);
                    }
                }
                return;
            case 2:
                MicrosoftVipTranslateEngine engine = (MicrosoftVipTranslateEngine) this.target;
                NodeState request = (NodeState) this.payload;
                ResultListener callback = (ResultListener) this.extra;
                // Cases 2 and 4 hand the request and listener back to the engine's retryOrFail,
                // together with the engine's own context.
                engine.retryOrFail(engine.context, request, callback);
                return;
            case 3:
                Context context = (Context) this.target;
                Uri uri = (Uri) this.payload;
                MutableLiveData liveData = (MediatorLiveData) this.extra;
                SystemClock.elapsedRealtime();
                try {
                    String rawText = PdfTextHelper.extractTextFromUri(context, uri);
                    String reflowed = PdfTextHelper.reflowText(rawText);
                    // postValue is the LiveData call meant for use off the main thread; the
                    // extracted text is reflowed before it is posted.
                    liveData.postValue(reflowed);
                    SystemClock.elapsedRealtime();
                } catch (Throwable e) {
                    e.toString();
                    // Any Throwable posts an empty string, so observers receive a value either
                    // way.
                    liveData.postValue("");
                }
                return;
            case 4:
                IrctcapiTranslateEngine languageRegistry = (IrctcapiTranslateEngine) this.target;
                ChainedResult result = (ChainedResult) this.payload;
                ResultListener listener = (ResultListener) this.extra;
                languageRegistry.retryOrFail(languageRegistry.context, result, listener);
                return;
        }
    }
}
