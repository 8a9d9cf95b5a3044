/*
 * Handles clicks for several floating result views and model-download dialogs, with kind choosing
 * the branch and target cast to that branch's type. The speech branches (kinds 0, 1, 6, 7 and the
 * default) take the text to read and resolve a LanguageVO through MangoAnalyzerTranslator's
 * translateControl. They then apply the saved speech rate and call TtsAdapter.speak with a
 * per-view error callback, or hand the not-supported message to the view's listener when no
 * language is found. Kinds 2, 3 and 5 advance a download dialog by its current state's ordinal.
 * Their confirmations share each dialog's listenerNotified flag with RunnableDispatcher's delayed
 * confirms.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.tts.TtsAdapter;


public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value without its own case, 4 included, reaches the
     * default branch and is treated as a StoryResultView.
     */
    public final int kind;
    /**
     * Cast to the chosen branch's type on every click; a target of the wrong type throws
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the same order RunnableDispatcher's constructor
     * uses.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AccessibilityOrdinaryView owner = (AccessibilityOrdinaryView) this.target;
                int defaultState = AccessibilityOrdinaryView.DEFAULT_STATE;
                String text = owner.getTranslateResult();
                Context context = owner.context;
                // Null or empty result text ends the click with no speech and no message.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // The spoken language is the saved preference under translate_country_language,
                // read with a null default; a null LanguageVO from findLanguage is handled as the
                // not-supported case below.
                String language = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                LanguageVO vo = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(language, true);

                // With no matching voice language the user gets voice_not_support_str through the
                // view's listener, or nothing at all when no listener is set; speech is not
                // started in either case.
                if (vo == null) {
                    AccessibilityOrdinaryView.AccessibilityListen listener = owner.listener;
                    if (listener != null) {
                        listener.showMessage(context.getString(R.string.voice_not_support_str));
                        return;
                    }
                    return;
                }
                // 读取保存的语速设置并应用
                TtsAdapter.setSpeechRate(MmkvUtils.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f));
                // The same OrdinarySpeakCallback object is the target type of RunnableDispatcher
                // kind 0, which posts the not-supported message to the listener while the view is
                // attached.
                TtsAdapter.speak(context, text, vo,
                        new OrdinarySpeakCallback(owner));
            } break;
            case 1: {
                AreaResultView owner = (AreaResultView) this.target;
                int defaultIndex = AreaResultView.DEFAULT_INDEX;
                String text = owner.getTranslateResult();
                Context context = owner.context;
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                String language = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                LanguageVO vo = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(language, true);

                if (vo == null) {
                    AreaResultView.AccessibilityListen listener = owner.accessibilityListen;
                    if (listener != null) {
                        listener.onTextReady(context.getString(R.string.voice_not_support_str));
                        return;
                    }
                    return;
                }
                // 读取保存的语速设置并应用
                TtsAdapter.setSpeechRate(MmkvUtils.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f));
                TtsAdapter.speak(context, text, vo, new AreaResultView.SpeakErrorPoster(owner));
            } break;
            case 2: {
                BubbleModelPromptDialog promptDialog = (BubbleModelPromptDialog) this.target;
                // Ordinals 0 and 3 both fall through to the download start below; 1 cancels, 2
                // confirms, and any other ordinal ignores the click.
                int ordinal = promptDialog.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Cancelling is done only by setting the manager's cancelled flag; the
                        // dialog returns to IDLE right away.
                        promptDialog.modelManager.cancelled = true;
                        promptDialog.updateState(BubbleModelPromptDialog.State.IDLE);
                        return;
                    } else if (ordinal == 2) {
                        // listenerNotified keeps onConfirm to at most one call per dialog, because
                        // RunnableDispatcher kind 4 sets the same flag when it confirms from the
                        // download callback; the dialog animates out either way.
                        if (!promptDialog.listenerNotified) {
                            promptDialog.listenerNotified = true;
                            BubbleModelPromptDialog.PromptListener listener = promptDialog.listener;
                            if (listener != null) {
                                listener.onConfirm();
                            }
                        }
                        promptDialog.animateOut();
                        return;
                    } else if (ordinal != 3) {
                        return;
                    }
                }
                // Free space is checked before any state change, so a full disk goes straight to
                // ERROR with the storage message and no download starts.
                if (!promptDialog.modelManager.hasEnoughSpace()) {
                    promptDialog.binding.messageView.setText(R.string.bubble_model_not_enough_storage);
                    promptDialog.updateState(BubbleModelPromptDialog.State.ERROR);
                    return;
                }
                promptDialog.updateState(BubbleModelPromptDialog.State.DOWNLOADING);
                // BubbleModelDownloadCallback holds this dialog and is the target type of
                // RunnableDispatcher kind 4.
                promptDialog.modelManager.startDownload(new BubbleModelDownloadCallback(promptDialog));
            } break;
            case 3: {
                ComicModelsBundleDialog comicModelsBundleDialog = (ComicModelsBundleDialog) this.target;
                // IDLE is the state both cancel branches below return to.
                ComicModelsBundleDialog.State state = ComicModelsBundleDialog.State.IDLE;
                // Every inner case returns, so control never falls out of this switch into kind
                // 5's branch.
                switch (comicModelsBundleDialog.state.ordinal()) {
                    // Ordinals 0 and 4 run the two-stage flow: the bubble model first, then the
                    // inpaint model, skipping a stage that is already complete.
                    case 0:
                    case 4:
                        BubbleModelManager bubbleModelManager = comicModelsBundleDialog.bubbleModelManager;
                        if (bubbleModelManager.isModelDownloaded()) {
                            // 气泡已完成 → 下载 Inpaint
                            if (!comicModelsBundleDialog.inpaintModelManager.isModelReady()) {
                                comicModelsBundleDialog.startInpaintDownload();
                            } else {
                                // 两个都已完成
                                comicModelsBundleDialog.updateStateView(ComicModelsBundleDialog.State.DONE);
                                // After 800 ms RunnableDispatcher kind 5 confirms and animates
                                // out, unless the listener was already notified or the dialog was
                                // dismissed in the meantime.
                                comicModelsBundleDialog.postDelayed(new RunnableDispatcher(comicModelsBundleDialog, 5), 800L);
                            }
                            return;
                        }
                        // Space is checked here only for the bubble download; the inpaint stage is
                        // started through startInpaintDownload instead.
                        if (!bubbleModelManager.hasEnoughSpace()) {
                            comicModelsBundleDialog.binding.messageView.setText(R.string.bubble_model_not_enough_storage);
                            comicModelsBundleDialog.updateStateView(ComicModelsBundleDialog.State.ERROR);
                            return;
                        }
                        comicModelsBundleDialog.updateStateView(ComicModelsBundleDialog.State.DOWNLOADING_BUBBLE);
                        bubbleModelManager.startDownload(new ComicModelsBundleDialog.BubbleStageCallback(comicModelsBundleDialog));
                        return;
                    case 1:
                        // Ordinal 1 cancels the bubble download and ordinal 2 the inpaint
                        // download, each through its own manager's cancelled flag, and both return
                        // the view to IDLE.
                        comicModelsBundleDialog.bubbleModelManager.cancelled = true;
                        comicModelsBundleDialog.updateStateView(state);
                        return;
                    case 2:
                        comicModelsBundleDialog.inpaintModelManager.cancelled = true;
                        comicModelsBundleDialog.updateStateView(state);
                        return;
                    case 3:
                        // Same once-only confirm as kind 2, with the flag shared with
                        // RunnableDispatcher kind 5.
                        if (!comicModelsBundleDialog.listenerNotified) {
                            comicModelsBundleDialog.listenerNotified = true;
                            ComicModelsBundleDialog.PromptListener listener = comicModelsBundleDialog.listener;
                            if (listener != null) {
                                ((FloatWindowManager$6) listener).onConfirm();
                            }
                        }
                        comicModelsBundleDialog.animateOut();
                        return;
                    default:
                        return;
                }
            }
            case 5: {
                InpaintModelPromptDialog inpaintModelPromptDialog = (InpaintModelPromptDialog) this.target;
                // Same state handling as kind 2 but for the inpaint model: 0 and 3 start, 1
                // cancels, 2 confirms once, others are ignored; the once-only flag is shared with
                // RunnableDispatcher kind 10.
                int ordinal = inpaintModelPromptDialog.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        inpaintModelPromptDialog.modelManager.cancelled = true;
                        inpaintModelPromptDialog.showState(InpaintModelPromptDialog.State.IDLE);
                        return;
                    } else if (ordinal == 2) {
                        if (!inpaintModelPromptDialog.listenerNotified) {
                            inpaintModelPromptDialog.listenerNotified = true;
                            InpaintModelPromptDialog.PromptListener listener = inpaintModelPromptDialog.listener;
                            if (listener != null) {
                                ((FloatWindowManager$5) listener).onConfirm();
                            }
                        }
                        inpaintModelPromptDialog.animateOut();
                        return;
                    } else if (ordinal != 3) {
                        return;
                    }
                }
                if (!inpaintModelPromptDialog.modelManager.hasEnoughSpace()) {
                    inpaintModelPromptDialog.binding.messageView.setText(R.string.bubble_model_not_enough_storage);
                    inpaintModelPromptDialog.showState(InpaintModelPromptDialog.State.ERROR);
                    return;
                }
                inpaintModelPromptDialog.showState(InpaintModelPromptDialog.State.DOWNLOADING);
                inpaintModelPromptDialog.modelManager.startDownload(new InpaintModelPromptDialog.InpaintDownloadListener(inpaintModelPromptDialog));
            } break;
            case 6: {
                String text;
                Context context;
                ResultDialogView resultDialogView = (ResultDialogView) this.target;
                // Unlike the other speech kinds this reads the source edit text, trimmed, so input
                // made only of whitespace counts as empty and nothing is spoken.
                text = resultDialogView.binding.sourceEditText.getText().toString().trim();
                context = resultDialogView.context;
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                String language = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                LanguageVO vo = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(language, true);

                if (vo == null) {
                    ResultDialogView.ResultDialogViewListen listener = resultDialogView.listener;
                    if (listener != null) {
                        listener.onOcrResult(context.getString(R.string.voice_not_support_str));
                    }
                } else {
                    // Speech rate falls back to 1.0 when no SPEED_RATE_KEY value has been saved.
                    TtsAdapter.setSpeechRate(MmkvUtils.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f));
                    TtsAdapter.speak(context, text, vo, new ResultDialogView.SpeakErrorPoster(resultDialogView));
                }
            } break;
            case 7: {
                ResultOrdinaryView resultOrdinaryView = (ResultOrdinaryView) this.target;
                // The press pulse plays on copyButton on every click, before the empty-text check.
                BaseFloatView.playPressPulse(resultOrdinaryView.binding.copyButton);
                String text = resultOrdinaryView.getTranslateResult();
                Context context = resultOrdinaryView.context;
                if (!TextUtils.isEmpty(text)) {
                    String language = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                    LanguageVO vo = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(language, true);

                    if (vo == null) {
                        ResultOrdinaryView.OrdinaryListen ordinaryListen = resultOrdinaryView.listener;
                        if (ordinaryListen != null) {
                            ordinaryListen.onTextResult(context.getString(R.string.voice_not_support_str));
                        }
                    } else {
                        TtsAdapter.setSpeechRate(MmkvUtils.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f));
                        TtsAdapter.speak(context, text, vo, new ResultOrdinaryView.SpeakErrorPoster(resultOrdinaryView));
                    }
                }
            } break;
            default: {
                // case 8: StoryResultView.onClick
                StoryResultView storyResultView = (StoryResultView) this.target;
                BaseFloatView.playPressPulse(storyResultView.binding.speakButton);
                Context context = storyResultView.context;
                // This branch speaks translatedText in the view's own targetLanguage rather than
                // the saved translate_country_language preference; empty text skips both speech
                // and the message.
                if (!TextUtils.isEmpty(storyResultView.translatedText)) {
                    MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context);
                    // 获取目标语言
                    String targetLanguage = storyResultView.targetLanguage;
                    LanguageVO vo = translator.translateControl.findLanguage(targetLanguage, true);

                    if (vo == null) {
                        StoryResultView.StoryResultCallback callback = storyResultView.callback;
                        if (callback != null) {
                            callback.onTextReady(context.getString(R.string.voice_not_support_str));
                        }
                    } else {
                        // 读取保存的语速设置并应用
                        TtsAdapter.setSpeechRate(MmkvUtils.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f));
                        // StoryResultView.SpeakErrorPoster is the target type of
                        // RunnableDispatcher kind 13.
                        TtsAdapter.speak(context, storyResultView.translatedText, vo, new StoryResultView.SpeakErrorPoster(storyResultView));
                    }
                }
            } break;
        }
    }
}
