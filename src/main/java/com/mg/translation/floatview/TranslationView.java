/*
 * Builds the floating result panel that shows a screen capture's translation, wires its copy,
 * export, speak and settings buttons, and drives its lifecycle. The constructor inflates the
 * layout, plays a fade-in and starts text-to-speech. It also registers a settings observer on an
 * event bus and, depending on the capture flag and stored preferences, hides buttons or schedules
 * a delayed runnable on the overlay. showResult then either starts a ComicResultView for flag 11,
 * falling back to showFullTranslation on error, or renders directly through the overlay
 * FullTranslationView. Closing goes through the listener's onDestroy or through fadeOut, and
 * release, run on detach, removes the observer, callbacks, speech engine and stored results.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationResultCaptureBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.tts.SpeechLanguageUtils;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.vo.CaptureVO;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import unnamed.MultiTaskRunnable2;

import unnamed.ObserverDispatcher;
import unnamed.TranslationViewClickListener;
import unnamed.TranslationViewRunnable;

public class TranslationView extends BaseFloatView {
    public final static int DEFAULT_FLAG = 0;
    public final Context context;
    public final TranslationResultCaptureBinding binding;
    public final GestureDetector gestureDetector;
    public final CaptureVO captureInfo;
    public final TranslationListen listener;
    /**
     * Set while the fade-out animation runs, so repeated fadeOut calls start only one animation;
     * it is cleared when the animation ends and in release.
     */
    public boolean fadingOut = false;
    /**
     * Seconds to wait before posting autoCloseRunnable for flag 4 captures; it is read from
     * storage with a default of 5, and a stored 0 becomes 2.
     */
    public int closeDelaySeconds;

    /**
     * Cleared by showResult and release; release recycles captureBitmap only while this is false.
     */
    public boolean ownsBitmap;

    /**
     * Posted on binding.overlay with a delay for flag 4 captures and when auto close mode is on;
     * it is removed before each post and again in release.
     */
    public final TranslationViewRunnable autoCloseRunnable = new TranslationViewRunnable(this,1);
    /**
     * Copy of the capture made in showResult, separate from the caller's bitmap; it is null for
     * flags 4 and 1, after an out-of-memory error, and after release.
     */
    public Bitmap captureBitmap;
    /**
     * Posted on tipsView 4000 ms after the tip slides in; removed in release.
     */
    public final RunnableDispatcher hideTipsRunnable = new RunnableDispatcher(this,15);
    public TextToSpeech textToSpeech;
    /**
     * Registered with observeForever on the comic render settings key in the constructor and
     * removed in release.
     */
    public final ObserverDispatcher settingsObserver = new ObserverDispatcher(this, (byte) 24);
    /**
     * Volatile and checked at the start of the synchronized release, so the teardown runs only
     * once even if release is called again.
     */
    public volatile boolean destroyed = false;
    /**
     * Set only while the comic renderer of a flag 11 result is active. While it and ocrResults are
     * both set, getResultStr and getSourceStr build their text from ocrResults instead of the
     * overlay.
     */
    public ComicResultView comicResultView;
    /**
     * Raw list from showResult; each element is cast to OcrResultVO when read.
     */
    public List ocrResults;
    /**
     * Holds the sourceLanguage argument passed to showResult; release nulls it.
     */
    public String sourceStr;

    public TranslationView(Context context, TranslationListen listen, CaptureVO captureVO) {
        super(context);
        this.context = context;
        this.captureInfo = captureVO;
        this.listener = listen;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translation_result_capture, this, true, null);

        // When the navigation bar takes horizontal space, endview's right margin is set to that
        // width so the end-side buttons are not covered by the bar.
        int navigationBarWidth = ScreenUtil.getNavigationBarWidth(context);
        ViewGroup.LayoutParams layoutParams = binding.endview.getLayoutParams();
        int width = layoutParams.width;
        int marginEnd = ((RelativeLayout.LayoutParams) binding.endview.getLayoutParams()).getMarginEnd();
        if (navigationBarWidth > 0) {
            RelativeLayout.LayoutParams endViewParams = (RelativeLayout.LayoutParams) binding.endview.getLayoutParams();
            endViewParams.rightMargin = navigationBarWidth;
            binding.endview.setLayoutParams(endViewParams);
        }
        
        // All buttons share one listener type, told apart by the integer passed along with this
        // view.
        binding.copyTranslateBtn.setOnClickListener(new TranslationViewClickListener(this,1));
        binding.copySourceBtn.setOnClickListener(new TranslationViewClickListener(this,2));
        binding.exportBtn.setOnClickListener(new TranslationViewClickListener(this,3));
        // 内容部分
        binding.rootLayout.setOnClickListener(new TranslationViewClickListener(this,4));
        binding.settingPlay.setOnClickListener(new TranslationViewClickListener(this,5));
        binding.settingBtn.setOnClickListener(new TranslationViewClickListener(this,6));
        // 检查是否需要显示提示语（第一次使用翻译栏时）
        if (MmkvUtils.getInstance(context).getBoolean("translate_tips", true)) {
            // 标记已经显示过提示语
            MmkvUtils.getInstance(context).putBoolean("translate_tips", false);
            // 显示提示语
            binding.tipsView.setVisibility(VISIBLE);
            // 创建动画效果
            binding.tipsView.setTranslationX(300); // 从右侧滑入
            binding.tipsView.setAlpha(0.0f); // 初始透明
            // 设置动画参数
            ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(binding.tipsView, "translationX", 300, 0);
            ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(binding.tipsView, "alpha", 0.0f, 1.0f);
            // 设置动画时长
            translationXAnimator.setDuration(400);
            fadeInAnimator.setDuration(400);
            // 播放动画
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(translationXAnimator, fadeInAnimator);
            animatorSet.setInterpolator(new DecelerateInterpolator());

            // When the slide-in ends, TipsShownListener schedules hideTipsRunnable on tipsView.
            animatorSet.addListener(new TipsShownListener(this));
            animatorSet.start();
        }
        // The close button is shown when the key is missing, because the default is true.
        if (MmkvUtils.getInstance(context).getBoolean("setting_Button_close_state", true)) {
            binding.settingCloseBtn.setVisibility(VISIBLE);
        }
        binding.settingCloseBtn.setOnClickListener(new TranslationViewClickListener(this,0));
        // Touch events reach this detector from onTouchEvent, and a long enough fling calls
        // closeByGesture.
        gestureDetector = new GestureDetector(this.getContext(), new SwipeCloseGestureListener(this));
//        4初始化TTS
        textToSpeech = new TextToSpeech(context, new TtsInitListener(this));
        // Starts fully transparent so the 450 ms fade-in that follows begins from invisible.
        this.setAlpha(0.0F);
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
        fadeAnim.setDuration(450);
        fadeAnim.setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f));
        fadeAnim.start();
        // 注册漫画设置变更监听
        LiveEventBus.get("KEY_COMIC_RENDER_SETTINGS_CHANGE", String.class).observeForever(settingsObserver);

        // Flags 4 and 1 show a bare result with every action button hidden; only flag 4 also
        // schedules autoCloseRunnable.
        if (captureInfo!=null&&(captureInfo.getFlag() ==4||captureInfo.getFlag() ==1)) {
            binding.copySourceBtn.setVisibility(GONE);
            binding.copyTranslateBtn.setVisibility(GONE);
            binding.settingBtn.setVisibility(GONE);
            binding.settingCloseBtn.setVisibility(GONE);
            binding.settingPlay.setVisibility(GONE);
            binding.exportBtn.setVisibility(GONE);
            if(captureInfo.getFlag() ==4){
                // Example: a stored 3 posts after 3000 ms, a missing value gives 5000 ms, and a
                // stored 0 is raised to 2, giving 2000 ms.
                closeDelaySeconds = MmkvUtils.getInstance(context).getInt("key_result_space_time", 5);
                if (closeDelaySeconds == 0) {
                    closeDelaySeconds = 2;
                }
                // Removing before posting keeps at most one pending instance on the overlay.
                binding.overlay.removeCallbacks(autoCloseRunnable);
                binding.overlay.postDelayed(autoCloseRunnable, closeDelaySeconds * 1000L);
            }
        }else{
            //  自动关闭，
            boolean auto_close_mode = SpUtil.getInstance(context).sp.getBoolean("key_auto_close_mode", false);
            if(auto_close_mode){
//                        3设置自动关闭
                int spaceSeconds = (int) (long) SpUtil.getInstance(context).sp.getInt("key_auto_close_space_time", 2);
                binding.overlay.removeCallbacks(autoCloseRunnable);
                binding.overlay.postDelayed(autoCloseRunnable, spaceSeconds * 1000L);
            }
//         设置按钮的显示
            //是否隐藏按钮
            if (MmkvUtils.getInstance(context).getBoolean("setting_top_Button_close_state", false)){
                binding.copySourceBtn.setVisibility(GONE);
                binding.copyTranslateBtn.setVisibility(GONE);
                binding.settingBtn.setVisibility(GONE);
                binding.settingPlay.setVisibility(GONE);
                binding.settingCloseBtn.setVisibility(GONE);
                binding.exportBtn.setVisibility(GONE);
            }
        }
    }

    /**
     * For comic results, builds the text from each item's destination string, one item per line
     * with a trailing newline; otherwise it defers to the overlay. Null items and items without a
     * destination string are skipped, so items with texts A, null and B give A, newline, B,
     * newline.
     */
    private String getResultStr() {
        if (comicResultView != null && ocrResults != null) {
            StringBuilder sb = new StringBuilder();
            for (Object obj : ocrResults) {
                OcrResultVO item = (OcrResultVO) obj;
                if (item != null && item.getDestStr() != null) {
                    sb.append(item.getDestStr()).append("\n");
                }
            }
            return sb.toString();
        }
        return binding.overlay.getResultStr();
    }

    /**
     * Works like getResultStr but joins each item's source string instead of its destination
     * string.
     */
    private String getSourceStr() {
        if (comicResultView != null && ocrResults != null) {
            StringBuilder sb = new StringBuilder();
            for (Object obj : ocrResults) {
                OcrResultVO item = (OcrResultVO) obj;
                if (item != null && item.getSourceStr() != null) {
                    sb.append(item.getSourceStr()).append("\n");
                }
            }
            return sb.toString();
        }
        return binding.overlay.getSourceStr();
    }

    /**
     * Pulses the pressed view, copies getResultStr to the clipboard, logs a copy event and, if a
     * listener exists, sends it the translated-copy confirmation text.
     */
    public static void copyTranslation(TranslationView view, View cb) {
        playPressPulse(cb);
        Context context = view.context;
        final String s = view.getResultStr();
        BaseUtils.copyToClipboard(context, s);
        ErrorMessageUtils.logEvent(context, "copy");
        TranslationListen listen = view.listener;
        if (listen != null) {
            String message = context.getString(R.string.translate_copy_translate_str);
            listen.onMessage(message);
        }
    }

    /**
     * Mirrors copyTranslation, using the source text and the source-copy confirmation string.
     */
    public static void copySource(TranslationView view, View cb) {
        playPressPulse(cb);
        Context context = view.context;
        String sourceText = view.getSourceStr();
        BaseUtils.copyToClipboard(context, sourceText);
        ErrorMessageUtils.logEvent(context, "copy");
        TranslationListen listen = view.listener;
        if (listen != null) {
            String sourceStr = context.getString(R.string.translate_copy_source_str);
            listen.onMessage(sourceStr);
        }
    }

    /**
     * Toggles speech: a press while the engine is speaking stops it and restores the play icon.
     * Otherwise the stored target language id is mapped to a TTS language and checked against the
     * engine; every failure path sends the not-supported message and returns.
     */
    public static void speakResult(TranslationView view, View cb) {
        final TranslationListen listen = view.listener;
        Context context = view.context;
        playPressPulse(cb);
        if (view.textToSpeech == null) {
            String message = context.getString(R.string.voice_not_support_str);
            if (listen != null) listen.onMessage(message);
            return;
        }
        if (view.textToSpeech.isSpeaking()) {
            view.textToSpeech.stop();
            view.binding.settingPlay.setImageResource(R.drawable.iv_play_icon);
            return;
        }
        String string = MmkvUtils.getInstance(context).getString("translate_country_language", null);
        SpeechLanguageUtils languageUtils = SpeechLanguageUtils.getInstance(context);
        LanguageVO languageVO = languageUtils.findTTSLanguageById(string);
        if (languageVO == null) {
            String message = context.getString(R.string.voice_not_support_str);
            if (listen != null) listen.onMessage(message);
            return;
        }
        // A null or empty set means the engine offers no voices, so speaking is not attempted.
        Set<Locale> availableLanguages = view.textToSpeech.getAvailableLanguages();
        if (availableLanguages == null || availableLanguages.isEmpty()) {
            String message = context.getString(R.string.voice_not_support_str);
            if (listen != null) listen.onMessage(message);
            return;
        }
        Locale locale = Locale.forLanguageTag(languageVO.code);
        int langResult = view.textToSpeech.setLanguage(locale);
        // Missing data or an unsupported language shuts the engine down and nulls the field, so
        // later presses report not-supported at once.
        if (langResult == TextToSpeech.LANG_MISSING_DATA || langResult == TextToSpeech.LANG_NOT_SUPPORTED) {
            TextToSpeech oldTts = view.textToSpeech;
            view.textToSpeech = null;
            try {
                oldTts.shutdown();
            } catch (Exception ignored) {
            }
            String message = context.getString(R.string.voice_not_support_str);
            if (listen != null) listen.onMessage(message);
            return;
        }
        if (view.textToSpeech != null) {
            view.textToSpeech.setPitch(1.0f);
            // The rate comes from storage with a default of 1.0. QUEUE_FLUSH drops anything still
            // queued, and the current time in milliseconds serves as the utterance id.
            float value = MmkvUtils.getInstance(context).getFloat("SPEED_RATE_KEY", 1f);
            view.textToSpeech.setSpeechRate(value);
            view.textToSpeech.speak(view.getResultStr(), TextToSpeech.QUEUE_FLUSH, null, String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Reacts to a layout change by asking the listener to destroy the panel.
     */
    @Override public final void onLayoutChanged() {
        TranslationListen listener = this.listener;
        if (listener != null) {
            listener.onDestroy();
        }
    }
    /**
     * Detaching is the point where the panel's resources are torn down.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * The detector sees every event, but its result is ignored; the normal view handling still
     * decides the return value, so clicks keep working.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Does nothing without a listener or while a fade is already running. Otherwise it fades alpha
     * from 1 to 0 over 250 ms, and PanelFadeOutListener takes over when the fade ends.
     */
    public final void fadeOut() {
        if (listener != null) {
            final boolean anim = fadingOut;
            if (!anim) {
                fadingOut = true;
                ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
                fadeAnim.setDuration(250);
                fadeAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                fadeAnim.addListener(new PanelFadeOutListener(this));
                fadeAnim.start();
            }
        }
    }
    /**
     * Closing by swipe is opt-in: onDestroy is called only when the stored gesture setting is
     * true, and its default is false.
     */
    public final void closeByGesture() {
        TranslationListen listen = this.listener;
        if (listen != null) {
            boolean enabled = MmkvUtils.getInstance(context).getBoolean("setting_Gesture_close_state", false);
            if (enabled) {
                listen.onDestroy();
            }
        }
    }
    /**
     * Synchronized together with the destroyed check, so two callers cannot both run the teardown.
     * The observer and pending callbacks are removed before the overlay is released and the views
     * are removed, so posted runnables no longer fire afterwards.
     */
    public final synchronized void release() {
        if (destroyed) return;
        destroyed = true;
        fadingOut = false;
        LiveEventBus.get("KEY_COMIC_RENDER_SETTINGS_CHANGE", String.class).removeObserver(settingsObserver);
        if (comicResultView != null) {
            comicResultView.release();
            comicResultView = null;
        }
        if (binding != null) {
            binding.overlay.removeCallbacks(autoCloseRunnable);
            binding.tipsView.removeCallbacks(hideTipsRunnable);
            binding.overlay.release();
            binding.rootLayout.removeAllViews();
        }
        if (textToSpeech != null) {
            try {
                // The progress listener is cleared first so no further speech callbacks reach this
                // view during shutdown.
                textToSpeech.setOnUtteranceProgressListener(null);
                if (textToSpeech.isSpeaking()) {
                    textToSpeech.stop();
                }
                textToSpeech.shutdown();
            } catch (Exception ignored) {}
            textToSpeech = null;
        }
        if (!ownsBitmap && captureBitmap != null && !captureBitmap.isRecycled()) {
            try { captureBitmap.recycle(); } catch (Exception ignored) {}
        }
        captureBitmap = null;
        ownsBitmap = false;
        ocrResults = null;
        sourceStr = null;
    }

    /**
     * Entry point for results. A null or empty list sends the no-text message and posts
     * TranslationViewRunnable(this, 0) to this view. Otherwise the capture is copied unless the
     * flag is 4 or 1, and the results and language are stored. Rendering then goes to the comic
     * view for flag 11, or to showFullTranslation for every other flag.
     */
    public final void showResult(List ocrResults, Bitmap bitmap, String sourceLanguage) {
        final Context context = this.context;
        if (ocrResults != null && !ocrResults.isEmpty()) {
            final CaptureVO c = this.captureInfo;
            final TranslationResultCaptureBinding binding = this.binding;
            if (c != null && (c.getFlag() == 4 || c.getFlag() == 1)) {
                this.captureBitmap = null;
                this.ownsBitmap = false;
            } else {
                try {
                    // Copied as an immutable ARGB_8888 bitmap so it does not depend on the
                    // caller's bitmap; a null or recycled input yields null.
                    this.captureBitmap = bitmap != null && !bitmap.isRecycled() ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : null;
                    this.ownsBitmap = false;
                } catch (OutOfMemoryError OOM) {
                    this.captureBitmap = null;
                    this.ownsBitmap = false;
                    // 内存不足时无法分享截图
                    if (binding != null) {
                        View shareButton = binding.exportBtn;
                        if (shareButton != null) {
                            shareButton.setEnabled(false);
                            shareButton.setAlpha(0.5F);
                        }
                    }
                }
            }
            this.ocrResults = ocrResults;
            this.sourceStr = sourceLanguage;
            if (c != null && c.getFlag() == 11) {
                // The overlay stays hidden while the comic view renders;
                // ComicRenderListener.onError shows it again.
                binding.overlay.setVisibility(GONE);
                this.comicResultView = new ComicResultView(context);
                // Index 0 draws the comic view beneath
                // contentLayout's other children.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                binding.rootLayout.addView(this.comicResultView, 0, layoutParams);
                // The listener keeps the original arguments so onError can replay them through
                // showFullTranslation.
                this.comicResultView.setListener(new ComicRenderListener(this, ocrResults, bitmap, sourceLanguage));
                this.comicResultView.startRender(bitmap, ocrResults, sourceLanguage);
                return;
            }
            showFullTranslation(ocrResults, bitmap, sourceLanguage);
            return;
        }
        final TranslationListen listen = this.listener;
        if (listen != null) {
            try {
                String msg = context.getString(R.string.story_mode_no_text);
                listen.onMessage(msg);
            } catch (Exception ignored) {}
        }
        post(new TranslationViewRunnable(this,0));
    }

    /**
     * Passes the capture's x and y to the overlay's requestRender, using 0 when captureInfo is
     * null, plus a flag that is true only for flag 4 captures. It then attaches
     * FullTranslationListener and redraws. showResult calls it directly, and the comic error path
     * calls it again as a fallback.
     */
    public final void showFullTranslation(List ocrResults, Bitmap bitmap, String sourceLanguage) {
        final TranslationResultCaptureBinding binding = this.binding;
        final FullTranslationView fullTranslationView = binding.overlay;
        final FullTranslationView fv =fullTranslationView;
        final CaptureVO c = this.captureInfo;
        final int x = c != null ? c.getX(): 0;
        final int y = c != null ? c.getY(): 0;
        boolean isScreenshotCaptureNoText = false;
        if (c != null) {
            isScreenshotCaptureNoText = c.getFlag() == 4;
        }
        fv.requestRender(ocrResults, x, y, bitmap, sourceLanguage, isScreenshotCaptureNoText);
        fv.setTranslationListen(new FullTranslationListener(this));
        fv.invalidate();
    }
    /**
     * Callbacks from this panel to its owner: result taps, short messages, refresh and destroy
     * requests, and comic results.
     */
    public interface TranslationListen{
        void onResultClick(OcrResultVO len);
        void onMessage(String message);
        void onRefresh();
        void onDestroy();
        void onComicResult(Bitmap bitmap, List ocrResults, String sourceLanguage, boolean success);
    }

    /**
     * Speech progress callbacks can arrive off the main thread, so each one posts its work to the
     * view, wrapping a TranslationStatusRunnable with a different index for start, error and done.
     */
    static class UtteranceListener extends UtteranceProgressListener {
        public final TranslationView view;


        public UtteranceListener(final TranslationView view) {
            super();
            this.view = view;
        }

        @Override
        public final void onDone(final String utteranceId) {
            view.post(new MultiTaskRunnable2((View) view, new TranslationStatusRunnable(this,2),11));
        }

        @Override
        public final void onError(final String utteranceId) {
            view.post(new MultiTaskRunnable2((View) view, new TranslationStatusRunnable(this,1),11));
        }

        @Override
        public final void onStart(final String utteranceId) {
            view.post(new MultiTaskRunnable2((View) view, new TranslationStatusRunnable(this,0),11));
        }
    }

    /**
     * Any fling whose raw movement along one axis exceeds 200 px, in any of the four directions,
     * calls closeByGesture. Example: a start y of 100 and an end y of 350 give 250, which counts
     * as a downward swipe.
     */
    static class SwipeCloseGestureListener extends GestureDetector.SimpleOnGestureListener {
        public final TranslationView view;


        public SwipeCloseGestureListener(final TranslationView view) {
            super();
            this.view = view;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Without the start event no distance can be measured, so the default handling is
            // used.
            if (e1 == null) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            final float startX = e1.getRawX();
            final float startY = e1.getRawY();
            final float endX = e2.getRawX();
            final float endY = e2.getRawY();
            // 设定一个滑动阈值，判断是否为下滑手势
            if ((endY - startY) > 200) { // 200 是一个简单的判断阈值，可以根据需要调整
                view.closeByGesture();
                return true;
            }

            if ((startY - endY) > 200) {
                view.closeByGesture();
                return true;
            }

            if ((endX - startX) > 200) {
                view.closeByGesture();
                return true;
            }

            if ((startX - endX) > 200) {
                view.closeByGesture();
                return true;
            }

            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Keeps the original render arguments so that a failed comic render can be replayed through
     * the overlay.
     */
    static class ComicRenderListener implements ComicResultView.ComicResultListener {
        public final List ocrResults;
        public final Bitmap bitmap;
        public final String str;
        public final TranslationView view;


        public ComicRenderListener(final TranslationView view, final List ocrResults, final Bitmap bitmap, final String sourceLanguage) {
            super();
            this.ocrResults =ocrResults;
            this.bitmap = bitmap;
            this.str =sourceLanguage;
            this.view = view;
        }


        /**
         * Removes and releases the comic view and clears the field, so getResultStr reads the
         * overlay again; it then shows the overlay and renders the same results there.
         */
        @Override
        public final void onError() {
            final TranslationResultCaptureBinding b = view.binding;
            ComicResultView comicResultView =view.comicResultView;
            if (comicResultView != null) {
                b.rootLayout.removeView(comicResultView);
                view.comicResultView.release();
                view.comicResultView = null;
            }
            b.overlay.setVisibility(View.VISIBLE);
            view.showFullTranslation(ocrResults, bitmap, str);
        }
    }

    /**
     * Forwards the overlay's events to this panel's listener and to fadeOut.
     */
    static class FullTranslationListener implements FullTranslationView.TranslationViewListen {
        public final TranslationView view;


        public FullTranslationListener(final TranslationView view) {
            super();
            this.view = view;
        }

        @Override
        public final void onResultSelected(final OcrResultVO ocrResultVO) {
            final TranslationView.TranslationListen listen = view.listener;
            if (listen != null) {
                listen.onResultClick(ocrResultVO);
            }
        }

        /**
         * After rendering, optionally copies the source text and then the translation; when both
         * settings are on, the translation is copied last and stays on the clipboard. Each
         * confirmation is sent only when a listener exists, and its tips flag is then written
         * true, so later completions stay silent.
         */
        @Override
        public final void complete() {
            final TranslationResultCaptureBinding b = view.binding;
            TranslationView.TranslationListen listen =view.listener;
            Context context = view.context;
                        if(MmkvUtils.getInstance(context).getBoolean("setting_auto_copy_source_state", false)){
                    // 已开启自动拷贝原文逻辑，完成后复制原文
                    String allSourceText =b.overlay.getSourceStr();
                    if(allSourceText!=null&&!allSourceText.isEmpty()){
                            BaseUtils.copyToClipboard(context, allSourceText);
    //                    3第一次执行
                            boolean auto_copy_source_tips_state = MmkvUtils.getInstance(context).getBoolean("auto_copy_source_tips_state", false);
                        if(listen!=null&&!auto_copy_source_tips_state){
                            MmkvUtils.getInstance(context).putBoolean("auto_copy_source_tips_state", true);
                                String msg = context.getString(R.string.translate_copy_source_str);
                            listen.onMessage(msg);
                        }
                        }
                }

                    if(BaseUtils.isAutoCopyTranslate(context)){
                    // 已开启自动拷贝译文逻辑，完成后复制译文
                    String allResultText =b.overlay.getResultStr();
                    if(allResultText!=null&&!allResultText.isEmpty()){
                            BaseUtils.copyToClipboard(context, allResultText);
        //                    3第一次执行
                            boolean auto_copy_translate_tips_state = MmkvUtils.getInstance(context).getBoolean("auto_copy_translate_tips_state", false);
                        if(listen!=null&&!auto_copy_translate_tips_state){
                            MmkvUtils.getInstance(context).putBoolean("auto_copy_translate_tips_state", true);
                                String msg = context.getString(R.string.translate_copy_translate_str);
                            listen.onMessage(msg);
                        }
                        }
                }
        }

        /**
         * A destroy request from the overlay becomes an animated fade-out instead of an immediate
         * close.
         */
        @Override
        public final void onDestroy() {
            view.fadeOut();
        }
    }

    static class PanelFadeOutListener extends AnimatorListenerAdapter {
            public final TranslationView view;


            public PanelFadeOutListener(final TranslationView view) {
                super();
                this.view = view;
            }

            /**
             * Clears fadingOut first so a later fadeOut can run again, then posts
             * RunnableDispatcher(this, 16) to the view.
             */
            @Override
            public final void onAnimationEnd(final Animator animation) {
                view.fadingOut = false;
                view.post(new RunnableDispatcher(this,16));
            }
        }

    static class TipsShownListener extends AnimatorListenerAdapter {
            public final TranslationView view;


            public TipsShownListener(final TranslationView view) {
                super();
                this.view = view;
            }

            /**
             * Removes any pending hideTipsRunnable before posting it, so only one is scheduled,
             * 4000 ms after the slide-in ends.
             */
            @Override
            public final void onAnimationEnd(final Animator animation) {
                final Runnable dispatcher = view.hideTipsRunnable;
                final TranslationResultCaptureBinding b = view.binding;
                if (b != null) {
                    b.tipsView.removeCallbacks(dispatcher);
                    b.tipsView.postDelayed(dispatcher, 4000L);
                }
            }
        }

    static class TipsHiddenListener extends AnimatorListenerAdapter {
            public final TranslationView view;


            public TipsHiddenListener(final TranslationView view) {
                super();
                this.view = view;
            }

            /**
             * Hides tipsView when the hide animation ends, but skips this once the panel is no
             * longer attached.
             */
            @Override
            public final void onAnimationEnd(final Animator animation) {
                if (view.isAttachedToWindow()) {
                    view.binding.tipsView.setVisibility(android.view.View.GONE);
                }
            }
        }
}
