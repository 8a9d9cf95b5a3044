/*
 * Introduces one screen-translation function, chosen by setting functionType before the dialog is
 * created. onCreate inflates the intro layout and wires the close icon and two labels that report
 * FULLSCREEN or SUBTITLE to actionListener and then dismiss. It then fills the icon, gradient
 * background, title, description, up to four feature lines and a hint from the resources for that
 * type. Finally it docks the window at the bottom through applyBottomWindow. The setter helpers
 * write into the binding's numbered views, so they work only after onCreate has inflated it.
 */
package com.pelvalix.translate.google.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.DialogFunctionIntroBinding;

/**
 * 功能介绍 Dialog
 * - 手机端竖屏：全宽底部弹出
 * - 手机横屏 / 平板：最大宽度，底部
 */
public class FunctionIntroDialog extends BaseDialog {

    public static final int DEFAULT_FLAG = 0;

    public enum FunctionType {
        FULLSCREEN, REGION, SUBTITLE, POPUP, AUTO, VOICE
    }

    public interface OnActionListener {
        /** 用户点击主按钮（"去开启"/"去体验"等） */
        void onPrimaryAction();
        /** 用户选择了另一个功能 */
        void onFunctionChosen(FunctionType type);
    }

    /**
     * The activity passed in, used to get the layout inflater.
     */
    public final Activity activity;
    public DialogFunctionIntroBinding binding;
    /**
     * Must be set before the dialog is first shown; if it is null, the layout keeps its default
     * content.
     */
    public FunctionType functionType;
    /**
     * Optional; when it is null, the switch labels only dismiss the dialog.
     */
    public OnActionListener actionListener;

    public FunctionIntroDialog(FragmentActivity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, attachToParent true has no effect.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_function_intro, null, true, null);
        setContentView(binding.getRoot());

        // 关闭按钮
        binding.iconImage.setOnClickListener(v -> dismiss());

        // 切换功能 → 回调给当前页面 → 切换对应tab
        binding.titleText.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onFunctionChosen(FunctionType.FULLSCREEN);
            dismiss();
        });
        // setExtraVisible also toggles this label, so it can be clicked only for SUBTITLE and
        // AUTO.
        binding.subtitleText.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onFunctionChosen(FunctionType.SUBTITLE);
            dismiss();
        });

        // 根据 functionType 填充内容
        if (functionType != null) {
            switch (functionType) {
                case FULLSCREEN:
                    setIconAndBackground(R.drawable.ic_phone_24, R.drawable.gradient_func_fullscreen);
                    setTitleRes(R.string.function_fullscreen);
                    setDescriptionRes(R.string.func_fullscreen_intro_desc);
                    // A fourth feature of 0 hides the fourth feature row.
                    setFeatureRes(R.string.func_fullscreen_feature1, R.string.func_fullscreen_feature2, R.string.func_fullscreen_feature3, 0);
                    setHintRes(R.string.func_fullscreen_hint);
                    setExtraVisible(false);
                    break;
                case SUBTITLE:
                    setIconAndBackground(R.drawable.ic_subtitles_24, R.drawable.gradient_func_subtitle);
                    setTitleRes(R.string.function_subtitle);
                    setDescriptionRes(R.string.func_subtitle_intro_desc);
                    // Four features, so the fourth row is shown.
                    setFeatureRes(R.string.func_subtitle_feature1, R.string.func_subtitle_feature2, R.string.func_subtitle_feature3, R.string.func_subtitle_feature4);
                    setHintRes(R.string.func_subtitle_hint);
                    setExtraVisible(true);
                    break;
                case REGION:
                    setIconAndBackground(R.drawable.ic_crop_24, R.drawable.gradient_func_region);
                    setTitleRes(R.string.function_region);
                    setDescriptionRes(R.string.func_region_intro_desc);
                    setFeatureRes(R.string.func_region_feature1, R.string.func_region_feature2, R.string.func_region_feature3, 0);
                    setHintRes(R.string.func_region_hint);
                    setExtraVisible(false);
                    break;
                case POPUP:
                    setIconAndBackground(R.drawable.ic_message_24, R.drawable.gradient_func_popup);
                    setTitleRes(R.string.function_popup);
                    setDescriptionRes(R.string.func_popup_intro_desc);
                    setFeatureRes(R.string.func_popup_feature1, R.string.func_popup_feature2, R.string.func_popup_feature3, 0);
                    setHintRes(R.string.func_popup_hint);
                    setExtraVisible(false);
                    break;
                case AUTO:
                    setIconAndBackground(R.drawable.ic_clock_24, R.drawable.gradient_func_auto);
                    setTitleRes(R.string.function_auto);
                    setDescriptionRes(R.string.func_auto_intro_desc);
                    setFeatureRes(R.string.func_auto_feature1, R.string.func_auto_feature2, R.string.func_auto_feature3, R.string.func_auto_feature4);
                    setHintRes(R.string.func_auto_hint);
                    setExtraVisible(true);
                    break;
                case VOICE:
                    setIconAndBackground(R.drawable.ic_mic_24, R.drawable.gradient_func_voice);
                    setTitleRes(R.string.function_voice);
                    setDescriptionRes(R.string.func_voice_intro_desc);
                    setFeatureRes(R.string.func_voice_feature1, R.string.func_voice_feature2, R.string.func_voice_feature3, 0);
                    setHintRes(R.string.func_voice_hint);
                    setExtraVisible(false);
                    break;
            }
        }

        // Applied after the content is set, as BaseDialog requires; the dialog is full width on a
        // phone in portrait.
        applyBottomWindow();
    }

    public final void setDescriptionRes(int resId) {
        // The description goes into firstText and the title into sixthText; these views are not in
        // display order.
        binding.firstText.setText(resId);
    }

    public final void setTitleRes(int resId) {
        binding.sixthText.setText(resId);
    }

    /**
     * @param f1 功能点1, f2 功能点2, f3 功能点3, f4 功能点4（为0则隐藏）
     */
    public final void setFeatureRes(int f1, int f2, int f3, int f4) {
        binding.secondText.setText(f1);
        binding.thirdText.setText(f2);
        binding.fourthText.setText(f3);
        // 0 is treated as no resource; FULLSCREEN passes 0 and hides contentLayout, while SUBTITLE
        // passes its fourth feature and shows it.
        if (f4 != 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.fifthText.setText(f4);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public final void setHintRes(int resId) {
        // The hint goes into seventhText.
        binding.seventhText.setText(resId);
    }

    public final void setIconAndBackground(int iconRes, int bgRes) {
        binding.badgeImage.setImageResource(iconRes);
        // The gradient is the background of frameContainer, and the icon sits in badgeImage.
        binding.frameContainer.setBackgroundResource(bgRes);
    }

    public final void setExtraVisible(boolean visible) {
        // Toggles eighthText together with the subtitle switch label.
        if (visible) {
            binding.eighthText.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.eighthText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
        }
    }

}
