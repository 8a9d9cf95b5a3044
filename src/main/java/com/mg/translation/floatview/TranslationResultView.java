/*
 * Shows a floating full-screen translation result over a captured screen region, renders the OCR
 * results through the overlay view, and manages a draggable tools button with an expandable action
 * panel. The constructor inflates the layout, wires the listeners and picks which controls are
 * visible from the capture flag and the stored preferences. onOcrResult then stores the results
 * and calls bindTranslationResult, whose listener reacts to completion, errors and taps on a
 * result. updateLayout places the tools button, panel and tips view, and runs on every root layout
 * change. In comic mode dispatchTouchEvent hands pinch and pan gestures to ZoomController.
 * Detaching from the window calls release, which stops callbacks, speech and the executor.
 */
package com.mg.translation.floatview;

import androidx.databinding.DataBindingUtil;
import com.mg.base.ScreenUtil;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mg.translation.editor.EditorDataHolder;
import com.mg.translation.floatview.mode.FloatBallManager;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import com.mg.translation.service.ResultPopupCallback;
import unnamed.CaptureCleanup;
import unnamed.BaseApp;
import unnamed.ButtonClickDispatcher;
import unnamed.ViewActionListener;
import unnamed.UiActionRunnable;
import com.mg.base.SpUtil;
import com.mg.translation.utils.TranslationUsageManager;
import unnamed.ActionClickListener3;
import unnamed.DispatchRunnable11;
import unnamed.ToolsRefreshRunnable;
import unnamed.ViewClickListener;
import com.mg.translation.databinding.TranslationResultCaptureBinding;
import unnamed.TtsInitListener;
import unnamed.ViewClickHandler;
import unnamed.ToolsTouchListener;
import unnamed.TtsSpeakTask;
import unnamed.ConfigSupplier;
import unnamed.TaskRunnable6;
import unnamed.TtsThreadFactory;
import unnamed.MultiClickListener2;
import com.mg.translation.floatview.BaseFloatView;
import unnamed.FloatViewAnimatorListener;
import unnamed.DelayedDismissTask;
import unnamed.ClickDispatcher11;
import unnamed.CaptureActionClickListener;
import com.mg.base.BaseUtils;
import unnamed.ToolbarClickListener;
import unnamed.ScreenMetrics;
import unnamed.TaskRunnable13;
import androidx.databinding.DataBindingUtil;
import unnamed.TranslatorHelper;
import unnamed.NoOpClickListener;
import com.mg.base.MmkvUtils;
import unnamed.TtsReleaseRunnable;
import unnamed.LanguageRegistry3;
import unnamed.DispatchClickListener;
import com.mg.translation.language.LanguageVO;

public final class TranslationResultView extends BaseFloatView {

    public final Context context;
    public final TranslationResultCaptureBinding binding;
    /**
     * Receives user-facing messages through onAreaSelected and exposes the capture service; when
     * it is null, startHide does nothing and the view cannot fade itself out.
     */
    public final CaptureCleanup captureCallback;
    /**
     * Created only when the capture flag is neither 1 nor 4; release sets it to null, so a later
     * speakResult reports that voice is not supported.
     */
    public TextToSpeech tts;
    public final CaptureVO capture;
    /**
     * True only when the capture flag is neither 4 nor 1 and the "setting_top_Button_close_state"
     * preference is off; setToolsExpanded and updateLayout return at once when it is false.
     */
    public final boolean closeButtonEnabled;
    /**
     * Read from preferences in the constructor; the first touch-down clears it and cancels the
     * pending autoCloseTask, and while it is set shouldKeepOpen returns true.
     */
    public boolean autoCloseMode;
    /**
     * A single thread runs each TtsSpeakTask, so speech requests execute one at a time in
     * submission order; release calls shutdownNow on it.
     */
    public final ExecutorService executor =
            Executors.newSingleThreadExecutor(new TtsThreadFactory());
    /**
     * Guard that lets startHide start its fade-out only once; release resets it.
     */
    public boolean closing = false;
    /**
     * Posted on the overlay with a delay, either in the constructor for flag 4 or in complete when
     * auto-close mode is on; it is removed on release and on the first touch-down.
     */
    public final UiActionRunnable autoCloseTask = new UiActionRunnable(this, (byte) 6);
    /**
     * minTop, bottomInset, rightInset and leftInset are recomputed by updateLayout (except while
     * dragging) and bound the area used by positionPanel and onToolsTouch.
     */
    public int minTop;
    public int bottomInset;
    public int rightInset;
    public int leftInset;
    /**
     * Becomes true once a vertical move on the tools button passes the touch slop; while it is
     * set, updateLayout moves only the button and comic zoom is bypassed.
     */
    public boolean dragging;
    public float touchStartY;
    public int startTopMargin;
    public boolean toolsExpanded;
    /**
     * Tools button position as a fraction from 0 to 1 of the usable height; NaN means no saved
     * position, so updateLayout uses its default placement.
     */
    public float yFraction;
    /**
     * The window's focus flags before the first expand, captured once so that collapsing restores
     * them exactly.
     */
    public boolean flagsSaved;
    public int savedWindowFlags;
    /**
     * Posted on tipsView; removed by hideToolsPanel and release so it cannot fire after those
     * calls.
     */
    public final DispatchRunnable11 hideToolsTask = new DispatchRunnable11(this, (byte) 5);
    /**
     * Reposted on the tools button after each completed translation, with any pending copy removed
     * first.
     */
    public final ToolsRefreshRunnable toolsRefreshTask = new ToolsRefreshRunnable(this, (byte) 5);

    public Bitmap capturedBitmap;
    /**
     * Set by onEditClick when the bitmap goes to EditorDataHolder; while it is true, release does
     * not recycle the bitmap.
     */
    public boolean bitmapHandedOff;
    public boolean bitmapValid;
    public final ZoomController zoomController = new ZoomController();
    /**
     * Kept together with sourceText and capturedBitmap so that onEditClick can pass them to the
     * editor.
     */
    public List<OcrResultVO> ocrResults;
    public String sourceText;
    public boolean countedInCapture;
    /**
     * When set, the next complete call is skipped and the next onError does not refund usage; each
     * of those callbacks clears it.
     */
    public boolean ignoreCompletion;

    /**
     * Volatile so every thread sees the one-shot release; once it is set, setToolsExpanded and
     * updateLayout do nothing.
     */
    public volatile boolean released = false;

    public TranslationResultView(Context context, CaptureCleanup callback, CaptureVO capture) {
        super(context);
        this.context = context;
        this.capture = capture;
        this.captureCallback = callback;

        binding = (TranslationResultCaptureBinding) DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.translation_result_capture, this, true, null);

        // Keeps the end view clear of a right-side navigation inset; updateLayout later refreshes
        // this margin.
        int navInsetRight = ScreenMetrics.getRightInset(context);
        if (navInsetRight > 0) {
            RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) binding.endview.getLayoutParams();
            rootParams.rightMargin = navInsetRight;
            binding.endview.setLayoutParams(rootParams);
        }

        // True when there is no capture or its flag is neither 4 nor 1; only then can the top
        // tools button be enabled.
        boolean captureWidgets = capture == null ||
                (capture.getFlag() != 4 && capture.getFlag() != 1);
        closeButtonEnabled = captureWidgets && !MmkvUtils.getInstance(context)
                .getBoolean("setting_top_Button_close_state", false);
        // The NaN default marks that no position was ever saved; stored values are clamped to [0,
        // 1], so 1.3 becomes 1.
        float savedY = MmkvUtils.getInstance(context)
                .getFloat("fullscreen_tools_y_fraction", Float.NaN);
        yFraction = Float.isNaN(savedY) ? Float.NaN : Math.max(0f, Math.min(1f, savedY));
        binding.toolsMenuButton.setVisibility(closeButtonEnabled ? VISIBLE : GONE);
        binding.toolsMenuButton.setColorFilter(Color.WHITE);
        binding.toolsMenuButton.setTooltipText(context.getString(R.string.fullscreen_tools_expand));
        binding.toolsMenuButton.setOnClickListener(new MultiClickListener2(this, (byte) 7));
        // The touch listener handles dragging the button; a release without a drag calls
        // performClick, which reaches the click listener above.
        binding.toolsMenuButton.setOnTouchListener(new ToolsTouchListener(this));
        binding.toolsDim.setOnClickListener(new CaptureActionClickListener(this, (byte) 6));
        // Setting a click listener makes the panel clickable, so taps on the panel are consumed by
        // it and do not reach the dim layer behind it.
        binding.toolsPanel.setOnClickListener(new NoOpClickListener());

        // Each row layout gets a listener built with its icon, so tapping anywhere on the row is
        // tied to that icon's own handler set below.
        bindClickToImage(binding.playLayout, binding.settingPlay);
        bindClickToImage(binding.copyTranslateLayout, binding.copyTranslateBtn);
        bindClickToImage(binding.copySourceLayout, binding.copySourceBtn);
        bindClickToImage(binding.exportLayout, binding.exportBtn);
        bindClickToImage(binding.settingsLayout, binding.settingBtn);
        bindClickToImage(binding.closeLayout, binding.settingCloseBtn);
        // Any change in the root's bounds reruns updateLayout, so the button and panels follow
        // size and inset changes.
        binding.rootLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateLayout());

        // Copies each icon's content description into its tooltip; icons without a description get
        // no tooltip.
        for (ImageView imageView : new ImageView[]{binding.settingPlay, binding.copyTranslateBtn, binding.copySourceBtn,
                binding.exportBtn, binding.settingBtn, binding.settingCloseBtn}) {
            if (imageView != null && imageView.getContentDescription() != null) {
                imageView.setTooltipText(imageView.getContentDescription());
            }
        }

        binding.copyTranslateBtn.setOnClickListener(new ViewClickHandler(this, (byte) 9));
        binding.copySourceBtn.setOnClickListener(new ButtonClickDispatcher(this, (byte) 6));
        binding.exportBtn.setOnClickListener(new ActionClickListener3(this, (byte) 3));
        binding.rootLayout.setOnClickListener(new ClickDispatcher11(this, (byte) 4));
        binding.settingPlay.setOnClickListener(new ToolbarClickListener(this, (byte) 3));
        binding.settingBtn.setOnClickListener(new ViewClickListener(this, (byte) 4));
        // The close row is shown when this preference is on, which is the default.
        if (MmkvUtils.getInstance(context).getBoolean("setting_Button_close_state", true)) {
            binding.closeLayout.setVisibility(VISIBLE);
        }
        binding.settingCloseBtn.setOnClickListener(new ViewActionListener(this, (byte) 4));

        // The view starts fully transparent and fades in over 120 ms for flags 4 and 1, or over
        // 250 ms otherwise.
        setAlpha(0f);
        setTranslationY(0f);
        long fadeMs = (capture != null && (capture.getFlag() == 4 || capture.getFlag() == 1)) ? 120L : 250L;
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        fadeIn.setDuration(fadeMs);
        fadeIn.setInterpolator(new DecelerateInterpolator(1.5f));
        fadeIn.start();

        // Three paths: flag 1 hides every action control and never creates speech; any other flag
        // except 4 (or no capture) creates speech and reads auto-close mode, hiding the controls
        // if the top-close preference is on; flag 4 falls through below.
        if (capture == null || capture.getFlag() != 4) {
            if (capture != null && capture.getFlag() == 1) {
                binding.copySourceBtn.setVisibility(GONE);
                binding.copyTranslateBtn.setVisibility(GONE);
                binding.settingBtn.setVisibility(GONE);
                binding.settingCloseBtn.setVisibility(GONE);
                binding.settingPlay.setVisibility(GONE);
                binding.exportBtn.setVisibility(GONE);
                binding.toolsMenuButton.setVisibility(GONE);
                return;
            }

            tts = new TextToSpeech(context, new TtsInitListener(this));
            autoCloseMode = SpUtil.getInstance(context).sp.getBoolean("key_auto_close_mode", false);
            if (MmkvUtils.getInstance(context)
                    .getBoolean("setting_top_Button_close_state", false)) {
                binding.copySourceBtn.setVisibility(GONE);
                binding.copyTranslateBtn.setVisibility(GONE);
                binding.settingBtn.setVisibility(GONE);
                binding.settingPlay.setVisibility(GONE);
                binding.settingCloseBtn.setVisibility(GONE);
                binding.exportBtn.setVisibility(GONE);
                binding.toolsMenuButton.setVisibility(GONE);
            }
            return;
        }

        binding.copySourceBtn.setVisibility(GONE);
        binding.copyTranslateBtn.setVisibility(GONE);
        binding.settingBtn.setVisibility(GONE);
        binding.settingCloseBtn.setVisibility(GONE);
        binding.settingPlay.setVisibility(GONE);
        binding.exportBtn.setVisibility(GONE);
        binding.toolsMenuButton.setVisibility(GONE);

        // Auto-close delay in seconds, default 5; a stored 0 becomes 2, which gives 2000 ms. The
        // earlier removeCallbacks leaves at most one pending task.
        int secs = MmkvUtils.getInstance(context).getInt("key_result_space_time", 5);
        if (secs == 0) {
            secs = 2;
        }
        binding.overlay.removeCallbacks(autoCloseTask);
        binding.overlay.postDelayed(autoCloseTask, secs * 1000L);
    }

    private String getResultStr() {
        return binding.overlay.getResultStr();
    }

    private String getSourceStr() {
        return binding.overlay.getSourceStr();
    }

    public static void bindClickToImage(View view, ImageView img) {
        view.setOnClickListener(new DispatchClickListener(img, (byte) 5));
    }

    /**
     * Does nothing when released or when the tools button is disabled. It switches panel, dim,
     * accessibility, icon and labels, and then changes the window's focus flags only if the view
     * is attached with WindowManager parameters.
     */
    private void setToolsExpanded(boolean expanded) {
        if (released || !closeButtonEnabled) {
            return;
        }
        toolsExpanded = expanded;
        // Clears the tips view; the dim stays visible here because toolsExpanded is already true
        // when expanding.
        hideToolsPanel();
        if (expanded) {
            // Refreshes the layout before the panel is shown, so it opens next to the button's
            // current position.
            updateLayout();
        }
        binding.toolsPanel.setVisibility(expanded ? VISIBLE : GONE);
        binding.toolsDim.setVisibility(expanded ? VISIBLE : GONE);
        // Hiding the overlay's descendants from accessibility while the panel is open keeps screen
        // readers on the panel.
        binding.overlay.setImportantForAccessibility(
                expanded ? IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                         : IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        binding.toolsMenuButton.setImageResource(expanded ? R.drawable.ic_v3_close : R.drawable.ic_tools_dots);
        int labelRes = expanded ? R.string.fullscreen_tools_collapse : R.string.fullscreen_tools_expand;
        binding.toolsMenuButton.setContentDescription(context.getString(labelRes));
        binding.toolsMenuButton.setTooltipText(context.getString(labelRes));

        if (!isAttachedToWindow() || !(getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        // Saves the original flags only on the first call, so later toggles cannot overwrite them
        // with flags this method set.
        if (!flagsSaved) {
            savedWindowFlags = params.flags &
                    (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            flagsSaved = true;
        }
        int oldFlags = params.flags;
        // While expanded the window takes focus (without the IME); collapsing restores the original focus flags.
        params.flags = expanded
                ? (oldFlags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                : (oldFlags & ~(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)) | savedWindowFlags;
        // For example, if the window started with only FLAG_NOT_FOCUSABLE, expanding clears it and
        // adds FLAG_ALT_FOCUSABLE_IM, and collapsing clears both and puts FLAG_NOT_FOCUSABLE back;
        // when nothing changes, no window update is made.
        if (params.flags == oldFlags) {
            return;
        }
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                // If the WindowManager is missing or the update throws, the old flags are put back
                // so the parameters match the real window.
                params.flags = oldFlags;
                return;
            }
            wm.updateViewLayout(this, params);
            if (expanded) {
                // The button takes focus only after the window has become focusable.
                binding.toolsMenuButton.requestFocus();
            }
        } catch (RuntimeException ignored) {
            params.flags = oldFlags;
        }
    }

    /**
     * Each step uses up the request: an open tools panel is collapsed first, then any comic zoom
     * is reset, and only then may the view hide, which happens when click-to-close is on (default
     * true) or shouldKeepOpen is false.
     */
    public void handleCloseRequest() {
        if (toolsExpanded) {
            setToolsExpanded(false);
            return;
        }
        if (zoomController.isZoomed()) {
            zoomController.zoomScale = 1f;
            zoomController.translateX = 0f;
            zoomController.translateY = 0f;
            zoomController.applyZoom();
            return;
        }
        boolean clickClose = MmkvUtils.getInstance(context)
                .getBoolean("setting_click_close_state", true);
        if (clickClose || !shouldKeepOpen()) {
            startHide();
        }
    }

    /**
     * Looks up the voice language stored under "translate_country_language" in the
     * LanguageRegistry3 singleton, creating it if absent. The match uses indexOf with a key built
     * from that code, so it relies on LanguageVO equality. language stays null when there is no
     * match or the list is empty.
     */
    public void speakResult(View view) {
        playPressPulse(view);
        TextToSpeech textToSpeech = tts;
        Context ctx = context;
        if (textToSpeech == null) {
            captureCallback.onAreaSelected(ctx.getString(R.string.voice_not_support_str));
            return;
        }
        MmkvUtils prefs = MmkvUtils.getInstance(ctx);
        LanguageVO language = null;
        String voiceLanguage = prefs.getString("translate_country_language", null);
        LanguageRegistry3 registry = LanguageRegistry3.instance;
        if (registry == null) {
            registry = new LanguageRegistry3();
            LanguageRegistry3.instance = registry;
        }
        if (registry.getLanguages() != null && !registry.getLanguages().isEmpty()) {
            int index;
            if (registry.getLanguages() != null && !registry.getLanguages().isEmpty()) {
                LanguageVO key = new LanguageVO(voiceLanguage, 0, "");
                index = registry.getLanguages().indexOf(key);
            } else {
                index = -1;
            }
            if (index != -1) {
                language = (LanguageVO) registry.getLanguages().get(index);
            }
        }
        // The result text and the stored speech rate (default 1.0) go to TtsSpeakTask on the
        // executor, so speech runs off the UI thread.
        String resultStr = getResultStr();
        float speedRate = MmkvUtils.getInstance(ctx).getFloat("SPEED_RATE_KEY", 1.0F);
        TtsSpeakTask task = new TtsSpeakTask(this, textToSpeech, language, speedRate, resultStr);
        executor.execute(task);
    }

    /**
     * Centres a view on the tools button's slot, clamped to [minTop, minTop + maxH - height], then
     * moves it away from the floating-ball bounds if they overlap. Example: minTop 30, baseTop
     * 200, allottedH 56, height 100, maxH 800 gives max(30, min(200 - 22, 730)) = 178.
     */
    public void positionPanel(View view, int width, int height, int baseTop, int allottedH, int maxH) {
        int cy = Math.max(minTop, Math.min(baseTop + ((allottedH - height) / 2), minTop + maxH - height));
        Rect og = FloatBallManager.getViewBounds();
        if (og != null) {
            int[] loc = new int[2];
            TranslationResultCaptureBinding b = binding;
            b.rootLayout.getLocationOnScreen(loc);
            int margin = dpToPx(8);
            // The horizontal band the panel occupies ends 30dp left of the right inset; the ball
            // counts as overlapping when it comes within 8dp of that band.
            int sRight = (b.rootLayout.getWidth() - rightInset) - dpToPx(30);
            boolean spansX = ((og.right - loc[0]) > (sRight - width) - margin)
                    && ((og.left - loc[0]) < sRight + margin);
            if (spansX) {
                int sTop = og.top - loc[1];
                int sBot = og.bottom - loc[1];
                boolean spansY = (sBot > cy - margin) && (sTop < cy + height + margin);
                if (spansY) {
                    int lo = minTop;
                    int hi = lo + maxH - height;
                    int above = sTop - margin - height;
                    int below = sBot + margin;
                    // When the ball's centre is lower than the panel's centre, the panel goes
                    // above the ball, otherwise below it; if that side does not fit within [lo,
                    // hi] the other side is tried, and if neither fits cy is left unchanged.
                    boolean preferBelow = ((sTop + sBot) / 2) > (cy + (height / 2));
                    if (preferBelow && above >= lo) {
                        cy = above;
                    } else if (!preferBelow && below <= hi) {
                        cy = below;
                    } else if (above >= lo) {
                        cy = above;
                    } else if (below <= hi) {
                        cy = below;
                    }
                }
            }
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Layout parameters are written only when something changed, because setLayoutParams
        // requests a new layout pass.
        if (lp.width != width || lp.height != height || lp.topMargin != cy) {
            lp.width = width;
            lp.height = height;
            lp.topMargin = cy;
            view.setLayoutParams(lp);
        }
    }

    public void runOnUi(Runnable task) {
        // Wraps the task in TaskRunnable6 and posts it to this view's message queue, so it runs
        // later on the UI thread.
        post(new TaskRunnable6(this, task, (byte) 4));
    }

    /**
     * Synchronized, with the released check, so the teardown runs once even when reached from both
     * detach and other callers.
     */
    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        closing = false;
        if (binding != null) {
            binding.overlay.removeCallbacks(autoCloseTask);
            // Pending auto-close, tips and tools-refresh callbacks are removed first, so none of
            // them runs against views cleared just below.
            binding.tipsView.removeCallbacks(hideToolsTask);
            binding.toolsMenuButton.removeCallbacks(toolsRefreshTask);
            binding.overlay.release();
            binding.rootLayout.removeAllViews();
        }
        TextToSpeech snapshot = tts;
        if (snapshot != null) {
            tts = null;
            try {
                // The progress listener is cleared before shutdown so no more speech callbacks
                // reach this view; the engine itself is released on a daemon thread, so the
                // calling thread does not wait for it.
                snapshot.setOnUtteranceProgressListener(null);
            } catch (Exception ignored) {
            }
            Thread t = new Thread(new TtsReleaseRunnable(snapshot, (byte) 5), "tts-release");
            t.setDaemon(true);
            t.start();
        }
        // shutdownNow interrupts a running speak task and drops any queued ones.
        executor.shutdownNow();
        // The bitmap is recycled only if it was not handed to the editor through EditorDataHolder,
        // which then owns it.
        if (!bitmapHandedOff && capturedBitmap != null && !capturedBitmap.isRecycled()) {
            try {
                capturedBitmap.recycle();
            } catch (Exception ignored) {
            }
        }
        // The fields are reset whether or not recycling happened, so later calls see no bitmap and
        // no results.
        capturedBitmap = null;
        bitmapHandedOff = false;
        ocrResults = null;
        sourceText = null;
    }

    /**
     * With no OCR results the user is told no text was found, a DelayedDismissTask is posted, and
     * nothing is stored or bound.
     */
    public void onOcrResult(List<OcrResultVO> ocrResults, Bitmap bitmap, String sourceText) {
        if (ocrResults == null || ocrResults.isEmpty()) {
            if (captureCallback != null) {
                try {
                    captureCallback.onAreaSelected(context.getString(R.string.screen_no_text_detected));
                } catch (Exception ignored) {
                }
            }
            post(new DelayedDismissTask(this, (byte) 2));
            return;
        }
        // Both branches clear the bitmap fields. For flags other than 4 and 1, the export button
        // is also disabled and dimmed, and a non-null bitmap is passed to TaskRunnable13 on the
        // app's networkIO pool, which must be a ThreadPoolExecutor for the cast to hold.
        if (capture != null && (capture.getFlag() == 4 || capture.getFlag() == 1)) {
            this.capturedBitmap = null;
            this.bitmapHandedOff = false;
        } else {
            this.capturedBitmap = null;
            this.bitmapHandedOff = false;
            if (binding != null && binding.exportBtn != null) {
                binding.exportBtn.setEnabled(false);
                binding.exportBtn.setAlpha(0.5f);
            }
            if (bitmap != null) {
                BaseApp app = BaseApp.instance;
                if (app != null) {
                    ExecutorService pool = app.getSharedCache().networkIO;
                    ((ThreadPoolExecutor) pool).execute(new TaskRunnable13(this, bitmap, (byte) 6));
                }
            }
        }
        this.ocrResults = ocrResults;
        this.sourceText = sourceText;
        bindTranslationResult(ocrResults, bitmap, sourceText);
    }

    public void bindTranslationResult(List<OcrResultVO> ocrResults, Bitmap bitmap, String sourceText) {
        FullTranslationView view = binding.overlay;
        // Tap-to-close is used as the fallback only when shouldKeepOpen is false.
        view.setCloseOnTapFallback(!shouldKeepOpen());
        view.setComicLayout(isComicMode());
        // The render origin comes from the capture's x and y, or 0,0 without a capture; the last
        // argument is true only for flag 4.
        view.requestRender(ocrResults,
                capture != null ? capture.getX() : 0,
                capture != null ? capture.getY() : 0,
                bitmap,
                sourceText,
                capture != null && capture.getFlag() == 4);
        view.setTranslationListen(new FullTranslationView.TranslationViewListen() {

            @Override
            public void onError() {
                // Takes the ignore flag before clearing it, so usage is refunded only for errors
                // that were not meant to be ignored; the view then hides.
                boolean wasIgnoring = ignoreCompletion;
                ignoreCompletion = false;
                CaptureCleanup callback = captureCallback;
                if (callback != null) {
                    callback.onAreaSelected(context.getString(R.string.translation_result_error));
                    if (!wasIgnoring) {
                        TranslationUsageManager.getInstance(callback.service.getApplicationContext()).refundUsage();
                    }
                }
                startHide();
            }

            @Override
            public void onResultSelected(OcrResultVO ocrResult) {
                // Replaces any existing result popup with a ResultOrdinaryView for the tapped
                // result; if adding the overlay fails, the helper's resultView reference is
                // cleared so it does not point to a view that is not shown.
                CaptureCleanup callback = captureCallback;
                if (callback != null) {
                    UnifiedCaptureService captureService = callback.service;
                    TranslatorHelper helper = captureService.overlayManager;
                    Context appContext = captureService.getApplicationContext();
                    ResultPopupCallback inner = new ResultPopupCallback(captureService);
                    helper.removeResultView(appContext);
                    ResultOrdinaryView popup = new ResultOrdinaryView(appContext, ocrResult, inner);
                    helper.resultView = popup;
                    boolean ok = helper.addOverlay(appContext, popup, TranslatorHelper.createLayoutParams(appContext), "ResultOrdinaryView");
                    if (!ok) {
                        helper.resultView = null;
                    }
                }
            }

            @Override
            public void complete() {
                ToolsRefreshRunnable refreshRunnable = toolsRefreshTask;
                CaptureCleanup callback = captureCallback;
                TranslationResultCaptureBinding b = binding;
                Context ctx = context;
                // bitmapValid is set before the ignore check, so it is updated even when this
                // completion is skipped.
                bitmapValid = bitmap != null && !bitmap.isRecycled();
                if (ignoreCompletion) {
                    ignoreCompletion = false;
                    return;
                }
                UiActionRunnable runnable = autoCloseTask;
                if (autoCloseMode && b != null) {
                    FullTranslationView fv = b.overlay;
                    // The auto-close delay is at least one second, default 2, so a stored 0 still
                    // waits 1000 ms.
                    int resultTime = Math.max(1, SpUtil.getInstance(ctx).sp.getInt("key_auto_close_space_time", 2));
                    fv.removeCallbacks(runnable);
                    fv.postDelayed(runnable, resultTime * 1000L);
                }
                // Removing the tools refresh before posting it leaves at most one pending.
                b.toolsMenuButton.removeCallbacks(refreshRunnable);
                b.toolsMenuButton.post(refreshRunnable);
                if (MmkvUtils.getInstance(ctx).getBoolean("setting_auto_copy_source_state", false)) {
                    String sourceText = b.overlay.getSourceStr();
                    if (sourceText != null && !sourceText.isEmpty()) {
                        BaseUtils.copyToClipboard(ctx, sourceText);
                        // The auto-copy hint appears only the first time: the flag is stored
                        // before the message is sent, and later copies are silent.
                        boolean hintShown = MmkvUtils.getInstance(ctx)
                                .getBoolean("auto_copy_source_tips_state", false);
                        if (callback != null && !hintShown) {
                            MmkvUtils.getInstance(ctx)
                                    .putBoolean("auto_copy_source_tips_state", true);
                            callback.onAreaSelected(ctx.getString(R.string.translate_copy_source_str));
                        }
                    }
                }
                if (BaseUtils.isAutoCopyTranslate(ctx)) {
                    String translateStr = b.overlay.getResultStr();
                    if (translateStr != null && !translateStr.isEmpty()) {
                        BaseUtils.copyToClipboard(ctx, translateStr);
                        // Same first-time-only hint as for the source text, under its own
                        // preference key.
                        boolean hintShown = MmkvUtils.getInstance(ctx)
                                .getBoolean("auto_copy_translate_tips_state", false);
                        if (callback != null && !hintShown) {
                            MmkvUtils.getInstance(ctx)
                                    .putBoolean("auto_copy_translate_tips_state", true);
                            callback.onAreaSelected(ctx.getString(R.string.translate_copy_translate_str));
                        }
                    }
                }
            }

            @Override
            public void onDestroy() {
                startHide();
            }
        });
        // Redraws the overlay now that the render request and the listener are in place.
        view.invalidate();
    }

    /**
     * Rounds to the nearest pixel, so 8dp at density 2.75 gives 22px.
     */
    public int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Returns early when released, when the tools button is disabled, or before the root has a
     * height. Insets are recomputed only when not dragging, so a drag works within fixed bounds.
     */
    public void updateLayout() {
        if (released || !closeButtonEnabled) {
            return;
        }
        if (binding.rootLayout.getHeight() == 0) {
            return;
        }
        if (!dragging) {
            TranslationResultCaptureBinding b = binding;
            Context ctx = context;
            int safeTop = ScreenMetrics.getTopInset(ctx);
            int screenH = ScreenUtil.getScreenHeight(ctx);
            int bottomGap;
            // On API 30 and later, the bottom gap is the screen height minus the window height
            // less its navigation and cutout insets; for example 2400 - (2400 - 48 - 0) = 48.
            // Older versions use the display metrics height. The result is never below 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                WindowMetrics metrics = wm.getCurrentWindowMetrics();
                Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                bottomGap = screenH - ((metrics.getBounds().height() - insets.bottom) - insets.top);
            } else {
                bottomGap = screenH - ctx.getResources().getDisplayMetrics().heightPixels;
            }
            bottomGap = Math.max(0, bottomGap);
            int rightGap = ScreenMetrics.getRightInset(ctx);
            leftInset = dpToPx(8);
            WindowInsets rootInsets = b.rootLayout.getRootWindowInsets();
            // When the root has window insets, they take over: the top becomes the larger of the
            // two values, bottom and right are replaced, and left is added to the 8dp base.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && rootInsets != null) {
                Insets appInsets = rootInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
                safeTop = Math.max(safeTop, appInsets.top);
                bottomGap = appInsets.bottom;
                rightGap = appInsets.right;
                leftInset += appInsets.left;
            }
            minTop = dpToPx(8) + safeTop;
            bottomInset = bottomGap + dpToPx(8);
            rightInset = rightGap;
            RelativeLayout.LayoutParams panelLp = (RelativeLayout.LayoutParams) b.endview.getLayoutParams();
            if (panelLp.rightMargin != rightGap) {
                panelLp.rightMargin = rightGap;
                b.endview.setLayoutParams(panelLp);
            }
        }
        // Before the button has been measured, 56dp stands in for its height.
        int measureH = binding.toolsMenuButton.getMeasuredHeight();
        if (measureH == 0) {
            measureH = dpToPx(56);
        }
        int toolsH = measureH;
        // Vertical travel left for the button between the top and bottom limits, never negative.
        int usable = Math.max(0, (binding.rootLayout.getHeight() - minTop - bottomInset) - toolsH);
        // With no saved fraction, the top is 360dp clamped to [minTop, minTop + usable]; otherwise
        // it is minTop + fraction × usable, so minTop 30, usable 1000 and 0.25 give 280.
        int desiredTop = Float.isNaN(yFraction)
                ? Math.max(minTop, Math.min(dpToPx(360), (minTop + usable)))
                : minTop + Math.round(yFraction * usable);
        if (!dragging) {
            TranslationResultCaptureBinding b = binding;
            Rect bounds = FloatBallManager.getViewBounds();
            if (bounds != null) {
                int[] loc = new int[2];
                b.rootLayout.getLocationOnScreen(loc);
                int boundsTop = bounds.top - loc[1];
                int boundsBottom = bounds.bottom - loc[1];
                // Move the tools button out of the way of bounds that sit at the right edge.
                if (bounds.left - loc[0] >= b.rootLayout.getWidth() - rightInset - dpToPx(48) - bounds.width()) {
                    int margin = dpToPx(8);
                    // If the button's bottom plus 8dp reaches into the bounds and its top is above
                    // their bottom, it moves below them when that still fits, otherwise above them
                    // but never above minTop.
                    if (desiredTop + toolsH + margin > boundsTop) {
                        int below = boundsBottom + margin;
                        if (desiredTop < below) {
                            if (below <= usable + minTop) {
                                desiredTop = below;
                            } else {
                                desiredTop = Math.max(minTop, boundsTop - margin - toolsH);
                            }
                        }
                    }
                }
            }
        }

        RelativeLayout.LayoutParams btnLp = (RelativeLayout.LayoutParams) binding.toolsMenuButton.getLayoutParams();
        if (btnLp.topMargin != desiredTop) {
            btnLp.topMargin = desiredTop;
            binding.toolsMenuButton.setLayoutParams(btnLp);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Excludes a strip of the button (26–48dp across, 56dp tall) from system gestures on
            // API 29 and later, so the system does not take drags that start there.
            binding.toolsMenuButton.setSystemGestureExclusionRects(
                    Collections.singletonList(
                            new Rect(dpToPx(26), 0, dpToPx(48), dpToPx(56))));
        }
        // While dragging, only the button moves; the panel and tips view keep their places until
        // the drag ends.
        if (dragging) {
            return;
        }
        // Height is at least 1. The panel width is capped at 208dp and at the space left of the
        // 30dp right strip; the content is measured at that exact width with free height, then
        // capped at maxH.
        int maxH = Math.max(1, binding.rootLayout.getHeight() - minTop - bottomInset);
        int panelW = Math.max(1, Math.min(dpToPx(208),
                (binding.rootLayout.getWidth() - rightInset - dpToPx(30)) - leftInset));
        binding.toolsContent.measure(
                View.MeasureSpec.makeMeasureSpec(panelW, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int panelH = Math.min(maxH, binding.toolsContent.getMeasuredHeight());
        positionPanel(binding.toolsPanel, panelW, panelH, desiredTop, toolsH, maxH);
        // The tips view may be at most 239dp wide and maxH high; AT_MOST lets it measure smaller
        // than that.
        int zoneW = Math.max(1, Math.min(dpToPx(239),
                (binding.rootLayout.getWidth() - rightInset - dpToPx(30)) - leftInset));
        binding.tipsView.measure(
                View.MeasureSpec.makeMeasureSpec(zoneW, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(maxH, View.MeasureSpec.AT_MOST));
        positionPanel(binding.tipsView, binding.tipsView.getMeasuredWidth(), binding.tipsView.getMeasuredHeight(),
                desiredTop, toolsH, maxH);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down ends auto-close mode for the rest of this view's life and cancels the
        // pending auto-close.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && autoCloseMode) {
            TranslationResultCaptureBinding b = binding;
            if (b != null) {
                autoCloseMode = false;
                b.overlay.removeCallbacks(autoCloseTask);
            }
        }
        ZoomController ctrl = zoomController;
        TranslationResultView owner = this;
        TranslationResultCaptureBinding b = binding;
        int action = ev.getActionMasked();
        // On touch-down the gesture is marked as belonging to the tools when they are expanded or
        // the touch lands on the button or panel; zoom is reset if the overlay is not ready; the
        // down point is saved for the slop check.
        if (action == MotionEvent.ACTION_DOWN) {
            ctrl.pinching = false;
            ctrl.panning = false;
            ctrl.touchOnTools = toolsExpanded
                    || (b != null && (ctrl.isTouchInView(b.toolsMenuButton, ev) || ctrl.isTouchInView(b.toolsPanel, ev)));
            if (b == null || !b.overlay.isReady()) {
                ctrl.zoomScale = 1f;
                ctrl.translateX = 0f;
                ctrl.translateY = 0f;
            }
            ctrl.downX = ev.getX();
            ctrl.downY = ev.getY();
        }
        boolean consumed = true;
        // Zoom handling runs only in comic mode with a ready overlay, tools collapsed, no drag,
        // and a touch not on the tools.
        if (!ctrl.touchOnTools && owner.isComicMode() && b != null && b.overlay.isReady()
                && !owner.toolsExpanded && !owner.dragging) {
            if (ctrl.scaleDetector == null) {
                ctrl.scaleDetector = new ScaleGestureDetector(owner.context, new ZoomListener(ctrl));
            }
            ctrl.scaleDetector.onTouchEvent(ev);
            // Until a gesture is taken over, events go to the children; a second finger, or a move
            // past the touch slop while zoomed, takes it over.
            if (!ctrl.pinching) {
                boolean startPinch = action == MotionEvent.ACTION_POINTER_DOWN;
                boolean startPan = action == MotionEvent.ACTION_MOVE && ctrl.isZoomed()
                        && Math.hypot(ev.getX() - ctrl.downX, ev.getY() - ctrl.downY)
                        > ViewConfiguration.get(owner.context).getScaledTouchSlop();
                if (!startPinch && !startPan) {
                    return super.dispatchTouchEvent(ev);
                }
                // Take over the gesture and cancel it for the children.
                ctrl.pinching = true;
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            // A pan's first move after take-over only records the point, because panning is still
            // false; each later single-finger move adds its delta to the translation.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ctrl.pinching = false;
                ctrl.panning = false;
            } else if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
                ctrl.panning = false;
            } else if (action == MotionEvent.ACTION_MOVE && ev.getPointerCount() == 1
                    && !ctrl.scaleDetector.isInProgress() && ctrl.isZoomed()) {
                if (ctrl.panning) {
                    ctrl.translateX += ev.getX() - ctrl.lastX;
                    ctrl.translateY += ev.getY() - ctrl.lastY;
                    ctrl.applyZoom();
                }
                ctrl.lastX = ev.getX();
                ctrl.lastY = ev.getY();
                ctrl.panning = true;
            }
        } else if (!ctrl.pinching) {
            consumed = false;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ctrl.pinching = false;
        }
        if (consumed) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Like handleCloseRequest, an open tools panel is collapsed instead of hiding the view.
     */
    @Override
    public void dismiss() {
        if (toolsExpanded) {
            setToolsExpanded(false);
            return;
        }
        startHide();
    }

    @Override
    public void onLayoutChanged() {
        // Forwards the layout change to the callback's onCaptureFinished.
        if (captureCallback != null) {
            captureCallback.onCaptureFinished();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only views whose flag is neither 4 nor 1 are counted in FloatBallManager.activeCount;
        // countedInCapture records this so that detaching decrements only what was incremented.
        boolean countThis = capture == null || (capture.getFlag() != 4 && capture.getFlag() != 1);
        countedInCapture = countThis;
        if (countThis) {
            FloatBallManager.activeCount.incrementAndGet();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countedInCapture) {
            countedInCapture = false;
            AtomicInteger counter = FloatBallManager.activeCount;
            // The counter is reset to 0 if it would go negative.
            if (counter.decrementAndGet() < 0) {
                counter.set(0);
            }
        }
        // Detaching always releases, so any removal from the window frees speech, the executor and
        // the bitmap.
        release();
    }

    /**
     * Does nothing without a callback or when a hide is already running; FloatViewAnimatorListener
     * handles the end of the 250 ms fade.
     */
    public void startHide() {
        if (captureCallback == null) {
            return;
        }
        if (closing) {
            return;
        }
        closing = true;
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        anim.setDuration(250L);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addListener(new FloatViewAnimatorListener(this));
        anim.start();
    }

    public boolean shouldKeepOpen() {
        // Flags 4 and 1 always keep the view open; otherwise it stays open when the tools button
        // is enabled with the close row on (default true), or in auto-close mode.
        if (capture != null && (capture.getFlag() == 4 || capture.getFlag() == 1)) {
            return true;
        }
        return (closeButtonEnabled && MmkvUtils.getInstance(context)
                .getBoolean("setting_Button_close_state", true)) || autoCloseMode;
    }

    /**
     * The tips view is always hidden and its pending hide task removed; the dim is hidden only
     * when the tools are collapsed.
     */
    public void hideToolsPanel() {
        TranslationResultCaptureBinding b = binding;
        b.tipsView.removeCallbacks(hideToolsTask);
        b.tipsView.setVisibility(GONE);
        if (!toolsExpanded) {
            b.toolsDim.setVisibility(GONE);
        }
    }

    public boolean isComicMode() {
        return capture != null && capture.getFlag() == 11;
    }

    public void toggleTools() {
        setToolsExpanded(!toolsExpanded);
    }

    /**
     * Touch-down records the raw Y and the current top margin. Touch-up stores the fraction after
     * a drag, or calls performClick when there was no drag. Cancel only resets the state.
     */
    public void onToolsTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getRawY();
            startTopMargin = ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin;
            dragging = false;
            view.setPressed(true);
            return;
        }
        Context ctx = context;
        if (action == MotionEvent.ACTION_UP) {
            view.setPressed(false);
            if (dragging) {
                MmkvUtils.getInstance(ctx).putFloat("fullscreen_tools_y_fraction", yFraction);
            } else {
                view.performClick();
            }
            dragging = false;
            return;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            float dy = event.getRawY() - touchStartY;
            if (dragging || Math.abs(dy) > ViewConfiguration.get(ctx).getScaledTouchSlop()) {
                if (!dragging) {
                    dragging = true;
                    setToolsExpanded(false);
                    hideToolsPanel();
                }
                // Store the button position as a fraction of the usable height.
                int range = Math.max(0, binding.rootLayout.getHeight() - bottomInset - minTop - view.getHeight());
                int top = Math.round(dy) + startTopMargin;
                yFraction = range == 0 ? 0.5F : Math.max(0.0F, Math.min(1.0F, (float) (top - minTop) / range));
                updateLayout();
            }
            return;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            view.setPressed(false);
            dragging = false;
        }
    }

    /**
     * Holds the zoom scale, translation and gesture state shared by dispatchTouchEvent and
     * ZoomListener, and applies them to the overlay's comic zoom target.
     */
    public final class ZoomController {
        public final TranslationResultView owner = TranslationResultView.this;
        public float zoomScale = 1f;
        public float translateX, translateY;
        public float downX, downY;
        public float lastX, lastY;
        public boolean pinching, panning, touchOnTools;
        public ScaleGestureDetector scaleDetector;

        /**
         * The 1.01 threshold treats a tiny leftover scale as unzoomed; a view whose overlay is not
         * ready never counts as zoomed.
         */
        public boolean isZoomed() {
            return zoomScale > 1.01f && binding != null && binding.overlay.isReady();
        }

        /**
         * Translation is clamped so the scaled content still covers the target: at scale 2 with
         * width 1000, maxX is 500. At scale 1 both limits are 0, so the translation returns to 0.
         * Scaling pivots on the centre.
         */
        public void applyZoom() {
            TranslationResultCaptureBinding b = binding;
            if (b == null) {
                return;
            }
            View target = b.overlay.getComicZoomTarget();
            float maxX = target.getWidth() * (zoomScale - 1f) / 2f;
            float maxY = target.getHeight() * (zoomScale - 1f) / 2f;
            translateX = Math.max(-maxX, Math.min(maxX, translateX));
            translateY = Math.max(-maxY, Math.min(maxY, translateY));
            target.setPivotX(target.getWidth() / 2f);
            target.setPivotY(target.getHeight() / 2f);
            target.setScaleX(zoomScale);
            target.setScaleY(zoomScale);
            target.setTranslationX(translateX);
            target.setTranslationY(translateY);
            b.overlay.setComicZoomed(isZoomed());
        }

        /**
         * Turns the event's view-relative point into screen coordinates using this outer view's
         * screen location, then tests it against the target's screen rectangle; hidden or null
         * views never match.
         */
        public boolean isTouchInView(View view, MotionEvent ev) {
            if (view == null || !view.isShown()) {
                return false;
            }
            int[] vl = new int[2];
            int[] rl = new int[2];
            view.getLocationOnScreen(vl);
            getLocationOnScreen(rl);
            float tx = ev.getX() + rl[0];
            float ty = ev.getY() + rl[1];
            return tx >= vl[0] && tx < vl[0] + view.getWidth()
                    && ty >= vl[1] && ty < vl[1] + view.getHeight();
        }
    }

    /**
     * A visible tips view is closed on its own first; only otherwise are the tools collapsed.
     */
    public void collapseOrHide() {
        if (binding.tipsView.getVisibility() == VISIBLE) {
            hideToolsPanel();
            return;
        }
        setToolsExpanded(false);
    }

    /**
     * Collapsing the tools and opening settings happen only when a callback exists.
     */
    public void onSettingsClick(View v) {
        playPressPulse(v);
        ConfigSupplier.showNotice(context, "setting");
        CaptureCleanup callback = captureCallback;
        if (callback != null) {
            setToolsExpanded(false);
            callback.service.hotkeyMonitor.openSettings();
        }
    }

    /**
     * Copies the rendered translation, collapses the tools, and confirms through the callback when
     * there is one.
     */
    public void onCopyTranslateClick(View v) {
        playPressPulse(v);
        String text = getResultStr();
        Context ctx = context;
        BaseUtils.copyToClipboard(ctx, text);
        setToolsExpanded(false);
        ConfigSupplier.showNotice(ctx, "copy");
        CaptureCleanup callback = captureCallback;
        if (callback != null) {
            callback.onAreaSelected(ctx.getString(R.string.translate_copy_translate_str));
        }
    }

    /**
     * Same flow as copying the translation, but for the recognised source text.
     */
    public void onCopySourceClick(View v) {
        playPressPulse(v);
        String text = getSourceStr();
        Context ctx = context;
        BaseUtils.copyToClipboard(ctx, text);
        setToolsExpanded(false);
        ConfigSupplier.showNotice(ctx, "copy");
        CaptureCleanup callback = captureCallback;
        if (callback != null) {
            callback.onAreaSelected(ctx.getString(R.string.translate_copy_source_str));
        }
    }

    /**
     * Needs a callback, a bitmap and OCR results. The export button is disabled first so it cannot
     * be used twice. bitmapHandedOff is set before the views are removed, so if that removal
     * detaches this view, release leaves the bitmap to the editor.
     */
    public void onEditClick(View v) {
        playPressPulse(v);
        CaptureCleanup callback = captureCallback;
        if (callback == null || capturedBitmap == null || ocrResults == null) {
            return;
        }
        TranslationResultCaptureBinding b = binding;
        b.exportBtn.setEnabled(false);
        b.exportBtn.setAlpha(0.5f);
        setToolsExpanded(false);
        bitmapHandedOff = true;
        Bitmap bmp = capturedBitmap;
        List<OcrResultVO> results = ocrResults;
        String src = sourceText;
        boolean comic = isComicMode();
        EditorDataHolder.getInstance().update(bmp, results, src, comic);
        UnifiedCaptureService svc = callback.service;
        TranslatorHelper helper = svc.overlayManager;
        helper.hideFloatViews(svc.getApplicationContext());
        helper.removeResultView(svc.getApplicationContext());
        // The editor is started by action name, limited to this app's package; if starting it
        // fails, the editor data holder is cleared.
        Intent intent = new Intent("com.pelvalix.translate.google.module.editor.TranslationImageEditorActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(svc.getPackageName());
        try {
            svc.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            EditorDataHolder.getInstance().clear();
        }
    }
}
