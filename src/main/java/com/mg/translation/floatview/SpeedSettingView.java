/*
 * Builds the speed-mode result settings panel as a floating view. The constructor inflates the
 * layout and tints the header from the stored result style. It fills two six-column pickers, one
 * for background styles and one for text colours, and wires two seek bars and a checkbox. The seek
 * bar listeners write transparency and text size straight to MMKV, then post an empty LiveEventBus
 * message so other views can reread the setting. Layout depends on isPhonePortrait: a phone in
 * portrait gets a bottom-aligned container with a full-width panel, and every other case goes
 * through bindViews; onLayoutChanged asks the callback's manager to remove this view.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.translation.R;
import com.mg.translation.adapter.SpeedStyleItemAdapter;
import com.mg.translation.databinding.SpeedSettingViewBinding;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.RecyclerViewSafeNotifier;
import com.mg.translation.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckedChangeListener;
import unnamed.NoOpClickListener;
import unnamed.FloatWindowCallback;
import unnamed.SpeedSettingClickListener;
import unnamed.SpeedSettingViewTask;
import unnamed.SpeedStyleClickListener;

/**
 * 速度模式的结果显示设置界面
 */
public class SpeedSettingView extends BaseFloatView {
    /**
     * Generated binding for speed_setting_view; the nested seek bar listeners also read it to
     * update their labels.
     */
    public final SpeedSettingViewBinding binding;
    /**
     * Callback whose manager removes this view in onLayoutChanged; it may be null, which that
     * method checks.
     */
    public final FloatWindowCallback settings;
    /**
     * Picker for background styles, built with flag true; colorAdapter below uses the same adapter
     * class with flag false for text colours.
     */
    public final SpeedStyleItemAdapter styleAdapter;
    public final SpeedStyleItemAdapter colorAdapter;
    public static final int DEFAULT_INDEX = 0;

    static {
        List<Float> speedRateList = new ArrayList<>();
        speedRateList.add(0.5F);
        speedRateList.add(1.0F);
        speedRateList.add(1.5F);
        speedRateList.add(2.0F);
        speedRateList.add(2.5F);
        speedRateList.add(3.0F);
    }

    public SpeedSettingView(Context context, FloatWindowCallback settings) {
        super(context);
        this.settings = settings;
        final LayoutInflater inflater = (LayoutInflater) this.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.speed_setting_view, this, true, null);

        // 根据结果样式设置顶部背景
        View topView = binding.topBackground;
        int style = BaseUtils.getResultBackgroundColor(this.appContext);
        // Style codes map 1 to blue, 2 to green, 3 to purple, 4 to red and 5 to yellow; any other
        // value, including 0, falls back to black.
        topView.setBackgroundResource(style == 1 ? com.mg.base.R.drawable.result_blue_top_item_bg
                : style == 2 ? com.mg.base.R.drawable.result_green_top_item_bg
                : style == 3 ? com.mg.base.R.drawable.result_purple_top_item_bg
                : style == 4 ? com.mg.base.R.drawable.result_red_top_item_bg
                : style == 5 ? com.mg.base.R.drawable.result_yellow_top_item_bg
                : com.mg.base.R.drawable.result_black_top_item_bg);
        // An alpha of 20 out of 255 leaves the header tint at about 8% opacity.
        binding.topBackground.getBackground().setAlpha(20);

        // These four views are hidden in every layout; the checkbox still gets its stored state
        // and listener at the end of the constructor.
        binding.optionCheck.setVisibility(GONE);
        binding.textSizeLabel.setVisibility(GONE);
        binding.hideSourceCheck.setVisibility(GONE);
        binding.optionText.setVisibility(GONE);

        // 检测方向和设备类型，设置对应的布局
        // 如果是手机竖屏，需要特殊处理
        if (isPhonePortrait()) {
            // 将 settingsContainer 和 settingsRoot 分别设置为 primary 和 secondary
            LinearLayout container = binding.settingsContainer;
            // primaryView and secondaryView are inherited fields; here the outer container gets
            // the tap listener and settingsRoot is the panel inside it.
            primaryView = container;
            secondaryView = binding.settingsRoot;

            // 设置 container 的 gravity 为 80（底部对齐），确保子视图靠底部
            if (container != null) {
                container.setGravity(Gravity.BOTTOM);
            }

            // 设置 secondaryView 的宽度为 match_parent
            if (secondaryView != null) {
                ViewGroup.LayoutParams layoutParams = secondaryView.getLayoutParams();
                if (layoutParams != null) {
                    // Full width makes the panel span the screen along the bottom edge of the
                    // bottom-aligned container.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    secondaryView.setLayoutParams(layoutParams);
                }
            }

            limitHeight();

            // 设置 primaryView 的点击事件
            if (primaryView != null) {
                primaryView.setOnClickListener(new SpeedSettingClickListener(this, 0));
            }

            // 设置 secondaryView 的点击事件消费
            if (secondaryView != null) {
                // A no-op listener makes the panel consume its own taps, so they do not fall
                // through to the container's listener set above.
                secondaryView.setOnClickListener(new NoOpClickListener());
            }

            // 布局完成后执行
            secondaryView.post(new SpeedSettingViewTask(this, 0));
        } else {
            // 平板或横屏时，使用通用方法设置布局
            bindViews(binding.settingsContainer, binding.settingsRoot);
        }

        // 初始化结果样式
        ArrayList<ResultStyleVO> styleVOs = new ArrayList<>();
        // Each entry's first argument is the style code read by getResultBackgroundColor above, so
        // black 0, green 2, blue 1, yellow 5, red 4, purple 3; the list order is display order
        // only.
        styleVOs.add(new ResultStyleVO(0, 135, 14, this.appContext.getString(R.string.result_clolor_black_str)));
        styleVOs.add(new ResultStyleVO(2, 135, 14, this.appContext.getString(R.string.result_clolor_green_str)));
        styleVOs.add(new ResultStyleVO(1, 135, 14, this.appContext.getString(R.string.result_clolor_blue_str)));
        styleVOs.add(new ResultStyleVO(5, 135, 14, this.appContext.getString(R.string.result_clolor_yellow_str)));
        styleVOs.add(new ResultStyleVO(4, 135, 14, this.appContext.getString(R.string.result_clolor_red_str)));
        styleVOs.add(new ResultStyleVO(3, 135, 14, this.appContext.getString(R.string.result_clolor_purple_str)));

        // Six columns for six entries gives a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.appContext, 6);
        styleAdapter = new SpeedStyleItemAdapter(this.appContext, styleVOs, true);
        binding.optionsList.setLayoutManager(gridLayoutManager);
        int space = this.appContext.getResources().getDimensionPixelOffset(R.dimen.result_space);
        binding.optionsList.addItemDecoration(new GridSpaceItemDecoration(space, space));
        binding.optionsList.setAdapter(styleAdapter);
        RecyclerViewSafeNotifier.notifyAdapterSafely(binding.optionsList, styleAdapter);
        // Index 0 marks clicks from the style list; the colour list below uses index 1 with the
        // same listener class.
        styleAdapter.itemClickListener = new SpeedStyleClickListener(this, 0);

        // 初始化文字颜色
        ArrayList<ResultStyleVO> colorVOs = new ArrayList<>();
        // Colour codes form their own set (0, 7, 6, 5, 4, 2) and pair with colour resources
        // instead of labels.
        colorVOs.add(new ResultStyleVO(0, com.mg.base.R.color.result_black_item));
        colorVOs.add(new ResultStyleVO(7, com.mg.base.R.color.result_grey_item));
        colorVOs.add(new ResultStyleVO(6, com.mg.base.R.color.result_white_item));
        colorVOs.add(new ResultStyleVO(5, com.mg.base.R.color.result_yellow_item));
        colorVOs.add(new ResultStyleVO(4, com.mg.base.R.color.result_red_item));
        colorVOs.add(new ResultStyleVO(2, com.mg.base.R.color.result_green_item));

        GridLayoutManager colorLayoutManager = new GridLayoutManager(this.appContext, 6);
        colorAdapter = new SpeedStyleItemAdapter(this.appContext, colorVOs, false);
        binding.colorList.setLayoutManager(colorLayoutManager);
        binding.colorList.addItemDecoration(new GridSpaceItemDecoration(space, space));
        binding.colorList.setAdapter(colorAdapter);
        colorAdapter.notifyDataSetChanged();
        colorAdapter.itemClickListener = new SpeedStyleClickListener(this, 1);

        // 图标点击事件
        binding.iconImage.setOnClickListener(new SpeedSettingClickListener(this, 1));

        // 初始化透明度
        int alpha = BaseUtils.getResultAlpha(this.appContext);
        // Converts stored alpha 0 to 255 into a transparency percent: alpha 255 gives 0%, alpha 0
        // gives 100%, and alpha 128 gives 100 * (1 - 0.502) = 49.8, truncated to 49.
        int progress = (int) (100 * (1 - (float) alpha / 255));
        binding.titleText.setText(progress + "%");
        // textSizeSeekBar drives transparency here; its progress is set before the listener is
        // attached, so initialisation neither writes to storage nor posts an event.
        binding.textSizeSeekBar.setProgress(progress);
        binding.textSizeSeekBar.setOnSeekBarChangeListener(new ResultAlphaSeekBarListener(this));

        // 初始化文字大小
        binding.alphaSeekBar.setProgress(BaseUtils.getResultTextSize(this.appContext));
        // alphaSeekBar holds the text size: its progress is the stored size itself, shown as plain
        // digits, and its listener is likewise attached only after the initial value is set.
        binding.hideSourceText.setText(String.valueOf(BaseUtils.getResultTextSize(this.appContext)));
        binding.alphaSeekBar.setOnSeekBarChangeListener(new ResultTextSizeSeekBarListener(this));

        // 显示原文
        binding.optionCheck.setChecked(MmkvUtils.getInstance(this.appContext).getBoolean("SPEED_SOURCE_SHOW_KEY", false));
        // The source-display flag lives under SPEED_SOURCE_SHOW_KEY and defaults to false; the
        // listener with index 3 is attached after setChecked, so the initial state fires nothing.
        binding.optionCheck.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
    }

    /**
     * 检测是否为手机竖屏
     */
    public final boolean isPhonePortrait() {
        // 检测方向：竖屏
        int orientation = appContext.getResources().getConfiguration().orientation;
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

        // 检测设备类型：手机（非平板）
        DialogSizeHelper.DeviceType deviceType = DialogSizeHelper.getDeviceType(appContext);
        // Any device type other than the three tablet kinds counts as a phone.
        boolean isPhone = (deviceType != DialogSizeHelper.DeviceType.SMALL_TABLET &&
                          deviceType != DialogSizeHelper.DeviceType.TABLET &&
                          deviceType != DialogSizeHelper.DeviceType.LARGE_TABLET);

        return isPortrait && isPhone;
    }

    @Override
    public final void onLayoutChanged() {
        // 通知 FloatWindowCallback 处理布局变化
        if (settings != null) {
            // Removal is delegated to the callback's manager, which is passed the callback's own
            // context and not this view's appContext.
            settings.manager.removeSpeedSettingView(settings.context);
        }
    }

    public interface SpeedSettingCallBack {

    }

    /**
     * Maps transparency seek bar progress back to an alpha value and persists it.
     */
    static class ResultAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public final SpeedSettingView settingView;

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        public ResultAlphaSeekBarListener(SpeedSettingView settingView) {
            this.settingView = settingView;
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs on every change, whether from the user or from code; this inverts the
            // constructor's mapping, so 49% gives (1 - 0.49) * 255 = 130.05, truncated to 130, and
            // a stored 128 becomes 130 once saved again.
            this.settingView.binding.titleText.setText(progress + "%");
            // 将进度值转换为 alpha 值
            int alpha = (int) ((1.0F - (float) progress / 100.0F) * 255.0F);
            MmkvUtils mmkvUtils = MmkvUtils.getInstance(this.settingView.appContext);
            mmkvUtils.putInt(alpha, "result_alpha");
            // The event carries an empty string, so observers learn only that alpha changed and
            // must reread result_alpha.
            LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).post("");
        }
    }

    static class ResultTextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public final SpeedSettingView settingView;

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        public ResultTextSizeSeekBarListener(SpeedSettingView settingView) {
            this.settingView = settingView;
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            MmkvUtils mmkvUtils = MmkvUtils.getInstance(this.settingView.appContext);
            // Progress is stored unchanged as the text size under result_TextSize, within whatever
            // range the seek bar's max allows.
            mmkvUtils.putInt(progress, "result_TextSize");
            this.settingView.binding.hideSourceText.setText(String.valueOf(progress));
            // As with alpha, the empty payload only signals a change, and observers reread
            // result_TextSize.
            LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).post("");
        }
    }
}
