/*
 * Settings screen for full-screen translation results, with a live preview on a sample paragraph.
 * onViewCreated copies each stored preference from the MmkvUtils, SpUtil and BaseUtils readers
 * into its switch, seek bar or colour swatch and attaches a listener object to each control; the
 * enable/dim helpers then gray out rows whose setting is overridden. The preview runs through
 * translateLayoutLines, which snapshots the sample view as a bitmap and cuts its text into
 * OcrResultVO items, then translateAndShow, whose callback passes the items to
 * showTranslationResult. The items and bitmap stay in fields so refreshResultImage can redraw
 * without translating again.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.SpUtil;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.ViewDataBinding;
import com.mg.translation.language.LanguageVO;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.pelvalix.translate.google.module.pop.BottomFullShowDialog;
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog;

public class FullScreenSettingFragment extends BaseFragment<SettingsLayoutBinding> {
    /**
     * This is the default sample language; onViewCreated switches the field to Chinese when the
     * stored destination is English, so the sample is not translated from English into English.
     */
    private static final String DEFAULT_TARGET_LANGUAGE = "English";
    /**
     * translateLayoutLines waits for a text layout at most 12 times, 50 ms apart, which is roughly
     * 600 ms after the first attempt before it stops trying.
     */
    private static final int MAX_RETRY_COUNT = 12;
    private static final int RETRY_DELAY_MS = 50;

    /**
     * This is registered in a field initializer because registerForActivityResult must be called
     * before the fragment is created; the adapter with code 5 receives the result.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackAdapter2(this, (byte) 5));

    /**
     * These are the playback speed choices. getSpeedRateIndex finds a stored rate by exact Float
     * equality, so only these six values map to their own index.
     */
    public static final ArrayList<Float> speedRates = new ArrayList<>();

    static {
        speedRates.add(0.5f);
        speedRates.add(1.0f);
        speedRates.add(1.5f);
        speedRates.add(2.0f);
        speedRates.add(2.5f);
        speedRates.add(3.0f);
    }

    /**
     * Holds a copy of the overlay bounds from the last translateLayoutLines run.
     */
    public final Rect selectionRect = new Rect();
    /**
     * Attached to the sample text view in initData.
     */
    public final LayoutChangeListener layoutChangeListener = new LayoutChangeListener(this);
    // Language of the sample text shown in the preview.
    public String targetLanguage = DEFAULT_TARGET_LANGUAGE;
    /**
     * Holds the single whole-paragraph item used in paragraph mode; refreshResultImage redraws
     * from it instead of translating again.
     */
    public final ArrayList<OcrResultVO> resultItems = new ArrayList<>();
    /**
     * Holds one item per laid-out line, used when paragraph mode is off.
     */
    public final ArrayList<OcrResultVO> resultLines = new ArrayList<>();
    /**
     * Holds the drawing cache of the preview container; it is shared by both item lists and passed
     * to every render.
     */
    public Bitmap resultBitmap;
    /**
     * True while automatic text background and colour or hidden-background mode is on;
     * refreshPermissionState sets it and isSettingLocked reads it.
     */
    public boolean lockedByAuto;
    /**
     * Counts consecutive retries while the sample text has no Layout; it is reset to 0 once a
     * layout is found.
     */
    public int retryCount;
    public OcrResultVO ocrResult;
    public TranslatorHelper translator;
    /**
     * Only one font dialog is kept: FontTypeClickListener dismisses the previous dialog before
     * replacing it.
     */
    public BottomTypeFaceDialog fontTypeDialog;
    public BottomFullShowDialog previewHolder;

    /**
     * These static accessors hand the fragment's binding to other classes; both return the same
     * object.
     */
    public static ViewDataBinding getBinding(FullScreenSettingFragment fragment) {
        return fragment.mViewDataBinding;
    }

    public static ViewDataBinding getDataBinding(FullScreenSettingFragment fragment) {
        return fragment.mViewDataBinding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_full_screen_setting;
    }

    @Override
    public final void initData() {
        super.initData();
        // The first preview is attempted 200 ms after data setup. translateLayoutLines posts the
        // same kind of runnable when it has to retry.
        new Handler(Looper.getMainLooper()).postDelayed(
                new OnceRunnable(this, (byte) 3),
                200
        );
        this.mViewDataBinding.optionHintText
                .addOnLayoutChangeListener(this.layoutChangeListener);
        // For the source language, the stored value "Auto" shows the auto-identify label. Any
        // other value is resolved to a LanguageVO and shown by its native name; when no language
        // is found the label keeps its current text.
        String mode = MmkvUtils.getInstance(this.requireContext()
                .getApplicationContext())
                .getString("source_country_language", null);
        if ("Auto".equals(mode)) {
            this.mViewDataBinding.inputSubtitleText.setText(getString(R.string.language_Auto_Identify));
        } else {
            LanguageVO language = TranslationManager.getInstance(requireContext()).findLanguageOrReload(mode);
            if (language != null) {
                String languageName = NativeLanguageNames.getDisplayName(requireContext(), language);
                this.mViewDataBinding.inputSubtitleText.setText(languageName);
            }
        }

        // The destination language is resolved the same way, but it has no automatic case.
        String language = MmkvUtils.getInstance(this.requireContext()
                .getApplicationContext())
                .getString("translate_country_language", null);
        LanguageVO trans = TranslationManager.getInstance(requireContext()).findLanguageOrReload(language);
        if (trans != null) {
            String transName = NativeLanguageNames.getDisplayName(requireContext(), trans);
            this.mViewDataBinding.inputFooterText.setText(transName);
        }
    }

    /**
     * These observers are kept in fields so removeObserveForever can pass the exact instances that
     * initObserveForever registered.
     */
    public final FontTypeObserver fontTypeObserver = new FontTypeObserver(this, (byte) 0);
    public final FontTypeObserver fullShowTypeObserver = new FontTypeObserver(this, (byte) 2);

    @Override
    public final void initObserveForever() {
        // Both observers are tied to this fragment's lifecycle as owner.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, fontTypeObserver);
        LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String.class).observe(this, fullShowTypeObserver);
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(fontTypeObserver);
        LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String.class).removeObserver(fullShowTypeObserver);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The view may already be destroyed when the configuration changes, so a missing binding
        // ends the call.
        if (this.mViewDataBinding == null) {
            return;
        }
        // The guideline percent is read again because the dimen resource can resolve to a
        // different value for the new configuration, such as another orientation.
        this.mViewDataBinding.topGuideline
                .setGuidelinePercent(
                        ResourcesCompat.getFloat(
                                getResources(),
                                R.dimen.full_screen_setting_preview_percent
                        ));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        // A 16 dp corner radius is converted to pixels, e.g. 16 × 2.75 = 44 px on a density-2.75
        // screen. One provider instance is shared by all four views.
        float density = getResources().getDisplayMetrics().density;
        RoundedOutlineProvider roundedOutlineProvider = new RoundedOutlineProvider(density * 16.0f);
        SettingsLayoutBinding binding = this.mViewDataBinding;
        View[] roundedViews = new View[]{
                binding.optionDivider,
                binding.translationView,
                binding.sectionLayout,
                binding.optionRow
        };
        // Clipping to the outline is what makes the children's content respect the rounded
        // corners; setting the provider alone does not clip drawing.
        for (View targetView : roundedViews) {
            targetView.setOutlineProvider(roundedOutlineProvider);
            targetView.setClipToOutline(true);
        }
        this.mViewDataBinding.arrowImage.setOnClickListener(new ClickDispatcher11(this, (byte) 2));
        SettingsLayoutBinding binding3 = this.mViewDataBinding;
        EmptyStateBinder.bindErrorView(
                this,
                binding3.optionsLayout,
                binding3.optionIcon,
                binding3.optionValueText,
                R.string.setting_full_translate_setting_str,
                binding3.optionTitleText,
                null);
        String targetLanguage = MmkvUtils.getInstance(this.requireContext()
                .getApplicationContext())
                .getString("translate_country_language", null);
        // If the destination is English, the sample is replaced with Chinese text and the sample
        // language is set to match, so the preview still shows a real translation.
        if ("English".equals(targetLanguage)) {
            this.mViewDataBinding.optionHintText
                    .setText("我是一个全屏翻译器。只需点击一下即可翻译整个屏幕，让阅读更轻松。非常感谢您的使用和支持。");
            this.targetLanguage = "Chinese";
        }

        // The store keeps background alpha as 0–255, while the seek bar shows transparency in
        // percent: percent = (int)((1 − alpha/255) × 100). Alpha 255 gives 0 %, alpha 0 gives 100
        // %, and alpha 165 gives 35 (35.29 truncated).
        int value = BaseUtils.getBackgroundAlpha(this.requireContext());
        float ratio = 1.0f - (value / 255.0f);
        int percent = (int) (ratio * 100.0f);
        this.mViewDataBinding.secondRowTitle.setText(percent + "%");
        this.mViewDataBinding.secondRowSeekBar.setProgress(percent);
        this.mViewDataBinding.secondRowSeekBar
                .setOnSeekBarChangeListener(new AlphaSeekBarListener2(this));
        // The hidden-background flag is passed straight to setAlignButtonsEnabled, where true dims
        // and disables the background colour and transparency rows.
        boolean enabled = BaseUtils.isHideBackgroundMode(this.requireContext());
        this.mViewDataBinding.thirdRowSwitch.setChecked(enabled);
        setAlignButtonsEnabled(enabled);
        this.mViewDataBinding.thirdRowSwitch
                .setOnCheckedChangeListener(new HideBackgroundSwitchListener(this));
        int color = BaseUtils.getResultBackgroundColor(this.requireContext());
        setColorSwatch(
                this.mViewDataBinding.secondRowIcon,
                color
        );
        this.mViewDataBinding.secondRow
                .setOnClickListener(new DialogClickListener3(this, (byte) 2));
        int textColor = BaseUtils.getTextColor(this.requireContext());
        setColorSwatch(this.mViewDataBinding.twelfthRowIcon, textColor);
        this.mViewDataBinding.twelfthRow
                .setOnClickListener(new ItemClickDispatcher(this, (byte) 4));

        boolean sourceEnabled = MmkvUtils.getInstance(
                        this.requireContext())
                .getBoolean("setting_auto_copy_source_state", false);
        this.mViewDataBinding.firstRowSwitch.setChecked(sourceEnabled);
        this.mViewDataBinding.firstRowSwitch
                .setOnCheckedChangeListener(new AutoCopySourceSwitchListener(this));
        boolean translationEnabled = BaseUtils.isAutoCopyTranslate(this.requireContext());
        this.mViewDataBinding.firstRowSecondSwitch.setChecked(translationEnabled);
        this.mViewDataBinding.firstRowSecondSwitch
                .setOnCheckedChangeListener(new AutoCopyToggleListener(this));

        // When the text background is off, setSpeedControlsEnabled(false) dims its colour and
        // transparency controls.
        boolean textBackgroundEnabled = BaseUtils.isTextBackgroundEnabled(this.requireContext());
        this.mViewDataBinding.twelfthRowSwitch.setChecked(textBackgroundEnabled);
        setSpeedControlsEnabled(textBackgroundEnabled);
        this.mViewDataBinding.twelfthRowSwitch
                .setOnCheckedChangeListener(new TextBackgroundToggleListener(this));
        // This uses the same alpha-to-percent conversion as the background row, so alpha 135 shows
        // 47 %.
        int textBgRaw = BaseUtils.getTextBackgroundAlpha(this.requireContext());
        float textBgRatio = 1.0f - (textBgRaw / 255.0f);
        int textBgPercent = (int) (textBgRatio * 100.0f);
        this.mViewDataBinding.eighthRowTitle.setText(textBgPercent + "%");
        this.mViewDataBinding.eighthRowSeekBar.setProgress(textBgPercent);
        this.mViewDataBinding.eighthRowSeekBar
                .setOnSeekBarChangeListener(new TransparencySeekListener(this));
        // Paragraph mode decides in translateLayoutLines whether the preview is one block or one
        // item per line.
        boolean paragraphMode = BaseUtils.isOcrParagraphLineMode(this.requireContext());
        this.mViewDataBinding.fifthRowSwitch.setChecked(paragraphMode);
        this.mViewDataBinding.fifthRowSwitch
                .setOnCheckedChangeListener(new SwitchChangeDispatcher(this, (byte) 0));
        boolean autoBackgroundEnabled = BaseUtils.isAutoTextBackgroundAndColor(this.requireContext());
        this.mViewDataBinding.firstRowThirdSwitch.setChecked(autoBackgroundEnabled);
        this.mViewDataBinding.firstRowThirdSwitch
                .setOnCheckedChangeListener(new AutoBackgroundSwitchListener(this));

        int interTextColor = BaseUtils.getTextBackgroundColor(this.requireContext());
        setColorSwatch(this.mViewDataBinding.eleventhRowIcon, interTextColor);
        this.mViewDataBinding.eleventhRow
                .setOnClickListener(new ItemClickDispatcher(this, (byte) 2));

        setAlignButtonsEnabled(enabled);
        setSpeedControlsEnabled(textBackgroundEnabled);

        // This runs after the switch-driven enabling above because its locked branch disables the
        // text-background seek bar and switch again, overriding what setSpeedControlsEnabled set.
        refreshPermissionState();

        // Auto-close defaults to off, with an interval of 2. The switch state also drives
        // setTranslateButtonsEnabled, which enables the interval controls only while auto-close is
        // on.
        boolean autoTranslate = SpUtil.getInstance(this.requireContext()).sp.getBoolean("key_auto_close_mode", false);
        this.mViewDataBinding.thirdRowSecondSwitch.setChecked(autoTranslate);
        setTranslateButtonsEnabled(autoTranslate);
        this.mViewDataBinding.thirdRowSecondSwitch
                .setOnCheckedChangeListener(new AutoCloseSwitchListener(this));
        int spaceTime = SpUtil.getInstance(this.requireContext()).sp.getInt("key_auto_close_space_time", 2);
        this.mViewDataBinding.fourthRowSeekBar.setProgress(spaceTime);
        this.mViewDataBinding.fourthRowTitle.setText(
                spaceTime + " " + this.requireContext().getString(R.string.auto_set_spacetime_tips_str));
        this.mViewDataBinding.fourthRowSeekBar
                .setOnSeekBarChangeListener(new AutoCloseTimeSeekBarListener(this));

        // Tap-to-close defaults to on; the swipe-to-close flag below defaults to off.
        boolean clickHide = MmkvUtils.getInstance(this.requireContext())
                .getBoolean("setting_click_close_state", true);
        this.mViewDataBinding.fourthRowSecondSwitch.setChecked(clickHide);
        this.mViewDataBinding.fourthRowSecondSwitch
                .setOnCheckedChangeListener(new ClickCloseSwitchListener(this));
        // Swipe-to-close row (TranslationView.closeByGesture reads this key); the binding holds no field for it.
        CompoundButton gestureSwitch = view.findViewById(R.id.setting_close_gesture_switchCompat);
        gestureSwitch.setChecked(MmkvUtils.getInstance(this.requireContext()).getBoolean("setting_Gesture_close_state", false));
        // Unlike the other rows, this switch writes its flag directly, with no separate listener
        // class and no preview refresh.
        gestureSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> MmkvUtils.getInstance(requireContext()).putBoolean("setting_Gesture_close_state", isChecked));

        // The close-button flag defaults to on and shows or hides headerLayout at once.
        boolean buttonHide = MmkvUtils.getInstance(this.requireContext())
                .getBoolean("setting_Button_close_state", true);
        this.mViewDataBinding.headerLayout
                .setVisibility(buttonHide ? View.VISIBLE : View.GONE);
        this.mViewDataBinding.fourthRowSwitch.setChecked(buttonHide);
        this.mViewDataBinding.fourthRowSwitch
                .setOnCheckedChangeListener(new CloseButtonSwitchListener(this));
        // The top-button flag is inverted for display: true hides iconImage.
        boolean topHide = MmkvUtils.getInstance(this.requireContext())
                .getBoolean("setting_top_Button_close_state", false);
        this.mViewDataBinding.iconImage
                .setVisibility(topHide ? View.GONE : View.VISIBLE);

        // The tools panel always starts collapsed. iconImage and dividerView get click handlers
        // with the same code, so either one toggles it.
        setFullscreenToolsExpanded(false);
        this.mViewDataBinding.iconImage
                .setOnClickListener(new ActionClickListener4(this, (byte) 5));
        this.mViewDataBinding.dividerView
                .setOnClickListener(new ActionClickListener4(this, (byte) 5));
        this.mViewDataBinding.seventhRowSwitch.setChecked(topHide);
        this.mViewDataBinding.seventhRowSwitch
                .setOnCheckedChangeListener(new SwitchChangeDispatcher(this, (byte) 1));
        // Auto text size shows eighthRow and hides fourthRow, and the reverse when it is off, so
        // exactly one of the two rows is visible.
        boolean autoTextSize = BaseUtils.isAutoTextSize(this.requireContext());
        this.mViewDataBinding.eighthRow
                .setVisibility(autoTextSize ? View.VISIBLE : View.GONE);
        this.mViewDataBinding.fourthRow
                .setVisibility(autoTextSize ? View.GONE : View.VISIBLE);
        this.mViewDataBinding.thirteenthRowSwitch.setChecked(autoTextSize);
        this.mViewDataBinding.thirteenthRowSwitch
                .setOnCheckedChangeListener(new TextSizeAutoListener(this));
        // Each text size is shown both as number text and as seek bar progress, so the two are set
        // together from the same stored value.
        int autoTextSizeValue = BaseUtils.getTextSizeAuto(this.requireContext());
        this.mViewDataBinding.ninthRowText
                .setText(String.valueOf(autoTextSizeValue));
        this.mViewDataBinding.ninthRowSeekBar.setProgress(autoTextSizeValue);
        this.mViewDataBinding.ninthRowSeekBar
                .setOnSeekBarChangeListener(new AutoTextSizeSeekBarListener(this));
        int defaultTextSize = BaseUtils.getTextSizeDefault(this.requireContext());
        this.mViewDataBinding.fifthRowText
                .setText(String.valueOf(defaultTextSize));
        this.mViewDataBinding.fifthRowSeekBar.setProgress(defaultTextSize);
        this.mViewDataBinding.fifthRowSeekBar
                .setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        boolean translationFontScale = SpUtil.getInstance(this.requireContext()).sp.getBoolean("key_translate_fangda_mode", false);
        this.mViewDataBinding.fourthRowThirdSwitch.setChecked(translationFontScale);
        this.mViewDataBinding.fourthRowThirdSwitch
                .setOnCheckedChangeListener(new EnlargeModeSwitchListener(this));
        this.mViewDataBinding.translationView
                .setTranslationListen(new PreviewTranslationListener(this));
        // Posted so it runs on the main thread after onViewCreated has returned.
        view.post(new DispatchRunnable16(this, (byte) 3));
    }

    /**
     * Maps result display mode 0 (on screen) and 1 (dialog) to their labels; any other value
     * yields an empty string.
     */
    public final String getResultModeName(int resultMode) {
        switch (resultMode) {
            case 0:
                return getString(R.string.show_result_screen_str);
            case 1:
                return getString(R.string.show_result_dialog_str);
            default:
                return "";
        }
    }

    /**
     * Expanded shows contentScroll and dividerView and turns the icon into a close button;
     * collapsed hides both and shows the menu icon. The content description changes too, so
     * accessibility services announce the current action.
     */
    public final void setFullscreenToolsExpanded(boolean expanded) {
        this.mViewDataBinding.iconImage.setColorFilter(
                Color.WHITE);
        this.mViewDataBinding.contentScroll
                .setVisibility(expanded ? View.VISIBLE : View.GONE);
        this.mViewDataBinding.dividerView
                .setVisibility(expanded ? View.VISIBLE : View.GONE);
        this.mViewDataBinding.iconImage
                .setImageResource(expanded ? R.drawable.ic_v3_close : R.drawable.ic_sub_menu);
        this.mViewDataBinding.iconImage.setContentDescription(
                getString(expanded ? R.string.fullscreen_tools_collapse
                        : R.string.fullscreen_tools_expand));
    }

    /**
     * Returns true and shows a long toast when settings are locked. The message names
     * hidden-background mode when that is on, and automatic colours otherwise. isAdded is checked
     * first because requireContext throws once the fragment is detached, so a detached fragment
     * reports unlocked.
     */
    public final boolean isSettingLocked() {
        if (this.lockedByAuto && isAdded()) {
            int message = BaseUtils.isHideBackgroundMode(this.requireContext())
                    ? R.string.result_setting_locked_by_hide_bg
                    : R.string.result_setting_locked_by_auto;
            Toast.makeText(this.requireContext(), message, Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    /**
     * Settings are locked when either automatic text background and colour or hidden-background
     * mode is on. When locked, this dims the affected rows, routes sixthRow and seventhRow clicks
     * to dispatchers and disables the text-background seek bar and switch. When unlocked, it
     * removes those click handlers, re-enables the controls and then reapplies the text-background
     * switch rule, so those rows stay dimmed if that switch is off.
     */
    public final void refreshPermissionState() {
        this.lockedByAuto = BaseUtils.isAutoTextBackgroundAndColor(this.requireContext())
                || BaseUtils.isHideBackgroundMode(this.requireContext());
        if (this.lockedByAuto) {
            this.mViewDataBinding.twelfthRow.setClickable(true);
            setViewDimmed(this.mViewDataBinding.thirteenthRowText, true);
            this.mViewDataBinding.sixthRow
                    .setOnClickListener(new SettingClickDispatcher(this, (byte) 5));
            setViewDimmed(this.mViewDataBinding.seventhRowText, true);
            setViewDimmed(this.mViewDataBinding.eighthRowValue, true);
            this.mViewDataBinding.seventhRow.setOnClickListener(
                    new SettingClickDispatcher(this, (byte) 8));
            this.mViewDataBinding.eighthRowSeekBar.setEnabled(false);
            this.mViewDataBinding.twelfthRowSwitch.setEnabled(false);
            setViewDimmed(this.mViewDataBinding.twelfthRowText, true);
            this.mViewDataBinding.eleventhRow.setClickable(true);
            return;
        }
        this.mViewDataBinding.twelfthRow.setClickable(true);
        setViewDimmed(this.mViewDataBinding.thirteenthRowText, false);
        this.mViewDataBinding.sixthRow.setOnClickListener(null);
        this.mViewDataBinding.sixthRow.setClickable(true);
        setViewDimmed(this.mViewDataBinding.seventhRowText, false);
        setViewDimmed(this.mViewDataBinding.eighthRowValue, false);
        this.mViewDataBinding.seventhRow.setOnClickListener(null);
        this.mViewDataBinding.seventhRow.setClickable(true);
        this.mViewDataBinding.eighthRowSeekBar.setEnabled(true);
        this.mViewDataBinding.twelfthRowSwitch.setEnabled(true);
        setSpeedControlsEnabled(BaseUtils.isTextBackgroundEnabled(this.requireContext()));
    }

    /**
     * Dims the whole row when the text view sits in a View parent, and otherwise the text view
     * itself. Alpha is 0.38 when dimmed and fully opaque otherwise.
     */
    public static void setViewDimmed(TextView textView, boolean dimmed) {
        View target = textView;
        ViewParent parent = textView.getParent();
        if (parent instanceof View) {
            target = (View) parent;
        }
        target.setAlpha(dimmed ? 0.38f : 1.0f);
    }

    /**
     * Groups the controls that depend on the text background switch. The value text, seventhRow,
     * the transparency seek bar, the twelfth-row label and eleventhRow are enabled and undimmed
     * together, or disabled and dimmed together.
     */
    public final void setSpeedControlsEnabled(boolean enabled) {
        if (enabled) {
            this.mViewDataBinding.eighthRowValue.setClickable(true);
            setViewDimmed(this.mViewDataBinding.eighthRowValue, false);
            this.mViewDataBinding.seventhRow.setClickable(true);
            this.mViewDataBinding.eighthRowSeekBar.setEnabled(true);
            setViewDimmed(this.mViewDataBinding.twelfthRowText, false);
            this.mViewDataBinding.eleventhRow.setClickable(true);
        } else {
            this.mViewDataBinding.eighthRowValue.setClickable(false);
            setViewDimmed(this.mViewDataBinding.eighthRowValue, true);
            this.mViewDataBinding.seventhRow.setClickable(false);
            this.mViewDataBinding.eighthRowSeekBar.setEnabled(false);
            setViewDimmed(this.mViewDataBinding.twelfthRowText, true);
            this.mViewDataBinding.eleventhRow.setClickable(false);
        }
    }

    /**
     * Whole rates drop the decimal part: 2.0 becomes "2×" and 1.5 stays "1.5×". Casting to int and
     * comparing the result with the rate detects whole values.
     */
    public static String formatSpeedRate(float rate) {
        StringBuilder builder = new StringBuilder();
        int value = (int) rate;
        String text = rate == ((float) value) ? String.valueOf(value) : String.valueOf(rate);
        return builder.append(text).append("\u00d7").toString();
    }

    /**
     * Positions 0 and 1 of this list match the SPEED_QUEUE_KEY values 0 and 1.
     */
    public final ArrayList<String> getQueueOptions() {
        ArrayList<String> options = new ArrayList();
        options.add(getString(R.string.play_play_queque_new_setting));
        options.add(getString(R.string.play_play_queque_shunxu_setting));
        return options;
    }

    /**
     * Falls back to the position of 1.0, which is index 1, when the stored rate is not in the
     * list. For example, 1.25 returns 1, so speedRates.get never receives -1.
     */
    public final int getSpeedRateIndex() {
        float rate = MmkvUtils.getInstance(this.requireContext())
                .getFloat("SPEED_RATE_KEY", 1.0f);
        int index = speedRates.indexOf(rate);
        if (index >= 0) {
            return index;
        }
        return speedRates.indexOf(1.0f);
    }

    public final void refreshSpeedQueueText() {
        int queue = MmkvUtils.getInstance(this.requireContext())
                .getInt("SPEED_QUEUE_KEY", 0);
        // Any stored value other than 1 shows the first option.
        int index = queue == 1 ? 1 : 0;
        this.mViewDataBinding.subtitleText
                .setText(getQueueOptions().get(index));
    }

    public final void refreshSpeedRateText() {
        float rate = speedRates.get(getSpeedRateIndex());
        this.mViewDataBinding.titleText
                .setText(formatSpeedRate(rate));
    }

    /**
     * Builds an oval filled with the colour and outlined by a stroke at least 1 px wide, using the
     * rounded density: 0.75 gives 1 px and 2.625 gives 3 px. A new drawable is made on every call.
     */
    public final void setColorSwatch(ImageView imageView, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        int width = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        drawable.setStroke(width, -6052168);
        imageView.setBackground(drawable);
    }

    /**
     * Enables the auto-close interval row and seek bar only while auto-close is on; when it is
     * off, the value is dimmed and touches are blocked.
     */
    public final void setTranslateButtonsEnabled(boolean enabled) {
        if (enabled) {
            this.mViewDataBinding.thirdRow.setClickable(true);
            setViewDimmed(this.mViewDataBinding.fourthRowValue, false);
            this.mViewDataBinding.fourthRowSeekBar.setEnabled(true);
        } else {
            this.mViewDataBinding.thirdRow.setClickable(false);
            setViewDimmed(this.mViewDataBinding.fourthRowValue, true);
            this.mViewDataBinding.fourthRowSeekBar.setEnabled(false);
        }
    }

    /**
     * The flag is inverted: true, meaning the background is hidden, disables secondRow, firstRow
     * and the transparency seek bar and dims their labels; false restores them.
     */
    public final void setAlignButtonsEnabled(boolean enabled) {
        if (enabled) {
            this.mViewDataBinding.secondRow.setClickable(false);
            setViewDimmed(this.mViewDataBinding.thirdRowText, true);
            this.mViewDataBinding.firstRow.setClickable(false);
            setViewDimmed(this.mViewDataBinding.secondRowValue, true);
            this.mViewDataBinding.secondRowSeekBar.setEnabled(false);
        } else {
            this.mViewDataBinding.secondRow.setClickable(true);
            setViewDimmed(this.mViewDataBinding.thirdRowText, false);
            this.mViewDataBinding.firstRow.setClickable(true);
            setViewDimmed(this.mViewDataBinding.secondRowValue, false);
            this.mViewDataBinding.secondRowSeekBar.setEnabled(true);
        }
    }

    /**
     * Uses the same inverted convention for fifthRow and its eleventh-row labels.
     */
    public final void setTextDisplayEnabled(boolean enabled) {
        if (enabled) {
            this.mViewDataBinding.fifthRow.setClickable(false);
            setViewDimmed(this.mViewDataBinding.eleventhRowValue, true);
            setViewDimmed(this.mViewDataBinding.eleventhRowTitle, true);
        } else {
            this.mViewDataBinding.fifthRow.setClickable(true);
            setViewDimmed(this.mViewDataBinding.eleventhRowValue, false);
            setViewDimmed(this.mViewDataBinding.eleventhRowTitle, false);
        }
    }

    /**
     * Returns the sample text's rectangle in the coordinates of optionDivider, whose drawing cache
     * becomes the bitmap, by subtracting the two views' positions. For example, a text view at
     * left 48 and a container at left 16 give x = 32.
     */
    public final Rect getOverlayBounds() {
        View source = this.mViewDataBinding.optionHintText;
        View container = this.mViewDataBinding.optionDivider;
        int left = source.getLeft() - container.getLeft();
        int top = source.getTop() - container.getTop();
        return new Rect(left, top, left + source.getWidth(), top + source.getHeight());
    }

    /**
     * Builds OCR-like items from the sample text's layout and sends them for translation. A
     * detached fragment stops at once. Without a layout, it posts the same runnable as initData;
     * retryCount++ < 12 allows posts on counts 0 to 11, so there are twelve retries, after which
     * no preview is built.
     */
    public final void translateLayoutLines() {
        if (!isAdded()) {
            return;
        }
        Layout layout = this.mViewDataBinding.optionHintText.getLayout();
        if (layout == null) {
            // The text is not laid out yet; retry a limited number of times.
            if (this.retryCount++ < MAX_RETRY_COUNT) {
                this.mViewDataBinding.optionHintText.postDelayed(new OnceRunnable(this, (byte) 3),
                        RETRY_DELAY_MS);
            }
            return;
        }
        // A successful layout resets the retry budget for later calls.
        this.retryCount = 0;
        String text = this.mViewDataBinding.optionHintText
                .getText().toString();
        int lines = this.mViewDataBinding.optionHintText.getLineCount();
        Rect bounds = getOverlayBounds();
        this.selectionRect.set(bounds);
        View container = this.mViewDataBinding.optionDivider;
        // The drawing cache is enabled so getDrawingCache returns a bitmap of what the container
        // shows; the same bitmap backs both modes.
        container.setDrawingCacheEnabled(true);
        this.resultBitmap = container.getDrawingCache();
        if (!BaseUtils.isOcrParagraphLineMode(this.requireContext())) {
            this.resultLines.clear();
            // In line mode, each line's text runs from the previous line's end to this line's end,
            // e.g. ends 12 and 30 give [0,12) and [12,30). Layout coordinates are relative to the
            // text view, so the bounds origin is added to place each line on the bitmap.
            int startOffset = 0;
            int originLeft = bounds.left;
            int originTop = bounds.top;
            for (int line = 0; line < lines; line++) {
                int endOffset = layout.getLineEnd(line);
                OcrResultVO result = new OcrResultVO();
                String lineText = text.substring(startOffset, endOffset);
                int left = originLeft + (int) layout.getLineLeft(line);
                int top = originTop + layout.getLineTop(line);
                int right = originLeft + (int) layout.getLineRight(line);
                int bottom = originTop + layout.getLineBottom(line);
                // Source and destination both start as the original text, so a failed translation
                // still shows readable items.
                result.setLines(1);
                result.setSourceStr(lineText);
                result.setDestStr(lineText);
                Rect rect = new Rect(left, top, right, bottom);
                int width = rect.width();
                int height = rect.height();
                result.setRect(new Rect(left, top, right, bottom));
                this.resultLines.add(result);
                startOffset = endOffset;
            }
            translateAndShow(this.resultBitmap, this.resultLines);
        } else {
            // In paragraph mode, one item covers the whole bounds and records the line count.
            this.resultItems.clear();

            OcrResultVO result = new OcrResultVO();
            result.setRect(new Rect(bounds));
            result.setLines(lines);
            result.setSourceStr(text);
            result.setDestStr(text);
            this.resultItems.add(result);
            translateAndShow(this.resultBitmap, this.resultItems);
        }
    }

    /**
     * Redraws from the current mode's cached items when they exist. An empty cache, as on the
     * first use of a mode, runs the full layout-and-translate path instead.
     */
    public final void refreshResultImage() {
        if (BaseUtils.isOcrParagraphLineMode(this.requireContext())) {
            if (this.resultItems.isEmpty()) {
                translateLayoutLines();
            } else {
                showTranslationResult(this.resultBitmap, this.resultItems);
            }
        } else if (this.resultLines.isEmpty()) {
            translateLayoutLines();
        } else {
            showTranslationResult(this.resultBitmap, this.resultLines);
        }
    }

    /**
     * sectionLayout is shown while the request runs, and showTranslationResult hides it again. The
     * local targetLanguage shadows the field: the field, the sample language, is the source, and
     * the stored preference is the destination.
     */
    public final void translateAndShow(Bitmap textBitmap, List<OcrResultVO> ocrResultVOS) {
        String targetLanguage = MmkvUtils.getInstance(this.requireContext()
                .getApplicationContext())
                .getString("translate_country_language", null);
        this.mViewDataBinding.sectionLayout.setVisibility(View.VISIBLE);
        TranslationManager.getInstance(this.requireContext().getApplicationContext())
                .translateOcrList(this.targetLanguage, targetLanguage, ocrResultVOS, false, new TranslateListener() {
                    @Override
                    public void onSuccess(BaseTranslateVO baseTranslateVO, int index, boolean availableForDownload) {
                        // Results that arrive after the fragment is detached, or are null, are
                        // dropped. A ListTranslateVO supplies translated items; any other result
                        // type falls back to the input items.
                        if (isAdded() && baseTranslateVO != null) {
                            if (baseTranslateVO instanceof ListTranslateVO) {
                                ListTranslateVO resultVO = (ListTranslateVO) baseTranslateVO;
                                showTranslationResult(textBitmap, resultVO.getOcrResultVOList());
                            } else {
                                showTranslationResult(textBitmap, ocrResultVOS);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // On failure the untranslated items are shown, whose destination text
                        // equals the source set in translateLayoutLines.
                        showTranslationResult(textBitmap, ocrResultVOS);
                    }
                });
    }

    /**
     * Renders the items in one of two ways. Mode 0 without one-line mode draws an overlay on
     * translationView over the bitmap and hides the sample text (alpha 0) so only the overlay is
     * seen. Every other combination shows the text panel with the sample fully visible.
     */
    public final void showTranslationResult(Bitmap textBitmap, List<OcrResultVO> ocrResultVOS) {
        if (!isAdded()) {
            return;
        }
        Context appContext = this.requireContext().getApplicationContext();
        String targetLanguage = MmkvUtils.getInstance(appContext)
                .getString("translate_country_language", null);
        int resultMode = BaseUtils.getOcrResultShowMode(this.requireContext());
        this.mViewDataBinding.sectionLayout
                .setVisibility(View.GONE);
        float alpha = resultMode == 0 && !BaseUtils.isOcrOneLineMode(this.requireContext())
                ? 0.0f : 1.0f;
        this.mViewDataBinding.optionHintText.setAlpha(alpha);
        if (resultMode == 0 && !BaseUtils.isOcrOneLineMode(this.requireContext())) {
            this.mViewDataBinding.optionRow.setVisibility(View.GONE);
            this.mViewDataBinding.translationView
                    .setVisibility(View.VISIBLE);
            this.mViewDataBinding.arrowImage.setImageResource(R.drawable.task_back_icon);
            // The items are copied into new objects, so the overlay receives its own instances
            // rather than the entries cached in resultLines or resultItems.
            ArrayList<OcrResultVO> result = new ArrayList();
            for (int index = 0; index < ocrResultVOS.size(); index++) {
                OcrResultVO item = ocrResultVOS.get(index);
                OcrResultVO newItem = new OcrResultVO();
                newItem.setRect(item.getRect());
                newItem.setDestStr(item.getDestStr());
                newItem.setLines(item.getLines());
                newItem.setSourceStr(item.getSourceStr());
                result.add(newItem);
            }
            // Old overlay children are removed and loadSettings is called before each render.
            this.mViewDataBinding.translationView.binding.rootLayout.removeAllViews();
            this.mViewDataBinding.translationView.loadSettings();
            this.mViewDataBinding.translationView
                    .requestRender(result, 0, 0, textBitmap, targetLanguage, false);
            return;
        }

        this.mViewDataBinding.optionRow.setVisibility(View.VISIBLE);
        this.mViewDataBinding.translationView.setVisibility(View.GONE);
        this.mViewDataBinding.arrowImage
                .setImageResource(R.drawable.ic_arrow_back_24);
        // Text mode joins sources and translations with newlines. Items "A" and "B" give "A\nB"
        // for the input after trim, while the output keeps its trailing newline as "A\nB\n".
        StringBuilder inputBuilder = new StringBuilder();
        StringBuilder outputBuilder = new StringBuilder();
        for (int index = 0; index < ocrResultVOS.size(); index++) {
            OcrResultVO ocr = ocrResultVOS.get(index);
            inputBuilder.append(ocr.getSourceStr()).append("\n");
            outputBuilder.append(ocr.getDestStr()).append("\n");
        }
        this.mViewDataBinding.inputEditText
                .setText(inputBuilder.toString().trim());
        this.mViewDataBinding.inputTitleText.setText(outputBuilder.toString());
        // A scrolling movement method lets the translation text scroll when it is taller than its
        // view.
        this.mViewDataBinding.inputTitleText
                .setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
