package unnamed;

import com.mg.translation.tts.SpeakTask;
import com.mg.translation.tts.TtsAdapter;

import androidx.databinding.DataBindingUtil;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import com.mg.translation.language.LanguageVO;

public final class TranslationView extends LinearLayout {

    public final Context context;
    public final TranslationCallback listener;
    public final ProgressViewHolder binding;
    /**
     * Source text; translation starts in onAttachedToWindow only when this is non-empty.
     */
    public String content;
    public String translateResult;
    /**
     * When false, showTranslation never speaks, even if autoSpeak is requested.
     */
    public final boolean speakEnabled;

    /**
     * Receives attach, detach and back-key events from this view.
     */
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper(this, new DispatchRunnable17(this, (byte) 0));

    /**
     * Stores the result, hides the progress bar and appends a new TextView to the container;
     * calling it again adds another TextView rather than replacing the first.
     */
    public final void showTranslation(String text, boolean autoSpeak) {
        this.translateResult = text;
        binding.progressBar.setVisibility(GONE);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        TextView tv = new TextView(context);
        tv.setText(translateResult);
        tv.setTextColor(context.getColor(R.color.color_338cf5));
        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tv.setTypeface(BaseUtils.getTypeface(BaseUtils.getTypefaceType(context)));
        // Clamps the configured size to 8..72 sp; for example 100 becomes 72 and 5 becomes 8.
        int size = Math.max(8, Math.min(72, BaseUtils.getResultTextSize(context)));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        tv.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // The autosize maximum is kept at least 9 so it stays above the minimum of 8; a size of 8
        // gives an 8..9 sp range with 1 sp steps.
        tv.setAutoSizeTextTypeUniformWithConfiguration(8,
                Math.max(9, size), 1, TypedValue.COMPLEX_UNIT_SP);
        binding.container.addView(tv, lp);

        GradientDrawable bg = new GradientDrawable();
        // Converts an 8 dp corner radius to pixels for the current screen density.
        bg.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        int alpha = BaseUtils.getResultAlpha(context);
        // White background whose alpha comes from user settings, from 0 transparent to 255 opaque.
        bg.setColor(Color.argb(alpha, 255, 255, 255));
        binding.container.setBackground(bg);

        if (autoSpeak && speakEnabled) {
            // Speech uses the translation target language saved under the same key that
            // onAttachedToWindow reads.
            String langCode = MmkvUtils
                    .getInstance(context)
                    .getString("translate_country_language", null);
            if (!TextUtils.isEmpty(text)) {
                LanguageVO language = TranslationManager
                        .getInstance(context)
                        .findLanguageOrReload(langCode);
                // No voice for the language is reported to the listener as a result message, not
                // as an error.
                if (language == null) {
                    if (listener != null) {
                        listener.onResult(context.getString(R.string.voice_not_support_str));
                    }
                } else {
                    // Speech rate defaults to 1.0, normal speed, when no rate has been saved.
                    float speed = MmkvUtils
                            .getInstance(context)
                            .getFloat("SPEED_RATE_KEY", 1.0f);
                    TtsAdapter.setSpeechRate(speed);
                    PostingCallback initCallback = new PostingCallback(this);
                    // On SDK 37 and later, speech goes through TtsAdapter.initialize with a
                    // SpeakTask; earlier versions call speak directly.
                    if (Build.VERSION.SDK_INT >= 37) {
                        TtsAdapter.initialize(context,
                                new SpeakTask(language, text, initCallback));
                    } else {
                        TtsAdapter.speak(context, text, language, initCallback);
                    }
                }
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_UP is consumed and closes the view; its ACTION_DOWN and all
        // other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            lifecycleHelper.onKeyEvent(event);
            if (listener != null) {
                listener.onDestroy();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    public String getContent() {
        return this.content;
    }

    public String getTranslateResult() {
        return this.translateResult;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleHelper.onAttach();
        // Entrance animation: fades in from transparent and grows from 92% to full size over 200
        // ms.
        setAlpha(0f);
        setScaleX(0.92f);
        setScaleY(0.92f);
        animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200L)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        if (!TextUtils.isEmpty(content)) {
            // The progress bar stays visible until showTranslation hides it.
            binding.progressBar.setVisibility(VISIBLE);
            String from = MmkvUtils.getInstance(context)
                    .getString("source_country_language", null);
            String to = MmkvUtils.getInstance(context)
                    .getString("translate_country_language", null);
            ConfigSupplier.showNotice(context, "simple_translate");
            // From and to languages come from saved settings and may be null if never set.
            TranslationManager.getInstance(context).translateText(content, from, to, false,
                    new TranslationViewResultListener(this));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Speech is stopped when the view leaves the window so it does not outlive the view.
        lifecycleHelper.onDetach();
        super.onDetachedFromWindow();
        TtsAdapter.stop();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE reports a touch outside the window; it is consumed and closes the view
        // through the listener.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (listener != null) {
                listener.onDestroy();
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Changing content only matters before attachment, since translation is started in
     * onAttachedToWindow.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * onResult carries messages to show and onDestroy asks the owner to remove this view; onError
     * is not called from this class.
     */
    public interface TranslationCallback {

        void onResult(String message);

        void onError(int code, String message);

        void onDestroy();
    }

    public TranslationView(Context context, String content, boolean speakEnabled, TranslationCallback listener) {
        super(context);
        this.listener = listener;
        this.speakEnabled = speakEnabled;
        this.content = content;
        this.context = context;
        // Inflates the layout and attaches it directly to this view, which is passed as the
        // parent.
        this.binding = (ProgressViewHolder) DataBindingUtil
                .inflate((LayoutInflater) context.getSystemService("layout_inflater"),
                        R.layout.accessibility_view, this, true, null);
        this.binding.container.setOnClickListener(new ClickHandler(this, (byte) 0));
    }

}
