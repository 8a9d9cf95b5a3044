/*
 * Runs one of two deferred UI actions, chosen by a byte kind and applied to a target object and an
 * argument. Kind 4 applies a float-ball mode chosen in ModeSelectDialog and refreshes its layout.
 * Kind 7 opens a translation-history item: text, text-input and conversation entries go to the
 * detail screen, and other entries open in FileActivity as files. Any other kind does nothing, and
 * any throwable from an action is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.core.util.Preconditions;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.fragment.app.FragmentManager;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.mg.translation.floatview.mode.FloatBallMode;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.FileActivity;
import com.pelvalix.translate.google.module.history.TranslationHistoryDetailActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

public final class TaskRunnable19 implements Runnable {
    /**
     * Selects the branch in run, and each value fixes which types target and argument must have.
     */
    public final byte kind;

    public final Object argument;

    public final Object target;

    public TaskRunnable19(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        try {
            byte kind = this.kind;
            Object target = this.target;
            Object argument = this.argument;
            switch (kind) {
                case 4:
                    // Kind 4 expects a ModeSelectDialog target and a FloatBallMode argument; other
                    // types throw ClassCastException.
                    ModeSelectDialog modeSelectDialog = (ModeSelectDialog) target;
                    FloatBallMode viewMode = (FloatBallMode) argument;
                    ModeSelectDialog.OnModeSelectedListener onModeSelectedListener = modeSelectDialog.listener;
                    if (onModeSelectedListener != null) {
                        // The listener is cast to CaptureServiceListener. setMode runs only when
                        // the chosen mode differs from the listener's callback value, so picking
                        // the same mode skips it.
                        CaptureServiceListener captureServiceListener = (CaptureServiceListener) onModeSelectedListener;
                        if (viewMode != captureServiceListener.callback) {
                            captureServiceListener.captureService.floatBallState.setMode(viewMode, true);
                        }
                    }
                    // The layout is refreshed even when no listener is set.
                    modeSelectDialog.onLayoutChanged();
                    break;
                case 7:
                    TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) target;
                    TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) argument;
                    // The whole action is skipped when the fragment is detached, because
                    // requireContext and startActivity need a host.
                    if (translationHistoryFragment.isAdded() && translationHistoryFragment.getContext() != null) {
                        // These three types open the detail screen. Any other type, including
                        // null, is treated as a file.
                        if (!"TEXT_INPUT".equals(translationHistoryItem.getFileType()) && !"TEXT".equals(translationHistoryItem.getFileType()) && !"CONVERSATION".equals(translationHistoryItem.getFileType())) {
                            Intent intent = null;
                            Context context = translationHistoryFragment.requireContext();
                            Uri uri = null;
                            if (!TextUtils.isEmpty(translationHistoryItem.getFilePath())) {
                                String filePath = translationHistoryItem.getFilePath();
                                // Content and file URIs are parsed as they are. A plain path
                                // becomes a file URI only if the file exists, so a deleted
                                // /sdcard/a.pdf leaves uri null.
                                if (!filePath.startsWith("content://") && !filePath.startsWith("file://")) {
                                    File file = new File(filePath);
                                    if (file.exists()) {
                                        uri = Uri.fromFile(file);
                                    }
                                } else {
                                    uri = Uri.parse(filePath);
                                }
                            }
                            if (uri != null) {
                                intent = new Intent(context, FileActivity.class);
                                intent.setData(uri);
                            }
                            // An empty path or a missing file ends in the file-not-found toast.
                            if (intent != null) {
                                translationHistoryFragment.startActivity(intent);
                            } else {
                                translationHistoryFragment.showToast(translationHistoryFragment.getString(R.string.file_not_found));
                            }
                        } else {
                            TranslationHistoryDetailActivity.start(translationHistoryFragment.requireContext(), translationHistoryItem);
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出任意异常，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
