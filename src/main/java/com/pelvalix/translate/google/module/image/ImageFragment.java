/*
 * Runs a camera translation screen with two modes. In photo mode a still from CameraX, or an image
 * picked from the gallery, is scaled to the view, sent to TranslationManager for recognition, and
 * drawn back as a translated overlay that a tap swaps with the original. In live mode the camera's
 * analysis frames go to a LivePipeline, which is started and paused through its updateState under
 * its own lock. Every asynchronous step carries a request id taken from requestCounter, and
 * isRequestCurrent drops its result once a newer request, a reset or view teardown has bumped the
 * generation. Source and target language codes are kept in MmkvUtils under two keys and read at
 * the start of each recognition. An orientation change detaches and re-attaches the fragment,
 * carrying the shown image and its results across in restoredState.
 */
package com.pelvalix.translate.google.module.image;

import unnamed.EventLogger3;

import android.app.Dialog;
import android.content.ContentResolver;
import android.graphics.Matrix;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Size;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.ViewPort;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.base.BaseUtils;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;
import com.pelvalix.translate.google.utils.BitmapUtils;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionClickListener2;
import unnamed.ActionClickListener4;
import unnamed.ActionDispatcher;
import unnamed.BaseActivityOwner;
import unnamed.ClickDispatcher4;
import unnamed.ClickDispatcher6;
import unnamed.ClickDispatcher8;
import unnamed.ClickHandler5;
import unnamed.DispatchRunnable9;
import unnamed.DispatchTask7;
import unnamed.ResultObserver3;
import unnamed.ViewClickListener;
import unnamed.VipPromptListener;
import unnamed.ViewClickHandler;
import unnamed.BaseFragment;
import unnamed.BitmapProcessTask;
import unnamed.CameraViewBinding;
import unnamed.CancellationToken;
import unnamed.ImageLifecycleHolder;
import unnamed.ImageTouchHandler;
import unnamed.LanguageNames;
import unnamed.NativeLanguageNames;
import unnamed.MultiCallbackAdapter2;
import com.mg.base.LogUtil;
import com.mg.translation.utils.TranslateUtils;
import unnamed.LivePipeline;
import unnamed.LivePipelineCallback;
import unnamed.LiveUsageTracker;
import unnamed.ModuleDialogBridge;
import unnamed.MultiChangeListener;
import unnamed.OcrCallback;
import com.mg.base.MmkvUtils;
import unnamed.TranslationManager;
import unnamed.TranslationResultListener;
import unnamed.TranslationSaveCallback;
import unnamed.UnifiedDialog;
import com.mg.translation.language.LanguageVO;
import androidx.activity.result.ActivityResultLauncher;

public class ImageFragment
        extends BaseFragment<CameraViewBinding> {
    /**
     * Argument key read in onCreate into initialUri; that image is translated once the preview has
     * first been laid out.
     */
    private static final String ARG_IMAGE_URI = "imageUri";
    /**
     * Preference keys for the stored OCR source and translation target codes; translateBitmap, the
     * language labels and syncLanguagesToController all read them.
     */
    private static final String CONFIG_IMAGE_SOURCE_COUNTRY = "picture_source_country_language";
    private static final String CONFIG_IMAGE_TARGET_COUNTRY = "picture_translate_country_language";

    /**
     * A denial that arrives within this many milliseconds of the request is treated in
     * onCameraPermissionResult as coming without a visible dialog.
     */
    private static final long PERMISSION_DENIED_TAP_WINDOW_MS = 400L;
    private static final String DATE_SETTINGS_ACTION = "android.settings.DATE_SETTINGS";

    /**
     * A single thread, so picked-image decoding, capture callbacks and live frame analysis run one
     * after another; onDestroy shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Set in onDestroy and checked by isRequestCurrent, unbindCamera and applyImageState; volatile
     * so the executor thread sees the change.
     */
    public volatile boolean destroyed = false;

    /**
     * Written by the provider listener in bindCamera; volatile because it is read again from other
     * paths such as unbindCamera.
     */
    public volatile ProcessCameraProvider cameraProvider;
    /**
     * Stays null until bindCameraUseCases binds; toggleFlash and focusOnTouch do nothing while it
     * is null, and a bind failure or onDestroy clears it.
     */
    public Camera cameraBinding;
    public ImageCapture captureUseCase;
    public ImageAnalysis imageAnalysis;

    /**
     * The bitmap under translation; showTranslatedResult compares it by identity, so a render
     * finished for an older bitmap is dropped.
     */
    public Bitmap sourceBitmap;
    /**
     * OCR results of the shown image; clearResults nulls them, and showTranslatedResult needs the
     * very same list object before it draws anything.
     */
    public List<OcrResultVO> results;
    public String sourceLanguage;

    /**
     * The source fitted to the result area; toggleOriginal shows it in place of overlayBitmap.
     */
    public Bitmap originalBitmap;
    /**
     * The translated render, scaled to originalBitmap's size so both views line up when swapped;
     * null while a re-render is pending.
     */
    public Bitmap overlayBitmap;
    public boolean showingOriginal;
    /**
     * Serializes unbindCamera calls.
     */
    public final Object cameraLock = new Object();
    public Uri initialUri;
    public Uri sourceUri;
    public LivePipeline cameraController;
    public ImageResultLoader translationHelper;
    /**
     * Each new request increments the generation and keeps the new value as its id;
     * isRequestCurrent compares an id against it, so one increment voids every callback still in
     * flight.
     */
    public final CancellationToken requestCounter = new CancellationToken();
    /**
     * True while a still image replaces the preview; bindCameraUseCases and startLiveSearch refuse
     * to run while it is set.
     */
    public boolean imageLoaded;
    public boolean viewReady;
    public boolean capturing;
    public boolean fromGallery;
    public boolean liveMode;
    public boolean liveRunning;
    /**
     * Asks for live search to start as soon as the next camera bind succeeds and the fragment is
     * resumed.
     */
    public boolean pendingLive;
    public List<OcrResultVO> liveResults;
    /**
     * Zero means no live session is waiting to be reported; reportLiveSessionStats resets it after
     * logging.
     */
    public long liveStartMs;
    public long photoStartMs;
    public int liveScenes;
    /**
     * -1 until the live pipeline produces a first result in this session; logged as it stands.
     */
    public long firstResultMs = -1L;

    /**
     * Makes the automatic permission request from the first layout happen once per fragment
     * instance.
     */
    public boolean permissionRequested = false;
    /**
     * Holds the fromLiveButton value of the last permission request, which decides whether a
     * denial may open the app settings screen.
     */
    public boolean permissionDenied = false;
    public UnifiedDialog loadingDialog;

    /**
     * Preview size taken on the first layout after view creation; it sets the target resolution of
     * preview and capture, and it is the fallback size for fitting images.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Orientation recorded in onViewCreated; onOrientationChanged and onConfigurationChanged
     * rebuild when the current one differs.
     */
    public int orientation = 0;

    public String targetLanguage;

    public List<OcrResultVO> photoResults;
    public String lastResultText;
    /**
     * The results list whose history save and "ok" report have already run, so re-rendering the
     * same list after a re-layout does not run them again.
     */
    public List<OcrResultVO> displayedResults;
    /**
     * Snapshot made by onOrientationChanged before detaching; onViewCreated takes it and clears
     * it.
     */
    public RestoredState restoredState;
    /**
     * Observers for the two LiveEventBus keys, registered in initObserveForever and removed in
     * removeObserveForever.
     */
    public final MultiChangeListener liveTextObserver = new MultiChangeListener(this, (byte) 1);
    public final ResultObserver3 translateObserver = new ResultObserver3(this, (byte) 0);
    /**
     * Main-thread handler used by postIfCurrent; onDestroy clears all of its pending messages.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered in a field initializer because the activity result API needs registration before
     * the fragment is created; the grant result goes to ModuleDialogBridge.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ModuleDialogBridge(this)
    );
    /**
     * Time of the last permission launch, compared with the time of the answer in
     * onCameraPermissionResult.
     */
    public long lastPermissionRequestMs;
    /**
     * Launched by rotateButton with a gallery pick intent; the picked result goes to
     * ActionDispatcher.
     */
    public final ActivityResultLauncher<Intent> captureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActionDispatcher(this)
    );

    /**
     * Handles a recognition failure for one request id; stale ids are dropped before the status
     * label is touched. Code 69004 shows the no-text message for the stored source language and
     * reports nothing here, because showNoTextMessage reports "empty". Every other code reports
     * "fail" first: 206 offers a dialog that opens the system date settings, -301 shows a tips
     * dialog with a default text when msg is empty, and any other code shows an error dialog
     * titled by msg, or by the language setting text for 58001.
     */
    public final void handleTranslateError(int errorCode, long id, String msg) {
        if (!isRequestCurrent(id)) {
            return;
        }
        hideStatusLabel();

        if (errorCode == 69004) {
            String sourceLanguage2 = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString(
                    CONFIG_IMAGE_SOURCE_COUNTRY,
                    null
            );
            showNoTextMessage(sourceLanguage2);
        } else {
            reportPhotoResult("fail");
            if (errorCode == 206) {
                showTipsDialog(msg, new BaseActivityOwner() {
                    @Override
                    public final void onCancel() {
                    }

                    @Override
                    public final void onClick() {
                        // The dialog can be tapped long after it was shown, when a newer request
                        // or a teardown may have taken over, so the id is checked again.
                        if (!isRequestCurrent(id))
                            return;

                        try {
                            Intent intent = new Intent(DATE_SETTINGS_ACTION);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                });
            } else if (errorCode == -301) {
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.translate_vip_tips_support_str);
                }
                if (isRequestCurrent(id)) {
                    showTipsDialog(msg, new VipPromptListener(this, id));
                }
            } else {
                String title = errorCode == 58001 ? getString(R.string.language_setting_error) : msg;
                showErrorDialog(errorCode, title);
            }
        }
    }

    /**
     * Picks a decode sample size from the bounds in options: 1 when the image already fits,
     * otherwise the larger of the rounded height and width ratios. Example: 4000x3000 against
     * 1000x1000 gives max(round(3.0), round(4.0)) = 4, and 1200x900 against 1000x1000 gives
     * max(round(0.9), round(1.2)) = 1. The outer max keeps the result at 1 or more.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        return Math.max(1,
                height <= reqHeight && width <= reqWidth ? 1
                : Math.max(Math.round((float) height / reqHeight), Math.round((float) width / reqWidth)));
    }

    /**
     * Waits for a layout pass of the preview before sizing or binding anything, because its width
     * and height are zero until then.
     */
    public final void setupPreviewLayoutListener() {
        mViewDataBinding.cameraPreview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // The listener stays registered when the fragment is not ready, so a later layout
                // pass tries again.
                if (!isAdded() || !viewReady) {
                    return;
                }

                // Removed before any work so the size is read and the start path chosen once per
                // call.
                mViewDataBinding.cameraPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewWidth = mViewDataBinding.cameraPreview.getWidth();
                viewHeight = mViewDataBinding.cameraPreview.getHeight();

                // With an image already shown there is nothing to start. Otherwise the initial URI
                // wins, then the camera if permission is granted; with neither, the permission UI
                // is shown and one automatic request is made.
                if (!imageLoaded) {
                    Uri uri = initialUri;
                    if (uri != null) {
                        translateUri(uri);
                    } else if (hasCameraPermission()) {
                        bindCamera();
                    } else {
                        updateCaptureControls();
                        if (!permissionRequested) {
                            permissionRequested = true;
                            onCameraPermissionRequest(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the stored OCR source language on errorText; if the stored code matches no language
     * the label keeps its old text.
     */
    public final void updateSourceLanguageLabel() {
        String sourceCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString(
                CONFIG_IMAGE_SOURCE_COUNTRY,
                null
        );
        LanguageVO language = TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageFromOcr(sourceCode);

        if (language != null) {
            CharSequence name = NativeLanguageNames.getDisplayName(requireContext(), language);

            // For the auto-Latin choice the label gets two lines: the short auto text, or the
            // native name if that text is empty, then a second line at 78% size in the hint color.
            if (TranslateUtils.isAutoLatin(language)) {
                CharSequence auto = requireContext().getText(R.string.language_auto_short);
                if (!TextUtils.isEmpty(auto)) {
                    name = auto;
                }

                SpannableStringBuilder labelBuilder = new SpannableStringBuilder(name);
                labelBuilder.append('\n');
                int scriptStart = labelBuilder.length();
                labelBuilder.append(requireContext().getString(R.string.auto_latin_str));
                labelBuilder.setSpan(new RelativeSizeSpan(0.78f), scriptStart, labelBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                labelBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.camera_hint)), scriptStart, labelBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                name = labelBuilder;
            }
            mViewDataBinding.errorText.setText(name);
        }
    }

    /**
     * Shows the target language, and writes back a usable code to the store as it goes. "Auto" or
     * an empty code becomes the device language name; if the lookup returns a language whose name
     * differs from the stored code, that name is stored instead. When the lookup fails the label
     * keeps its old text.
     */
    public final void updateTargetLanguageLabel() {
        String targetLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString(
                CONFIG_IMAGE_TARGET_COUNTRY,
                null
        );

        if ("Auto".equals(targetLangCode) || TextUtils.isEmpty(targetLangCode)) {
            targetLangCode = LanguageNames.getLanguageName(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString(CONFIG_IMAGE_TARGET_COUNTRY, targetLangCode);
        }

        TranslationManager instance = TranslationManager.getInstance(requireContext().getApplicationContext());
        LanguageVO targetLanguage = instance.findLanguageOrReload(targetLangCode);

        if (targetLanguage != null) {
            String normalizedCode = targetLanguage.name;
            if (!normalizedCode.equals(targetLangCode)) {
                targetLangCode = normalizedCode;
                MmkvUtils.getInstance(requireContext().getApplicationContext()).putString(CONFIG_IMAGE_TARGET_COUNTRY, targetLangCode);
            }

            mViewDataBinding.targetLanguageText.setText(
                    NativeLanguageNames.getDisplayName(requireContext(), targetLanguage)
            );
        }
    }

    /**
     * A request counts as current only while its id matches the generation and the fragment still
     * has a live, bound view; every asynchronous result goes through this check before it touches
     * the UI.
     */
    public final boolean isRequestCurrent(long requestId) {
        return requestCounter.isCurrent(requestId)
                && !destroyed
                && viewReady
                && isAdded()
                && getView() != null
                && mViewDataBinding != null;
    }

    /**
     * The torch state is read before toggling, so the icon is set from the old value: a torch that
     * was on (state 1, on in CameraX) is switched off and gets the off icon.
     */
    public final void toggleFlash() {
        Camera binding = cameraBinding;
        if (binding == null) {
            return;
        }
        EventLogger3.logSimpleEvent(requireContext(), "camera_light");
        int torchState = binding.getCameraInfo().getTorchState().getValue();
        boolean enabled = torchState == 1;
        binding.getCameraControl().enableTorch(!enabled);
        mViewDataBinding.flashButton.setImageResource(
                enabled ? R.drawable.ic_v3_flash_off : R.drawable.ic_v3_flash
        );
    }

    /**
     * Starts a focus and metering action at the touched point of the preview; 7 combines CameraX's
     * AF, AE and AWB flags (1, 2 and 4).
     */
    public final void focusOnTouch(MotionEvent event) {
        if (cameraBinding != null) {
            MeteringPointFactory pointFactory = mViewDataBinding.cameraPreview.getMeteringPointFactory();
            FocusMeteringAction.Builder focusBuilder = new FocusMeteringAction.Builder(
                    pointFactory.createPoint(event.getX(), event.getY()), 7);
            CameraControl control = cameraBinding.getCameraControl();
            FocusMeteringAction request = focusBuilder.build();
            control.startFocusAndMetering(request);
        }
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Gets the camera provider without blocking. The provider listener runs on the main executor,
     * keeps the provider and binds the use cases.
     */
    public final void bindCamera() {
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(requireContext());
        providerFuture.addListener(() -> {
            try {
                cameraProvider = providerFuture.get();
                bindCameraUseCases(cameraProvider);
            } catch (Exception ignored) {
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Builds the preview, analysis and capture use cases at the display's rotation and binds them
     * to the view lifecycle as one group. It does nothing before view creation or while a still
     * image is shown.
     */
    public final void bindCameraUseCases(ProcessCameraProvider provider) {
        if (!isAdded() || getView() == null || !viewReady || imageLoaded) {
            return;
        }

        try {
            Display display = mViewDataBinding.cameraPreview.getDisplay();
            int rotation;
            if (display != null) {
                rotation = display.getRotation();
            } else {
                rotation = 0;
            }

            // Preview and capture ask for the preview view's size; analysis uses a fixed 960x720
            // RGBA stream that keeps only the latest frame, so the live pipeline skips backlog
            // instead of queuing it.
            Size previewSize = new Size(viewWidth, viewHeight);
            Preview previewUseCase = new Preview.Builder()
                    .setTargetResolution(previewSize)
                    .setTargetRotation(rotation)
                    .build();

            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();

            Size analysisSize = new Size(960, 720);
            imageAnalysis = new ImageAnalysis.Builder()
                    .setTargetResolution(analysisSize)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                    .setTargetRotation(rotation)
                    .build();

            Size captureSize = new Size(viewWidth, viewHeight);
            captureUseCase = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetResolution(captureSize)
                    .setTargetRotation(rotation)
                    .build();

            if (provider != null && !destroyed) {
                // Earlier bindings are removed first so the new group can bind the same back
                // camera.
                unbindCamera();

                previewUseCase.setSurfaceProvider(mViewDataBinding.cameraPreview.getSurfaceProvider());

                UseCaseGroup.Builder groupBuilder = new UseCaseGroup.Builder();
                groupBuilder.addUseCase(previewUseCase);
                groupBuilder.addUseCase(captureUseCase);
                groupBuilder.addUseCase(imageAnalysis);
                // The view port, when the view has one, makes the three use cases share the crop
                // that is visible on screen.
                ViewPort viewPort = mViewDataBinding.cameraPreview.getViewPort();
                if (viewPort != null) {
                    groupBuilder.setViewPort(viewPort);
                }

                LivePipeline pipeline = cameraController;
                if (pipeline != null) {
                    // Frames go to the live pipeline on the single executor; without a pipeline,
                    // analysis is bound but has no analyzer.
                    imageAnalysis.setAnalyzer(this.executor, pipeline);
                }

                Camera camera = provider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, groupBuilder.build());
                cameraBinding = camera;

                camera.getCameraInfo().getCameraState()
                        .observe(getViewLifecycleOwner(), cameraState -> {
                            // A camera error stops nothing here; live mode only tells of it.
                            if (cameraState.getError() != null && liveMode) {
                                showLiveStatus(R.string.camera_live_error);
                            }
                        });

                LogUtil.debug("camBind", "ImageFragment");
                ZoomState zoomState = cameraBinding.getCameraInfo().getZoomState().getValue();
                if (zoomState != null) {
                    CameraControl control = cameraBinding.getCameraControl();
                    // Starts at 1x zoom clamped into the camera's range: min 0.5 and max 8 gives
                    // max(0.5, min(1, 8)) = 1.0, and min 1.0 gives 1.0.
                    float zoom = Math.max(zoomState.getMinZoomRatio(), Math.min(1.0F, zoomState.getMaxZoomRatio()));
                    control.setZoomRatio(zoom);
                }

                Camera boundCamera = cameraBinding;
                if (boundCamera != null) {
                    LiveData<ZoomState> zoomLiveData = boundCamera.getCameraInfo().getZoomState();
                    ImageTouchHandler scaleGestureDetector = new ImageTouchHandler(requireContext());
                    scaleGestureDetector.focusState = new ImageLifecycleHolder(this, zoomLiveData);
                    // This replaces the tap-to-focus listener set in onViewCreated, so once bound,
                    // preview touches go to ImageTouchHandler.
                    mViewDataBinding.cameraPreview.setOnTouchListener(scaleGestureDetector);
                }

                // A live start requested before the bind finished runs now, and only when the
                // fragment is resumed.
                if (liveMode && pendingLive && isResumed()) {
                    pendingLive = false;
                    startLiveSearch();
                }
            }
        } catch (Exception e) {
            // Any bind failure leaves the fragment unbound; in live mode the session is paused and
            // the user is told.
            cameraBinding = null;
            if (liveMode && viewReady) {
                pauseLiveSession();
                showLiveStatus(R.string.camera_live_error);
                showToast(getString(R.string.camera_capture_failed));
            }
        }
    }

    /**
     * Starts searching for live text. It needs a view, live mode, a pipeline and no shown image;
     * without permission it asks for it instead, flagged as coming from the live button.
     */
    public final void startLiveSearch() {
        if (!viewReady || !liveMode || cameraController == null || imageLoaded) {
            return;
        }
        if (!hasCameraPermission()) {
            onCameraPermissionRequest(true);
            return;
        }

        syncLanguagesToController();
        liveRunning = true;
        liveResults = null;
        // Session statistics restart here and are logged by reportLiveSessionStats when the
        // session pauses.
        liveStartMs = SystemClock.elapsedRealtime();
        liveScenes = 0;
        firstResultMs = -1L;
        showLiveStatus(R.string.camera_live_searching);
        updateControls();
        LivePipeline controller = cameraController;
        synchronized (controller) {
            // Under the pipeline's lock it is started only when it is open and not already
            // running, so a second tap does not restart a running search.
            if (!controller.closed.get() && !controller.running.get()) {
                controller.updateState(true, LivePipeline.PipelineState.SEARCHING, false);
            }
        }
        // Search can start before the camera exists; binding then supplies frames to the analyzer.
        if (cameraBinding == null) {
            bindCamera();
        }
    }

    /**
     * Stops live search and clears any pending start. Safe to call repeatedly: the stats report
     * runs once per session because it zeroes liveStartMs, and a closed pipeline is skipped.
     */
    public final void pauseLiveSession() {
        liveRunning = false;
        pendingLive = false;
        reportLiveSessionStats();
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            loadingDialog = null;
        }
        LivePipeline controller = cameraController;
        if (controller != null) {
            synchronized (controller) {
                if (!controller.closed.get()) {
                    controller.updateState(false, LivePipeline.PipelineState.PAUSED, true);
                }
            }
        }
        if (viewReady && mViewDataBinding != null) {
            if (liveMode) {
                showLiveStatus(R.string.camera_live_paused);
            }
            updateControls();
        }
    }

    /**
     * Shows a live status line. For the ready, searching and paused texts, users without VIP get a
     * second line with today's free minutes left, 30 minus today's usage and never below 0: 12
     * minutes used gives 18, 45 used gives 0.
     */
    public final void showLiveStatus(int resId) {
        if (!viewReady || mViewDataBinding == null) {
            return;
        }
        String message = getString(resId);
        if ((resId == R.string.camera_live_ready
                || resId == R.string.camera_live_searching
                || resId == R.string.camera_live_paused)
                && !TranslateUtils.isVip(requireContext())) {
            Context context = requireContext();
            int remaining;
            synchronized (LiveUsageTracker.class) {
                remaining = Math.max(0, 30 - LiveUsageTracker.getTodayUsageMinutes(context));
            }
            message += "\n" + getString(R.string.camera_live_free_left, remaining);
        }
        mViewDataBinding.targetText.setText(message);
    }

    /**
     * Copies the stored language codes into the pipeline under its lock. Only a change triggers
     * updateState, which keeps the running flag and moves to searching when running or to ready
     * when not.
     */
    public final void syncLanguagesToController() {
        if (cameraController == null || !isAdded()) {
            return;
        }
        MmkvUtils prefs = MmkvUtils.getInstance(requireContext().getApplicationContext());
        LivePipeline controller = cameraController;
        String liveSource = prefs.getString(CONFIG_IMAGE_SOURCE_COUNTRY, null);
        String liveTarget = prefs.getString(CONFIG_IMAGE_TARGET_COUNTRY, null);
        synchronized (controller) {
            boolean changed = !Objects.equals(controller.sourceLanguage, liveSource)
                    || !Objects.equals(controller.targetLanguage, liveTarget);
            if (changed) {
                controller.sourceLanguage = liveSource;
                controller.targetLanguage = liveTarget;
                controller.updateState(controller.running.get(),
                        controller.running.get()
                                ? LivePipeline.PipelineState.SEARCHING
                                : LivePipeline.PipelineState.READY,
                        false);
            }
        }
    }

    /**
     * In live mode a capture tap only pushes the current languages to the pipeline. In photo mode
     * a stored source URI is decoded and translated again from scratch; otherwise the current
     * bitmap is translated again under a new request id.
     */
    public final void takePhoto() {
        if (liveMode) {
            syncLanguagesToController();
            return;
        }
        if (!viewReady || destroyed) {
            return;
        }
        Uri uri = sourceUri;
        if (uri != null) {
            translateUri(uri);
            return;
        }
        Bitmap bitmap;
        long id = requestCounter.generation.incrementAndGet();
        setCaptureEnabled(false);
        clearResults();
        bitmap = sourceBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            translateBitmap(sourceBitmap, id);
        }
    }

    /**
     * Unbinds every use case under cameraLock; does nothing before a provider exists or after
     * onDestroy, and swallows unbind failures.
     */
    public final void unbindCamera() {
        synchronized (cameraLock) {
            LogUtil.debug("camUnbind", "ImageFragment");
            try {
                if (cameraProvider != null && !destroyed) {
                    cameraProvider.unbindAll();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The flag and the button are inverse: false clears capturing and enables the button, which is
     * fully opaque only when camera permission is granted.
     */
    public final void setCaptureEnabled(boolean enabled) {
        capturing = enabled;
        mViewDataBinding.captureButton.setEnabled(!enabled);
        mViewDataBinding.captureButton.setAlpha(!enabled && hasCameraPermission() ? 1f : 0.38f);
    }

    /**
     * Disabled tools are dimmed to 38% opacity.
     */
    public final void setToolsEnabled(boolean enabled) {
        mViewDataBinding.toolButton.setEnabled(enabled);
        mViewDataBinding.toolButton.setAlpha(enabled ? 1f : 0.38f);
        mViewDataBinding.toolLabel.setAlpha(enabled ? 1f : 0.38f);
    }

    /**
     * Starts translation of a picked image. The decode bound is the preview size, or the display
     * size before layout, with each side at least 1.
     */
    public final void translateUri(Uri uri) {
        ContentResolver contentResolver;
        int targetWidth;
        int targetHeight;
        Context appContext;
        long requestId;
        if (uri == null || !viewReady || destroyed) {
            return;
        }
        contentResolver = requireContext().getApplicationContext().getContentResolver();
        if (viewWidth > 0) {
            targetWidth = viewWidth;
        } else {
            targetWidth = getResources().getDisplayMetrics().widthPixels;
        }
        targetWidth = Math.max(1, targetWidth);
        if (viewHeight > 0) {
            targetHeight = viewHeight;
        } else {
            targetHeight = getResources().getDisplayMetrics().heightPixels;
        }
        targetHeight = Math.max(1, targetHeight);
        // The new id voids any earlier load or recognition before the state below is changed.
        requestId = requestCounter.generation.incrementAndGet();
        appContext = requireContext().getApplicationContext();
        sourceUri = uri;
        sourceBitmap = null;
        targetLanguage = null;
        fromGallery = true;
        clearResults();
        setCaptureEnabled(false);
        // With a null bitmap this switches to the still view and unbinds the camera;
        // translateBitmap returns at once on null, so recognition waits for the decode.
        applyImageState(null, requestId, true);
        showStage(getString(R.string.comic_translate_stage_ocr));
        // The width and height are reassigned above, so the lambda needs these final copies.
        long loadId = requestId;
        ContentResolver resolver = contentResolver;
        int maxWidth = targetWidth;
        int maxHeight = targetHeight;
        executor.execute(() -> loadPicked(loadId, resolver, uri, maxWidth, maxHeight));
    }

    /** On the executor: decodes a picked image fitted to the view, then shows and translates it. */
    public final void loadPicked(long loadId, ContentResolver resolver, Uri uri, int maxWidth, int maxHeight) {
        Bitmap loaded;
        try {
            Bitmap decoded = BitmapUtils.loadScaledBitmap(resolver, uri);
            loaded = decoded == null ? null : scaleBitmapToFit(decoded, maxWidth, maxHeight);
        } catch (OutOfMemoryError | Exception e) {
            loaded = null;
        }
        showLoaded(loadId, loaded);
    }

    /** A null bitmap is a failed load. */
    public final void showLoaded(long loadId, Bitmap bitmap) {
        // The check runs on the main thread when the task runs, so a load that finished after a
        // reset or a newer request is dropped.
        postIfCurrent(loadId, () -> {
            if (bitmap == null) {
                onImageLoadFailed();
                return;
            }
            sourceBitmap = bitmap;
            // Shows the decoded image and starts its recognition under the same id that began the
            // load.
            applyImageState(bitmap, loadId, true);
        });
    }

    /** Takes a still with the bound capture use case and translates it like a picked image. */
    public final void capturePhoto() {
        ImageCapture capture = captureUseCase;
        // Live mode, a missing capture use case or a torn-down view fall back to takePhoto.
        if (liveMode || capture == null || !viewReady || destroyed) {
            takePhoto();
            return;
        }
        EventStatisticsUtil.logEvent2(requireContext(), "camera_photo");
        long captureId = requestCounter.generation.incrementAndGet();
        setCaptureEnabled(false);
        capture.takePicture(executor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(ImageProxy image) {
                Bitmap bitmap;
                try {
                    Matrix rotation = new Matrix();
                    // The camera reports how far the frame must turn to be upright; a portrait
                    // capture usually reports 90, which turns a landscape buffer into a portrait
                    // bitmap.
                    rotation.postRotate(image.getImageInfo().getRotationDegrees());
                    Bitmap raw = image.toBitmap();
                    bitmap = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), rotation, true);
                } catch (OutOfMemoryError | RuntimeException e) {
                    bitmap = null;
                } finally {
                    // Closing the proxy in finally returns the buffer to the camera even when
                    // conversion fails.
                    image.close();
                }
                // A capture goes through the same path as a picked image; a null bitmap shows the
                // load error and returns to the camera.
                showLoaded(captureId, bitmap);
            }

            @Override
            public void onError(ImageCaptureException exception) {
                postIfCurrent(captureId, () -> {
                    // Re-enables the capture button; see setCaptureEnabled for the inverted flag.
                    setCaptureEnabled(false);
                    showToast(getString(R.string.camera_capture_failed));
                });
            }
        });
    }

    /** Copies the translated text of the shown results, one block a line. */
    public final void copyResultText() {
        // Live mode copies the live results; photo mode copies the current photo results. Blocks
        // with empty translations are skipped.
        List<OcrResultVO> shown = liveMode ? liveResults : results;
        if (shown == null || shown.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (OcrResultVO result : shown) {
            if (result != null && !TextUtils.isEmpty(result.getDestStr())) {
                text.append(result.getDestStr()).append('\n');
            }
        }
        // trim removes the trailing newline after the last block.
        BaseUtils.copyToClipboard(requireContext(), text.toString().trim());
        showToast(getString(R.string.translate_copy_str));
    }

    /** Marks the newest history record, the one this result saved, as a favourite. */
    public final void favoriteLastImage() {
        TranslationRecordDao dao = RoomTranslationHistoryManager.getInstance(requireContext()).repository.recordDao;
        // Runs on the io scheduler; an empty history completes without change, and any error is
        // swallowed, so a failure shows nothing.
        dao.getRecentRecords(1).firstElement()
                .flatMapCompletable(records -> records.isEmpty() ? Completable.complete()
                        : dao.setFavorite(records.get(0).getId(), true, System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe();
    }

    /**
     * Starts OCR and translation of one bitmap for a current request. Both language codes are read
     * here and passed into the callback, so a language change mid-request does not alter how this
     * result is handled.
     */
    public final void translateBitmap(Bitmap bitmap, long requestId) {
        if (!isRequestCurrent(requestId) || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        clearResults();
        showStage(getString(R.string.comic_translate_stage_ocr));
        photoResults = null;
        lastResultText = null;
        // Start time for the photo result report; reportPhotoResult logs the elapsed time once and
        // resets it.
        photoStartMs = SystemClock.elapsedRealtime();
        EventLogger3.logSimpleEvent(requireContext(), "camera_startTranslate");

        String ocrLang = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString(CONFIG_IMAGE_SOURCE_COUNTRY, null);
        String translateLang = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString(CONFIG_IMAGE_TARGET_COUNTRY, null);

        TranslationManager.getInstance(requireContext().getApplicationContext()).recognizeBitmap(
                bitmap,
                ocrLang,
                translateLang,
                null,
                true,
                new RecognizeCallback(requestId, ocrLang, bitmap, translateLang));
    }

    /**
     * Answers the recognizeBitmap call of translateBitmap for one request id, with the bitmap and
     * both language codes read at its start.
     */
    public final class RecognizeCallback implements OcrCallback {
        public final ImageFragment outer = ImageFragment.this;
        public final long requestId;
        public final String ocrLang;
        public final Bitmap bitmap;
        public final String translateLang;

        public RecognizeCallback(long requestId, String ocrLang, Bitmap bitmap, String translateLang) {
            this.requestId = requestId;
            this.ocrLang = ocrLang;
            this.bitmap = bitmap;
            this.translateLang = translateLang;
        }

        @Override
        public final void onResult(List list) {
            if (list != null) {
                list.size();
            }
            // Copies the results into a new list before handing them on, with a listener that
            // carries this request's id, languages and bitmap.
            ArrayList<OcrResultVO> list1 = new ArrayList<>(list);
            TranslationResultListener listener = new TranslationResultListener(
                    this,
                    requestId,
                    ocrLang,
                    bitmap,
                    translateLang
            );
            // Further processing of the bitmap and the recognized text continues on
            // LineMerger.executor.
            LineMerger.executor.execute(new BitmapProcessTask(bitmap, list1, listener));
        }

        @Override
        public final void onError(String message) {
            // An error message is shown as the stage text if the request is still current.
            ImageFragment.this.postIfCurrent(requestId, () -> showStage(message));
        }

        @Override
        public final void onFail(int code, String message) {
            // Failure codes go through handleTranslateError on the main thread, which checks the
            // id again.
            ImageFragment.this.postIfCurrent(requestId, () -> handleTranslateError(code, requestId, message));
        }
    }

    /**
     * Replaces the live preview with a still image. It stops live mode, swaps the capture controls
     * for the result controls, keeps copy and favourite disabled until a translation is shown,
     * resets zoom and releases the camera.
     */
    public final void showCapturedImage(Bitmap bitmap) {
        imageLoaded = true;
        pauseLiveSession();
        liveMode = false;
        mViewDataBinding.resultImage.setImageBitmap(bitmap);
        mViewDataBinding.captureButton.setVisibility(View.GONE);
        mViewDataBinding.clearButton.setVisibility(View.VISIBLE);
        mViewDataBinding.toolsPanel.setVisibility(View.VISIBLE);
        mViewDataBinding.flashButton.setVisibility(View.GONE);
        mViewDataBinding.resultActionsBar.setVisibility(View.VISIBLE);
        setSecondaryControlsEnabled(false);
        mViewDataBinding.cameraPreview.setVisibility(View.GONE);
        mViewDataBinding.permissionLayout.setVisibility(View.GONE);
        mViewDataBinding.zoomLayout.setZoomEnabled(true);
        mViewDataBinding.zoomLayout.resetZoom();
        unbindCamera();
    }

    /**
     * Draws a finished translation render. Stale work is dropped by request id and by identity of
     * the source bitmap and results list, so a render for an image or result set since replaced
     * never appears.
     */
    public final void showTranslatedResult(long requestId, Bitmap sourceBitmap, List<OcrResultVO> ocrData, Bitmap originalBitmap, Bitmap translatedBitmap) {
        if (!viewReady || mViewDataBinding == null || !isRequestCurrent(requestId)
                || sourceBitmap != this.sourceBitmap
                || ocrData != results) {
            return;
        }
        // A missing render shows an error toast but still enables the tools, so the user can act
        // on the image.
        if (translatedBitmap == null || translatedBitmap.isRecycled()) {
            ocrData.size();
            hideStatusLabel();
            mViewDataBinding.resultActionsBar.setVisibility(View.VISIBLE);
            setSecondaryControlsEnabled(false);
            setToolsEnabled(true);
            showToast(getString(R.string.translation_result_error));
            return;
        }
        ocrData.size();
        // The render is scaled to originalBitmap's exact size so the original and the translation
        // line up when toggled.
        Bitmap scaledResult = Bitmap.createScaledBitmap(
                translatedBitmap,
                originalBitmap.getWidth(),
                originalBitmap.getHeight(),
                true
        );

        overlayBitmap = scaledResult;

        hideStatusLabel();
        mViewDataBinding.resultImage.setImageBitmap(
                showingOriginal ? originalBitmap : overlayBitmap
        );
        mViewDataBinding.statusText.setVisibility(showingOriginal ? View.VISIBLE : View.GONE);
        mViewDataBinding.resultActionsBar.setVisibility(View.VISIBLE);
        setSecondaryControlsEnabled(true);
        mViewDataBinding.zoomLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mViewDataBinding.zoomLayout.setContentDescription(getString(showingOriginal
                ? R.string.image_a11y_show_translation
                : R.string.image_a11y_show_original));
        setToolsEnabled(true);
        // A re-layout of the same results only redraws; the first display of a results list
        // reports "ok" and saves through the helper.
        if (ocrData == displayedResults) {
            return;
        }
        displayedResults = ocrData;

        reportPhotoResult("ok");
        String sourceLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString(
                CONFIG_IMAGE_SOURCE_COUNTRY,
                null
        );
        String sourceLang1 = sourceLanguage;
        String targetLang1 = targetLanguage;
        ImageResultLoader helper = getTranslationHelper();
        helper.load(sourceBitmap, ocrData, sourceLang1, new TranslationSaveCallback(
                sourceBitmap,
                helper,
                ocrData,
                targetLang1,
                sourceLangCode,
                sourceLang1
        ));
    }

    /**
     * Clears the source URI so a later capture tap does not decode it again, then returns to the
     * camera, binding through the provider if one exists.
     */
    public final void onImageLoadFailed() {
        sourceUri = null;
        hideStatusLabel();
        showToast(getString(R.string.load_image_error));
        if (!isAdded() || mViewDataBinding == null || !viewReady) {
            return;
        }
        resetState();
        if (hasCameraPermission()) {
            if (cameraProvider == null) {
                bindCamera();
            } else {
                bindCameraUseCases(cameraProvider);
            }
        }
    }

    /**
     * Launches the system camera permission request and records when and from where it was made.
     */
    public final void onCameraPermissionRequest(boolean fromLiveButton) {
        permissionDenied = fromLiveButton;
        lastPermissionRequestMs = SystemClock.elapsedRealtime();
        permissionLauncher.launch("android.permission.CAMERA", null);
    }

    /**
     * A grant refreshes the controls. If the permission layout was visible before that refresh,
     * the camera is bound with a live start queued for live mode; otherwise a stopped live session
     * on a bound camera starts now.
     */
    public final void onCameraPermissionResult(Boolean granted) {
        if (!isAdded() || mViewDataBinding == null) {
            return;
        }
        if (granted) {
            boolean wasRetaking = mViewDataBinding.permissionLayout.getVisibility() == View.VISIBLE;
            updateCaptureControls();
            if (wasRetaking && !imageLoaded) {
                pendingLive = liveMode;
                bindCamera();
            } else if (liveMode && !liveRunning && cameraBinding != null) {
                startLiveSearch();
            }
            return;
        }
        updateCaptureControls();
        // A denial answered within 400 ms of a request made from the live button, with no
        // rationale to show, opens the app's details settings: an answer after 120 ms qualifies,
        // one after 2 seconds does not.
        boolean fromLiveButton =
                SystemClock.elapsedRealtime() - lastPermissionRequestMs < PERMISSION_DENIED_TAP_WINDOW_MS;
        if (permissionDenied && fromLiveButton
                && !shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            try {
                startActivity(new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", requireContext().getPackageName(), null)
                ));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns to the camera from a shown image, asking for permission first when it is missing.
     */
    public final void retake() {
        if (!isAdded()) {
            return;
        }
        resetState();
        EventLogger3.logSimpleEvent(requireContext(), "camera_retake");
        if (!hasCameraPermission()) {
            onCameraPermissionRequest(false);
        } else if (cameraProvider == null) {
            bindCamera();
        } else {
            bindCameraUseCases(cameraProvider);
        }
    }

    /**
     * Fits a bitmap inside maxWidth by maxHeight, keeping the aspect ratio and never enlarging.
     * Example: 4000x3000 into 1080x1920 gives scale min(0.27, 0.64) = 0.27 and 1080x810; 800x600
     * gives scale 1 and returns the same object unscaled. Each side is at least 1; a bitmap with a
     * side of 0 or less throws IllegalArgumentException.
     */
    public static Bitmap scaleBitmapToFit(Bitmap original, int maxWidth, int maxHeight) {
        int width = original.getWidth();
        int height = original.getHeight();
        int viewportWidth = Math.max(1, maxWidth);
        int viewportHeight = Math.max(1, maxHeight);

        if (width <= 0 || height <= 0 || viewportWidth <= 0 || viewportHeight <= 0) {
            throw new IllegalArgumentException("Image and viewport dimensions must be positive");
        }

        double scale = Math.min(1d, Math.min(viewportWidth / (double) width, viewportHeight / (double) height));
        int scaledWidth = Math.max(1, (int) Math.round(width * scale));
        int scaledHeight = Math.max(1, (int) Math.round(height * scale));
        if (scaledWidth == original.getWidth() && scaledHeight == original.getHeight()) {
            return original;
        }
        return Bitmap.createScaledBitmap(original, scaledWidth, scaledHeight, true);
    }

    /**
     * Re-fits the current image to the result area after its size changed and renders the
     * translation again. The parent's laid-out size is used, falling back to the preview size when
     * it is still 0.
     */
    public final void relayoutTranslation(long requestId) {
        Bitmap bitmap;
        int availableWidth;
        int availableHeight;
        if (!isRequestCurrent(requestId)) {
            return;
        }
        bitmap = sourceBitmap;
        if (bitmap == null || results == null) {
            return;
        }
        results.size();
        Bitmap originalImage = bitmap;
        List<OcrResultVO> ocrData = results;
        View previewParent = (View) mViewDataBinding.resultImage.getParent();
        int previewWidth = previewParent.getWidth();
        if (previewWidth > 0) {
            availableWidth = previewWidth;
        } else {
            availableWidth = viewWidth;
        }
        int previewHeight = previewParent.getHeight();
        if (previewHeight > 0) {
            availableHeight = previewHeight;
        } else {
            availableHeight = viewHeight;
        }
        Bitmap originalCopy = scaleBitmapToFit(originalImage, availableWidth, availableHeight);
        // The fitted original shows at once and the overlay is cleared, so toggleOriginal does not
        // show a render of the old size meanwhile.
        originalBitmap = originalCopy;
        overlayBitmap = null;
        mViewDataBinding.resultImage.setImageBitmap(originalCopy);
        // The render returns to showTranslatedResult with the same id, bitmap and results objects,
        // which pass its identity checks only if nothing was replaced meanwhile.
        getTranslationHelper().load(
                originalImage,
                ocrData,
                sourceLanguage,
                result -> showTranslatedResult(requestId, originalImage, ocrData, originalCopy, result)
        );
    }

    /**
     * Switches between photo and live mode. Choosing the current mode with no image shown does
     * nothing; with an image shown it still resets to the camera.
     */
    public final void setLiveMode(boolean enabled) {
        if (!viewReady) {
            return;
        }
        if (liveMode == enabled && !imageLoaded) {
            return;
        }
        pauseLiveSession();
        liveResults = null;
        liveMode = enabled;
        Bundle params = new Bundle();
        params.putString("mode", enabled ? "live" : "photo");
        EventLogger3.logEvent(requireContext(), params, "camera_mode_selected");
        resetState();
        // The live start waits for the camera, which is bound from the next preview layout when
        // permission is granted.
        pendingLive = enabled;
        if (enabled) {
            showLiveStatus(R.string.camera_live_ready);
        }
        updateControls();
        if (hasCameraPermission()) {
            setupPreviewLayoutListener();
        } else {
            updateCaptureControls();
        }
    }

    /**
     * Logs one live session: whole seconds since start, scenes and time to first result. Example:
     * 95,400 ms running is logged as 95. Zeroing liveStartMs makes the next call a no-op until a
     * new session starts.
     */
    public final void reportLiveSessionStats() {
        if (liveStartMs <= 0 || getContext() == null) {
            return;
        }
        long durationSec = (SystemClock.elapsedRealtime() - liveStartMs) / 1000;
        Bundle analyticsData = new Bundle();
        analyticsData.putLong("duration_s", durationSec);
        analyticsData.putInt("scenes", liveScenes);
        analyticsData.putLong("first_result_ms", firstResultMs);
        analyticsData.putString("vip", TranslateUtils.isVip(requireContext()) ? "1" : "0");
        EventLogger3.logEvent(requireContext(), analyticsData, "camera_live_session");
        liveStartMs = 0;
    }

    /**
     * Logs how a photo translation ended, its source and its elapsed time, once per photo because
     * photoStartMs is zeroed after logging.
     */
    public final void reportPhotoResult(String result) {
        if (getContext() != null && photoStartMs > 0) {
            Bundle payload = new Bundle();
            payload.putString("result", result);
            payload.putString("source", fromGallery ? "gallery" : "camera");
            payload.putLong("ms", SystemClock.elapsedRealtime() - photoStartMs);
            EventLogger3.logEvent(requireContext(), payload, "camera_photo_result");
            photoStartMs = 0;
        }
    }

    /**
     * Swaps the result view between the original and the translation. If the wanted bitmap is not
     * ready, as while a re-render is pending, the image stays as it is but the flag, label and
     * description still flip.
     */
    public final void toggleOriginal() {
        if (results == null || !imageLoaded) {
            return;
        }
        showingOriginal = !showingOriginal;
        Bitmap displayBitmap;
        if (showingOriginal) {
            displayBitmap = originalBitmap;
        } else {
            displayBitmap = overlayBitmap;
        }
        if (displayBitmap != null && !displayBitmap.isRecycled()) {
            mViewDataBinding.resultImage.setImageBitmap(displayBitmap);
        }
        mViewDataBinding.statusText.setVisibility(showingOriginal ? View.VISIBLE : View.GONE);
        // The description names what the next tap will show.
        mViewDataBinding.zoomLayout.setContentDescription(getString(showingOriginal
                ? R.string.image_a11y_show_translation
                : R.string.image_a11y_show_original));
        EventLogger3.logSimpleEvent(requireContext(), "camera_original_toggle");
    }

    /**
     * Bumps the generation first so pending work is voided, then resets the UI under the new id.
     */
    public final void resetState() {
        requestCounter.generation.incrementAndGet();
        sourceBitmap = null;
        sourceUri = null;
        initialUri = null;
        applyImageState(null, requestCounter.generation.get(), false);
    }

    /**
     * With showImage false, returns the UI to the empty camera state. With showImage true, shows
     * the bitmap and starts its translation, but only if the id is still current. After
     * destruction, or when the fragment is not added, a given bitmap is recycled instead.
     */
    public final void applyImageState(Bitmap bitmap, long requestId, boolean showImage) {
        if (!destroyed && isAdded()) {
            if (!showImage) {
                imageLoaded = false;
                photoResults = null;
                lastResultText = null;
                mViewDataBinding.zoomLayout.setZoomEnabled(false);
                setCaptureEnabled(false);
                clearResults();
                mViewDataBinding.captureButton.setVisibility(View.VISIBLE);
                mViewDataBinding.clearButton.setVisibility(View.GONE);
                CameraViewBinding binding = mViewDataBinding;
                // The tools panel stays visible, but disabled, except when the binding has no
                // topBar.
                binding.toolsPanel.setVisibility(binding != null && binding.topBar == null ? View.GONE : View.VISIBLE);
                setToolsEnabled(false);
                mViewDataBinding.resultImage.setImageResource(0);
                mViewDataBinding.emptyStateLayout.setVisibility(View.GONE);
                showingOriginal = false;
                originalBitmap = null;
                overlayBitmap = null;
                mViewDataBinding.flashButton.setImageResource(R.drawable.ic_v3_flash_off);
                mViewDataBinding.cameraPreview.setVisibility(View.VISIBLE);
                updateCaptureControls();
                updateControls();
                return;
            }
            if (isRequestCurrent(requestId)) {
                showCapturedImage(bitmap);
                translateBitmap(bitmap, requestId);
                updateControls();
            }
        } else if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Drops the current results and bitmaps and disables the result actions. The action bar stays
     * visible only while an image is loaded.
     */
    public final void clearResults() {
        results = null;
        sourceLanguage = null;
        showingOriginal = false;
        originalBitmap = null;
        overlayBitmap = null;
        mViewDataBinding.statusText.setVisibility(View.GONE);
        mViewDataBinding.resultActionsBar.setVisibility(imageLoaded ? View.VISIBLE : View.GONE);
        setSecondaryControlsEnabled(false);
        mViewDataBinding.zoomLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        if (mViewDataBinding != null) {
            mViewDataBinding.noTextLayout.getRoot().setVisibility(View.GONE);
        }
        setToolsEnabled(false);
        hideStatusLabel();
    }

    public final void showStage(String message) {
        mViewDataBinding.emptyStateText.setText(message);
        mViewDataBinding.emptyStateLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the no-text message for the given OCR code, with an empty language name when the code
     * matches no language, and reports "empty".
     */
    public final void showNoTextMessage(String languageCode) {
        hideStatusLabel();
        if (!viewReady || mViewDataBinding == null) {
            return;
        }
        LanguageVO sourceLanguage = TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageFromOcr(languageCode);
        String lang = "";
        if (sourceLanguage != null) {
            lang = NativeLanguageNames.getDisplayName(requireContext(), sourceLanguage);
        }
        mViewDataBinding.noTextLayout.noTextLanguage.setText(
                getString(R.string.image_no_text_source, lang)
        );
        mViewDataBinding.noTextLayout.getRoot().setVisibility(View.VISIBLE);
        reportPhotoResult("empty");
    }

    /**
     * The currency check runs when the task runs on the main thread, not when it is posted, so a
     * reset in between drops the task.
     */
    public final void postIfCurrent(long requestId, Runnable task) {
        mainHandler.post(() -> {
            if (isRequestCurrent(requestId)) {
                task.run();
            }
        });
    }

    public final void hideStatusLabel() {
        mViewDataBinding.emptyStateLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the permission layout and dims the flash, capture and live controls when camera
     * permission is missing; does nothing while an image is shown.
     */
    public final void updateCaptureControls() {
        if (imageLoaded) return;
        boolean hasPerm = hasCameraPermission();
        mViewDataBinding.permissionLayout.setVisibility(hasPerm ? View.GONE : View.VISIBLE);
        mViewDataBinding.flashButton.setVisibility(View.VISIBLE);
        mViewDataBinding.flashButton.setEnabled(hasPerm);
        mViewDataBinding.flashButton.setAlpha(hasPerm ? 1f : 0.38f);
        mViewDataBinding.captureButton.setAlpha(hasPerm ? 1f : 0.38f);
        mViewDataBinding.liveToggleButton.setAlpha(hasPerm ? 1f : 0.38f);
    }

    /**
     * Sets every mode-dependent control from liveMode, liveRunning, imageLoaded and the live
     * results.
     */
    public final void updateControls() {
        if (!viewReady || mViewDataBinding == null) return;
        boolean isLive = liveMode;

        // Live results count only while live search is paused and the list is not empty.
        boolean hasResults = isLive
                && !liveRunning
                && liveResults != null
                && !liveResults.isEmpty();
        // The two texts act as mode tabs: copyText is selected and bold in photo mode, sourceText
        // in live mode.
        mViewDataBinding.copyText.setSelected(!isLive);
        mViewDataBinding.sourceText.setSelected(isLive);
        mViewDataBinding.copyText.setTypeface(null, !isLive ? Typeface.BOLD : Typeface.NORMAL);
        mViewDataBinding.sourceText.setTypeface(null, isLive ? Typeface.BOLD : Typeface.NORMAL);
        CameraViewBinding binding = mViewDataBinding;
        // With an image shown the bottom bar is hidden, gone in bindings without topBar and
        // invisible, keeping its space, in others.
        binding.bottomBar.setVisibility(imageLoaded
                ? (binding != null && binding.topBar == null ? View.GONE : View.INVISIBLE)
                : View.VISIBLE);
        mViewDataBinding.liveToggleButton.setVisibility(isLive ? View.VISIBLE : View.GONE);
        mViewDataBinding.captureButton.setVisibility(!isLive && !imageLoaded ? View.VISIBLE : View.GONE);
        // The live overlay shows while searching, or while paused with results still to read.
        mViewDataBinding.overlayContainer.setVisibility(isLive && (liveRunning || hasResults) ? View.VISIBLE : View.GONE);
        mViewDataBinding.targetText.setVisibility(isLive && hasCameraPermission() ? View.VISIBLE : View.GONE);
        CameraViewBinding currentBinding = mViewDataBinding;
        // In bindings without topBar the tools panel appears in live mode only with results; in
        // others it stays visible and is enabled only for paused live results while no image is
        // shown.
        if (currentBinding != null && currentBinding.topBar == null) {
            if (isLive) {
                currentBinding.toolsPanel.setVisibility(hasResults ? View.VISIBLE : View.GONE);
                if (hasResults) {
                    setToolsEnabled(true);
                }
            }
        } else {
            currentBinding.toolsPanel.setVisibility(View.VISIBLE);
            if (!imageLoaded) {
                setToolsEnabled(isLive && hasResults);
            }
        }
        // In live mode the label names the start or pause action; in photo mode it reads retake
        // and is hidden until an image is shown.
        mViewDataBinding.actionLabel.setVisibility(!isLive && !imageLoaded ? View.GONE : View.VISIBLE);
        if (liveMode) {
            mViewDataBinding.actionLabel.setText(
                    liveRunning ? R.string.camera_live_pause_short : R.string.camera_live_start_short
            );
            mViewDataBinding.liveToggleButton.setContentDescription(
                    getString(liveRunning ? R.string.camera_live_pause : R.string.camera_live_start)
            );
            mViewDataBinding.liveToggleButton.setImageResource(
                    liveRunning
                            ? R.drawable.ic_v3_pause
                            : R.drawable.ic_v3_play
            );
            return;
        }
        mViewDataBinding.actionLabel.setText(R.string.image_label_retake);
    }

    /**
     * Created on first use and reused; onDestroyView bumps its generation and drops its bitmap and
     * callbacks instead of replacing it.
     */
    public final ImageResultLoader getTranslationHelper() {
        ImageResultLoader helper = translationHelper;
        if (helper == null) {
            helper = new ImageResultLoader(requireContext());
            translationHelper = helper;
        }
        return helper;
    }

    /**
     * Copy and favourite share one state, dimmed to 38% when disabled.
     */
    public final void setSecondaryControlsEnabled(boolean enabled) {
        mViewDataBinding.favoriteButton.setEnabled(enabled);
        mViewDataBinding.favoriteButton.setAlpha(enabled ? 1f : 0.38f);
        mViewDataBinding.copyButton.setEnabled(enabled);
        mViewDataBinding.copyButton.setAlpha(enabled ? 1f : 0.38f);
    }

    /**
     * Rebuilds the view when the orientation differs from the one recorded at view creation; a
     * control refresh is posted in every case.
     */
    public final void onOrientationChanged() {
        View view = getView();
        if (view != null) {
            view.post(this::updateControls);
        }

        // Committing fragment transactions after the state is saved throws, so the rebuild is
        // skipped then.
        if (!isAdded() || isStateSaved() || !viewReady || mViewDataBinding == null) {
            return;
        }

        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == orientation) {
            return;
        }

        RestoredState state = null;
        // Only a shown, unrecycled image is carried over; a null results list makes onViewCreated
        // translate it again.
        if (imageLoaded && sourceBitmap != null && !sourceBitmap.isRecycled()) {
            state = new RestoredState(sourceBitmap, results, sourceLanguage, showingOriginal);
        }
        restoredState = state;

        // Detach and re-attach this fragment so its view is rebuilt for the new orientation.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction detachTransaction = parentFragmentManager.beginTransaction();
        detachTransaction.detach(this);
        detachTransaction.commit();

        FragmentManager attachFragmentManager = getParentFragmentManager();
        FragmentTransaction attachTransaction = attachFragmentManager.beginTransaction();
        attachTransaction.attach(this);
        attachTransaction.commit();
    }

    /**
     * Holds what onViewCreated needs to show an image again after the fragment is detached and
     * re-attached: the bitmap, its results, the source language and which side was showing.
     */
    public static final class RestoredState {
        public final Bitmap bitmap;
        public final List<OcrResultVO> results;
        public final String sourceLanguage;
        public final boolean showingOriginal;

        public RestoredState(Bitmap bitmap, List<OcrResultVO> results, String sourceLanguage, boolean showingOriginal) {
            this.bitmap = bitmap;
            this.results = results;
            this.sourceLanguage = sourceLanguage;
            this.showingOriginal = showingOriginal;
        }
    }

    /**
     * Wires the two language labels to their pickers and fills them from the store.
     */
    @Override
    public final void initData() {
        mViewDataBinding.errorText.setOnClickListener(new ViewClickHandler(
                this,
                (byte) 3
        ));
        mViewDataBinding.targetLanguageText.setOnClickListener(v -> showLanguageDialog(false, 2));

        updateSourceLanguageLabel();
        updateTargetLanguageLabel();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    public final void initObserveForever() {
        // Registered with this fragment as lifecycle owner, so LiveEventBus delivers only while
        // the fragment is active.
        LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).observe(this, liveTextObserver);
        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateObserver);
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).removeObserver(liveTextObserver);
        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
    }

    /**
     * Any configuration change pauses live search. A new orientation hands off to a posted task;
     * otherwise a shown image is re-fitted after the next layout of its parent, and without an
     * image the camera is unbound, reset and bound again after the preview's next layout.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        pauseLiveSession();
        if (configuration.orientation != orientation) {
            DispatchTask7 task = new DispatchTask7(this, (byte) 5);
            mainHandler.post(task);
            return;
        }
        if (imageLoaded) {
            // The id is taken now, so a reset before the layout happens cancels the re-fit.
            long requestId = requestCounter.generation.get();
            View parent = (View) mViewDataBinding.resultImage.getParent();
            parent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed at once so one configuration change re-fits once.
                    view.removeOnLayoutChangeListener(this);
                    if (isRequestCurrent(requestId) && results != null) {
                        relayoutTranslation(requestId);
                    }
                }
            });
            parent.requestLayout();
            return;
        }
        unbindCamera();
        resetState();
        setupPreviewLayoutListener();
    }

    /**
     * Reads the optional image URI passed in the arguments.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            initialUri = args.getParcelable(ARG_IMAGE_URI);
        }
    }

    /**
     * Marks the fragment destroyed and cancels the token before anything else, so callbacks
     * already running fail isRequestCurrent and unbindCamera becomes a no-op. Pending main-thread
     * tasks are removed, and shutdownNow interrupts the executor's work.
     */
    @Override
    public final void onDestroy() {
        destroyed = true;
        CancellationToken token = requestCounter;
        token.cancelled = true;
        token.generation.incrementAndGet();
        mainHandler.removeCallbacksAndMessages(null);
        executor.shutdownNow();
        cameraBinding = null;
        super.onDestroy();
    }

    /**
     * Tears down everything tied to this view. The analyzer is cleared before the pipeline is
     * closed so no frame reaches a closed pipeline. viewReady and the generation bump make later
     * callbacks stale, and the helper's generation bump voids its pending renders.
     */
    @Override
    public final void onDestroyView() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            loadingDialog = null;
        }
        ImageAnalysis analysis = imageAnalysis;
        if (analysis != null) {
            analysis.clearAnalyzer();
        }
        LivePipeline controller = cameraController;
        if (controller != null) {
            controller.close();
            cameraController = null;
        }
        liveRunning = false;
        viewReady = false;
        requestCounter.generation.incrementAndGet();
        sourceUri = null;
        sourceBitmap = null;
        results = null;
        sourceLanguage = null;
        imageLoaded = false;
        capturing = false;
        liveResults = null;
        photoResults = null;
        displayedResults = null;
        ImageResultLoader helper = translationHelper;
        if (helper != null) {
            helper.generation += 1L;
            helper.bitmap = null;
            helper.pendingCallbacks = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        pauseLiveSession();
        super.onPause();
    }

    /**
     * On return, for example from the settings screen, a granted permission while the permission
     * layout is still showing binds the camera, with a live start queued in live mode.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CameraViewBinding binding = mViewDataBinding;
        if (binding != null && binding.permissionLayout.getVisibility() == View.VISIBLE && hasCameraPermission()) {
            pendingLive = liveMode;
            updateCaptureControls();
            bindCamera();
        }
    }

    /**
     * Builds the screen for a new view. viewReady is set after super so the layout listener and
     * later calls see a ready view. A fresh pipeline is created for each view and its overlay
     * added to the overlay container.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Posted, so it runs after the view is attached and this method has finished.
        view.post(new DispatchRunnable9(this, (byte) 1));
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        // The reference orientation for onOrientationChanged, refreshed on every rebuild.
        orientation = getResources().getConfiguration().orientation;
        setupPreviewLayoutListener();
        mViewDataBinding.backButton.setOnClickListener(new ClickDispatcher8(this, (byte) 3));
        mViewDataBinding.clearButton.setOnClickListener(v -> retake());
        mViewDataBinding.flashButton.setOnClickListener(new ActionClickListener2(this, (byte) 4));
        mViewDataBinding.hintText.setOnClickListener(new ClickDispatcher6(this, (byte) 2));
        mViewDataBinding.captureButton.setOnClickListener(v -> capturePhoto());
        mViewDataBinding.helpButton.setOnClickListener(v -> onCameraPermissionRequest(false));
        // Tap-to-focus until the camera binds, when bindCameraUseCases replaces this listener;
        // returning false lets the event go on.
        mViewDataBinding.cameraPreview.setOnTouchListener((v, event) -> {
            focusOnTouch(event);
            return false;
        });
        mViewDataBinding.rotateButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            captureLauncher.launch(intent);
        });
        mViewDataBinding.zoomLayout.setOnTapListener(new MultiCallbackAdapter2(this, (byte) 4));
        mViewDataBinding.zoomLayout.setOnClickListener(v -> toggleOriginal());
        mViewDataBinding.zoomLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mViewDataBinding.toolButton.setOnClickListener(new ClickDispatcher4(this, (byte) 0));
        mViewDataBinding.copyButton.setOnClickListener(v -> copyResultText());
        mViewDataBinding.favoriteButton.setOnClickListener(v -> favoriteLastImage());
        mViewDataBinding.noTextLayout.noTextChangeLanguage.setOnClickListener(v -> showLanguageDialog(true, 2));
        mViewDataBinding.noTextLayout.noTextRetake.setOnClickListener(new ActionClickListener4(this, (byte) 3));
        initData();
        mViewDataBinding.cameraPreview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);

        LivePipeline pipeline = cameraController = new LivePipeline(requireContext(), new LivePipelineCallback(this));
        ViewGroup container = mViewDataBinding.overlayContainer;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        container.addView(pipeline.overlayView, params);
        mViewDataBinding.copyText.setOnClickListener(new ViewClickListener(this, (byte) 2));
        mViewDataBinding.sourceText.setOnClickListener(v -> setLiveMode(true));
        mViewDataBinding.liveToggleButton.setOnClickListener(new ClickHandler5(this, (byte) 5));
        // The new pipeline starts with the stored languages before any frame reaches it.
        syncLanguagesToController();
        updateControls();
        RestoredState saved = restoredState;
        restoredState = null;
        // A carried-over image is shown under a new request id. Without results it is translated
        // again; with results, re-rendering waits for a layout of the result area so it fits the
        // new size.
        if (saved != null) {
            Bitmap savedBitmap = saved.bitmap;
            if (!savedBitmap.isRecycled()) {
                long requestId = requestCounter.generation.incrementAndGet();
                sourceBitmap = savedBitmap;
                showCapturedImage(savedBitmap);
                List<OcrResultVO> newResultData = saved.results;
                if (newResultData == null) {
                    translateBitmap(savedBitmap, requestId);
                    updateControls();
                } else {
                    results = newResultData;
                    sourceLanguage = saved.sourceLanguage;
                    showingOriginal = saved.showingOriginal;
                    updateControls();
                    View resultParentView = (View) mViewDataBinding.resultImage.getParent();
                    resultParentView.addOnLayoutChangeListener(new DeferredRestoreListener(this, requestId));
                    resultParentView.requestLayout();
                }
            }
        }
    }
}
