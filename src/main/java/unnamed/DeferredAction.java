/*
 * Runs one of several deferred actions, chosen by the kind byte given at construction, on a target
 * whose expected type depends on that kind. Kind 0 moves translated images from the cache
 * directory to the files directory and rewrites the record paths that pointed at the old location.
 * Kinds 1, 2, 4, 5 and 7 call into views and listeners, and any other kind does nothing. The
 * target is cast without checks, so pairing a target with the wrong kind throws ClassCastException
 * when the action runs.
 */
package unnamed;

import com.mg.translation.utils.TranslationUsageManager;
import com.mg.translation.floatview.TranslationResultView;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;
import com.pelvalix.translate.google.view.FoldAwareScrollView;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeferredAction implements Runnable {
    public final byte kind;
    public final Object target;

    public DeferredAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BasicApp app = (BasicApp) this.target;
                var k = BasicApp.instance2;
                Context appCtx = app.getApplicationContext();
                // Move translated images from the cache dir to the files dir and update the stored paths
                try {
                    File oldDir = new File(appCtx.getCacheDir(), "translated_images");
                    File newDir = new File(appCtx.getFilesDir(), "translated_images");
                    String oldPrefix = oldDir.getAbsolutePath() + File.separator;
                    String newPrefix = newDir.getAbsolutePath() + File.separator;
                    TranslationRecordDao dao = TranslationDatabase.getDatabase(appCtx).translationRecordDao();
                    File[] oldFiles = oldDir.listFiles();
                    List<String> referencingPaths = dao.findPathsReferencing(oldPrefix);
                    // Nothing needs migrating when the old folder is missing or empty and no
                    // record points into it.
                    if ((oldFiles == null || oldFiles.length == 0) && referencingPaths.isEmpty()) {
                        return;
                    }
                    // If the new folder cannot be created, the migration stops and leaves both
                    // files and records unchanged.
                    if (!newDir.exists() && !newDir.mkdirs()) {
                        newDir.getAbsolutePath();
                        return;
                    }
                    if (oldFiles != null) {
                        for (File file : oldFiles) {
                            if (file.isFile()) {
                                File target = new File(newDir, file.getName());
                                // A file that already exists in the new folder is kept, and the
                                // cached copy is deleted rather than overwriting it. A failed
                                // rename leaves the file in the old folder.
                                if (target.exists()) {
                                    file.delete();
                                } else if (!file.renameTo(target)) {
                                    file.getName();
                                }
                            }
                        }
                    }
                    HashSet<String> names = new HashSet<>();
                    // The record paths are joined with newlines and scanned for the old prefix
                    // followed by a name that ends at a quote, closing bracket, carriage return or
                    // newline. For example, with prefix /c/translated_images/ the text
                    // ["/c/translated_images/a.png"] yields a.png. The set keeps each name only
                    // once.
                    Matcher matcher = Pattern.compile(Pattern.quote(oldPrefix) + "([^\"\\]\\r\\n]+)").matcher(TextUtils.join("\n", referencingPaths));
                    while (matcher.find()) {
                        names.add(matcher.group(1));
                    }
                    for (String name : names) {
                        // Paths are rewritten only for names whose file is now in the new folder,
                        // so records for files that failed to move keep their old paths.
                        if (new File(newDir, name).isFile()) {
                            dao.relocateFilePaths(oldPrefix + name, newPrefix + name);
                        }
                    }
                    File[] remaining = oldDir.listFiles();
                    // The old folder is removed only when it is empty. A null listing or any
                    // leftover file leaves it in place.
                    if (remaining != null && remaining.length == 0) {
                        oldDir.delete();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 1: {
                // Speech of the OCR result sheet failed: its listener shows the speech error.
                TranslateResultView resultView = ((MainThreadErrorReporter) this.target).handler;
                if (resultView.listener != null) {
                    resultView.listener.onSpeak(resultView.context.getString(com.pelvalix.translate.google.R.string.speed_error_tips_str));
                }
                return;
            }
            case 2:
                FoldAwareScrollView outer = (FoldAwareScrollView) this.target;
                // Resets the scroll position to the top-left corner.
                outer.scrollTo(0, 0);
                return;
            case 4:
                ((TranslateResultView) this.target).onLayoutChanged();
                return;
            case 5:
                ((TranslationResultView) this.target).onSettingsClick(null);
                return;
            case 7:
                // Kind 7 forwards the close to the host held by the tips view's listener, passing
                // the listener's stored argument. Nothing happens when no listener is set.
                TipsCallback it = ((TranslationTipsView) this.target).listener;
                if (it != null) {
                    it.host.onTipsClosed(it.arg);
                    return;
                }
                return;
        }
    }
}
