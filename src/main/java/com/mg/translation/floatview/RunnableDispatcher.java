/*
 * Runs deferred UI work for the floating views, with kind selecting the branch and target cast to
 * that branch's type. The speech-failure kinds take a view's error callback object and deliver the
 * not-supported message only while the owning view is still attached to a window, so callbacks
 * that arrive after removal do nothing. Confirm kinds 4, 5 and 10 share each dialog's
 * listenerNotified flag with ClickDispatcher's confirm clicks, so onConfirm runs at most once. The
 * remaining kinds open the font picker, refresh a conversation list, animate the tips panel away
 * or fill the language dialog.
 */
package com.mg.translation.floatview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationResultCaptureBinding;
import com.mg.translation.renderer.EditorSettings;

/**
 * Runnable counterpart of ClickDispatcher. kind picks the branch and target must match that
 * branch's cast. Kind 18 is BottomLanguageDialog's; other kinds above 15 fall to the TranslationView.PanelFadeOutListener branch.
 */
public final class RunnableDispatcher implements Runnable {

    /**
     * Chooses the branch in run(); kinds 1, 3, 16 and 17 and any value above 18 have no case of
     * their own and reach the default branch.
     */
    public final int kind;
    /**
     * Cast in the chosen branch; a wrong type throws ClassCastException when the runnable runs,
     * not when it is built.
     */
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OrdinarySpeakCallback ttsCallback = (OrdinarySpeakCallback) this.target;
                AccessibilityOrdinaryView accessibilityOrdinaryView = ttsCallback.view;
                // The attachment check stops a failure reported after the view left its window
                // from reaching the listener.
                if (accessibilityOrdinaryView.isAttachedToWindow()) {
                    AccessibilityOrdinaryView.AccessibilityListen listen = accessibilityOrdinaryView.listener;
                    if (listen != null) {
                        listen.showMessage(accessibilityOrdinaryView.context.getString(R.string.voice_not_support_str));
                    }
                }
            } break;
            case 2: {
                AreaResultView.SpeakErrorPoster ttsCallback = (AreaResultView.SpeakErrorPoster) this.target;
                AreaResultView areaResultView = ttsCallback.owner;
                if (areaResultView.isAttachedToWindow()) {
                    AreaResultView.AccessibilityListen accessibilityListen = areaResultView.accessibilityListen;
                    if (accessibilityListen != null) {
                        accessibilityListen.onTextReady(areaResultView.context.getString(R.string.voice_not_support_str));
                    }
                }
            } break;
            case 4: {
                BubbleModelPromptDialog dialog = ((BubbleModelDownloadCallback) this.target).dialog;
                // Unlike kinds 5 and 10, which test dismissed, this checks the dialog's cancelled
                // flag; that flag set or an earlier confirm makes the run a no-op, animateOut
                // included.
                if (!dialog.listenerNotified && !dialog.cancelled) {
                    dialog.listenerNotified = true;
                    BubbleModelPromptDialog.PromptListener listener = dialog.listener;
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dialog.animateOut();
                }
            } break;
            case 5: {
                ComicModelsBundleDialog dialog = (ComicModelsBundleDialog) this.target;
                // Posted 800 ms after the DONE state by ClickDispatcher kind 3; a dismiss or a
                // confirm click within that window makes this do nothing.
                if (!dialog.listenerNotified && !dialog.dismissed) {
                    dialog.listenerNotified = true;
                    ComicModelsBundleDialog.PromptListener listener = dialog.listener;
                    if (listener != null) {
                        ((FloatWindowManager$6) listener).onConfirm();
                    }
                    dialog.animateOut();
                }
            } break;
            case 6: {
                ComicResultSettingView view = (ComicResultSettingView) this.target;
                String[] names = ComicResultSettingView.fontNames;
                Context context = view.appContext;
                int fontType = EditorSettings.getFontType(context);
                // A new picker is built on each run, preselected at the saved font type, which is
                // used directly as a position in fontNames.
                FloatOptionSelectView floatOptionSelectView = new FloatOptionSelectView(context);
                floatOptionSelectView.setTitle(R.string.setting_typeface_str);
                floatOptionSelectView.options = ComicResultSettingView.fontNames;
                floatOptionSelectView.selectedIndex = fontType;
                // FontTypeSelectedListener holds the setting view, so the chosen option is handled
                // there.
                floatOptionSelectView.selectedListener = new ComicResultSettingView.FontTypeSelectedListener(view);
                floatOptionSelectView.show();
            } break;
            case 7: {
                ConversationResultView source = (ConversationResultView) this.target;
                // Kinds 7, 8 and 9 all do the same full refresh of the conversation list; a null
                // adapter skips it.
                RecyclerView.Adapter adapter = source.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } break;
            case 8: {
                ConversationResultView source = (ConversationResultView) this.target;
                RecyclerView.Adapter adapter = source.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } break;
            case 9: {
                ConversationResultView source = (ConversationResultView) this.target;
                RecyclerView.Adapter adapter = source.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } break;
            case 10: {
                // Same once-only confirm as kind 5 but for the inpaint dialog, reached through its
                // InpaintDownloadListener target.
                InpaintModelPromptDialog dialog = ((InpaintModelPromptDialog.InpaintDownloadListener) this.target).dialog;
                if (!dialog.listenerNotified && !dialog.dismissed) {
                    dialog.listenerNotified = true;
                    InpaintModelPromptDialog.PromptListener listener = dialog.listener;
                    if (listener != null) {
                        ((FloatWindowManager$5) listener).onConfirm();
                    }
                    dialog.animateOut();
                }
            } break;
            case 11: {
                ResultDialogView.SpeakErrorPoster ttsCallback = (ResultDialogView.SpeakErrorPoster) this.target;
                ResultDialogView resultDialogView = ttsCallback.owner;
                if (resultDialogView.isAttachedToWindow()) {
                    ResultDialogView.ResultDialogViewListen listen = resultDialogView.listener;
                    if (listen != null) {
                        listen.onOcrResult(resultDialogView.context.getString(R.string.voice_not_support_str));
                    }
                }
            } break;
            case 12: {
                ResultOrdinaryView.SpeakErrorPoster ttsCallback = (ResultOrdinaryView.SpeakErrorPoster) this.target;
                ResultOrdinaryView resultOrdinaryView = ttsCallback.owner;
                if (resultOrdinaryView.isAttachedToWindow()) {
                    ResultOrdinaryView.OrdinaryListen listen = resultOrdinaryView.listener;
                    if (listen != null) {
                        listen.onTextResult(resultOrdinaryView.context.getString(R.string.voice_not_support_str));
                    }
                }
            } break;
            case 13: {
                StoryResultView.SpeakErrorPoster ttsCallback = (StoryResultView.SpeakErrorPoster) this.target;
                StoryResultView storyResultView = ttsCallback.resultView;
                if (storyResultView.isAttachedToWindow()) {
                    StoryResultView.StoryResultCallback callback = storyResultView.callback;
                    if (callback != null) {
                        callback.onTextReady(storyResultView.context.getString(R.string.voice_not_support_str));
                    }
                }
            } break;
            case 14: {
                // Kind 14 reports through the input view's showToast, unlike the other speech
                // kinds, but with the same attachment check.
                TextInputView.SpeakErrorPoster ttsCallback = (TextInputView.SpeakErrorPoster) this.target;
                TextInputView textInputView = ttsCallback.textInputView;
                if (textInputView.isAttachedToWindow()) {
                    TextInputView.TextDialogViewListen listen = textInputView.listener;
                    if (listen != null) {
                        listen.showToast(textInputView.context.getString(R.string.voice_not_support_str));
                    }
                }
            } break;
            // Kind 15 slides the tips view 300 px to the right while fading it out, both over
            // 300 ms. TranslationView.TipsHiddenListener receives the end. Nothing runs once the view is detached.
            case 15: {
                TranslationView translationView = (TranslationView) this.target;
                int defaultState = TranslationView.DEFAULT_FLAG;
                if (translationView.isAttachedToWindow()) {
                    // 结果面板向右滑出并淡出
                    TranslationResultCaptureBinding binding = translationView.binding;
                    ObjectAnimator slideOut = ObjectAnimator.ofFloat(binding.tipsView, "translationX", new float[]{0.0F, 300.0F});
                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.tipsView, "alpha", new float[]{1.0F, 0.0F});
                    slideOut.setDuration(300L);
                    fadeOut.setDuration(300L);
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(slideOut, fadeOut);
                    // Setting the interpolator on the set applies it to both child animators, so
                    // slide and fade ease in step.
                    set.setInterpolator(new AccelerateDecelerateInterpolator());
                    set.addListener(new TranslationView.TipsHiddenListener(translationView));
                    set.start();
                }
            } break;
            // Kind 18: the language dialog fills its list and its two selected languages once it
            // is showing, as a side switch does.
            case 18: {
                com.pelvalix.translate.google.module.pop.BottomLanguageDialog dialog =
                        (com.pelvalix.translate.google.module.pop.BottomLanguageDialog) this.target;
                // displayList is passed to postAdapterList only after loadLanguageList has run;
                // the selected languages are loaded last.
                dialog.loadLanguageList();
                dialog.postAdapterList(dialog.displayList);
                dialog.loadSelectedLanguages();
            } break;
            // Every kind not matched above; target must be a TranslationView.PanelFadeOutListener.
            default: {
                TranslationView.PanelFadeOutListener source = (TranslationView.PanelFadeOutListener) this.target;
                source.view.onLayoutChanged();
            } break;
        }
    }
}
