/*
 * Shows a bottom sheet for choosing the speech recognition mode. onCreate sets up the window and
 * connects the close button, the two mode options and the download button to
 * VoiceSettingsClickListener with types 0 to 3. It then reads the current mode from the
 * SpeechRecognitionAdapter singleton and the saved Vosk language from MmkvUtils before drawing
 * with updateUi. updateUi renders from selectedMode, so code that changes the mode has to call it
 * again for the radios to follow.
 */
package com.pelvalix.translate.google.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.mg.base.MmkvUtils;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.DialogVoiceSettingsBinding;

import java.util.Collections;

import unnamed.VoiceSettingsClickListener;

/**
 * 语音设置对话框
 */
public class VoiceSettingsDialog extends Dialog {

    // 识别模式
    public static final int MODE_DEFAULT = 0;
    /**
     * Only two modes exist here; any adapter mode other than MODE_VOSK_STREAMING is shown as
     * MODE_DEFAULT.
     */
    public static final int MODE_VOSK_STREAMING = 1;  // Vosk流式识别
    
    public final Context context;
    public DialogVoiceSettingsBinding binding;
    
    // 当前选中的模式
    public int selectedMode = MODE_DEFAULT;
    
    // Vosk识别语言
    public String voskLanguage = "Chinese";
    
    // 回调接口
    public interface OnModeSelectedListener {
        void onModeSelected(int mode);
    }
    
    public OnModeSelectedListener modeListener;
    public SpeechRecognitionAdapter speechAdapter;
    public MmkvUtils storage;
    
    public VoiceSettingsDialog(@NonNull Context context) {
        // Uses the BottomDialogStyle theme; onCreate sets the window animations separately.
        super(context, R.style.BottomDialogStyle);
        this.context = context;
    }
    
    public void setOnModeSelectedListener(OnModeSelectedListener listener) {
        this.modeListener = listener;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with the constructor's context, not getContext().
        binding = DialogVoiceSettingsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnimation);
        }
        
        setCancelable(true);
        // Unlike the recognition dialog, this sheet closes on a tap outside.
        setCanceledOnTouchOutside(true);
        
        // 初始化
        speechAdapter = SpeechRecognitionAdapter.getInstance(context);
        // The storage singleton is fetched with the application context.
        storage = MmkvUtils.getInstance(context.getApplicationContext());

        // 关闭按钮
        binding.btnClose.setOnClickListener(new VoiceSettingsClickListener(this, 0));
        
        // 模式选择
        binding.optionSystem.setOnClickListener(new VoiceSettingsClickListener(this, 1));
        
        binding.optionVoskStreaming.setOnClickListener(new VoiceSettingsClickListener(this, 2));

        // 下载模型按钮
        binding.btnDownloadVoskModel.setOnClickListener(new VoiceSettingsClickListener(this, 3));

        // 加载当前设置
        if (speechAdapter.recognitionMode == MODE_VOSK_STREAMING) {
            selectedMode = MODE_VOSK_STREAMING;
        } else {
            selectedMode = MODE_DEFAULT;
        }
        
        // Read under the key "vosk_language", falling back to "Chinese" when nothing is saved.
        voskLanguage = storage.getString("vosk_language", "Chinese");

        updateUi();
    }

    public final void updateUi() {
        // 更新模式选择单选按钮
        binding.radioSystem.setImageResource(selectedMode == MODE_DEFAULT 
            ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        binding.radioVoskStreaming.setImageResource(selectedMode == MODE_VOSK_STREAMING 
            ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);

        // 更新选项背景
        binding.optionSystem.setSelected(selectedMode == MODE_DEFAULT);
        binding.optionVoskStreaming.setSelected(selectedMode == MODE_VOSK_STREAMING);

        // 更新语言状态
        speechAdapter.manager.getVoskEngine();
        for (LanguageVO lang : Collections.<LanguageVO>emptyList()) {
            String name = lang.name;
            speechAdapter.manager.getVoskEngine();
        }

        // Status text, button label and button visibility are set the same way whatever the mode
        // or language, and the progress group stays hidden.
        binding.tvVoskStatus.setText(R.string.voice_mode_vosk_streaming_desc);
        binding.tvVoskStatus.setTextColor(context.getResources().getColor(R.color.text_secondary, null));
        binding.btnDownloadVoskModel.setText(R.string.voice_download_model);
        binding.btnDownloadVoskModel.setVisibility(View.VISIBLE);
        binding.voskProgressGroup.setVisibility(View.GONE);

    }

}
