/*
 * View that shows a piece of text and its translation. The constructor inflates the layout, shows
 * the original text and wires the two icon buttons. Attaching fades and scales the view in and
 * starts a spinning loading image. It then reads the source and target language keys from MMKV and
 * asks TranslationManager to translate the text. showResult later swaps the spinner for the
 * trimmed result. Back or settings key presses and outside touches call the listener's onDismiss,
 * and detaching stops TtsAdapter. LifecycleHelper is told about attach, detach and those key
 * presses.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;

/**
 * 无障碍普通翻译视图
 */
public final class AccessibilityOrdinaryView extends LinearLayout {
    public String content;
    public final ClickListener listener;
    public final Context context;
    public final LifecycleHelper lifecycleHelper;
    public final LanguageStore languageStore;
    public final ActivityBindingBase binding;
    public Animation rotateAnimation;

    public AccessibilityOrdinaryView(Context context, String content, ClickListener listener, LanguageStore languageStore) {
        super(context);
        // Created before inflation so it exists for the attach, detach and key callbacks below.
        this.lifecycleHelper = new LifecycleHelper(this, new DispatchRunnable5(this, (byte) 0));
        this.content = content;
        this.listener = listener;
        this.languageStore = languageStore;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent is true, so the inflated layout becomes this view's child and the
        // returned binding reaches its widgets.
        this.binding = (ActivityBindingBase) DataBindingUtil.inflate(inflater, R.layout.accessibility_ordinary_view, this, true, null);
        // The label shows the constructor's text; setContent later changes only the field, not
        // this label.
        binding.labelText.setText(this.content);
        binding.iconImage.setOnClickListener(new ClickDispatcher2(this, (byte) 0));
        binding.secondaryImage.setOnClickListener(new ClickHandlerB(this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleHelper.onAttached();
        // Start state for the entry animation: invisible at 92% size, then grown to full opacity
        // and size over 200 ms with deceleration.
        setAlpha(0f);
        setScaleX(0.92f);
        setScaleY(0.92f);
        animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).setInterpolator(new DecelerateInterpolator()).start();

        Context context = this.context;
        // A missing key yields null for that language, and the null is passed on to translateText
        // unchanged.
        String sourceLang = MmkvUtils.getInstance(context).getString("source_country_language", null);
        String targetLang = MmkvUtils.getInstance(context).getString("translate_country_language", null);
        ActivityBindingBase binding = this.binding;
        binding.iconImage.setImageResource(R.drawable.ic_baseline_volume_up_24);
        if (binding != null) {
            Animation rotate = AnimationUtils.loadAnimation(context, R.anim.ld_rotate_anim);
            // Kept so showResult can cancel the spin and clear the reference.
            this.rotateAnimation = rotate;
            binding.mainImage.startAnimation(rotate);
            rotate.setAnimationListener(new AnimationEndListener(this));
        }
        ConfigSupplier.showNotice(context, "Ordinary_translate");
        // Runs on every attach, so re-attaching the view sends a new request for whatever content
        // holds at that moment.
        TranslationManager.getInstance(context).translateText(content, sourceLang, targetLang, false, new TranslateCallback2(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        lifecycleHelper.onDetached();
        super.onDetachedFromWindow();
        // Stops any playback through TtsAdapter once the view leaves the window.
        TtsAdapter.stop();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) {
            // Only ACTION_DOWN dismisses, so one press triggers onDismiss once; every event,
            // matching or not, still reaches super.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                lifecycleHelper.onKeyEvent(event);
                ClickListener listener = this.listener;
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE is consumed here and never reaches super; all other touches go to the
        // default handling.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            ClickListener listener = this.listener;
            if (listener != null) {
                listener.onDismiss();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 展示翻译结果文本，并隐藏加载动画
     */
    public final void showResult(String str) {
        ActivityBindingBase binding = this.binding;
        // Hide and stop the loading image, then null the stored animation so a second call skips
        // the cancel.
        binding.mainImage.setVisibility(View.GONE);
        binding.mainImage.clearAnimation();
        Animation animation = this.rotateAnimation;
        if (animation != null) {
            animation.cancel();
            this.rotateAnimation = null;
        }
        if (str != null) {
            // A null result skips trimming and is passed to setText as is.
            str = str.trim();
        }
        binding.statusText.setText(str);
        // The follow-up task runs 200 ms after the text is set, on the status view's message
        // queue.
        binding.statusText.postDelayed(new ScheduledFlushTask(this, (byte) 0), 200L);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reads back whatever statusText currently shows, so it reflects a translation only after
     * showResult has run.
     */
    public String getTranslateResult() {
        return binding.statusText.getText().toString();
    }
}
