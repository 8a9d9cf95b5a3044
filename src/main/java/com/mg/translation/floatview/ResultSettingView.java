/*
 * Builds a floating panel that edits how translation results are displayed. The constructor
 * inflates the layout and reads stored preferences into the switches, labels and alpha seek bar:
 * auto text size, auto background and colour, the text background flag, the background alpha and
 * the two text sizes. It hands clicks and switch changes to ResultSettingClickListener and
 * ResultSettingCheckedListener objects told apart by an integer code, while seek bar moves write
 * an alpha value straight to storage. The public update methods redraw parts of the panel from
 * stored values, so callers run them after a setting changes. limitHeight caps the panel to a
 * share of the screen height, and onLayoutChanged reports onDestroy to the listener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationResultSettingViewBinding;
import com.mg.translation.utils.ScreenUtil;

import unnamed.ResultSettingCheckedListener;
import unnamed.ResultSettingClickListener;

public class ResultSettingView extends BaseFloatView {

    public static final int INITIAL_STATE = 0;
    public final TranslationResultSettingViewBinding binding;
    /**
     * May be null; onLayoutChanged checks it before calling onDestroy.
     */
    public final ResultSettingViewListen listener;


    public interface ResultSettingViewListen {
        void onSettingChanged();

        void onAlphaChanged(int alpha);

        void onDestroy();
    }
    public ResultSettingView(Context context, ResultSettingViewListen listener) {
        super(context);
        this.listener =listener;

        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.translation_result_setting_view, this, true);

        bindViews(binding.textColorLayout,binding.autoTextColorLayout);
        // The second argument tells apart the views that share one listener class; within each
        // class every code used here is distinct.
        binding.autoRemoveButton.setOnClickListener(new ResultSettingClickListener(this, 1));

        SwitchCompat autoTextColorSwitch;
        // Despite its name, this switch is seeded from the auto text size setting, the same flag
        // updateSwitchVisibility uses to pick the visible size row.
        autoTextColorSwitch =binding.autoTextColorSwitch;
        // 读取当前自动字体大小设置状态
        boolean autoTextColor = BaseUtils.isAutoTextSize(appContext);
        autoTextColorSwitch.setChecked(autoTextColor);
        autoTextColorSwitch.setOnCheckedChangeListener(new ResultSettingCheckedListener(this, 1));
        // Both size labels show 12 when nothing is stored under their key.
        binding.autoTextSizeLabel.setText(String.valueOf(MmkvUtils.getInstance(appContext).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12)));
        binding.topImage.setOnClickListener(new ResultSettingClickListener(this, 3));
        binding.closeButton.setOnClickListener(new ResultSettingClickListener(this, 4));
        binding.defaultTextSizeLabel.setText(String.valueOf(MmkvUtils.getInstance(appContext).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12)));
        binding.defaultRemoveButton.setOnClickListener(new ResultSettingClickListener(this, 5));
        binding.autoAddButton.setOnClickListener(new ResultSettingClickListener(this, 6));
        SwitchCompat mAutoTextBgSwitch;
        // The switch named for text size shows the stored auto background-and-colour flag (default
        // false), and that same value is later passed to updateAutoState.
        mAutoTextBgSwitch = binding.autoTextSizeSwitch;

        // 读取当前自动背景颜色设置状态
        boolean autoTextBgState = MmkvUtils.getInstance(appContext).getBoolean("setting_auto_text_background_and_color_state", false);
        mAutoTextBgSwitch.setChecked(autoTextBgState);
        mAutoTextBgSwitch.setOnCheckedChangeListener(new ResultSettingCheckedListener(this, 2));
        // Paints the more-setting divider with the current text colour.
        updateTextBackground();

        binding.textBgColorPreviewLayout.setOnClickListener(new ResultSettingClickListener(this, 7));

        SwitchCompat mTextBgSwitch;
        mTextBgSwitch = binding.textBgSwitch;

        // 读取当前文字背景设置状态
        boolean textBgEnabled = BaseUtils.isTextBackgroundEnabled(appContext);
        mTextBgSwitch.setChecked(textBgEnabled);

        // 设置开关状态变化监听器
        mTextBgSwitch.setOnCheckedChangeListener(new ResultSettingCheckedListener(this, 0));
        // Paints the background preview swatch with the stored background colour.
        updateBackgroundColor();

        binding.textBgColorLayout.setOnClickListener(new ResultSettingClickListener(this, 0));

        // 获取保存的透明度值
        int defaultAlpha = BaseUtils.getTextBackgroundAlpha(appContext);
        // 计算进度值：progress = (1 - alpha/255) * 100
        int progress = (int) ((1 - (defaultAlpha / 255.0f)) * 100);

        // Alpha maps inversely to a 0 to 100 progress, truncated: alpha 255 gives 0, alpha 128
        // gives 49, alpha 0 gives 100. Progress is set before the listener is attached, so this
        // first value writes nothing back to storage.
        SeekBar mTextBgAlphaSeekBar = binding.textBgAlphaSeekBar;
        mTextBgAlphaSeekBar.setProgress(progress);
        binding.textBgAlphaLabel.setText(progress + "%");
        mTextBgAlphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress1, boolean fromUser) {
                // 更新显示
                binding.textBgAlphaLabel.setText(progress1 + "%");
                // 根据进度计算新的透明度值
                int newAlpha = (int)((1 - (progress1 / 100.0f)) * 255);
                // Inverse of the constructor's mapping, truncated: progress 50 gives 127. The
                // round trip is lossy, since 128 becomes 49 and then 130. The value is written on
                // every change without checking fromUser, and the listener is not told through
                // onAlphaChanged.
                MmkvUtils.getInstance(appContext).putInt(newAlpha, "setting_Text_background_apha_mode");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 开始触摸滑块时不需要特殊处理
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止触摸滑块时不需要特殊处理
            }
        });

        // Runs after every switch is seeded, so the rows and enabled states match the stored
        // values.
        updateSwitchVisibility();
        updateAutoState(autoTextBgState);
        binding.moreSettingLayout.setOnClickListener(new ResultSettingClickListener(this, 2));
    }

    @Override
    public final void limitHeight() {
        // Without a secondary view there is nothing to cap.
        if (secondaryView ==null) {
            return;
        }
        float ratio = getMaxHeightRatio();
        int screenHeight = ScreenUtil.getScreenHeight(appContext);
        int maxHeightPx = (int) (screenHeight * ratio);
        // For example, a 2000 px screen with a ratio of 0.6 gives a 1200 px cap; the cap runs
        // through the view's message queue rather than at once.
        secondaryView.post(() -> capHeight(maxHeightPx));
    }

    @Override
    public final void onLayoutChanged() {
        if(listener !=null)listener.onDestroy();
    }

    /**
     * 更新开关状态所对应的View的可见性
     * 根据自动字体大小开关状态来设置对应View的显示/隐藏
     */
    public final void updateSwitchVisibility() {
        // 获取当前开关状态
        boolean autoTextSizeEnabled = BaseUtils.isAutoTextSize(appContext);
        // 当开关为开(true)时显示auto_text_size_layout，隐藏default_text_size_layout
        binding.autoTextSizeLayout.setVisibility(autoTextSizeEnabled ? View.VISIBLE : View.GONE);
        // Exactly one of the two size rows is visible at any time.
        binding.defaultTextSizeLayout.setVisibility(autoTextSizeEnabled ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新自动设置状态
     * @param autoEnabled 是否启用自动设置
     */
    public final void updateAutoState(boolean autoEnabled) {
        // 根据自动设置状态更新文字背景颜色line和float_text_bg_switch_layout的clickable与alpha属性
        binding.textBgColorPreviewLayout.setClickable(!autoEnabled);
        // In auto mode the colour preview ignores taps and is dimmed to 0.4 alpha, along with the
        // background switch row.
        binding.textBgColorPreviewLayout.setAlpha(autoEnabled ? 0.4f : 1.0f);
        binding.textBgSwitchLayout.setAlpha(autoEnabled ? 0.4f : 1.0f);

        // 更新文本背景切换开关的启用状态
        binding.textBgSwitch.setEnabled(!autoEnabled);

        // 根据自动设置状态更新滑块启用状态
        if (autoEnabled) {
            // Auto mode overrides the text background flag. The slider stays disabled even if that
            // flag is on, and otherwise it follows the stored flag.
            setSliderEnabled(false);
        } else {
            // 根据文字背景颜色开关状态设置滑块启用状态
            boolean textBgEnabled = BaseUtils.isTextBackgroundEnabled(appContext);
            setSliderEnabled(textBgEnabled);
        }
    }

    public final void updateBackgroundColor() {
        // The corner radius is in pixels, and the drawable is rebuilt on each call so it always
        // shows the current stored colour.
        int currentColor = BaseUtils.getTextBackgroundColor(appContext);
        GradientDrawable previewBackground = new GradientDrawable();
        previewBackground.setShape(GradientDrawable.RECTANGLE);
        previewBackground.setCornerRadius(8.0f);
        previewBackground.setColor(currentColor);
        binding.textColorPreviewDivider.setBackground(previewBackground);
    }

    /**
     * 设置滑动条和相关布局的启用状态
     */
    public final void setSliderEnabled(boolean enabled) {
        // 根据传入的enabled参数启用或禁用滑块
        binding.textBgColorLayout.setClickable(enabled);
        binding.textBgColorLayout.setAlpha(enabled ? 1.0f : 0.4f);
        binding.textBgLayout.setAlpha(enabled ? 1.0f : 0.4f);
        // The seek bar and the colour row are always enabled or disabled together; a disabled seek
        // bar sends no progress changes, so alpha is not written.
        binding.textBgAlphaSeekBar.setEnabled(enabled);
    }

    public final void updateTextBackground() {
        // 获取当前文字颜色
        int textColor = BaseUtils.getTextColor(appContext);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setCornerRadius(8.0f);
        backgroundDrawable.setColor(textColor);
        // The text colour is shown on the more-setting divider, not on a text view.
        binding.moreSettingDivider.setBackground(backgroundDrawable);
    }
}
