package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.flexbox.FlexboxLayout;
import com.mg.translation.floatview.mode.FloatBallManager;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryActivity;

public final class SwitchTaskRunnable implements Runnable {
    public final byte opcode;
    public final Object target;

    public SwitchTaskRunnable(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte opcode = this.opcode;
        Object target = this.target;
        switch (opcode) {
            case 2:
                ((InpaintModelManager.DownloadListener) target).onFailure(new InterruptedException("Download cancelled"));
                return;
            case 4:
                Context context = ((ProfileFragment) target).requireContext();
                Intent intent = new Intent(context, TranslationMemoryActivity.class);
                context.startActivity(intent);
                return;
            case 5:
                FlexTextSizer.distributeItemWidths((FlexboxLayout) target);
                return;
            case 6:
                Object obj = ((DeferredRefreshTask) target).callback;
                if (obj != null) {
                    final SettingsController.Callback callback2 = (SettingsController.Callback) obj;
                    final SettingsController settingsController = callback2.this$0;
                    final TranslatorHelper translatorHelper = settingsController.translatorHelper;
                    translatorHelper.setSettingShowing(true);
                    Context context2 = settingsController.context;
                    ResultSettingListener resultSettingListener = new ResultSettingListener(settingsController);
                    TranslationResultSettingView translationResultSettingView = translatorHelper.resultSettingView;
                    // Drop a view that is still attached before showing a new one
                    if (translationResultSettingView != null) {
                        try {
                            translatorHelper.getViewManager(context2).removeView(translatorHelper.resultSettingView);
                        } catch (Exception unused) {
                        } finally {
                            translatorHelper.resultSettingView = null;
                        }
                        translationResultSettingView = null;
                    }
                    if (translationResultSettingView == null) {
                        TranslationResultSettingView translationResultSettingView2 = new TranslationResultSettingView(context2, resultSettingListener);
                        translatorHelper.resultSettingView = translationResultSettingView2;
                        if (!translatorHelper.addOverlayView(context2, translationResultSettingView2, TranslatorHelper.createLayoutParams(context2), "ResultSettingView")) {
                            translatorHelper.resultSettingView = null;
                        }
                    }
                    return;
                }
                return;
            default:
                FloatBallManager floatBallManager = (FloatBallManager) target;
                Handler handler = floatBallManager.handler;
                if (FloatBallManager.isActive()) {
                    handler.postDelayed(floatBallManager.idleHideRunnable, 1000L);
                    return;
                }
                UnifiedFloatBallView unifiedFloatBallView = floatBallManager.ballView;
                if (unifiedFloatBallView == null || floatBallManager.loading) {
                    return;
                }
                floatBallManager.dragging = true;
                unifiedFloatBallView.updateGreyState(true, true);
                floatBallManager.arrowShown = false;
                floatBallManager.scheduleHideCheck();
                handler.postDelayed(floatBallManager.hideRunnable, 8000L);
                return;
        }
    }
}
