/*
 * Carries one of several background jobs, chosen by taskType and applied to payload. Type 7 loads
 * the translation engine registry and decides whether to request fresh config, and 6 empties the
 * translation memory cache. Type 5 deletes a list of files, 4 opens the capture mode dialog from a
 * floating menu and dismisses the menu, and 2 may show a file interstitial ad. Other types do
 * nothing. What payload holds depends wholly on the type, and each case casts it.
 */
package unnamed;

import com.mg.base.AppExecutors;
import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.BasicApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunner5
implements Runnable {
    public final byte taskType;
    public final Object payload;

    public TaskRunner5(Object object, byte by) {
        this.taskType = by;
        this.payload = object;
    }

    /**
     * Fixes the type to 5; the repository argument is not kept.
     */
    public TaskRunner5(TranslationHistoryRepository translationHistoryRepository, ArrayList filePaths) {
        this.taskType = 5;
        this.payload = filePaths;
    }

    @Override
    public final void run() {
        boolean bl;
        byte by = this.taskType;
        // n is shared: case 7 uses it as a recent-attempt flag, and case 5 as the list index.
        int n = 0;
        Object object = this.payload;
        switch (by) {
            case 7: {
                Context context = (Context)object;
                ThreadPoolExecutor threadPoolExecutor = AppExecutors.getInstance().networkIO;
                ContextProvider defaultContainerProvider = new ContextProvider(context);
                // The provider is published before registration, so it is set even if registration
                // throws.
                TranslationConfigLoader.cachedConfig = defaultContainerProvider;
                boolean loaded;
                try {
                    TranslatorRegistry.register(TranslationConfigLoader.localizedContext(context), "", defaultContainerProvider);
                    // bl ends true only when registration succeeded and left at least one engine.
                    bl = !TranslatorRegistry.getAll().isEmpty();
                    loaded = true;
                }
                catch (RuntimeException runtimeException) {
                    bl = false;
                    loaded = false;
                }
                if (loaded) {
                    try {
                        // A second read of the registry; if that throws, the fallback below still
                        // runs.
                        TranslatorRegistry.getAll().size();
                    }
                    catch (RuntimeException runtimeException) {
                        loaded = false;
                    }
                }
                // fall back to an empty engine list when the registry could not be loaded
                if (!loaded) {
                    try {
                        TranslatorRegistry.register(TranslationConfigLoader.localizedContext(context), "{\"engines\":[]}", defaultContainerProvider);
                    }
                    catch (RuntimeException runtimeException2) {}
                }
                // Listeners are told of the update only once ServiceLocator is initialized.
                if (ServiceLocator.isInitialized()) {
                    TranslationConfigLoader.notifyConfigUpdated();
                }
                if (bl) {
                    // skip the refresh when the config was loaded or attempted recently
                    try {
                        MmkvUtils preferenceStore = MmkvUtils.getInstance(context);
                        long l = System.currentTimeMillis();
                        long l2 = preferenceStore.getLong("translation_sdk_config_ok_at", 0L);
                        // The config counts as fresh when the stored version is 376 and the last
                        // success time is above zero, not in the future and under 3 hours
                        // (10,800,000 ms) old.
                        boolean bl2 = preferenceStore.getLong("translation_sdk_config_ok_version", 0L) == 376L && l2 > 0L && l2 <= l && l - l2 < 10800000L;
                        long l3 = preferenceStore.getLong("translation_sdk_config_try_at", 0L);
                        // A try within the last 10 minutes also skips; for example, a try stamped
                        // 5 minutes ago sets n to 1 and returns.
                        if (l3 > 0L && l3 <= l && l - l3 < 600000L) {
                            n = 1;
                        }
                        if (bl2 || n != 0) {
                            return;
                        }
                    }
                    catch (RuntimeException runtimeException) {
                    }
                }
                // Reached when the registry is empty or failed, when neither stamp is recent, or
                // when reading the preferences threw.
                TranslationConfigLoader.requestConfig();
                return;
            }
            case 6: {
                TranslationMemoryCache translationMemoryCache = (TranslationMemoryCache)object;
                try {
                    // The store is cleared before the in-memory maps; if clearAll throws, the maps
                    // keep their entries.
                    translationMemoryCache.dao.clearAll();
                    Object object2 = translationMemoryCache.lock;
                    synchronized (object2) {
                        translationMemoryCache.memoryCache.clear();
                        translationMemoryCache.sourceIndex.clear();
                    }
                }
                catch (Exception exception) {
                }
                return;
            }
            case 5: {
                ArrayList filePaths = (ArrayList)object;
                int count = filePaths.size();
                while (n < count) {
                    // The index advances inside get, so continue never repeats an element.
                    Object object3 = filePaths.get(n++);
                    String filePath = (String)object3;
                    if (TextUtils.isEmpty((CharSequence)filePath)) continue;
                    // A failure on one file is swallowed, and the loop moves on to the next.
                    try {
                        File file = new File(filePath);
                        if (!file.exists()) continue;
                        file.delete();
                    }
                    catch (Exception exception) {
                        exception.getMessage();
                    }
                }
                return;
            }
            case 4: {
                FloatingModeMenu floatingModeMenu = (FloatingModeMenu)object;
                // Without a listener no dialog is shown, but the menu is still dismissed below.
                if (floatingModeMenu.listener != null) {
                    ActionBinder actionBinder = (ActionBinder)floatingModeMenu.listener;
                    UnifiedCaptureService unifiedCaptureService = actionBinder.service;
                    FloatBallMode viewMode = actionBinder.mode;
                    boolean debugEnabled = UnifiedCaptureService.ENABLED;
                    ModeSelectDialog modeSelectDialog = new ModeSelectDialog(unifiedCaptureService.getApplicationContext(), viewMode);
                    modeSelectDialog.setOnModeSelectedListener(new CaptureServiceListener(unifiedCaptureService, viewMode));
                    if (!modeSelectDialog.isShowing) {
                        try {
                            modeSelectDialog.updateChecks();
                            WindowManager windowManager = modeSelectDialog.windowManager;
                            WindowManager.LayoutParams layoutParams = modeSelectDialog.layoutParams;
                            windowManager.addView(modeSelectDialog, layoutParams);
                            // isShowing becomes true only after addView returns; a failed add
                            // leaves the dialog unshown.
                            modeSelectDialog.isShowing = true;
                        }
                        catch (Exception exception) {
                            exception.getMessage();
                        }
                    }
                }
                floatingModeMenu.dismiss();
                return;
            }
            case 2: {
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment)object;
                // Stops when the fragment is detached or has no context.
                if (!fileTranslateFragment.isAdded() || !fileTranslateFragment.isAdded() || fileTranslateFragment.getContext() == null) return;
                long l = MmkvUtils.getInstance(fileTranslateFragment.requireContext()).getLong("FILE_INTERSTITIAL_AD_SHOW_TIME", 0L);
                long l4 = System.currentTimeMillis();
                // All three conditions must pass: at least 10 minutes since the last show, a
                // 75-in-100 draw, and the passive ad actually shown. For example, if the ad was
                // last shown 4 minutes ago, this returns at once.
                if (l4 - l < 600000L || new Random().nextInt(100) >= 75 || !PassiveAdHelper.tryShowPassiveAd(BasicApp.instance2, "file_ad_show")) return;
                // The show time is stored only after an ad was shown.
                MmkvUtils.getInstance(fileTranslateFragment.requireContext()).putLong(l4, "FILE_INTERSTITIAL_AD_SHOW_TIME");
                return;
            }
        }
    }
}
