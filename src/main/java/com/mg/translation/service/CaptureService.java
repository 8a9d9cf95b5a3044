/*
 * Runs a foreground service that owns a draggable floating button and turns its taps, key
 * broadcasts and start intents into screen captures, OCR and translation, showing the output in
 * overlay views through FloatViewManager. onStartCommand stores the projection token, its result
 * code and any pending request. handleCapture either hands the request to CaptureLauncher when no
 * token is held or drives ScreenCapture, whose frames pass through processCapturedImage and
 * recognizeAndTranslate to TranslationManager. Results end in showTranslationResult,
 * showResultDialog or, for subtitle captures, onTranslateSuccess. The fields isTranslating,
 * isSubtitleMode, capturedBitmap and lastOcrText are shared run state: markTranslating sets it up,
 * clearTranslateState and resetState tear it down, and translation callbacks drop their output
 * once capturedBitmap is null. onCreate puts the service in the foreground and registers a
 * receiver and an event observer that onDestroy removes.
 */
package com.mg.translation.service;

import com.mg.base.ScreenUtil;
import language.LanguageVO;

import ocr.OcrCallback;

import translate.ListTranslateResult;
import translate.TranslateCallback;
import translate.TranslateResult;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseApplication;
import com.mg.base.BaseHelper;
import com.mg.base.AnalyticsHelper;
import com.mg.base.LogUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.StyleUtils;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.capture.ScreenCapture;
import com.mg.translation.error.ErrorReporter;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.AreaLocationView;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.AreaView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.CropResultView;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadTesscDialogView;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.FloatWindow;
import com.mg.translation.floatview.LongClickView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.main.CaptureLauncher;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.CaptureType;
import com.mg.translation.utils.Keys;
import com.mg.translation.utils.LanguageUtils;
import com.mg.translation.utils.NotificationHelper;
import com.mg.translation.utils.ScreenUtils;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TtsManager;
import com.mg.translation.utils.VipUtils;
import com.mg.translation.vo.CaptureVO;

import java.util.List;
import java.util.Locale;

public class CaptureService extends Service {
    /**
     * isTranslating makes handleCapture ignore new requests while a run is active. isIflytekEngine
     * is set when the default speech engine matches one package, and it sends non-Chinese speech
     * to TtsManager. speakWhenReady marks that onTtsInitialized has run, whether it succeeded or
     * not. isSubtitleMode stays on from a type 3 markTranslating until resetState.
     */
    private boolean isTranslating, isIflytekEngine, speakWhenReady, isSubtitleMode;
    /**
     * The floating button built by createFloatView; several methods null-check it because onCreate
     * can stop before creating it.
     */
    private FloatWindow floatView;
    private FloatViewManager viewManager;
    private ScreenCapture screenCapture;
    /**
     * Frame currently being processed. While it is non-null, onCaptured drops new frames, and
     * translation callbacks only deliver results while it is still set; clearing it both ends the
     * current result and lets the next frame through.
     */
    private Bitmap capturedBitmap;
    /**
     * Request carried by the start intent; startPendingCapture replays it 500 ms later. It is not
     * cleared after replay, so any later onStartCommand posts it again.
     */
    private CaptureVO pendingCapture;
    /**
     * Token from the start intent. handleCapture needs it together with a non-zero
     * projectionResultCode before it can build ScreenCapture; on API 34 and later it is dropped
     * whenever the capture stops, so the next capture goes back through CaptureLauncher.
     */
    private Intent projectionData;
    /**
     * Bound to the main looper, so the timeout, the delayed result close, the pending-capture
     * replay and the subtitle start delay all run on the UI thread; onDestroy removes every
     * callback and message from it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
    private int projectionResultCode;

    /**
     * Registered with observeForever in onCreate and removed in onDestroy; any string posted on
     * TRANSLATE_EVENT_KEY releases the projection, whatever its content.
     */
    public Observer<String> resetObserver = CaptureService.this::onEventMessage;

    /**
     * Posted by markTranslating for non-subtitle requests, so a run that never reports back is
     * cleared after 30000 ms; clearTranslateState removes it again.
     */
    public Runnable translateTimeoutTask = CaptureService.this::onCountdownFinished;

    /**
     * Normalized source text of the last subtitle frame, compared in recognizeAndTranslate so that
     * an unchanged subtitle is not translated twice; cleared with every run reset.
     */
    private String lastOcrText;
    /**
     * Time of the last non-empty subtitle result, starting at 0; with retryDelayMillis it decides
     * in onTranslateSuccess how long a shown result stays after an empty frame.
     */
    public long lastTranslateTime = 0L;
    public int retryDelayMillis = 3000;
    private NotificationHelper notificationHelper;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Built lazily by initTextToSpeech; while it is null speakText sends speech to TtsManager, and
     * setting it back to null after a failure allows a later rebuild.
     */
    private TextToSpeech textToSpeech;
    private BaseHelper baseHelper;

    /**
     * Receives the output of StyleUtils.processBitmap. A null output falls back to capturedBitmap,
     * which onCaptured has already set to the raw frame, so recognition still runs on the
     * unprocessed image.
     */
    private void onImageReady(CaptureVO request, Bitmap bitmap) {
        if (bitmap != null) {
            capturedBitmap = bitmap;
        }
        recognizeAndTranslate(capturedBitmap, request);
    }

    /**
     * Init callback for the engine built in initTextToSpeech; it speaks the text captured when the
     * engine was built. On failure the engine is dropped, so speakText falls back to TtsManager
     * and a later initTextToSpeech can build a new one.
     */
    private void onTtsInitialized(String str, int status) {
        speakWhenReady = true;
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            String engine = textToSpeech.getDefaultEngine();
            // A match on this engine package makes speakText send every language other than
            // Chinese and Traditional_Chinese to TtsManager instead of this engine.
            if ("com.iflytek.speechsuite".equals(engine)) {
                isIflytekEngine = true;
            }
            speakText(str);
        } else {
            LogUtils.d("===========初始化失败:" + status);
            textToSpeech = null;
        }
    }

    /**
     * The event payload is not looked at; every posted value releases the capture session and
     * clears the run.
     */
    private void onEventMessage(String s) {
        releaseProjection(true);
    }

    private void onCountdownFinished() {
        LogUtils.d("倒计时结束");
        clearTranslateState();
    }

    /**
     * FLOAT requests go through startFloatTranslate with its login, subtitle and quota checks,
     * AREA requests open the area picker, and every other type goes straight to handleCapture
     * without those checks.
     */
    private void startPendingCapture() {
        if (pendingCapture.getType() == CaptureType.FLOAT) {
            startFloatTranslate();
        } else if (pendingCapture.getType() == CaptureType.AREA) {
            showAreaCapture();
        } else {
            handleCapture(pendingCapture);
        }
    }

    /**
     * Each of the three toast helpers shows a short toast on the application context; speakText
     * passes them to TtsManager as its message callback.
     */
    private void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void showToastMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void showToastText(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Delayed close of the subtitle result view, posted by onTranslateSuccess after an empty frame
     * and cancelled as soon as new subtitle text arrives.
     */
    private final Runnable closeResultTask = new Runnable() {
        @Override
        public void run() {
            LogUtils.d("       结果空的  mCloseTranslateResultViewRunnable");
            viewManager.closeResultView(getApplicationContext());
        }
    };

    /**
     * Shows one subtitle translation or handles an empty one. With retryDelayMillis 3000 and the
     * last text shown at t=10000, an empty result at t=11200 gives a difference of 1200, so the
     * close is posted 1800 ms later, at t=13000; an empty result at t=14000 closes at once. Since
     * lastTranslateTime starts at 0, an empty first result closes immediately.
     */
    private void onTranslateSuccess(String text) {
        String result = TranslateUtils.cleanText(text);
        LogUtils.d("==============translateAutoSuccessful：" + result);
        if (TextUtils.isEmpty(result)) {
            long currentTime = System.currentTimeMillis();
            long difference = currentTime - lastTranslateTime;
            if (difference >= retryDelayMillis) {
                viewManager.closeResultView(getApplicationContext());
                // Clearing the frame on both empty paths lets onCaptured accept the next subtitle
                // frame.
                capturedBitmap = null;
            } else {
                long delay = retryDelayMillis - difference;
                capturedBitmap = null;
                mainHandler.postDelayed(closeResultTask, delay);
            }
        } else {
            // Cancelling a close posted by an earlier empty frame keeps it from hiding this fresh
            // result.
            mainHandler.removeCallbacks(closeResultTask);
            lastTranslateTime = System.currentTimeMillis();
            refreshQuota();
            CropResultView.Listener listener = new CropResultView.Listener() {
                @Override
                public void onClose() {
                    capturedBitmap = null;
                }
            };
            viewManager.showCropResult(getApplicationContext(), result, listener);
            // The frame is released right after the view is shown, not on close, so the subtitle
            // stream can keep feeding frames while the result stays on screen.
            capturedBitmap = null;
            //自动播放
            boolean isAutoSpeed = MmkvUtils.getInstance(getApplicationContext()).getBoolean("SPEED_AUTO_SPEED_KEY", false);
            // With auto speech on, an engine that has already run its init callback speaks at
            // once; otherwise initTextToSpeech builds one and its init callback speaks this
            // result.
            if (isAutoSpeed) {
                if (speakWhenReady) {
                    speakText(result);
                } else {
                    initTextToSpeech(result);
                }
            }
        }
    }

    /**
     * Ends the run first, which cancels the timeout and the busy icon, then filters the blocks and
     * draws them over the captured bitmap. Tapping a block opens the ordinary result view, and its
     * detail action replaces that view with the full result dialog.
     */
    private void showTranslationResult(List<OcrResultVO> list, Bitmap bitmap, int width, int height) {
        LogUtils.d("翻译完成---");
        clearTranslateState();
        List<OcrResultVO> filterList = TranslateUtils.filterResults(list);
        TranslationView.Listener listener = new TranslationView.Listener() {
            @Override
            public void onTextSelected(String text) {
                viewManager.showTextResult(getApplicationContext(), text);
            }

            @Override
            public void onItemClick(OcrResultVO vo) {
                ResultOrdinaryView.Listener dataListener = new ResultOrdinaryView.Listener() {
                    @Override
                    public void onTextSelected(String text) {
                        viewManager.showTextResult(getApplicationContext(), text);
                    }

                    @Override
                    public void onDetail(String source, String translateResult, String sourceLanguage, String translateLanguage) {
                        viewManager.hideResultOrdinary(getApplicationContext());
                        showResultDialog(source, translateResult, sourceLanguage, translateLanguage);
                    }

                    @Override
                    public void onDestroy() {
                        viewManager.hideResultOrdinary(getApplicationContext());
                    }
                };
                viewManager.showResultOrdinary(getApplicationContext(), vo, dataListener);
            }

            @Override
            public void onSettingClick() {
                showSettingMain();
            }

            @Override
            public void onDestroy() {
                LogUtils.d("关闭翻译界面===onDestroy=");
                viewManager.hideTranslationView(getApplicationContext());
                viewManager.hideResultOrdinary(getApplicationContext());
                // The quota is refreshed when the overlay closes, after a translation has been
                // used.
                refreshQuota();
            }
        };
        viewManager.showTranslationResult(getApplicationContext(), filterList, bitmap, width, height, listener);
    }

    public void onFloatStateChanged(boolean visibility, boolean paused, boolean screenCaptured) {
    }

    /**
     * Maps a translation error to an alert. Code 69004 shows the generic error text with model 0,
     * code -301 shows the message or a default text with model 11, and code 7000 shows the
     * offline-model text with model 2. Every other code uses the generic form; for example, code
     * 500 with message "x" becomes the error text followed by ":x", a tab and 500. Code 58001 only
     * swaps in the language-setting text.
     */
    public void showTranslateError(int code, String msg) {
        clearTranslateState();
        if (code == 69004) {
            String errorMsg = getString(R.string.translation_result_error);
            showAlertDialog(errorMsg, 0);
            return;
        }
        if (code == -301) {
            String str = TextUtils.isEmpty(msg) ? getString(R.string.translate_new_vip_tips_support_str) : msg;
            showAlertDialog(str, 11);
            return;
        }
        if (code == 7000) {
            String tipString = getString(R.string.google_offline_language_model_no_exists_str);
            showAlertDialog(tipString, 2);
            return;
        }
        String str1 = msg;
        if (code == 58001) {
            str1 = getString(R.string.language_setting_error);
        }
        String tipString = getString(R.string.translation_result_error) + ":" + str1 + "\t" + code;
        showAlertDialog(tipString, 0);
    }

    /**
     * Both listener paths hide the dialog; selecting text also opens the text result view.
     */
    public void showDownloadDialog(String source, String translation) {
        DownloadDialogView.Listener listener = new DownloadDialogView.Listener() {
            @Override
            public void onTextSelected(String text) {
                viewManager.hideDownloadDialog(getApplicationContext());
                viewManager.showTextResult(getApplicationContext(), text);
            }

            @Override
            public void onDestroy() {
                viewManager.hideDownloadDialog(getApplicationContext());
            }
        };
        viewManager.showDownloadDialog(getApplicationContext(), source, translation, listener);
    }

    /**
     * Same pattern as showDownloadDialog, for the source-language download view.
     */
    public void showTesseractDownloadDialog(String sourceLanguage) {
        DownloadTesscDialogView.Listener listener = new DownloadTesscDialogView.Listener() {
            @Override
            public void onTextSelected(String text) {
                viewManager.hideDownloadTessc(getApplicationContext());
                viewManager.showTextResult(getApplicationContext(), text);
            }

            @Override
            public void onDestroy() {
                viewManager.hideDownloadTessc(getApplicationContext());
            }
        };
        viewManager.showDownloadTessc(getApplicationContext(), sourceLanguage, listener);
    }

    /**
     * Hides every overlay this service opens from its own entry points, releases the floating
     * button and stops the service; onDestroy also calls it during shutdown.
     */
    public void releaseResources() {
        if (viewManager != null) {
            viewManager.hideCommonSetting(getApplicationContext());
            viewManager.hideAreaView(getApplicationContext());
            viewManager.hideFloatMenu(getApplicationContext());
            viewManager.hideTranslationView(getApplicationContext());
            viewManager.hideSettingsWindow(getApplicationContext());
            viewManager.closeResultView(getApplicationContext());
            viewManager.hideSettingMain(getApplicationContext());
        }
        if (floatView != null) {
            floatView.release();
        }
        stopSelf();
    }

    /**
     * A call builds a new engine unless one is still initializing. The text is captured for the
     * first utterance after initialization.
     */
    public void initTextToSpeech(String text) {
        if (textToSpeech != null) return;
        textToSpeech = new TextToSpeech(getApplicationContext(), status -> CaptureService.this.onTtsInitialized(text, status));
    }

    /**
     * VIP users can always translate; others need a remaining quota above zero, so a count of 0 or
     * a negative one blocks the run.
     */
    public boolean canTranslate() {
        boolean isVip = VipUtils.isVip(getApplicationContext());
        if (isVip) {
            return true;
        }
        long remainingCount = BaseApplication.getInstance().getSubscribeService().getRemainingQuota(getApplicationContext());
        if (remainingCount <= 0) {
            return false;
        }
        return true;
    }

    /**
     * On API 34 and later the token is dropped, so the next handleCapture asks CaptureLauncher for
     * a new one; on older versions it is kept and a new ScreenCapture can be built from it. The
     * run state is cleared in both cases.
     */
    public void releaseProjection(boolean tips) {
        LogUtils.d("焦点被占用了  需要重新获取  22222");
        if (Build.VERSION.SDK_INT >= 34) {
            projectionData = null;
        }
        if (screenCapture != null) {
            LogUtils.d("stopVirtual  22222");
            screenCapture.stop();
            screenCapture = null;
        }
        clearTranslateState();
    }

    /**
     * Asks the subscription service to reload its quota; canTranslate reads the result later.
     */
    public void refreshQuota() {
        BaseApplication.getInstance().getSubscribeService().refresh(getApplicationContext());
    }

    /**
     * Fixed-position area picker; a chosen rectangle becomes a type 1 request after the quota
     * check, and the settings action opens the area settings in non-settings mode.
     */
    public void showAreaLocation() {
        AreaLocationView.Listener listener = new AreaLocationView.Listener() {
            @Override
            public void onAreaSetting() {
                showAreaSetting(false);
            }

            @Override
            public void onAreaSelected(int left, int top, int width, int height) {
                viewManager.hideAreaLocation(getApplicationContext());
                boolean canTranslate = canTranslate();
                if (!canTranslate) {
                    showLanguageSelectPrompt();
                    return;
                }
                CaptureVO request = new CaptureVO(1, left, top, width, height);
                handleCapture(request);
            }

            @Override
            public void onDestroy() {
                viewManager.hideAreaLocation(getApplicationContext());
            }
        };
        viewManager.showAreaLocation(getApplicationContext(), CaptureType.LOCATION, listener);
    }

    /**
     * Picker for the subtitle region. After the choice, both mode keys are written as 0 and a type
     * 3 request starts 1000 ms after the picker is hidden; handleCapture then checks VIP before
     * capturing.
     */
    public void showSelectLocation() {
        SelectLocationView.Listener listener = new SelectLocationView.Listener() {
            private void captureArea(int left, int top, int width, int height) {
                CaptureVO request = new CaptureVO(3, left, top, width, height);
                handleCapture(request);
            }

            @Override
            public void onSelectOk(int left, int top, int width, int height) {
                viewManager.hideSelectLocation(getApplicationContext());
                LogUtils.d("=======selectOkListen====");
                MmkvUtils.getInstance(getApplicationContext()).putInt(Keys.TRANSLATE_MODE_KEY, 0);
                MmkvUtils.getInstance(getApplicationContext()).putInt(Keys.SUBTITLE_MODE_KEY, 0);
                AnalyticsHelper.logEvent(getApplicationContext(), "translate_auto_float");
                mainHandler.postDelayed(() -> captureArea(left, top, width, height), 1000);
            }

            @Override
            public void onDestroy() {
                viewManager.hideSelectLocation(getApplicationContext());
            }
        };
        viewManager.showSelectLocation(getApplicationContext(), CaptureType.LOCATION, listener);
    }

    /**
     * Before any dialog appears, the floating button leaves its busy state and gets its normal
     * icon back. The model value chooses the dialog variant, and the listener handles every button
     * it may show; close and cancel do a full resetState, while retry runs the float translation
     * again.
     */
    public void showAlertDialog(String tipStr, int model) {
        if (floatView != null) {
            floatView.setBusy(false);
            floatView.setIcon(R.mipmap.float_icon);
        }
        AlertDialogView.Listener listener = new AlertDialogView.Listener() {
            @Override
            public void onVipClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                BaseApplication.getInstance().getSubscribeService().openSubscription(getApplicationContext());
            }

            @Override
            public void onCloseClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                // A full reset, not just clearTranslateState, so closing an error dialog during a
                // subtitle run also stops subtitle mode and the capture session.
                resetState();
            }

            @Override
            public void onLanguageSettingClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                // Reads the stored languages so the download view opens for the current language
                // pair.
                String source = MmkvUtils.getInstance(getApplicationContext()).getString("source_country_language", null);
                String translation = MmkvUtils.getInstance(getApplicationContext()).getString("translate_country_language", null);
                showDownloadDialog(source, translation);
            }

            @Override
            public void onExitClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                stopSelf();
            }

            // Hides the overlays that would sit above the app before opening its main screen.
            @Override
            public void onOpenSettingsClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                viewManager.hideCommonSetting(getApplicationContext());
                viewManager.hideAreaView(getApplicationContext());
                viewManager.hideResultDialog(getApplicationContext());
                viewManager.hideSettingsWindow(getApplicationContext());
                viewManager.hideBottomLanguageSelect(getApplicationContext());
                viewManager.closeResultView(getApplicationContext());
                try {
                    Intent intent = new Intent(TranslateUtils.getMainIntent(getApplicationContext()));
                    // NEW_TASK is needed because the activity is started from a service context,
                    // not from an activity; a failed launch is only printed so the service keeps
                    // running.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDownloadClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                String source = MmkvUtils.getInstance(getApplicationContext()).getString("source_country_language", null);
                showTesseractDownloadDialog(source);
            }

            @Override
            public void onAppSettingsClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                viewManager.hideCommonSetting(getApplicationContext());
                viewManager.hideAreaView(getApplicationContext());
                viewManager.hideResultDialog(getApplicationContext());
                viewManager.hideSettingsWindow(getApplicationContext());
                viewManager.hideBottomLanguageSelect(getApplicationContext());
                viewManager.closeResultView(getApplicationContext());
                try {
                    // Same launch pattern for the app settings screen; the package is pinned so
                    // the intent resolves inside this app.
                    Intent appSettingsIntent = new Intent(TranslateUtils.getAppSettingsIntent(getApplicationContext()));
                    appSettingsIntent.setPackage(getPackageName());
                    appSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(appSettingsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDateSettingsClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                try {
                    // System date settings; no package is set because the target is a platform
                    // screen.
                    Intent dateSettingsIntent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    dateSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(dateSettingsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                resetState();
            }

            @Override
            public void onContinueClick() {
                viewManager.hideAlertDialog(getApplicationContext());
                AnalyticsHelper.logEvent(getApplicationContext(), "translate_continue_float");
            }

            @Override
            public void onDestroy() {
                viewManager.hideAlertDialog(getApplicationContext());
            }

            @Override
            public void retry() {
                LogUtils.d("------------retry-----------------");
                viewManager.hideAlertDialog(getApplicationContext());
                startFloatTranslate();
            }
        };
        viewManager.showAlertDialog(getApplicationContext(), tipStr, model, listener);
    }

    /**
     * isSetting is passed to the view unchanged: the settings menu passes true, the area pickers
     * pass false.
     */
    public void showAreaSetting(boolean isSetting) {
        AreaSettingView.Listener listener = new AreaSettingView.Listener() {
            @Override
            public void onDestroy() {
                viewManager.hideAreaSetting(getApplicationContext());
            }
        };
        viewManager.showAreaSetting(getApplicationContext(), isSetting, listener);
    }

    public void showAreaCapture() {
        // Stored AREA_TYPE_KEY 0, the default, opens the freeform AreaView; any other value opens
        // the fixed-position AreaLocationView.
        int areaType = MmkvUtils.getInstance(getApplicationContext()).getInt("AREA_TYPE_KEY", 0);
        if (areaType == 0) {
            AreaView.Listener listener = new AreaView.Listener() {
                @Override
                public void onTextSelected(String text) {
                    viewManager.showTextResult(getApplicationContext(), text);
                }

                @Override
                public void onAreaSelected(int left, int top, int width, int height) {
                    viewManager.hideAreaView(getApplicationContext());
                    boolean canTranslate = canTranslate();
                    if (!canTranslate) {
                        showLanguageSelectPrompt();
                        return;
                    }
                    CaptureVO request = new CaptureVO(1, left, top, width, height);
                    handleCapture(request);
                }

                @Override
                public void onAreaSetting() {
                    showAreaSetting(false);
                }

                @Override
                public void destroy() {
                    viewManager.hideAreaView(getApplicationContext());
                }
            };
            viewManager.showAreaView(getApplicationContext(), listener);
        } else {
            showAreaLocation();
        }
    }

    public void hideFloatTips() {
        viewManager.hideFloatTips(getApplicationContext());
    }

    /**
     * Builds and shows the floating button. -1 means no position is stored, and the button then
     * starts at the right edge at half height: on a 1080x2400 screen that is (1080, 1200). The
     * stored alpha is inverted into opacity, so a value of 3 gives 0.7.
     */
    public void createFloatView() {
        int x = MmkvUtils.getInstance(getApplicationContext()).getInt(Keys.FLOAT_X_KEY, -1);
        int y = MmkvUtils.getInstance(getApplicationContext()).getInt(Keys.FLOAT_Y_KEY, -1);
        if (x == -1 || y == -1) {
            x = ScreenUtil.getScreenWidth(getApplicationContext());
            y = ScreenUtil.getScreenHeight(getApplicationContext()) / 2;
        }
        LogUtils.d("showFloatView x:" + x + "\ty:" + y);
        int alpha = StyleUtils.getFloatAlpha(getApplicationContext());
        boolean horizontal = StyleUtils.isFloatHorizontal(getApplicationContext());
        // The same dimension is used for width and height, so the button is square.
        int offset = getResources().getDimensionPixelOffset(R.dimen.float_width);
        floatView = new FloatWindow.Builder(getApplicationContext()).setHorizontal(horizontal).setTouchable(false).setWidth(offset).setHeight(offset).setDraggable(true).setAlpha((10 - alpha) / 10.0f).setPosition(x, y).build();
        floatView.show();
        // Tells observers the button is visible; onDestroy posts false on the same key.
        LiveEventBus.get(Keys.FLOAT_VISIBLE_EVENT, Boolean.class).post(true);
        // All three gestures share one mapping: 0 starts a full-screen capture, 1 opens the area
        // picker, 2 opens the menu, and 4 opens the subtitle picker for VIP users; other values do
        // nothing. In subtitle mode a tap or double tap shows the close-subtitle alert, and a long
        // press only hides the subtitle tips.
        FloatWindow.ClickListener floatClickListener = new FloatWindow.ClickListener() {
            @Override
            public void onClick() {
                if (isSubtitleMode) {
                    showAlertDialog(getString(R.string.tranlsate_close_subtitle_tips_str), 31);
                    return;
                }
                // The default 0 makes a single tap start a full-screen translation.
                int clickValue = MmkvUtils.getInstance(getApplicationContext()).getInt("FLOAT_KEY_CLICK_VALUE", 0);
                if (clickValue == 0) {
                    startFloatTranslate();
                } else if (clickValue == 1) {
                    showAreaCapture();
                } else if (clickValue == 2) {
                    showLongClickMenu();
                } else if (clickValue == 4) {
                    boolean isVip = VipUtils.isVip(getApplicationContext());
                    if (!isVip) {
                        showAlertDialog(getString(R.string.vip_sub_subitite_str), 11);
                    } else {
                        showSelectLocation();
                    }
                }
            }

            @Override
            public void onDoubleClick() {
                if (isSubtitleMode) {
                    showAlertDialog(getString(R.string.tranlsate_close_subtitle_tips_str), 31);
                    return;
                }
                // The default 5 matches no branch, so a double tap does nothing until a value is
                // stored.
                int doubleClickValue = MmkvUtils.getInstance(getApplicationContext()).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5);
                if (doubleClickValue == 0) {
                    startFloatTranslate();
                } else if (doubleClickValue == 1) {
                    showAreaCapture();
                } else if (doubleClickValue == 2) {
                    showLongClickMenu();
                } else if (doubleClickValue == 4) {
                    boolean isVip = VipUtils.isVip(getApplicationContext());
                    if (!isVip) {
                        showAlertDialog(getString(R.string.vip_sub_subitite_str), 11);
                    } else {
                        showSelectLocation();
                    }
                }
            }

            @Override
            public void onMove(int x, int y, boolean paused) {
                hideFloatTips();
            }

            @Override
            public void onDragEnd() {
                viewManager.hideFloatMenu(getApplicationContext());
            }

            @Override
            public void onLongClick() {
                if (isSubtitleMode) {
                    viewManager.hideSubtitleTips(getApplicationContext());
                    return;
                }
                // The default 2 makes a long press open the menu.
                int longClickValue = MmkvUtils.getInstance(getApplicationContext()).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2);
                if (longClickValue == 0) {
                    startFloatTranslate();
                } else if (longClickValue == 1) {
                    showAreaCapture();
                } else if (longClickValue == 2) {
                    showLongClickMenu();
                } else if (longClickValue == 4) {
                    boolean isVip = VipUtils.isVip(getApplicationContext());
                    if (!isVip) {
                        showAlertDialog(getString(R.string.vip_sub_subitite_str), 11);
                    } else {
                        showSelectLocation();
                    }
                }
            }

            @Override
            public void onClose() {
                // stopSelf leads to onDestroy, which runs releaseResources again on the already
                // released button.
                floatView.release();
                viewManager.hideFloatMenu(getApplicationContext());
                stopSelf();
            }

        };
        floatView.setClickListener(floatClickListener);
        // The first-use tip is shown once; the flag is written false right away, so it does not
        // depend on the tip being read.
        boolean first = MmkvUtils.getInstance(getApplicationContext()).getBoolean("TIPS_FIRST", true);
        if (first) {
            viewManager.showFloatTips(getApplicationContext(), getString(R.string.translation_tips));
            MmkvUtils.getInstance(getApplicationContext()).putBoolean("TIPS_FIRST", false);
        }
    }

    public void showLongClickMenu() {
        LongClickView.Listener listener = new LongClickView.Listener() {
            @Override
            public void onSettingsClick() {
                viewManager.hideLongClick(getApplicationContext());
                try {
                    Intent intent = new Intent(TranslateUtils.getLongClickIntent(getApplicationContext()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAreaCapture() {
                viewManager.hideLongClick(getApplicationContext());
                showAreaCapture();
            }

            @Override
            public void onSelectLocation() {
                viewManager.hideLongClick(getApplicationContext());
                boolean isVip = VipUtils.isVip(getApplicationContext());
                if (!isVip) {
                    showAlertDialog(getString(R.string.vip_sub_subitite_str), 11);
                } else {
                    showSelectLocation();
                }
            }

            @Override
            public void onSettingMain() {
                viewManager.hideLongClick(getApplicationContext());
                showSettingMain();
            }

            @Override
            public void onTextInputClick() {
                viewManager.hideLongClick(getApplicationContext());
                // Languages from the input keys replace the text keys as a pair whenever the input
                // source is non-empty, even if the input target is empty.
                String textSource = MmkvUtils.getInstance(getApplicationContext()).getString("text_source_country_language", null);
                String textTranslation = MmkvUtils.getInstance(getApplicationContext()).getString("text_translate_country_language", null);

                String inputSource = MmkvUtils.getInstance(getApplicationContext()).getString("input_source_country_language", null);
                String inputTranslate = MmkvUtils.getInstance(getApplicationContext()).getString("input_translate_country_language", null);
                if (!TextUtils.isEmpty(inputSource)) {
                    textSource = inputSource;
                    textTranslation = inputTranslate;
                }
                TextInputView.Listener listener = new TextInputView.Listener() {
                    @Override
                    public void onTextSelected(String text) {
                        viewManager.showTextResult(getApplicationContext(), text);
                    }

                    @Override
                    public void onLanguageSelect(boolean vip, int model, String source, String translate, int origin) {
                        showLanguageSelect(vip, model, source, translate, origin);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Same code mapping as showTranslateError, without -301 and without
                        // clearing the run state.
                        if (code == 69004) {
                            showAlertDialog(getString(R.string.translation_result_error), 0);
                            return;
                        }
                        if (code == 7000) {
                            String tipString = getString(R.string.google_offline_language_model_no_exists_str);
                            showAlertDialog(tipString, 2);
                            return;
                        }
                        String err = msg;
                        if (code == 58001) {
                            err = getString(R.string.language_setting_error);
                        }
                        String str1 = getString(R.string.translation_result_error) + ":" + err + "\t" + code;
                        showAlertDialog(str1, 0);
                    }

                    @Override
                    public void onDestroy() {
                        viewManager.hideTextInput(getApplicationContext());
                    }
                };
                viewManager.showTextInput(getApplicationContext(), null, null, textSource, textTranslation, listener);
            }

            @Override
            public void onDestroy() {
                viewManager.hideLongClick(getApplicationContext());
            }
        };
        viewManager.showLongClickMenu(getApplicationContext(), listener);
    }

    /**
     * Hub for the settings overlays; each sub-view hides only itself on destroy, except the result
     * settings, which hide every overlay before opening the app screen.
     */
    public void showSettingMain() {
        SettingMainView.Listener listener = new SettingMainView.Listener() {
            @Override
            public void onFloatSettings() {
                FloatSettingView.Listener listener = new FloatSettingView.Listener() {
                    @Override
                    public void onDestroy() {
                        viewManager.hideFloatSetting(getApplicationContext());
                    }
                };
                viewManager.showFloatSetting(getApplicationContext(), listener);
            }

            @Override
            public void onResultSettings() {
                ResultSettingView.Listener listener = new ResultSettingView.Listener() {
                    @Override
                    public void onOpenResultSettings() {
                        // Hides the overlays first so the activity is not covered once it opens.
                        viewManager.hideResultSetting(getApplicationContext());
                        viewManager.hideCommonSetting(getApplicationContext());
                        viewManager.hideAreaView(getApplicationContext());
                        viewManager.hideFloatMenu(getApplicationContext());
                        viewManager.hideTranslationView(getApplicationContext());
                        viewManager.hideSettingMain(getApplicationContext());
                        viewManager.hideSettingsWindow(getApplicationContext());
                        Intent mainIntent = new Intent(TranslateUtils.getResultSettingIntent(getApplicationContext()));
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainIntent.setPackage(getPackageName());
                        startActivity(mainIntent);
                    }

                    @Override
                    public void onDestroy() {
                        viewManager.hideResultSetting(getApplicationContext());
                    }
                };
                viewManager.showResultSetting(getApplicationContext(), listener);
            }

            @Override
            public void onCommonSettings() {
                showCommonSettings();
            }

            @Override
            public void onAreaSettings() {
                showAreaSetting(true);
            }

            @Override
            public void onDestroy() {
                viewManager.hideSettingMain(getApplicationContext());
            }
        };
        viewManager.showSettingMain(getApplicationContext(), listener);
    }

    /**
     * Clears the run state first, so the timeout and busy icon end as soon as the dialog opens;
     * errors inside the dialog map codes the same way as the text input view, and closing it
     * refreshes the quota.
     */
    public void showResultDialog(String originalText, String translatedText, String sourceLang, String targetLang) {
        clearTranslateState();
        ResultDialogView.Listener listener = new ResultDialogView.Listener() {
            @Override
            public void onTextSelected(String text) {
                viewManager.showTextResult(getApplicationContext(), text);
            }

            @Override
            public void onLanguageSelect(boolean vip, int model, String source, String translate, int origin) {
                showLanguageSelect(vip, model, source, translate, origin);
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 69004) {
                    showAlertDialog(getString(R.string.translation_result_error), 0);
                    return;
                }
                if (code == 7000) {
                    String tipString = getString(R.string.google_offline_language_model_no_exists_str);
                    showAlertDialog(tipString, 2);
                    return;
                }
                String err = msg;
                if (code == 58001) {
                    err = getString(R.string.language_setting_error);
                }
                String str1 = getString(R.string.translation_result_error) + ":" + err + "\t" + code;
                showAlertDialog(str1, 0);
            }

            @Override
            public void onDestroy() {
                viewManager.hideResultDialog(getApplicationContext());
                refreshQuota();
            }
        };
        viewManager.showResultDialog(getApplicationContext(), originalText, translatedText, sourceLang, targetLang, listener);
    }

    /**
     * The VIP tip reuses the subscription alert model 11, whose VIP button opens the subscription
     * screen.
     */
    public void showLanguageSelect(boolean vipEnable, int model, String source, String translate, int origin) {
        BottomLanguageSelectView.Listener listener = new BottomLanguageSelectView.Listener() {
            @Override
            public void onTextSelected(String text) {
                viewManager.showTextResult(getApplicationContext(), text);
            }

            @Override
            public void onVipTip() {
                showAlertDialog(getString(R.string.vip_new_sub_tip_str), 11);
            }

            @Override
            public void onDestroy() {
                viewManager.hideBottomLanguageSelect(getApplicationContext());
            }
        };
        viewManager.showBottomLanguageSelect(getApplicationContext(), vipEnable, origin, model, source, translate, listener);
    }

    /**
     * The checks run in order: login, then subtitle mode, then quota, and the first one that fails
     * shows its alert and stops. A request that passes is a type 0 full-screen capture.
     */
    public void startFloatTranslate() {
        //判断登陆
        boolean isLogin = VipUtils.isLoggedIn(getApplicationContext());
        if (!isLogin) {
            showAlertDialog(getString(R.string.service_sign_error_str), 0);
            return;
        }
        if (isSubtitleMode) {
            showAlertDialog(getString(R.string.tranlsate_close_subtitle_tips_str), 31);
            return;
        }
        boolean canTranslate = canTranslate();
        if (!canTranslate) {
            showLanguageSelectPrompt();
            return;
        }
        AnalyticsHelper.logEvent(this, "translate_float");
        CaptureVO request = new CaptureVO(0);
        handleCapture(request);
    }

    /**
     * Chooses the speaker. Speech is skipped silently when the text is empty or the stored target
     * has no LanguageVO. TtsManager is used when this engine is null, when the special engine is
     * asked for a non-Chinese language, or when setLanguage reports missing data or no support; in
     * that last case the engine is also dropped for later calls.
     */
    public void speakText(String text) {
        if (TextUtils.isEmpty(text)) return;
        String translationCountry = MmkvUtils.getInstance(getApplicationContext()).getString("translate_country_language", null);
        TranslationManager manager = TranslationManager.getInstance(getApplicationContext());
        LanguageVO languageVO = manager.findLanguage(translationCountry);
        if (languageVO == null) return;
        if (textToSpeech == null) {
            LogUtils.d("=====关闭播放 mToSpeech == null");
            TtsManager.getInstance(getApplicationContext()).speakWithLanguage(text, languageVO, msg -> CaptureService.this.showToast(msg));
            return;
        }
        String language = languageVO.getLanguageCode();
        if (isIflytekEngine && !"Traditional_Chinese".equals(language) && !"Chinese".equals(language)) {
            TtsManager.getInstance(getApplicationContext()).speakWithLanguage(text, languageVO, msg -> CaptureService.this.showToastMessage(msg));
            return;
        }
        // setLanguage returns a TextToSpeech status; only LANG_MISSING_DATA and LANG_NOT_SUPPORTED
        // are treated as failure, so the other availability results speak on this engine.
        Locale locale = LanguageUtils.toLocale(languageVO);
        int result = textToSpeech.setLanguage(locale);
        LogUtils.d("languageVO 关闭播放：" + languageVO.getDisplayName() + "\tresult:" + result);
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            textToSpeech = null;
            TtsManager.getInstance(getApplicationContext()).speakWithLanguage(text, languageVO, msg -> CaptureService.this.showToastText(msg));
        } else if (textToSpeech != null) {
            textToSpeech.setPitch(1.0f);// 设置音调，1.0是常规
            float rateMode = MmkvUtils.getInstance(getApplicationContext()).getFloat("SPEED_RATE_KEY", 1.0f);
            LogUtils.d("播放速度:" + text + "\trateMode:" + rateMode);
            textToSpeech.setSpeechRate(rateMode);//设置语速
            // The stored int is passed as the TextToSpeech queue mode, so the default 0 is
            // QUEUE_FLUSH and interrupts any speech in progress; the current time gives each
            // utterance its own id.
            int queueMode = MmkvUtils.getInstance(getApplicationContext()).getInt("SPEED_QUEUE_KEY", 0);
            textToSpeech.speak(text, queueMode, null, "" + System.currentTimeMillis());
        }
    }

    /**
     * Starts one capture. With no token or a zero result code, the request goes to CaptureLauncher
     * and nothing else happens here. Otherwise the ScreenCapture is built once and reused. A
     * request is ignored while another is active, and a type 3 request needs VIP. markTranslating
     * runs before startCapture so the timeout covers the capture itself, and each call replaces
     * the capture callback.
     */
    public void handleCapture(CaptureVO request) {
        if (request == null) return;
        if (projectionResultCode == 0 || projectionData == null) {
            CaptureLauncher.launch(getApplicationContext(), request);
            return;
        }
        if (screenCapture == null) {
            screenCapture = new ScreenCapture(getApplicationContext(), projectionData, projectionResultCode);
        }
        if (isTranslating) {
            LogUtils.d("=========mIsTranslate========" + isTranslating);
            return;
        }
        if (request.getType() == 3 && !VipUtils.isVip(getApplicationContext())) {
            showAlertDialog(getString(R.string.vip_sub_subitite_str), 11);
            return;
        }
        markTranslating(request);
        screenCapture.setCallback(new ScreenCapture.CaptureCallback() {
            @Override
            public void onCaptured(Bitmap bitmap, CaptureVO captureRequest) {
                // A missing frame ends a subtitle run completely but only clears a single run, so
                // the session survives for the next tap.
                if (bitmap == null) {
                    showAlertDialog(getString(R.string.load_image_error), 0);
                    if (request.getType() == 3) {
                        resetState();
                    } else {
                        clearTranslateState();
                    }
                    return;
                }
                // Type 3 frames are only processed while subtitle mode is on and the user is VIP;
                // otherwise resetState ends the session so frames stop coming.
                if (request.getType() == 3) {
                    if (isSubtitleMode) {
                        boolean isVip = VipUtils.isVip(getApplicationContext());
                        if (!isVip) {
                            resetState();
                            showAlertDialog(getString(R.string.vip_sub_subitite_str), 11);
                            return;
                        }
                        LogUtils.d("是会员");
                    } else {
                        resetState();
                        return;
                    }
                }
                // A frame that arrives while the previous one is still being processed is ignored.
                // Processing continues only after capturedBitmap has been set to null again, by a
                // reset, a close, a shown or empty subtitle result or the same subtitle text.
                if (capturedBitmap != null) return;
                capturedBitmap = bitmap;
                LogUtils.d("===dealImage=" + capturedBitmap.getWidth() + "\t" + capturedBitmap.getHeight());
                processCapturedImage(bitmap, captureRequest);
            }

            @Override
            public void onCaptureFailed(CaptureVO captureRequest) {
                releaseProjection(false);
                CaptureLauncher.launch(getApplicationContext(), captureRequest);
            }

            @Override
            public void onCaptureStop() {
                if (Build.VERSION.SDK_INT >= 34) {
                    projectionData = null;
                }
                if (screenCapture != null) {
                    LogUtils.d("stopVirtual  22222");
                    screenCapture.stop();
                    screenCapture = null;
                }
            }
        });
        try {
            screenCapture.startCapture(request);
        } catch (Exception e) {
            // A failed start ends the run and stops the whole service.
            e.printStackTrace();
            clearTranslateState();
            stopSelf();
        }
    }

    /**
     * Full teardown: it leaves subtitle mode, restores the button, stops whichever speaker is in
     * use and closes the result view. On API 34 and later it releases the capture session but
     * keeps the ScreenCapture object; on older versions it stops the capture. It then forgets the
     * last subtitle text and clears the run.
     */
    public void resetState() {
        capturedBitmap = null;
        isSubtitleMode = false;
        if (floatView != null) {
            floatView.setIcon(R.mipmap.float_icon);
            floatView.setSubtitleMode(false);
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
        } else {
            TtsManager.getInstance(getApplicationContext()).stop();
        }
        viewManager.closeResultView(getApplicationContext());
        if (screenCapture != null) {
            if (Build.VERSION.SDK_INT >= 34) {
                screenCapture.releaseSession();
            } else {
                LogUtils.d("stopVirtual  1112");
                screenCapture.stop();
            }
        }
        lastOcrText = null;
        clearTranslateState();
    }

    /**
     * The language pair is read again from storage on every frame, so a language change takes
     * effect on the next capture. The callback either feeds the subtitle path or picks a result
     * view for a single capture.
     */
    public void recognizeAndTranslate(Bitmap bitmap, CaptureVO request) {
        String sourceCountry = MmkvUtils.getInstance(getApplicationContext()).getString("source_country_language", null);
        String translateCountry = MmkvUtils.getInstance(getApplicationContext()).getString("translate_country_language", null);
        OcrCallback callback = new OcrCallback() {

            @Override
            public void onError(int code, String msg) {
                // The OCR error code is passed to showAlertDialog as the dialog model.
                resetState();
                showAlertDialog(msg, code);
            }

            @Override
            public void onSuccess(List<OcrResultVO> list, String text, Bitmap bitmap, boolean hasPermission, int width, int height, boolean isPre) {
                LogUtils.d("识别结果:" + width + "\t" + height);
                // Subtitle frames: an empty OCR result goes to onTranslateSuccess as null, which
                // closes the view at once or after the remaining delay. Otherwise the source lines
                // are joined with newlines, normalized and trimmed; for example, two frames that
                // both read "Hello" lead to one translation, because the second matches
                // lastOcrText and only frees the frame.
                if (request.getType() == 3 && isSubtitleMode) {
                    if (list == null || list.isEmpty()) {
                        LogUtils.d("识别结果 111");
                        lastOcrText = null;
                        onTranslateSuccess(null);
                    } else {
                        StringBuilder currentText = new StringBuilder();
                        for (OcrResultVO item : list) {
                            currentText.append(item.getSourceStr()).append("\n");
                        }
                        String result = TranslateUtils.normalizeText(currentText.toString()).trim();
                        LogUtils.d("本次识别结果:" + result + "\t上次识别结果:" + lastOcrText + "\t行数：" + list.size());
                        if (lastOcrText != null && lastOcrText.equals(result)) {
                            LogUtils.d("两个识别 结果一样  不在翻译");
                            capturedBitmap = null;
                            return;
                        }
                        lastOcrText = result;
                        mainHandler.removeCallbacks(closeResultTask);
                        // Without permission, OCR has already filled the translated strings, which
                        // are joined here instead of making a second translation call.
                        if (hasPermission) {
                            translateOcrResults(bitmap, sourceCountry, translateCountry, list, width, height);
                        } else {
                            StringBuilder text1 = new StringBuilder();
                            for (OcrResultVO item : list) {
                                text1.append(item.getDestStr()).append("\n");
                            }
                            onTranslateSuccess(text1.toString().trim());
                        }
                    }
                    return;
                }
                // Outside subtitle mode an empty result shows the no-data alert and ends the run.
                if (list == null || list.isEmpty()) {
                    showAlertDialog(getString(R.string.translation_orc_no_data), 0);
                    clearTranslateState();
                    return;
                }
                LogUtils.d("识别结果 666");
                // A null frame here means the run was cleared while OCR was working, by the
                // timeout or by a reset, so the late result is dropped.
                if (capturedBitmap == null) {
                    LogUtils.d("识别结果 5555");
                    clearTranslateState();
                    return;
                }
                // Area captures (type 1) follow the output mode: 0 draws the blocks over the
                // image, and any other value opens the text dialog. Other types check result-only
                // mode first, then the translate mode, with the same two outputs.
                if (request.getType() == 1) {
                    int oputMode = StyleUtils.getOutputMode(getApplicationContext());
                    if (oputMode == 0) {
                        if (hasPermission) {
                            translateOcrBlocks(bitmap, sourceCountry, translateCountry, list, width, height);
                        } else {
                            showTranslationResult(list, bitmap, width, height);
                        }
                    } else {
                        // With permission, the dialog receives an empty translation; without it,
                        // the OCR-provided translations are joined line by line.
                        StringBuilder translateResult = new StringBuilder();
                        if (!hasPermission) {
                            for (OcrResultVO blocks : list) {
                                translateResult.append(blocks.getDestStr()).append("\n");
                            }
                        }
                        showResultDialog(text, translateResult.toString(), sourceCountry, translateCountry);
                    }
                } else {
                    boolean isResultOnly = StyleUtils.isResultOnlyMode(getApplicationContext());
                    if (isResultOnly) {
                        LogUtils.d("识别结果 444");
                        StringBuilder translateResult = new StringBuilder();
                        if (!hasPermission) {
                            for (OcrResultVO blocks : list) {
                                translateResult.append(blocks.getDestStr()).append("\n");
                            }
                        }
                        showResultDialog(text, translateResult.toString(), sourceCountry, translateCountry);
                    } else {
                        int translateMode = StyleUtils.getTranslateMode(getApplicationContext());
                        if (translateMode == 0) {
                            LogUtils.d("识别结果 3333");
                            if (hasPermission) {
                                translateOcrBlocks(bitmap, sourceCountry, translateCountry, list, width, height);
                            } else {
                                showTranslationResult(list, bitmap, width, height);
                            }
                        } else {
                            LogUtils.d("识别结果 444");
                            StringBuilder translateResult = new StringBuilder();
                            if (!hasPermission) {
                                for (OcrResultVO blocks : list) {
                                    translateResult.append(blocks.getDestStr()).append("\n");
                                }
                            }
                            showResultDialog(text, translateResult.toString(), sourceCountry, translateCountry);
                        }
                    }
                }
            }

            // Ends the run, then maps the code: 206 shows its message with model 22, 69004 the
            // generic text, 3001 the offline-model text with model 6, and -301 the message or a
            // default with model 11. Every other code, 58001 included with its message swapped,
            // shows the generic form and is reported with the stored OCR and translate types, both
            // defaulting to 2. A logged-out user sees the sign-in text instead of the message.
            @Override
            public void onTranslateError(int code, String msg) {
                clearTranslateState();
                if (code == 206) {
                    showAlertDialog(msg, 22);
                    return;
                }
                if (code == 69004) {
                    showAlertDialog(getString(R.string.translation_result_error), 0);
                    return;
                }
                if (code == 58001) {
                    msg = getString(R.string.language_setting_error);
                }
                if (code == 3001) {
                    showAlertDialog(getString(R.string.google_offline_language_model_no_exists_str), 6);
                    return;
                }
                if (code == -301) {
                    String str = TextUtils.isEmpty(msg) ? getString(R.string.translate_new_vip_tips_support_str) : msg;
                    showAlertDialog(str, 11);
                    return;
                }
                String err = !VipUtils.isLoggedIn(getApplicationContext()) ? getString(R.string.service_sign_error_str) : msg;
                showAlertDialog(getString(R.string.translation_result_error) + ":" + err + "\t" + code, 0);
                int ocrType = MmkvUtils.getInstance(getApplicationContext()).getInt("ocr_type", 2);
                int translateType = MmkvUtils.getInstance(getApplicationContext()).getInt("translate_type", 2);
                ErrorReporter.getInstance().reportTranslateError(getApplicationContext(), code, err, sourceCountry, translateCountry, ocrType, translateType);
            }
        };
        TranslationManager.getInstance(getApplicationContext()).recognize(bitmap, sourceCountry, translateCountry, request, callback);
    }

    public void showCommonSettings() {
        CommonSettingView.Listener listener = new CommonSettingView.Listener() {
            @Override
            public void onTextSelected(String text) {
                viewManager.showTextResult(getApplicationContext(), text);
            }

            @Override
            public void onLanguageSelect(boolean vip, int model, String source, String translate, int origin) {
                showLanguageSelect(vip, model, source, translate, origin);
            }

            @Override
            public void onDestroy() {
                viewManager.hideCommonSetting(getApplicationContext());
                viewManager.hideSettingsWindow(getApplicationContext());
            }
        };
        viewManager.showCommonSetting(getApplicationContext(), listener);
    }

    /**
     * Ends a single run only: subtitle mode, overlays and the capture session are left untouched,
     * the timeout is cancelled and the frame and last text are forgotten.
     */
    public void clearTranslateState() {
        isTranslating = false;
        mainHandler.removeCallbacks(translateTimeoutTask);
        capturedBitmap = null;
        lastOcrText = null;
        if (floatView != null) {
            floatView.setBusy(false);
        }
    }

    /**
     * A type 3 request turns on subtitle mode and sets no timeout, since a subtitle run keeps
     * going until resetState. Any other type marks the button busy and posts the timeout for 10 *
     * 3000 = 30000 ms.
     */
    public void markTranslating(CaptureVO request) {
        isTranslating = true;
        if (request.getType() == 3) {
            isSubtitleMode = true;
            if (floatView != null) {
                floatView.setSubtitleMode(true);
            }
        } else {
            if (floatView != null) {
                floatView.setBusy(true);
            }
            LogUtils.d("开启30秒倒计时");
            mainHandler.postDelayed(translateTimeoutTask, 10 * 3000);
        }
    }

    /**
     * One block is translated with translateText and the translation is written into that block in
     * place before the whole list is shown; several blocks go through translateBlocks, and the
     * returned list is shown. Results are discarded when the run has already been cleared, and a
     * null result is ignored.
     */
    public void translateOcrBlocks(Bitmap bitmap, String source, String target, List<OcrResultVO> list, int width, int height) {
        if (list.size() == 1) {
            OcrResultVO blocks = list.get(0);
            TranslateCallback callback = new TranslateCallback() {
                @Override
                public void onResult(TranslateResult result, boolean hasPermission) {
                    if (capturedBitmap == null) return;
                    if (result == null) return;
                    blocks.setDestStr(result.getTranslatedText());
                    showTranslationResult(list, bitmap, width, height);
                }

                @Override
                public void onError(int code, String msg) {
                    showTranslateError(code, msg);
                }
            };
            TranslationManager.getInstance(getApplicationContext()).translateText(blocks.getSourceStr(), source, target, callback);
        } else {
            TranslateCallback callback = new TranslateCallback() {
                @Override
                public void onResult(TranslateResult result, boolean hasPermission) {
                    if (capturedBitmap == null) return;
                    if (result == null) return;
                    if (result instanceof ListTranslateResult) {
                        ListTranslateResult listTranslateResult = (ListTranslateResult) result;
                        showTranslationResult(listTranslateResult.getResults(), bitmap, width, height);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    showTranslateError(code, msg);
                }
            };
            TranslationManager.getInstance(getApplicationContext()).translateBlocks(bitmap, source, target, width, height, list, callback);
        }
    }

    /**
     * Enters the foreground first. From Android Q on, this goes through ServiceCompat with the
     * media-projection service type; both paths use notification id 101. If this fails, the error
     * is reported with the notification state and, on API 34 and later, the projection permission
     * check (otherwise -20); a flag is stored and the service stops. The next successful start
     * reports and clears that flag.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            notificationHelper = new NotificationHelper(getApplicationContext());
            notificationHelper.init();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Notification notification = notificationHelper.buildNotification(NotificationHelper.CHANNEL_ID);
                ServiceCompat.startForeground(this, 101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(101, notificationHelper.buildNotification(NotificationHelper.CHANNEL_ID));
            }
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            //发送崩溃日志
            int sdkVersion = Build.VERSION.SDK_INT;
            boolean isHasPermission = true;
            if (sdkVersion >= Build.VERSION_CODES.N) {
                boolean isEnable = notificationHelper.getNotificationManager().areNotificationsEnabled();
                isHasPermission = isEnable;
            }
            int res = -20;
            if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                res = ContextCompat.checkSelfPermission(this, "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION");
            }
            LogUtils.d("=====是否有权限：" + isHasPermission);
            ErrorReporter.getInstance().report(getApplicationContext(), 9902, "error:" + msg + "\tsdkVersion:" + sdkVersion + "\tisHasPermission:" + isHasPermission + "\tperm_code:" + res);
            MmkvUtils.getInstance(getApplicationContext()).putBoolean("permisson_error", true);
            stopSelf();
            return;
        }
        boolean isPermisson = MmkvUtils.getInstance(getApplicationContext()).getBoolean("permisson_error", false);
        if (isPermisson) {
            MmkvUtils.getInstance(getApplicationContext()).putBoolean("permisson_error", false);
            //权限成功
            ErrorReporter.getInstance().report(getApplicationContext(), 9905, "success");
        }
        // The view manager must exist before createFloatView, because the button's handlers and
        // the first-use tip use it.
        viewManager = new FloatViewManager();
        createFloatView();
        // Local broadcasts from the settings screens and key handling; the receiver below handles
        // each action.
        IntentFilter filter = new IntentFilter("ACTION_AD_CLOSE");
        filter.addAction("ACTION_FLOAT_ALPHA");
        filter.addAction("ACTION_FLOAT_SIZE");
        filter.addAction("ACTION_FLOAT_AUTO_ALIGN");
        filter.addAction("ACTION_FLOAT_AUTO_HIDDE");
        filter.addAction("ACTION_KEY_SINGLE_UP");
        filter.addAction("ACTION_KEY_DOUBLE_UP");
        filter.addAction("ACTION_KEY_DOUBLE_DOWN");

        filter.addAction("SPEECH_SWITCH_VALUE_CHANGE");
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        localBroadcastManager.registerReceiver(actionReceiver, filter);
        // Paired with removeObserver in onDestroy; observeForever is not tied to a lifecycle, so
        // without that removal the service would stay referenced.
        LiveEventBus.get(Keys.TRANSLATE_EVENT_KEY, String.class).observeForever(resetObserver);
        // The helper is created once per instance; init runs on every onCreate, and onDestroy
        // releases it.
        if (baseHelper == null) {
            baseHelper = new BaseHelper(getApplicationContext());
        }
        baseHelper.init();
    }

    @Override
    public void onDestroy() {
        // Teardown order: overlays and button, helper, speech, foreground state, event observer,
        // capture session, then the hidden-button event, pending handler work and the receiver.
        super.onDestroy();
        releaseResources();
        if (baseHelper != null) {
            baseHelper.release();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        } else {
            TtsManager.getInstance(getApplicationContext()).stop();
        }
        stopForeground(true);
        LogUtils.d("=========onDestroy==关闭");
        LiveEventBus.get(Keys.TRANSLATE_EVENT_KEY, String.class).removeObserver(resetObserver);
        // The callback is detached before the capture is stopped.
        if (screenCapture != null) {
            screenCapture.setCallback(null);
            LogUtils.d("stopVirtual  33333");
            screenCapture.stop();
        }
        LiveEventBus.get(Keys.FLOAT_VISIBLE_EVENT, Boolean.class).post(false);
        // Passing null removes every pending task, including the timeout, the result close and the
        // pending-capture replay.
        mainHandler.removeCallbacksAndMessages(null);
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(actionReceiver);
        }
    }

    /**
     * Applies settings changes at runtime. Alpha is inverted as in createFloatView, and the stored
     * size is divided by 10, so 12 scales the button to 1.2. A single key press only translates
     * when its setting is enabled, while a double-up press always opens the area picker. Turning
     * auto speech off stops this service's engine.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ACTION_FLOAT_ALPHA".equals(action)) {
                if (floatView != null) {
                    int alpha = StyleUtils.getFloatAlpha(getApplicationContext());
                    floatView.setAlpha((10 - alpha) / 10f);
                }
            } else if ("ACTION_FLOAT_SIZE".equals(action)) {
                if (floatView != null) {
                    int size = StyleUtils.getFloatSize(getApplicationContext());
                    floatView.setSize(size / 10f);
                }
            } else if ("ACTION_FLOAT_AUTO_ALIGN".equals(action)) {
                if (floatView != null) {
                    floatView.autoAlign();
                }
            } else if ("ACTION_FLOAT_AUTO_HIDDE".equals(action)) {
                LogUtils.d("===============隐藏");
                if (floatView != null) {
                    floatView.autoHide();
                }
            } else if ("ACTION_KEY_SINGLE_UP".equals(action)) {
                if (StyleUtils.isSingleKeyEnabled(getApplicationContext())) {
                    startFloatTranslate();
                }
            } else if ("ACTION_KEY_DOUBLE_UP".equals(action)) {
                showAreaCapture();
            } else if ("ACTION_KEY_DOUBLE_DOWN".equals(action)) {
                // nothing to do for this key
            } else if ("SPEECH_SWITCH_VALUE_CHANGE".equals(action)) {
                boolean isAutoSpeed = MmkvUtils.getInstance(getApplicationContext()).getBoolean("SPEED_AUTO_SPEED_KEY", false);
                if (!isAutoSpeed) {
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                        LogUtils.d("=====关闭播放");
                    }
                }
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stores the token, result code and pending request whenever the intent carries them and keeps
     * earlier values when it does not. START_STICKY lets the system restart the service with a
     * null intent, in which case only the stored fields are used. Any pending request is replayed
     * after 500 ms.
     */
    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra("data")) {
                projectionData = intent.getParcelableExtra("data");
            }
            if (intent.hasExtra("code")) {
                projectionResultCode = intent.getIntExtra("code", 0);
            }
            if (intent.hasExtra("fromService")) {
                pendingCapture = (CaptureVO) intent.getSerializableExtra("fromService");
            }
        }
        if (pendingCapture != null) {
            mainHandler.postDelayed(() -> CaptureService.this.startPendingCapture(), 500);
        }
        return Service.START_STICKY;
    }

    /**
     * Subtitle translation. One block, or SUBTITLE_RESULT_SHOW_KEY on, joins all source strings
     * with spaces into a single request: blocks "Good" and "morning" become "Good morning".
     * Otherwise the blocks are translated as a batch and their translations are joined with
     * newlines. Both paths end in onTranslateSuccess unless the run has been cleared.
     */
    public void translateOcrResults(Bitmap bitmap, String sourceCountry, String translateCountry, List<OcrResultVO> filtered, int width, int height) {
        boolean mode = MmkvUtils.getInstance(getApplicationContext()).getBoolean("SUBTITLE_RESULT_SHOW_KEY", false);
        if (filtered.size() == 1 || mode) {
            StringBuilder text = new StringBuilder();
            for (OcrResultVO item : filtered) {
                text.append(item.getSourceStr()).append(" ");
            }
            TranslateCallback callback = new TranslateCallback() {
                @Override
                public void onResult(TranslateResult result, boolean hasPermission) {
                    if (capturedBitmap == null) return;
                    onTranslateSuccess(result.getTranslatedText());
                }

                @Override
                public void onError(int code, String msg) {
                    showTranslateError(code, msg);
                }
            };
            TranslationManager.getInstance(getApplicationContext()).translateText(text.toString().trim(), sourceCountry, translateCountry, callback);
        } else {
            TranslateCallback callback = new TranslateCallback() {
                @Override
                public void onResult(TranslateResult result, boolean hasPermission) {
                    if (capturedBitmap == null) return;
                    if (result == null) return;
                    if (result instanceof ListTranslateResult) {
                        ListTranslateResult listTranslateResult = (ListTranslateResult) result;
                        StringBuilder resultText = new StringBuilder();
                        for (OcrResultVO blocks : listTranslateResult.getResults()) {
                            resultText.append(blocks.getDestStr()).append("\n");
                        }
                        onTranslateSuccess(resultText.toString().trim());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    showTranslateError(code, msg);
                }
            };
            TranslationManager.getInstance(getApplicationContext()).translateBlocks(bitmap, sourceCountry, translateCountry, width, height, filtered, callback);
        }
    }

    /**
     * Shows the quota alert with model 7, using the trial-expired text when the subscription
     * service reports the trial as expired.
     */
    public void showLanguageSelectPrompt() {
        String tipString = getString(R.string.translation_vip_expire_tips);
        boolean isTrialExpired = BaseApplication.getInstance().getSubscribeService().isTrialExpired();
        if (isTrialExpired) {
            tipString = getString(R.string.translation_new_expire_tips);
        }
        showAlertDialog(tipString, 7);
    }

    /**
     * Area captures are cropped only when the rectangle fits the frame: the right edge may equal
     * the width, but the bottom must be strictly below the height. For example, a 1080x2400 frame
     * with x=100, y=200, w=500, h=300 is cropped to 500x300 at (100,200). Negative x or y is
     * clamped to 0, and a rectangle that does not fit uses the full frame.
     */
    public void processCapturedImage(Bitmap bitmap, CaptureVO request) {
        if (request.getType() == 1) {
            capturedBitmap = bitmap;
            boolean isAdjust = capturedBitmap.getWidth() >= (request.getX() + request.getWidth()) && capturedBitmap.getHeight() > (request.getY() + request.getHeight());
            if (isAdjust) {
                int y = request.getY();
                int x = request.getX();
                if (y < 0) {
                    y = 0;
                }
                if (x < 0) {
                    x = 0;
                }
                capturedBitmap = Bitmap.createBitmap(capturedBitmap, x, y, request.getWidth(), request.getHeight());
            }
            recognizeAndTranslate(capturedBitmap, request);
        } else {
            // Other types are processed by StyleUtils first; its LiveData output arrives in
            // onImageReady on the main thread.
            StyleUtils.processBitmap(bitmap).observeForever((result) -> CaptureService.this.onImageReady(request, result));
        }
    }
}
