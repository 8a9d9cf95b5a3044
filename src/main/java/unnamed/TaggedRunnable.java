/*
 * Performs the action chosen by tag on the held target. Tag 0 runs a series of one-time data
 * cleanups for the application, tag 3 scrolls a FoldAwareScrollView to its stored offset, tag 4
 * redraws a TileOverlayView and tag 6 reloads a TranslationManager. Each cleanup under tag 0 is
 * guarded by its own boolean in an MMKV-backed store. Each block sets that boolean as the last
 * step of its try block, so the steps are independent, and a step that throws is retried the next
 * time tag 0 runs.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;

import androidx.work.WorkManager;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.view.FoldAwareScrollView;
import com.tencent.mmkv.MMKV;

import java.io.File;


/**
 * The tag chooses which action runs, and target must be the type that case casts to, or run throws
 * ClassCastException. Any other tag does nothing.
 */
public final class TaggedRunnable implements Runnable {
    public final byte tag;
    public final Object target;

    public TaggedRunnable(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 0:
                BasicApp basicApp = BasicApp.instance2;
                Context applicationContext = ((BasicApp) target).getApplicationContext();
                MmkvUtils prefs = MmkvUtils.getInstance(applicationContext.getApplicationContext());
                // Checks every name in ML_MODEL_DIRS under both the no-backup and the files
                // directory, e.g. 3 names give 6 paths, and deletes those that exist, then clears
                // offline_model_prefs.
                if (!prefs.getBoolean("legacy_cleanup_mlkit_offline_translate_20260903", false)) {
                    // Catching Throwable keeps a failing step from stopping the later steps or
                    // reaching the caller, and leaves its flag false.
                    try {
                        for (File baseDir : new File[]{applicationContext.getNoBackupFilesDir(), applicationContext.getFilesDir()}) {
                            for (String modelDir : AppDataUtils.ML_MODEL_DIRS) {
                                File modelPath = new File(baseDir, modelDir);
                                if (modelPath.exists()) {
                                    AppDataUtils.sizeOf(modelPath);
                                    AppDataUtils.deleteRecursively(modelPath);
                                }
                            }
                        }
                        applicationContext.getSharedPreferences("offline_model_prefs", Context.MODE_PRIVATE).edit().clear().apply();
                        prefs.putBoolean("legacy_cleanup_mlkit_offline_translate_20260903", true);
                    } catch (Throwable unused) {
                    }
                }
                if (!prefs.getBoolean("legacy_cleanup_cloud_doc_translate_20260905", false)) {
                    try {
                        // The flag is set once the cancel request for the unique work
                        // doc_translate_polling has been made without throwing.
                        WorkManager workManager = WorkManager.getInstance(applicationContext.getApplicationContext());
                        workManager.cancelUniqueWork("doc_translate_polling");
                        prefs.putBoolean("legacy_cleanup_cloud_doc_translate_20260905", true);
                    } catch (Throwable unused2) {
                    }
                }
                if (!prefs.getBoolean("legacy_cleanup_story_mode_20260906", false)) {
                    try {
                        // Every key in STORY_PREFS_KEYS is removed before the flag is written.
                        for (String key : AppDataUtils.STORY_PREFS_KEYS) {
                            prefs.remove(key);
                        }
                        prefs.putBoolean("legacy_cleanup_story_mode_20260906", true);
                    } catch (Throwable unused3) {
                    }
                }
                if (!prefs.getBoolean("legacy_cleanup_api_keys_trim_20260909", false)) {
                    try {
                        prefs.remove("API_KEY");
                        MMKV mmkv = prefs.mmkv;
                        // The flag is set only when the store has a backing MMKV instance. With
                        // mmkv null, API_KEY is removed again on every run.
                        if (mmkv != null) {
                            mmkv.trim();
                            prefs.putBoolean("legacy_cleanup_api_keys_trim_20260909", true);
                        }
                    } catch (Throwable unused4) {
                    }
                }
                if (!prefs.getBoolean("legacy_cleanup_conversation_vosk_20260902", false)) {
                    try {
                        // Only the files directory is searched here, not the no-backup directory.
                        File voskModelsDir = new File(applicationContext.getFilesDir(), "vosk-models");
                        if (voskModelsDir.exists()) {
                            AppDataUtils.deleteRecursively(voskModelsDir);
                        }
                        for (String clickKey : new String[]{"FLOAT_KEY_CLICK_VALUE", "FLOAT_KEY_DOUBLE_CLICK_VALUE", "FLOAT_KEY_LONG_CLICK_VALUE"}) {
                            // Only bindings whose stored value is 7 are removed; the -1 default
                            // means an absent key is left alone.
                            if (prefs.getInt(clickKey, -1) == 7) {
                                prefs.remove(clickKey);
                            }
                        }
                        for (String key2 : AppDataUtils.VOICE_PREFS_KEYS) {
                            prefs.remove(key2);
                        }
                        prefs.putBoolean("legacy_cleanup_conversation_vosk_20260902", true);
                    } catch (Throwable unused5) {
                    }
                }
                return;
            case 3:
                FoldAwareScrollView foldAwareScrollView = (FoldAwareScrollView) target;
                int i = FoldAwareScrollView.DEFAULT_FLAGS;
                // x is fixed at 0, and y comes from the view's targetScrollY field.
                foldAwareScrollView.scrollTo(0, foldAwareScrollView.targetScrollY);
                return;
            case 4:
                // TileOverlayView's stale-frame refresh: onDraw stops drawing a frame that has gone
                // stale.
                ((TileOverlayView) target).invalidate();
                return;
            case 6:
                ((TranslationManager) target).reload();
                return;
        }
    }
}
