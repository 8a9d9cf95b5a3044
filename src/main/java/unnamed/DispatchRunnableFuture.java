/*
 * A single Runnable carrying a target, an argument and a kind byte. run() casts both by kind and
 * dispatches: 0 feeds an image result to a consumer, 1 passes a change event to a listener, 2
 * handles a share intent for the camera result fragment, 3 sends a request through the scheduler,
 * 5 turns a file path into a content Uri and shares it, and 6 reports an export error. Kind 4 and
 * the default hand off to ad SDK helpers. The creator must pair each kind with matching target and
 * argument types, or the casts throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.core.util.Consumer;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.CameraResultFragment;

import java.io.File;

public final class DispatchRunnableFuture implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0–6 falls into the default branch.
     */
    public final byte kind;
    public final Object target;
    public final Object arg;
    public DispatchRunnableFuture(Object target, Object arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Consumer) target).accept((ImageResult) arg);
                return;
            case 1:
                ((ChangeEvent.ChangeListener) target).onChanged((ChangeEvent) arg);
                return;
            case 2: {
                CallbackWrapper2 wrapper = (CallbackWrapper2) target;
                Intent intent = (Intent) arg;
                CameraResultFragment fragment = (CameraResultFragment) wrapper.owner;
                // The wait dialog is hidden before the isAdded check, so it is dismissed even when
                // the fragment is detached. In that case the toast and the share activity are
                // skipped.
                fragment.hideWaitDialog();
                if (fragment.isAdded()) {
                    // A null intent means the share could not be prepared, so the user sees a
                    // failure toast instead.
                    if (intent == null) {
                        fragment.showToast(fragment.getString(R.string.editor_share_failed));
                    } else {
                        EventTracker.logEvent(fragment.requireContext(), "camera_result_share");
                        fragment.startActivity(intent);
                    }
                }
                return;
            }
            case 3:
                RequestScheduler.FrameData frameData = (RequestScheduler.FrameData) arg;
                RequestScheduler scheduler = (RequestScheduler) target;
                // If the scheduler refuses this frame's key, the frame is failed at once and
                // nothing is sent.
                if (!scheduler.canSend(frameData.key)) {
                    scheduler.fail(frameData);
                    return;
                }
                try {
                    // The callback holds both the scheduler and the frame, so the response is
                    // reported back against this exact frame.
                    scheduler.client.send(frameData.payload, frameData.params, frameData.extras, new RequestScheduler.RequestCallback(scheduler, frameData));
                    return;
                } catch (RuntimeException e) {
                    String errorDetail = scheduler.getErrorDetail();
                    SystemClock.elapsedRealtime();
                    // A RuntimeException from send becomes a RequestError with code -6103 and the
                    // scheduler's error detail. The frame is failed only when handleError returns
                    // false.
                    if (!scheduler.handleError(new RequestError(scheduler, -6103, frameData, errorDetail))) {
                        scheduler.fail(frameData);
                        return;
                    }
                    return;
                }
            case 4:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) target, (MaxAd) arg);
                return;
            case 5: {
                Activity activity = (Activity) target;
                String path = (String) arg;
                Uri uri = null;
                // Absolute paths are shared through the app's FileProvider first
                if (path.startsWith("/")) {
                    File file = new File(path);
                    // Directories and missing paths skip FileProvider and go straight to the
                    // MediaStore lookup.
                    if (file.isFile()) {
                        try {
                            // The authority is the package name plus ".fileprovider". FileProvider
                            // throws IllegalArgumentException for a file outside its configured
                            // paths, and that case also falls back to the lookup.
                            uri = FileProvider.getUriForFile(activity,
                                    activity.getPackageName() + ".fileprovider", file);
                        } catch (IllegalArgumentException e) {
                            uri = null;
                        }
                    }
                }
                if (uri == null) {
                    // Fall back to looking the image up in the MediaStore by name
                    int slash = path.lastIndexOf('/');
                    // "/sdcard/x/a.jpg" gives "a.jpg"; a bare "a.jpg" has no slash and is used
                    // whole.
                    String displayName = slash >= 0 ? path.substring(slash + 1) : path;
                    String[] selectionArgs = {displayName};
                    String selection;
                    // From API 29 a relative path's lookup also matches the directory. "Pictures/App/a.jpg"
                    // gives display name "a.jpg" and relative path "Pictures/App/". A bare name
                    // or an absolute path matches on display name alone.
                    if (Build.VERSION.SDK_INT >= 29 && slash >= 0 && !path.startsWith("/")) {
                        selectionArgs = new String[]{displayName, path.substring(0, slash + 1)};
                        selection = "_display_name=? AND relative_path=?";
                    } else {
                        selection = "_display_name=?";
                    }
                    try {
                        ContentResolver contentResolver = activity.getContentResolver();
                        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        // Only the _id column is queried and the first matching row wins.
                        // Try-with-resources closes the cursor even when reading it throws.
                        try (Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, selection, selectionArgs, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                uri = ContentUris.withAppendedId(contentUri, cursor.getLong(0));
                            }
                        }
                    } catch (Exception e) {
                        // Any query failure leaves the Uri null instead of propagating.
                        uri = null;
                    }
                }
                // The resolved Uri, possibly null, is handed to a ShareUriTask of kind 3 on the UI
                // thread, since this run may be off it.
                activity.runOnUiThread(new ShareUriTask(activity, uri, (byte) 3));
                return;
            }
            case 6:
                TranslationExporter.ExportCallback exportCallback = (TranslationExporter.ExportCallback) target;
                ((Exception) arg).getMessage();
                // The error callback takes no arguments, so the exception itself is not passed on.
                exportCallback.onError();
                return;
            default:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) target, (AppLovinNativeAdImpl) arg);
                return;
        }
    }
}
