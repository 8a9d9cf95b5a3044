/*
 * Runs the conversation translation screen: a list of spoken entries with the newest first, a
 * source/target language pair that can be picked or swapped, and voice capture. The two languages
 * live in MMKV under conversation-only keys, and restoreSourceLanguage and
 * restoreTranslateLanguage copy them into the fields and the header labels. A voice result goes
 * from the speechLauncher callback to handleVoiceResult, which asks LanguageDetector which of the
 * two languages was spoken, and then to addConversation, which inserts at index 0 and refreshes
 * the RecyclerView. Language-change events on two LiveEventBus keys are debounced on mainHandler
 * and then re-run the restore methods. onViewCreated must assign speechAdapter before calling
 * restoreSourceLanguage, which uses it.
 */
package com.pelvalix.translate.google.module.conversation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.translation.language.LanguageDetector;
import com.mg.translation.language.LanguageFlagManager;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.TtsCallback;
import com.mg.translation.vo.ConversationVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.ConversationAdapter;
import com.pelvalix.translate.google.databinding.FragmentConversationV4Binding;
import com.pelvalix.translate.google.dialog.VoiceRecognitionDialog;
import com.pelvalix.translate.google.dialog.VoiceSettingsDialog;
import com.pelvalix.translate.google.dialog.VoskDirectionDialog;
import com.pelvalix.translate.google.module.history.ConversationHistoryGroupActivity;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.utils.LocaleLanguageUtils;
import unnamed.RecyclerViewUtils;
import com.pelvalix.translate.google.utils.Utils;

import java.util.ArrayList;

import unnamed.CompatAdapter;

/**
 * The four launchers are registered in field initializers, which run at construction, so
 * registration happens before the fragment reaches CREATED, as registerForActivityResult requires.
 */
public class ConversationFragmentV4 extends Fragment {
    
    /**
     * Stays null when inflation fails in onCreateView; onViewCreated then returns before setting
     * anything up.
     */
    private FragmentConversationV4Binding binding;
    private ConversationAdapter adapter;
    /**
     * Index 0 is the newest entry. The adapter is built over this same list, so changing it and
     * notifying the adapter updates the screen. It is saved to and restored from instance state.
     */
    private final ArrayList<ConversationVO> translateList = new ArrayList<>();
    /**
     * Kept as a field so onViewStateRestored can scroll to the first entry after restoring the
     * list.
     */
    private LinearLayoutManager layoutManager;
    
    // 语言数据
    private LanguageVO translateLanguage = null; // 目标语言
    /**
     * Either language can be null when its stored name does not resolve. A null language disables
     * swapping and skips speaker detection in handleVoiceResult.
     */
    private LanguageVO sourceLanguage = null; // 源语言
    
    private boolean isRecording = false;
    
    // 语言检测器
    private LanguageDetector languageDetector;
    
    // ⭐ 语音识别适配器
    private SpeechRecognitionAdapter speechAdapter;
    
    // 语音识别对话框
    private VoiceRecognitionDialog voiceDialog;
    
    // 语言选择对话框
    private BottomLanguageDialog bottomLanguageDialog;
    
    // 统一弹窗
    private UnifiedDialog unifiedDialog;
    
    /**
     * Runs on the main thread and is shared by both debounce observers. onDestroyView clears it so
     * no queued restore runs after the view is gone.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    // ⭐ 语音识别启动器（Google Speech 使用）
    private final ActivityResultLauncher<Intent> speechLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result with data is read. The request asks for one result, so the
                // first match is the one used, and every other outcome shows the same no-result
                // toast.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // 取第一条识别结果
                    ArrayList<String> matches =
                        result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    
                    if (matches != null && !matches.isEmpty()) {
                        handleVoiceResult(matches.get(0));
                    } else {
                        showToast(getString(R.string.voice_no_result));
                    }
                } else {
                    showToast(getString(R.string.voice_no_result));
                }
            }
        );
    
    // 语音引擎检查启动器
    private final ActivityResultLauncher<Intent> voiceEngineCheckLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // 检查完成，无论结果如何都尝试启动语音识别
                        startVoiceInput();
                    }
            );
    
    // 设置变化启动器
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // 从设置返回后，检查语音引擎状态
                        startVoiceInput();
                    }
            );
    
    // 权限请求启动器
    private final ActivityResultLauncher<String> permissionLauncher =
        registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            result -> {
                // When the permission is granted, calling startVoiceInput again passes its
                // permission check and goes on to recognition.
                if (result) {
                    // 权限获取成功，重新触发语音输入
                    startVoiceInput();
                } else {
                    showToast(getString(R.string.permission_record_tips));
                }
            }
        );
    
    /**
     * The language sheet (BottomLanguageDialog, mode 4) stores a new source language and posts its
     * name here. Debounced: each new value cancels the pending post, so only the last value of a
     * burst arriving within 500 ms reloads the source language. Blank or whitespace-only values
     * are ignored before the debounce.
     */
    private final Observer<String> ocrObserver = value -> {
        // Events that arrive while the fragment has no context are dropped, not queued.
        if (getContext() == null) return;
        if (value == null || value.trim().isEmpty()) return;
        // This removes every pending task on mainHandler, including one posted by
        // translateObserver. A target change within 500 ms of a source change therefore replaces
        // the pending source reload.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(() -> {
            // The fragment may detach during the 500 ms delay, and restoreSourceLanguage touches
            // binding, so the check runs inside the posted task.
            if (!isAdded()) return;
            restoreSourceLanguage();
        }, 500);
    };
    
    /**
     * Same debounce as ocrObserver, for a new target language.
     */
    private final Observer<String> translateObserver = value -> {
        // Same guards as ocrObserver. Its removeCallbacksAndMessages(null) also clears a pending
        // source reload.
        if (getContext() == null) return;
        if (value == null || value.trim().isEmpty()) return;
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(() -> {
            if (!isAdded()) return;
            restoreTranslateLanguage();
        }, 500);
    };
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If inflation throws, a bare View is returned and binding stays null, so the rest of
            // setup is skipped.
            binding = DataBindingUtil.inflate(inflater, 
                R.layout.fragment_conversation_v4, container, false, null);
            return binding.getRoot();
        } catch (Exception e) {
            e.getMessage();
            return new View(requireContext());
        }
    }
    
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The list is saved only when it has entries, under the key "translateList".
        // putParcelableArrayList needs ConversationVO to be Parcelable.
        super.onSaveInstanceState(outState);
        
        // 保存翻译结果列表（包含源语言信息）
        if (translateList != null && !translateList.isEmpty()) {
            outState.putParcelableArrayList("translateList", translateList);
        }
    }
    
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // This callback comes after onViewCreated, so binding, adapter and layoutManager are
        // already set when the saved list is put back.
        super.onViewStateRestored(savedInstanceState);
        
        if (savedInstanceState != null) {
            ArrayList<ConversationVO> savedList = BundleCompat.getParcelableArrayList(savedInstanceState,
                    "translateList", ConversationVO.class);
            if (savedList != null && !savedList.isEmpty()) {
                // Clearing first stops saved entries from being appended to entries that are
                // already in memory.
                translateList.clear();
                translateList.addAll(savedList);
                
                // 刷新列表
                RecyclerViewUtils.applyWithRetry(binding.conversationRecyclerView, adapter);
                
                // 滚动到第一条（最新的，因为使用了add(0)）
                layoutManager.scrollToPosition(0);
                
                // A restored non-empty list means the empty-state view must not cover it.
                binding.emptyStateContainer.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against a failed inflation in onCreateView.
        if (binding == null) return;
        
        // 检查是否隐藏标题（Activity 容器模式）
        Bundle args = getArguments();
        // ConversationTranslateActivity sets hideTitle to true when it hosts this fragment under
        // its own toolbar.
        if (args != null && args.getBoolean("hideTitle", false)) {
            // 隐藏标题区域
            View headerArea = binding.headerArea;
            if (headerArea != null) {
                headerArea.setVisibility(View.GONE);
            }
        }
        
        // 初始化列表
        adapter = new ConversationAdapter(translateList, new ConversationAdapter.OptionListen() {
        
            /**
             * TTS 播放音频
             * @param conversationVO 数据
             * @param isSource true=播放源文本，false=播放目标文本
             */
            @Override
            public void onOptionSelected(ConversationVO conversationVO, boolean isSource) {
                // 防止在Fragment未附加到Activity时执行操作
                if (!isAdded() || conversationVO == null) {
                    return;
                }
                
                // 获取要播放的内容
                String content = isSource ? conversationVO.getSourceContent() : conversationVO.getDestContent();
                // Plays either the original or the translated text, depending on which side was
                // tapped. Empty text or a missing language ends the call silently.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                
                // 获取对应的语言
                LanguageVO language = isSource ? conversationVO.getSourceLanguageVO() : conversationVO.getToLanguageVO();
                if (language == null) {
                    return;
                }
                
                // 调用 TTS 播放
                TtsAdapter.speak(requireContext(), content, language, new TtsCallback.SimpleSpeakCallback() {
                    @Override
                    public void onError(int errorCode, String errorMessage, String originalText) {
                        // 在主线程显示Toast
                        Activity activity = getActivity();
                        // The error callback may arrive when the fragment is detaching. The toast
                        // is posted to the UI thread, and isAdded is checked again there because
                        // the fragment can detach before the posted task runs. The toast shows the
                        // text that failed to play.
                        if (isAdded() && activity != null && !activity.isFinishing()) {
                            activity.runOnUiThread(() -> {
                                if (isAdded()) {
                                    showToast(originalText);
                                }
                            });
                        }
                    }
                });
            }
        
        
            // Shares the text of the tapped side, source or translation, through the system share
            // flow.
            @Override
            public void onOptionToggled(ConversationVO conversationVO, boolean isSource) {
                // 防止在Fragment未附加到Activity时执行操作
                if (!isAdded() || conversationVO == null) {
                    return;
                }
                String content;
                if (isSource) {
                    content = conversationVO.getSourceContent();
                } else {
                    content = conversationVO.getDestContent();
                }
                Utils.shareText(requireContext(), content);
            }
        
            @Override
            public void onOptionChanged(ConversationVO conversationVO, boolean isSource) {
                // 防止在Fragment未附加到Activity时执行操作
                if (!isAdded() || conversationVO == null) {
                    // Copies the text of the tapped side to the clipboard and confirms with a
                    // toast.
                    return;
                }
                // 点击复制按钮，复制原始文本
                String content;
                if (isSource) {
                    content = conversationVO.getSourceContent();
                    
                } else {
                    content = conversationVO.getDestContent();
                }
                // 复制原始文本到剪贴板
                BaseUtils.copyToClipboard(requireContext(), content);
                showToast(getString(com.mg.translation.R.string.translate_copy_str));
            }
        });
        
        // Vertical and not reversed, so index 0, the newest entry, is shown at the top.
        layoutManager = new LinearLayoutManager(requireContext());
        
        binding.conversationRecyclerView.setLayoutManager(layoutManager);
        binding.conversationRecyclerView.setAdapter(adapter);
        
        // 初始化语言检测器
        languageDetector = LanguageDetector.getInstance();
        
        // ⭐ 初始化语音识别适配器
        speechAdapter = SpeechRecognitionAdapter.getInstance(requireContext());
        
        // 恢复会话页面保存的语言设置
        restoreSourceLanguage();
        // This must come after speechAdapter is assigned, because restoreSourceLanguage looks the
        // language up through it. Both restores also fill the header labels and flags.
        restoreTranslateLanguage();
        
        // 设置点击事件
        setupClickListeners();
        
        // 注册事件总线监听
        LiveEventBus.get("CONVERSATION_OCR_VALUE_CHANGE", String.class).observe(this, ocrObserver);
        // The observers are bound to the fragment's lifecycle, not the view's, so the isAdded
        // checks inside their posted tasks still matter.
        LiveEventBus.get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateObserver);
    }
    
    @Override
    public void onDestroyView() {
        // Dismisses each dialog that is still showing so no window outlives the view. It also
        // drops queued debounce tasks and stops any TTS playback.
        super.onDestroyView();
        
        // 关闭 textInputDialog，防止 WindowLeaked
        if (textInputDialog != null) {
            if (textInputDialog.isShowing()) {
                textInputDialog.dismiss();
            }
        }
        
        // 关闭语音识别对话框
        if (voiceDialog != null) {
            if (voiceDialog.isShowing()) {
                voiceDialog.dismiss();
            }
            voiceDialog = null;
        }
        
        // 关闭统一弹窗
        if (unifiedDialog != null) {
            if (unifiedDialog.isShowing()) {
                unifiedDialog.dismiss();
            }
            unifiedDialog = null;
        }
        
        // 清空主线程消息队列，防止内存泄漏
        mainHandler.removeCallbacksAndMessages(null);
        
        // 释放 TTS 资源
        TtsAdapter.stop();
    }
    
    /**
     * 设置点击事件
     */
    private void setupClickListeners() {
        // 历史按钮
        binding.historyButton.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), ConversationHistoryGroupActivity.class));
        });
        
        // 源语言选择
        binding.sourceLanguageLayout.setOnClickListener(v -> {
            showLanguageDialog(true);
        });
        
        // 目标语言选择
        binding.targetLanguageLayout.setOnClickListener(v -> {
            showLanguageDialog(false);
        });
        
        // 交换语言按钮
        binding.swapLanguageButton.setOnClickListener(v -> {
            // Swapping needs both languages. The swap changes the fields and labels and stores
            // the swapped names, so restore reads the new pair.
            if (sourceLanguage != null && translateLanguage != null) {
                // 交换源语言和翻译语言
                LanguageVO temp = sourceLanguage;
                // The languages are swapped through a temporary variable. The stored names, the
                // labels and the flags are then rewritten from the new fields. Example: English to
                // French becomes French to English.
                sourceLanguage = translateLanguage;
                translateLanguage = temp;
                
                MmkvUtils.getInstance(requireContext().getApplicationContext())
                        .putString("conversation_source_country_language", sourceLanguage.name);
                MmkvUtils.getInstance(requireContext().getApplicationContext())
                        .putString("conversation_translate_country_language", translateLanguage.name);
                
                // 更新UI显示
                binding.sourceLanguageName.setText(requireContext().getString(sourceLanguage.type));
                // The type field is a string resource id, so getString turns it into the label
                // shown in the header.
                binding.targetLanguageName.setText(requireContext().getString(translateLanguage.type));
                
                // 更新国旗图标
                setFlagImage(binding.sourceFlagImage, sourceLanguage);
                setFlagImage(binding.targetFlagImage, translateLanguage);
            }
        });
        
        // 语音设置按钮
        binding.voiceSettingsButton.setOnClickListener(v -> {
            showVoiceSettings();
        });
        
        // 语音输入按钮
        binding.voiceButton.setOnClickListener(v -> {
            startVoiceInput();
        });
        
        // 文本输入区域
        binding.textInputWrapper.setOnClickListener(v -> {
            // 弹出文本输入对话框
            openTextInputDialog();
        });
        
        // 取消录音按钮
        binding.cancelRecordingButton.setOnClickListener(v -> {
            // ⭐ 停止录音
            if (speechAdapter.isSpeechRecording()) {
                // Stopping happens only while recording is in progress. A tap at any other time
                // does nothing.
                speechAdapter.stopListening();
            }
        });
        
        // 录音按钮（点击停止录音）
        binding.voiceRecordingButton.setOnClickListener(v -> {
            // ⭐ 停止录音（统一处理）
            if (speechAdapter.isSpeechRecording()) {
                speechAdapter.stopListening();
            }
        });
    }
    
    /**
     * A new Dialog is assigned on each call to openTextInputDialog, and this field holds the
     * latest one so onDestroyView can dismiss it.
     */
    private Dialog textInputDialog;

    
    
    
    /**
     * 设置 View 的国旗图标
     *
     * @param flagView   要设置国旗图标的 ImageView
     * @param language   语言对象，可以为 null 表示自动检测或默认语言
     */
    private static void setFlagImage(ImageView flagView, LanguageVO language) {
        if (flagView == null) {
            return;
        }
        
        // A language with a null code gets the auto icon, as a null language does. The flag itself
        // is looked up by name, and a result of 0 means there is no flag for that name.
        if (language != null && language.code != null) {
            // 使用 LanguageFlagManager 获取国旗资源
            LanguageFlagManager flagManager = LanguageFlagManager.getInstance();
            int flagResId = flagManager.getFlag(language.name);
            if (flagResId != 0) {
                flagView.setImageResource(flagResId);
            } else {
                // 如果找不到国旗，使用默认国旗
                flagView.setImageResource(R.drawable.flag_default);
            }
        } else {
            // 语言为 null（通常代表自动检测或默认语言），设置为自动检测图标
            flagView.setImageResource(R.drawable.flag_auto);
        }
    } 
    
    /**
     * Builds a new bottom-anchored, full-width input dialog on every call. It shows a live
     * character count and offers clear, close and translate buttons.
     */
    private void openTextInputDialog() {
        
        textInputDialog = new Dialog(requireContext());
        textInputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textInputDialog.setContentView(R.layout.dialog_text_input_v4);
        
        Window window = textInputDialog.getWindow();
        
        if(window != null) {
            // 设置背景透明
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            
            // 设置宽度为屏幕宽度
            window.setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT
            );
            
            // 设置底部位置
            window.setGravity(android.view.Gravity.BOTTOM);
            
            // 设置软键盘不遮挡
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        
        EditText etInputText = textInputDialog.findViewById(R.id.etInputText);
        TextView tvCharCount = textInputDialog.findViewById(R.id.tvCharCount);
        TextView btnClear = textInputDialog.findViewById(R.id.btnClear);
        TextView btnTranslate = textInputDialog.findViewById(R.id.btnTranslate);
        ImageView btnClose = textInputDialog.findViewById(R.id.btnClose);
        
        // 设置文本变化监听，更新字符计数
        etInputText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Shows the current length against 500. For example, 12 typed characters display
                // as 12/500.
                tvCharCount.setText(length + "/500");
            }
            
            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        
        // 清空按钮
        btnClear.setOnClickListener(v -> {
            etInputText.setText("");
        });
        
        // 关闭按钮
        btnClose.setOnClickListener(v -> {
            textInputDialog.dismiss();
        });
        
        // 翻译按钮
        btnTranslate.setOnClickListener(v -> {
            // The text is trimmed first, so input made only of spaces counts as empty and brings
            // up the prompt toast.
            String text = etInputText.getText().toString().trim();
            if (!text.isEmpty()) {
                showToast("Translation: " + text);
                textInputDialog.dismiss();
            } else {
                showToast(getString(R.string.main_request_toast));
            }
        });
        
        // 显示对话框（使用 Android 原生键盘）
        textInputDialog.show();
        
        // 聚焦到输入框
        etInputText.requestFocus();
    }
    
    /**
     * 显示语言选择对话框
     * @param isSource true=源语言，false=目标语言
     */
    private void showLanguageDialog(boolean isSource) {
        // Opens the language sheet for one side. This method reads nothing back from the sheet,
        // and a new choice only reaches this screen through the observers registered in
        // onViewCreated.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        
        // 关闭已存在的对话框
        if (bottomLanguageDialog != null) {
            // Any earlier sheet is dismissed first, so at most one is open at a time.
            bottomLanguageDialog.dismiss();
            bottomLanguageDialog = null;
        }
        
        // ⭐ 使用通用的 BottomLanguageDialog（支持多种适配器）
        bottomLanguageDialog = new BottomLanguageDialog(
                requireActivity(),
                com.mg.translation.R.style.BottomDialogStyle,
                isSource,
                4,
                new CompatAdapter(24)
        );
        
        bottomLanguageDialog.show();
    }

    
    /**
     * 显示 Toast
     */
    private void showToast(String message) {
        // Callbacks here can fire after the fragment has detached, so showToast checks attachment
        // before using the context.
        if (!isAdded() || getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * 显示语音功能设置对话框
     */
    private void showVoiceSettings() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        
        VoiceSettingsDialog settingsDialog = new VoiceSettingsDialog(requireContext());
        // The selected mode is not read here. Any selection simply restarts voice input.
        settingsDialog.setOnModeSelectedListener(mode -> {
            // 开始语音输入
            startVoiceInput();
        });
        settingsDialog.show();
    }
    
    /**
     * 开始语音输入
     */
    private void startVoiceInput() {
        // 1. 检查录音权限
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // This branch runs when RECORD_AUDIO is not granted. It shows an explanation dialog
            // whose confirm button runs permissionLauncher, whose grant calls startVoiceInput
            // again. Any earlier dialog is dismissed first so only one is shown.
            if (!isAdded() || getActivity() == null) {
                return;
            }
            
            // 关闭已存在的统一弹窗
            if (unifiedDialog != null) {
                unifiedDialog.dismiss();
                unifiedDialog = null;
            }
            
            // 使用统一弹窗显示权限请求
            unifiedDialog = UnifiedDialogHelper.showPermissionDialog(
                requireContext(),
                getString(R.string.permission_record_title),
                getString(R.string.permission_image_applay_tips),
                getString(R.string.allow),
                dialog -> permissionLauncher.launch(Manifest.permission.RECORD_AUDIO),
                dialog -> showToast(getString(R.string.permission_record_tips))
            );
            return;
        }
        
        // ⭐ 根据模式启动语音识别（语言检测在结果回调中进行）
        if (speechAdapter.recognitionMode == 1) {
            // Vosk 模式：显示方向选择对话框，传入当前的源语言和目标语言
            if (isAdded() && getActivity() != null) {
                // In this mode a direction dialog opens with the current pair. Either language may
                // be null.
                VoskDirectionDialog dialog = new VoskDirectionDialog(
                        requireContext(),
                        android.R.style.Theme_Translucent_NoTitleBar,
                        sourceLanguage,
                        translateLanguage
                );
                dialog.setOnDirectionSelectedListener((language, location) -> {
                });
                dialog.show();
            }
        } else {
            // Google 模式：跳转到系统语音识别界面
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Free-form model, one result, and no language extra, so the recognizer uses its own
            // default language. The speaker's language is worked out afterwards in
            // handleVoiceResult.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            // If no activity can handle the recognizer intent, launch throws. The catch then
            // offers to open the voice input settings, and the cancel button has no action.
            try {
                speechLauncher.launch(intent);
            } catch (Exception e) {
                if (isAdded() && getActivity() != null) {
                    // 使用统一弹窗显示错误提示
                    UnifiedDialogHelper.showTwoButtonDialog(
                        requireContext(),
                        getString(R.string.voice_recognition_unavailable_title),
                        getString(R.string.voice_recognition_unavailable_message),
                        getString(R.string.voice_go_to_settings),
                        getString(R.string.cancel),
                        dialog -> {
                            // 跳转到设置界面
                            startActivity(new Intent(Settings.ACTION_VOICE_INPUT_SETTINGS));
                        },
                        null
                    );
                }
            }
        }
    }
    
    /**
     * 处理语音输入结果
     */
    private void handleVoiceResult(String spokenText) {
        // A null or empty recognition result shows the same toast as a cancelled recognition and
        // adds nothing.
        if (TextUtils.isEmpty(spokenText)) {
            showToast(getString(R.string.voice_no_result));
            return;
        }
    
        // ✅ 检测语音是谁说的
    
        // 仅在源语言与目标语言都存在时才进行说话人检测
        if (sourceLanguage != null && translateLanguage != null) {
        
            // Detection reports back through a callback. A failed detection files the text under
            // the user's side, as does a missing language.
            languageDetector.detectWhichLanguage(
                    spokenText,
                    sourceLanguage,
                    translateLanguage,
                    new LanguageDetector.WhichLanguageCallback() {
                        @Override
                        public void onResult(LanguageDetector.WhichLanguageResult result) {
                            // 只有第二种检测结果归为目标文本框（别人），其余都归为源文本框（你）
                            boolean isSource = result.ordinal() != 1;
                            // 添加到会话列表
                            addConversation(spokenText, isSource);
                        }
                        
                        @Override
                        public void onFailure() {
                            boolean isSource = true;
                            addConversation(spokenText, isSource);
                        }
                    }
            );
        } else {
            // 缺少源语言或目标语言，无需检测说话人，默认为源文本框（你）
            boolean isSource = true;
            addConversation(spokenText, isSource);
        }
    }
    
    /**
     * 添加会话内容到会话列表
     * @param text 会话内容
     * @param isSource true=源语言（你），false=目标语言（别人）
     */
    private void addConversation(String text, boolean isSource) {
        // Only the recognized text is set as source content. For the other speaker the pair is
        // reversed. Example: with English to Spanish and isSource false, the entry is stored as
        // Spanish to English with type 1.
        ConversationVO dest = new ConversationVO();
        dest.setSourceContent(text);
        
        if(isSource){
            dest.setSourceLanguageVO(sourceLanguage);
            dest.setToLanguageVO(translateLanguage);
            dest.setType(0);
        }else{
            dest.setSourceLanguageVO(translateLanguage);
            dest.setToLanguageVO(sourceLanguage);
            dest.setType(1);
        }
         
        // 在头部插入新数据
        translateList.add(0, dest);
    
        // 隐藏空状态容器
        if (binding.emptyStateContainer.getVisibility() == View.VISIBLE) {
            binding.emptyStateContainer.setVisibility(View.GONE);
        }
    
        // ✅ 使用 RecyclerView 优化器刷新并滚动
        RecyclerViewUtils.retryWhenLaidOut(
                binding.conversationRecyclerView,
                adapter,
                0,
                () -> {
                    // The whole list is rebound rather than one inserted row, inside the runnable
                    // that RecyclerViewUtils runs for position 0.
                    adapter.notifyDataSetChanged();
                    // 滚动到顶部
                    binding.conversationRecyclerView.scrollToPosition(0);
                }
        );
    
        // ✅ 可选：如果是新添加的，尝试启动动画
        binding.conversationRecyclerView.post(() -> {
            // Posted to the RecyclerView's queue, so it runs after addConversation returns and
            // after the refresh above has been requested.
            RecyclerViewUtils.startItemAnimationIfNeeded(
                    binding.conversationRecyclerView,
                    adapter,
                    false
            );
        });
    }
    
    /**
     * 恢复源语言
     * 从独立存储中读取
     */
    public void restoreSourceLanguage() {
        // 使用独立的存储键，与主页面分离
        String saveSrc = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("conversation_source_country_language", null);
        
        // ⭐ 使用 SpeechRecognitionAdapter 查找语言对象
        sourceLanguage = speechAdapter.findLanguage(saveSrc, true);
        
        // Reads the conversation-only key and resolves it through speechAdapter. A missing key or
        // a failed lookup leaves sourceLanguage null and the label and flag unchanged.
        if (sourceLanguage != null) {
            // A stored value that resolves to a language with a different name is replaced by that
            // name, so later reads match directly. A null stored value is left unwritten.
            if (saveSrc != null && sourceLanguage.name != null && !saveSrc.equals(sourceLanguage.name)) {
                MmkvUtils.getInstance(requireContext().getApplicationContext())
                        .putString("conversation_source_country_language", sourceLanguage.name);
            }
            
            // 更新UI
            binding.sourceLanguageName.setText(requireContext().getString(sourceLanguage.type));
            setFlagImage(binding.sourceFlagImage, sourceLanguage);
        }
    }

    /**
     * 恢复目标语言
     * 从独立存储中读取，如果没有则使用系统语言
     */
    public void restoreTranslateLanguage() {
        // 使用独立的存储键，与主页面分离
        String countryLanguageTemp = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("conversation_translate_country_language", null);
        
        // 判断取值
        if ("Auto".equals(countryLanguageTemp) || TextUtils.isEmpty(countryLanguageTemp)) {
            // A missing, empty or "Auto" value is replaced by the device locale's language name,
            // which is also stored so the next call skips this branch. Unlike the source language,
            // the lookup goes through the translator's translateControl.
            countryLanguageTemp = LocaleLanguageUtils.getLanguageName(requireContext());
            // 保存到独立存储
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("conversation_translate_country_language", countryLanguageTemp);
        }
        
        // ⭐ 使用翻译库获取语言对象
        translateLanguage = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext())
                .translateControl.findLanguage(countryLanguageTemp, true);
        
        // A null result leaves translateLanguage null and the label and flag unchanged.
        if (translateLanguage != null) {
            // When the stored value, such as the locale name written above, differs from the
            // resolved name, the name is stored instead.
            if (translateLanguage.name != null && 
                !translateLanguage.name.equals(countryLanguageTemp)) {
                // 保存到独立存储
                MmkvUtils.getInstance(requireContext().getApplicationContext())
                        .putString("conversation_translate_country_language", translateLanguage.name);
            }
            
            // 更新UI
            binding.targetLanguageName.setText(requireContext().getString(translateLanguage.type));
            setFlagImage(binding.targetFlagImage, translateLanguage);
        }
    }
    
}
