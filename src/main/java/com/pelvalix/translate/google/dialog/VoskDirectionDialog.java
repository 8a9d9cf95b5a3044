/*
 * Lets the user choose which of two languages Vosk should listen for. The four-argument
 * constructor stores both language names and the SpeechRecognitionAdapter. onCreate builds a
 * centered, half-dimmed window sized by DialogSizeHelper and connects both options, the title and
 * the subtitle to VoskDirectionClickListener with types 0 to 3. It then labels each option from
 * its availability flag. The selection and availability fields are public, and updateRadioButtons
 * redraws both radios from firstSelected and secondSelected.
 */
package com.pelvalix.translate.google.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.utils.DialogSizeHelper;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.DialogVoskDirectionBinding;

import unnamed.VoskDirectionClickListener;

/**
 * Vosk 语音识别方向选择对话框
 */
public class VoskDirectionDialog extends Dialog {

    public DialogVoskDirectionBinding binding;
    /**
     * Only the four-argument constructor sets context and speechAdapter, so onCreate and
     * showNotSupportedToast need a dialog built through it.
     */
    public Context context;

    public static final int DEFAULT_VALUE= 0;
    // 第一个方向和第二个方向
    public String firstLanguage;
    public String secondLanguage;

    // 选中状态
    public boolean firstSelected;
    public boolean secondSelected;

    // 模型可用性
    public boolean firstAvailable;
    public boolean secondAvailable;
    
    // 回调接口
    public interface OnDirectionSelectedListener {
        void onDirectionSelected(String language, int location);
    }
    
    public OnDirectionSelectedListener directionListener;
    public SpeechRecognitionAdapter speechAdapter;
    
    public VoskDirectionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The two directions are the conversation's source and target languages, shown by name.
     */
    public VoskDirectionDialog(Context context, int themeResId, LanguageVO first, LanguageVO second) {
        this(context, themeResId);
        this.context = context;
        this.speechAdapter = SpeechRecognitionAdapter.getInstance(context);
        // A null LanguageVO leaves the name null, and setText then shows the option's label as
        // blank.
        this.firstLanguage = first != null ? first.name : null;
        this.secondLanguage = second != null ? second.name : null;
    }
    
    public void setOnDirectionSelectedListener(OnDirectionSelectedListener listener) {
        this.directionListener = listener;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogVoskDirectionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.CENTER);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            
            // 设置对话框宽度
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width comes from DialogSizeHelper for this context; the height wraps the content.
            lp.width = DialogSizeHelper.getDialogWidth(context);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        
        // 绑定选项点击事件
        binding.optionFirst.getRoot().setOnClickListener(new VoskDirectionClickListener(this, 0));
        
        binding.optionSecond.getRoot().setOnClickListener(new VoskDirectionClickListener(this, 1));
        
        // 按钮点击事件
        binding.tvTitle.setOnClickListener(new VoskDirectionClickListener(this, 2));
        
        binding.tvSubtitle.setOnClickListener(new VoskDirectionClickListener(this, 3));
        
        // 检查模型可用性并初始化 UI

        // 检查第一个方向
        firstAvailable = false;
        binding.optionFirst.tvLanguage.setText(firstLanguage);
        if (!firstAvailable) {
            // 该方向的语言不受支持
            binding.optionFirst.tvStatus.setText(R.string.vosk_language_not_supported);
            binding.optionFirst.tvStatus.setTextColor(Color.parseColor("#F44336"));
            binding.optionFirst.getRoot().setAlpha(0.5f);
        } else {
            // 模型未下载
            speechAdapter.manager.getVoskEngine();
            binding.optionFirst.tvStatus.setText(R.string.vosk_model_not_downloaded);
            binding.optionFirst.tvStatus.setTextColor(Color.parseColor("#FF9800"));
        }

        // 检查第二个方向
        secondAvailable = false;
        binding.optionSecond.tvLanguage.setText(secondLanguage);
        if (!secondAvailable) {
            // 该方向的语言不受支持
            binding.optionSecond.tvStatus.setText(R.string.vosk_language_not_supported);
            binding.optionSecond.tvStatus.setTextColor(Color.parseColor("#F44336"));
            binding.optionSecond.getRoot().setAlpha(0.5f);
        } else {
            // 模型未下载
            speechAdapter.manager.getVoskEngine();
            binding.optionSecond.tvStatus.setText(R.string.vosk_model_not_downloaded);
            binding.optionSecond.tvStatus.setTextColor(Color.parseColor("#FF9800"));
        }

        // 如果所有方向都不可用
        if (!firstAvailable && !secondAvailable) {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setEnabled(false);
            binding.tvSubtitle.setAlpha(0.5f);
        }
    }

    public final void showNotSupportedToast(String language) {
        // The message joins the localized not-supported text, a colon and the language name, shown
        // as a long toast.
        String message = context.getString(R.string.vosk_language_not_supported) + ": " + language;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Reads only the two selected flags, so callers set them first. Nothing here keeps the choices
     * exclusive, so both radios can be checked or unchecked together.
     */
    public final void updateRadioButtons() {
        binding.optionFirst.getRoot().setSelected(firstSelected);
        binding.optionFirst.ivRadio.setImageResource(
                firstSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);

        binding.optionSecond.getRoot().setSelected(secondSelected);
        binding.optionSecond.ivRadio.setImageResource(
                secondSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
    }

    static class ModelAvailabilityCallback implements SpeechRecognitionCallback.ModelCallback {}
}
