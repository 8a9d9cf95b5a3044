/*
 * Drives the text translation screen. It wires the input box, language and engine pickers, the
 * four style buttons and the AI switch to a TextTranslationViewModel; on MainActivity that view
 * model is shared with the activity. A translation takes one of two paths. The AI path is
 * requestTranslation: it serves a cached enhancement, or runs a TranslateTask. The plain path is
 * requestTranslationRemote, whose answer arrives through TextTranslateCallback. Both paths bump a
 * request counter so late answers are ignored. Languages and engine live in MMKV keys that are
 * read on each resume and event. A native ad is loaded after a delay and refreshed on resume once
 * it is over 90 seconds old.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.TtsCallback;

import androidx.databinding.DataBindingUtil;
import com.pelvalix.translate.google.databinding.FragmentTextV4Binding;

import com.pelvalix.translate.google.ad.AdManagerUtils;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.Observer;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.IndeterminateDrawable;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppExecutors;
import com.mg.base.BaseUtils;
import com.mg.translation.ai.AiEnhancementResult;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;
import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.utils.ApiKeyManager;
import com.pelvalix.translate.google.utils.FoldableScreenHelper;
import com.pelvalix.translate.google.utils.SmartPaywallTrigger;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Calendar;
import java.util.List;

public class TextTranslateFragment extends BaseFragment {
    public FragmentTextV4Binding binding;
    public TextTranslationViewModel viewModel;
    public FoldableScreenHelper foldHelper;
    public FoldableScreenHelper.FoldState foldState = FoldableScreenHelper.FoldState.NORMAL;
    /**
     * Id of the newest remote request. It is incremented on each new remote request, on a cached
     * AI result and in onDestroyView. A TextTranslateCallback whose id no longer matches is
     * ignored.
     */
    public int requestId = 0;
    /**
     * Kept true only for the span of a programmatic setChecked on the AI switch. This stops the
     * switch listener from treating that change as a user tap.
     */
    public boolean suppressCheckListener = false;
    public String sourceArg;
    public String destArg;
    public boolean hideTitle;
    public boolean autoTranslate = false;
    /**
     * Counter for AI requests, handed to each TranslateTask as its id. applyCachedResult
     * increments it as well.
     */
    public int translateCount = 0;
    /**
     * Wall-clock time of the last ad that was shown. onResume compares it against 90 seconds to
     * decide on a forced refresh.
     */
    public long lastAdLoadTime;
    /**
     * Set while an ad load is in flight. It is cleared by every listener outcome, so a second load
     * cannot start until the first one answers.
     */
    public boolean adLoading = false;
    public NativeAdView adView;
    public NativeAd nativeAd;
    public TranslationHistoryRepository historyRepo;

    /**
     * Text and language pair of the last result. The AI retry button resends it.
     */
    public static final class ResultSnapshot {
        public final String sourceText;
        public final String sourceLanguage;
        public final String targetLanguage;

        public ResultSnapshot(String sourceText, String sourceLanguage, String targetLanguage) {
            this.sourceText = sourceText;
            this.sourceLanguage = sourceLanguage;
            this.targetLanguage = targetLanguage;
        }
    }

    /**
     * Whether the running request should show the AI skeleton. It is always true for
     * requestTranslation, and true for requestTranslationRemote only when a tone was given.
     */
    public boolean pendingRetry;
    public ResultSnapshot lastResult;
    /**
     * Non-null means the AI failure card is shown with this text, unless the skeleton takes
     * precedence.
     */
    public String aiFailMessage;
    public String tone;
    /**
     * Style that showError re-selects after a failure. Each success and clearOutput set it to
     * null.
     */
    public String pendingStyle;
    /**
     * Keeps the AI panel open even when neither the skeleton nor the failure card is visible.
     * resetResultState clears it.
     */
    public boolean aiForceShow;
    public boolean aiRetried;
    /**
     * Lets onResume skip the ad check on the first resume, because onViewCreated already posts a
     * deferred load.
     */
    public boolean resumedOnce;
    /**
     * Passed to the ad loader to tell a restored screen from a fresh one.
     */
    public boolean fromSavedState = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_text_v4;
    }

    @Override
    public final void initData() {
        loadTranslateType();
        loadLanguages();
        refreshAiUsage();

        // The three loaders above check for a null binding themselves; the history observer below
        // also needs an attached fragment and a view lifecycle.
        if (!isAdded() || getContext() == null) return;

        if (historyRepo == null) {
            historyRepo = TranslationHistoryRepository.getInstance(requireContext());
        }

        historyRepo.getHistory().observe(getViewLifecycleOwner(), list -> {
            // Items of today with type TEXT_INPUT or TEXT count; the start of today is taken in
            // the default time zone.
            int count = 0;
            if (list != null && !list.isEmpty()) {
                // Today at 00:00:00.000 local time is the cut-off. For example, with now at 14:20,
                // a TEXT item stamped 09:30 today counts and one stamped 23:59 yesterday does not.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startOfDay = calendar.getTimeInMillis();
                for (TranslationHistoryItem item : list) {
                    if (item != null && item.getTimestamp() >= startOfDay
                            && ("TEXT_INPUT".equals(item.getFileType()) || "TEXT".equals(item.getFileType()))) {
                        count++;
                    }
                }
            }
            if (viewModel != null) {
                viewModel.todayCountText.setValue(viewModel.formatTodayCount(count));
            }
        });
    }

    @Override
    public final void initObserveForever() {
        // This subscription is tied to the fragment lifecycle, not the view's, and
        // removeObserveForever drops it explicitly.
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class)
                .observe(this, noAdCountObserver);

        // Each change of the ad-enabled flag schedules a deferred load while no ad is held. The
        // delay is 3 s on low-memory devices and 1 s otherwise, and loadDeferredAd checks again
        // before it loads.
        AdManagerUtils.getInstance().enabledLiveData.observe(getViewLifecycleOwner(), enabled -> {
            if (!isDetached() && getActivity() != null && nativeAd == null) {
                View view = getView();
                if (view != null) {
                    view.postDelayed(this::loadDeferredAd, BasicApp.isLowMemoryDevice() ? 3000 : 1000);
                }
            }
        });
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class)
                .removeObserver(noAdCountObserver);
    }

    public final Observer<String> noAdCountObserver = value -> {
        // A user who became VIP loses the ad at once.
        if (isAdded() && getContext() != null && VipStateHelper.hasVipStored(requireContext())) {
            if (binding != null && binding.contentFrame != null) {
                binding.contentFrame.removeAllViews();
                binding.contentFrame.setVisibility(View.GONE);
            }
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sourceArg = args.getString("source");
            destArg = args.getString("dest");
            hideTitle = args.getBoolean("hideTitle", false);

        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        try {
            // In MainActivity the activity owns the view model, so the view model outlives this
            // view and keeps state across tab switches; elsewhere the fragment owns it.
            binding = (FragmentTextV4Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_text_v4, container, false, null);
            // 在主页中与 Activity 共享 ViewModel
            androidx.lifecycle.ViewModelStoreOwner vmOwner = (requireActivity() instanceof MainActivity)
                    ? requireActivity()
                    : this;
            androidx.lifecycle.HasDefaultViewModelProviderFactory vmFactoryOwner = (requireActivity() instanceof MainActivity)
                    ? requireActivity()
                    : this;
            viewModel = new androidx.lifecycle.ViewModelProvider(vmOwner,
                    vmFactoryOwner.getDefaultViewModelProviderFactory()).get(TextTranslationViewModel.class);
            binding.setViewModel(viewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            return binding.getRoot();
        } catch (Exception e) {
            e.getMessage();
            return new View(requireContext());
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) return;

        fromSavedState = savedInstanceState != null;

        if (hideTitle && binding.hintLayout != null) {
            binding.hintLayout.setVisibility(View.GONE);
        }
        // Sets the counter colour and the speak and translate buttons for text that the field may
        // already hold.
        updateCharCounter(binding.inputField.length());

        TextView formalLabel = findChildTextView(binding.borderView);
        TextView casualLabel = findChildTextView(binding.focusView);
        TextView conciseLabel = findChildTextView(binding.shadowView);
        TextView detailedLabel = findChildTextView(binding.underlineView);
        TextView[] labelViews = new TextView[]{formalLabel, casualLabel, conciseLabel, detailedLabel};

        // 底部四个风格标签统一字号（13）
        if (formalLabel != null && casualLabel != null && conciseLabel != null && detailedLabel != null) {
            TextAutoSize.enableAutoSize(13f, labelViews);
        }

        ViewRegistry.register(binding.hintLayout, binding.scrollView);
        LinearLayout contentRow = (LinearLayout) binding.scrollView.getChildAt(0);
        TabletLayoutHelper.install(contentRow, binding.hintLayout, 1, binding.outputCard);

        // 操作行适配：横向排布、按钮最小接触面积、文本自适应
        adaptActionRow();

        binding.iconImage.setOnClickListener(v -> {
            if (binding != null) binding.inputField.setText("");
        });
        binding.statusLayout.setOnClickListener(v -> {
            EventLogger3.logEventWithMessage(getContext(), "text_action_click", "engine");
            showBottomTranslateTypeDialog();
        });
        binding.shareIcon.setOnClickListener(new TranslateActionClickListener(this, (byte) 4));
        binding.tailLayout.setOnClickListener(v -> showLanguageDialog(true, 1));
        binding.footerLayout.setOnClickListener(v -> showLanguageDialog(false, 1));

        // Caps typed and pasted input at 5000 characters, the same limit that setInputText and
        // updateCharCounter use.
        binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5000)});
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    // Keeps the view model's copy of the input in step with the field on every
                    // edit. Then the counter and the style buttons are refreshed, because both
                    // depend on whether the input is empty.
                    viewModel.setInputText(s.toString());
                }
                updateCharCounter(s.length());
                updateStyleButtons();
            }
        });

        // The input box collapses while a result shows and the input has no focus.
        binding.hintText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adjustInputHeight();
            }
        });

        // Gaining focus expands the input box again; losing it lets adjustInputHeight collapse the
        // box if a result is shown.
        binding.inputField.setOnFocusChangeListener((v, hasFocus) -> adjustInputHeight());
        binding.primaryCard.setOnClickListener(v -> TranslationHistoryActivity.start(requireContext(), null));
        binding.leadingIcon.setOnClickListener(v -> {
            EventLogger3.logEventWithMessage(getContext(), "text_action_click", "paste");
            // A clipboard read can throw, for example when the app is not allowed to read it. Any
            // exception is swallowed and the input is left unchanged.
            try {
                ClipboardManager clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null && primaryClip.getItemCount() > 0) {
                        CharSequence clipText = primaryClip.getItemAt(0).getText();
                        if (!TextUtils.isEmpty(clipText)) {
                            setInputText(clipText.toString());
                        }
                    }
                }
            } catch (Exception unused) {
            }
        });

        binding.speakIcon.setOnClickListener(v -> {
            EventLogger3.logEventWithMessage(getContext(), "text_action_click", "speak");
            String inputText = getInputText();
            if (TextUtils.isEmpty(inputText)) {
                showToast(getString(R.string.result_edittext_empty_str));
                return;
            }
            // With the source set to Auto, a placeholder LanguageVO with code "auto" is passed.
            // Otherwise the stored key is resolved through TranslationManager, and speak shows a
            // toast if the key does not resolve.
            String languageKey = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
            speak(inputText, "Auto".equals(languageKey) ? new LanguageVO("Auto", R.string.language_Auto_Identify, "auto")
                    : TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageOrReload(languageKey));
        });

        // bind AI failure retry button
        View aiRetry = binding.getRoot().findViewById(R.id.aiFailRetry);
        if (aiRetry != null) aiRetry.setOnClickListener(v -> {
            // Retry is possible only after a result has left a snapshot and while nothing is
            // loading. aiRetried forces the skeleton to show even though an older output is still
            // on screen.
            if (!isLoading() && lastResult != null) {
                EventLogger3.logEventWithMessage(getContext(), "text_action_click", "ai_retry");
                aiFailMessage = null;
                aiRetried = true;
                requestTranslation(lastResult.sourceText, lastResult.sourceLanguage, lastResult.targetLanguage, null);
            }
        });

        binding.toggleSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Changes made by the code itself (translateWithStyle, exitAiMode) are not user taps.
            if (suppressCheckListener) return;
            if (checked) {
                autoTranslate = true;
                if (viewModel != null) {
                    viewModel.translating.setValue(true);
                }
            } else {
                exitAiMode();
            }
        });
        binding.endSpacer.setOnClickListener(v -> startActivity(VipActivity.createIntent(requireContext(), "text_unlock_more")));

        // Ignored while a request is running. The button is disabled then anyway, but the check
        // also covers a click queued before the change.
        binding.dividerLine.setOnClickListener(v -> {
            if (isLoading()) return;
            EventLogger3.logEventWithMessage(getContext(), "text_action_click", "translate");
            if (binding.inputField.hasFocus()) {
                // Move focus away from the input and close the keyboard
                View focusView = binding.getRoot();
                focusView.setFocusableInTouchMode(true);
                focusView.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(binding.inputField.getWindowToken(), 0);
                }
            }
            // onTranslateClicked hides the keyboard itself, but the focus move above also lets the
            // input box collapse through its focus listener.
            onTranslateClicked();
        });

        binding.trailingIcon.setOnClickListener(v -> {
            String text = getOutputText();
            if (!TextUtils.isEmpty(text)) {
                BaseUtils.copyToClipboard(requireContext(), text);
                showToast(getString(R.string.translate_copy_str));
            }
        });

        binding.clearIcon.setOnClickListener(new NavClickListener(this, (byte) 8));

        binding.copyIcon.setOnClickListener(v -> {
            String outputText = getOutputText();
            if (TextUtils.isEmpty(outputText)) {
                return;
            }
            String languageKey = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
            speak(outputText, TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageOrReload(languageKey));
        });

        // The copy, clear and speak-output actions start enabled only when a restored view model
        // already holds non-blank output.
        setActionsEnabled(viewModel != null && viewModel.outputText.getValue() != null && !viewModel.outputText.getValue().trim().isEmpty());

        // 底部风格按钮点击
        binding.borderView.setOnClickListener(v -> translateWithStyle("formal"));
        binding.focusView.setOnClickListener(v -> translateWithStyle("casual"));
        binding.shadowView.setOnClickListener(v -> translateWithStyle("concise"));
        binding.underlineView.setOnClickListener(v -> translateWithStyle("detailed"));
        // 初始化风格按钮状态
        updateStyleButtons();

        // The header action opens the VIP page, like the unlock-more entry.
        binding.overlayFrame.setOnClickListener(v -> startActivity(VipActivity.createIntent(requireContext(), "text_unlock_more")));

        // initData needs the view lifecycle owner, so it is called here after the view exists
        // rather than earlier.
        initData();

        // The OCR and translate-value events share one observer: both reload languages and clear
        // the output unless a request is running.
        LiveEventBus.get("TEXT_OCR_VALUE_CHANGE", String.class)
                .observe(getViewLifecycleOwner(), ocrObserver);

        LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class)
                .observe(getViewLifecycleOwner(), translateValueObserver);

        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class)
                .observe(getViewLifecycleOwner(), translateTypeObserver);

        // 监听剪贴板传入的待翻译文本
        LiveEventBus.get("CLIPBOARD_TEXT_FOR_TEXT_TRANSLATE", String.class)
                .observe(getViewLifecycleOwner(), clipboardObserver);
        // showAiResult is the loading flag (see isLoading). Every change refreshes the translate
        // button, the AI panel and the style buttons together.
        if (viewModel != null) {
            viewModel.outputText.observe(getViewLifecycleOwner(), value -> setActionsEnabled(value != null && !value.trim().isEmpty()));
            viewModel.showAiResult.observe(getViewLifecycleOwner(), blocked -> {
                updateTranslateButton();
                updateAiStatus();
                updateStyleButtons();
            });
        }

        // 初始化折叠屏状态监听
        if (getActivity() != null) {
            // The fold listener only records the state into foldState. isLargeScreen reads
            // foldHelper.currentFoldState instead. Errors from the window-layout tracker are
            // swallowed, which leaves foldHelper partly set up.
            try {
                foldHelper = new FoldableScreenHelper(getActivity());
                AppExecutors.MainThreadExecutor config = AppExecutors.getInstance().mainThreadExecutor;
                foldHelper.listener = (state, orientation) -> {
                    if (foldState != state) {
                        foldState = state;
                    }
                };
                // The consumer is stored on the helper so that onDestroyView can unregister the
                // same instance.
                MultiActionConsumer consumer = foldHelper.foldCallback = new MultiActionConsumer(foldHelper, 0);
                foldHelper.trackerAdapter.addWindowLayoutInfoListener(foldHelper.activity, config, consumer);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // Text passed in the arguments fills the boxes once per view creation; it is not
        // translated automatically.
        if (!TextUtils.isEmpty(sourceArg)) {
            setInputText(sourceArg);
        }
        if (!TextUtils.isEmpty(destArg)) {
            setOutputText(destArg);
        }

        // The ad load is deferred so that the screen draws first; loadDeferredAd rechecks
        // attachment when the post runs.
        long delay = BasicApp.isLowMemoryDevice() ? 3000L : 1000L;
        view.postDelayed(this::loadDeferredAd, delay);

    }

    /**
     * Loads only if the fragment is still attached and no ad is held; forceReload is false, so a
     * load already in flight is not duplicated.
     */
    public final void loadDeferredAd() {
        if (isAdded() && getContext() != null && nativeAd == null) {
            loadAd(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (!isAdded() || getContext() == null) return;

        // The first resume follows onViewCreated, which already posted a deferred load.
        if (!resumedOnce) {
            resumedOnce = true;
        } else {
            // 广告为空则加载；超过 90 秒则刷新
            if (nativeAd == null) {
                loadAd(false);
            } else if (lastAdLoadTime > 0 && System.currentTimeMillis() - lastAdLoadTime > 90000) {
                loadAd(true);
            }
        }

        refreshAiUsage();
        loadTranslateType();
        loadLanguages();

        // 取出并清空待翻译文本
        String pending;
        // The handed-over text is read and cleared under the class lock, so it is consumed once
        // even if another thread sets it at the same moment.
        synchronized (ProcessNameHolder.class) {
            pending = ProcessNameHolder.processName;
            ProcessNameHolder.processName = null;
        }
        // A pending text that arrives during a request stays cleared and is dropped, not queued.
        if (!TextUtils.isEmpty(pending) && !isLoading()) {
            clearOutput();
            setInputText(pending);
        }
    }

    /**
     * 加载原生广告
     */
    public final void loadAd(boolean forceReload) {
        if (!isAdded() || getContext() == null) return;

        // VIP users and a globally disabled ad switch get no ad, and nothing is marked as loading.
        if (VipStateHelper.hasVipStored(requireContext())
                || !AdManagerUtils.getInstance().isAdEnabled())
            return;

        // A forced reload still waits for a load in flight; it only bypasses the check for an ad
        // already being held.
        if (adLoading || (nativeAd != null && !forceReload)) return;

        adLoading = true;

        String adUnitId = "YOUR_AD_UNIT_ID";
        NativeAdManager.getInstance().loadNativeAd(
                requireContext().getApplicationContext(),
                adUnitId,
                adUnitId,
                adUnitId,
                NativeAdManager.NATIVE_TEXT_FLAG,
                fromSavedState,
                new NativeAdListener() {
                    @Override
                    public void loadResult(NativeAd ad) {
                        adLoading = false;
                        Activity activity = getActivity();
                        // If the screen went away while loading, the new ad is destroyed at once
                        // so it is not leaked.
                        if (!isAdded() || activity == null || activity.isFinishing() || binding == null) {
                            ad.destroy();
                            return;
                        }
                        // The listener may answer off the main thread. Views are touched only
                        // inside runOnUiThread, after attachment and the binding are rechecked.
                        activity.runOnUiThread(() -> {
                            if (!isAdded() || getContext() == null || binding == null) {
                                ad.destroy();
                                return;
                            }
                            // A refreshed ad replaces the one shown before.
                            if (nativeAd != null && nativeAd != ad) {
                                nativeAd.destroy();
                            }
                            nativeAd = ad;
                            lastAdLoadTime = System.currentTimeMillis();
                            // Large screens (unfolded, flat or at least 600dp smallest width) get
                            // the tablet ad layout.
                            int layoutId = isLargeScreen() ? R.layout.ad_native_tablet : R.layout.ad_native_text_inline;
                            adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(layoutId, binding.contentFrame, false);
                            populateAdView(ad, adView);
                            binding.contentFrame.removeAllViews();
                            binding.contentFrame.addView(adView);
                            binding.contentFrame.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void loadFailed() {
                        adLoading = false;
                    }

                    @Override
                    public void timeNotYet(boolean isLoaded) {
                        adLoading = false;
                    }
                });
    }

    /**
     * 将原生广告内容绑定到广告视图
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        // Asset views must be registered on the NativeAdView before registerNativeAd at the end,
        // so the SDK can track clicks on them.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media view is only made visible here; it is hidden or shown again only by the layout
        // itself.
        if (mediaView != null && nativeAd.getMediaContent() != null) {
            mediaView.setVisibility(View.VISIBLE);
        }
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() != null) {
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                adView.getBodyView().setVisibility(View.VISIBLE);
            } else {
                // A missing body keeps its space (INVISIBLE); a missing icon gives its space up
                // (GONE).
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
        }
        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }
        }
        if (adView.getCallToActionView() != null && nativeAd.getCallToAction() != null) {
            if (adView.getCallToActionView() instanceof Button) {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            } else if (adView.getCallToActionView() instanceof TextView) {
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        adView.registerNativeAd(nativeAd, mediaView);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Invalidates any remote callback still pending, so it cannot touch views that are about
        // to go.
        requestId++;

        // The view model may belong to MainActivity and outlive this view, so a blocked state left
        // by an unfinished request is cleared here.
        if (viewModel != null) {
            viewModel.setBlocked(false);
        }

        // The same consumer instance that was registered in onViewCreated is unregistered. Then
        // the helper and its listener are released so the activity is not held.
        if (foldHelper != null) {
            MultiActionConsumer consumer = foldHelper.foldCallback;
            if (consumer != null) {
                foldHelper.trackerAdapter.removeWindowLayoutInfoListener(consumer);
                foldHelper.foldCallback = null;
            }
            foldHelper.listener = null;
            foldHelper = null;
        }
        // Speech stops both here and in onStop, so no text is read aloud for a screen that is not
        // shown.
        TtsAdapter.stop();

        adView = null;


        // 销毁原生广告
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (binding != null) {
            if (binding.contentFrame != null) {
                binding.contentFrame.removeAllViews();
            }
        }

        // Every later helper checks binding for null, so clearing it turns late callbacks into
        // no-ops.
        binding = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        TtsAdapter.stop();
    }

    public final void updateTranslateButton() {
        if (binding == null) return;
        String input = getInputText();
        boolean empty = TextUtils.isEmpty(input);
        boolean loading = isLoading();
        // Enabled needs input and no running request, while the alpha depends only on the input.
        // During a request the button is therefore disabled but stays fully opaque.
        binding.dividerLine.setEnabled(!empty && !loading);
        float alpha = empty ? 0.4f : 1f;
        // 仅在透明度变化时做动画
        if (binding.dividerLine.getAlpha() != alpha) {
            binding.dividerLine.animate().alpha(alpha).setDuration(150).start();
        }
    }

    public final void updateCharCounter(int length) {
        if (binding == null || binding.actionText == null || getContext() == null) return;
        binding.actionText.setVisibility(View.VISIBLE);
        binding.speakIcon.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        updateTranslateButton();
        int max = 5000;
        // The field is capped at 5000 characters, so the counter turns to the error colour exactly
        // when the limit is reached.
        int color = length >= max ? R.color.error_v4 : R.color.text_hint_v4;
        binding.actionText.setTextColor(ContextCompat.getColor(requireContext(), color));
    }

    public static TextView findChildTextView(View parent) {
        if (!(parent instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) parent;
        // Only direct children are scanned, from last to first, so the last TextView child wins.
        // Non-groups and groups without a TextView return null.
        for (int index = group.getChildCount() - 1; index >= 0; index--) {
            View child = group.getChildAt(index);
            if (child instanceof TextView) {
                return (TextView) child;
            }
        }
        return null;
    }

    public final Observer<String> clipboardObserver = text -> {
        if (TextUtils.isEmpty(text) || !isAdded() || getContext() == null || isLoading()) {
            return;
        }
        // Source is set to Auto and target to the device language, then the text is translated.
        MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("text_source_country_language", "Auto");
        MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("text_translate_country_language", LanguageNames.getLanguageName(requireContext()));
        loadLanguages();
        setInputText(text);
        onTranslateClicked();
    };

    /**
     * Skipped during a request so that the running result is not wiped; the language labels are
     * not refreshed then either.
     */
    public final Observer<String> translateValueObserver = value -> {
        if (!isLoading()) {
            loadLanguages();
            clearOutput();
        }
    };

    public final Observer<String> ocrObserver = translateValueObserver;

    public final Observer<String> translateTypeObserver = value -> loadTranslateType();

    public final void setActionsEnabled(boolean enabled) {
        if (binding == null) return;
        // Disabled actions are dimmed to 40% alpha, matching the translate button's empty state.
        float alpha = enabled ? 1f : 0.4f;
        if (binding.trailingIcon != null) {
            binding.trailingIcon.setEnabled(enabled);
            binding.trailingIcon.setAlpha(alpha);
        }
        if (binding.clearIcon != null) {
            binding.clearIcon.setEnabled(enabled);
            binding.clearIcon.setAlpha(alpha);
        }
        if (binding.copyIcon != null) {
            binding.copyIcon.setEnabled(enabled);
            binding.copyIcon.setAlpha(alpha);
        }
    }

    public final void setOutputText(@Nullable String text) {
        if (viewModel != null) {
            // The view model never receives null; a null text becomes "". The TextView itself is
            // given the raw value.
            viewModel.outputText.setValue(text != null ? text : "");
        }
        if (binding != null) {
            // The fade-in runs only when going from blank to a result; replacing one result with
            // another is not animated.
            boolean existed = binding.hintText.getText() != null && binding.hintText.getText().toString().trim().length() > 0;
            binding.hintText.setText(text);
            if (text != null && !text.trim().isEmpty()) {
                if (!existed) {
                    binding.hintText.setAlpha(0f);
                    binding.hintText.animate().alpha(1f).setDuration(150).start();
                }
                // Once laid out, the result card is scrolled into view.
                View card = binding.outputCard;
                card.post(() -> card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), false));
            }
        }
        // Enablement, AI status and input height all depend on whether output is present, so they
        // are recomputed after every output change.
        setActionsEnabled(!TextUtils.isEmpty(text) && !text.trim().isEmpty());
        updateAiStatus();
        adjustInputHeight();
    }

    /**
     * Resets speech flags, hint, error and alternatives to their idle values and removes the tag
     * chips. It also drops the forced AI panel and any failure message before the panel is
     * recomputed.
     */
    public final void resetResultState() {
        if (viewModel != null) {
            viewModel.sourceSpeaking.setValue(false);
            viewModel.targetSpeaking.setValue(false);
            viewModel.hintText.setValue("");
            viewModel.sourceSpeakEnabled.setValue(false);
            viewModel.errorText.setValue("");
            String analysisText = getString(R.string.alternative_expressions);
            viewModel.targetSpeakEnabled.setValue(false);
            viewModel.alternativeText.setValue(analysisText);
        }
        if (binding != null) {
            binding.flexTagsLayout.removeAllViews();
        }
        aiForceShow = false;
        aiFailMessage = null;
        updateAiStatus();
    }

    // 有译文且输入框未聚焦时压缩输入框最小高度
    public final void adjustInputHeight() {
        if (binding == null) return;
        if (isTabletColumn()) {
            return;
        }
        // Collapses only when a non-blank result is shown and the input is unfocused.
        boolean collapse = binding.hintText.getText() != null
                && binding.hintText.getText().toString().trim().length() > 0
                && !binding.inputField.hasFocus();
        // Example: at density 2.75 the collapsed height is round(72 × 2.75) = 198 px; otherwise
        // the dimen resource is used.
        int minPx = collapse ? Math.round(72f * getResources().getDisplayMetrics().density)
                : getResources().getDimensionPixelSize(R.dimen.text_input_min_height);
        // Both minimums are set because TextView.setMinHeight and View.setMinimumHeight are
        // separate constraints; setting only one would let the other keep the box tall.
        if (binding.inputField.getMinHeight() != minPx || binding.inputField.getMinimumHeight() != minPx) {
            binding.inputField.setMinHeight(minPx);
            binding.inputField.setMinimumHeight(minPx);
        }
        // The enclosing box gets the same minimum, or its own larger minimum would keep the old
        // height.
        if (binding.inputField.getParent() instanceof View) {
            View parentBox = (View) binding.inputField.getParent();
            if (parentBox.getMinimumHeight() != minPx) {
                parentBox.setMinimumHeight(minPx);
            }
        }
    }

    /**
     * Unlike resetResultState, this also forgets the retry snapshot and the pending style and
     * empties the output, so the retry button has nothing to resend afterwards.
     */
    public final void clearOutput() {
        pendingStyle = null;
        lastResult = null;
        resetResultState();
        clearPendingMessage();
        if (viewModel != null) {
            viewModel.outputText.setValue("");
            viewModel.aiRequesting.setValue(false);
            viewModel.targetSpeaking.setValue(false);
            viewModel.sourceSpeakEnabled.setValue(false);
            viewModel.targetSpeakEnabled.setValue(false);
        }
        if (binding != null) {
            binding.hintText.setText("");
        }
        setActionsEnabled(false);
    }

    public final void clearPendingMessage() {
        if (viewModel != null) {
            viewModel.aiEnabled.setValue(Boolean.FALSE);
            viewModel.aiBlockText.setValue("");
        }
    }

    /**
     * Trimmed, so output made only of whitespace counts as empty for the copy and speak actions.
     */
    public final String getOutputText() {
        return binding == null ? "" : binding.hintText.getText().toString().trim();
    }

    public final void setInputText(@Nullable String text) {
        String value = text != null ? text : "";
        // Example: a 5200-character paste keeps its first 5000 characters, and the truncation
        // toast is shown after the text is set.
        boolean trimmed = value.length() > 5000;
        if (trimmed) {
            value = value.substring(0, 5000);
        }
        if (viewModel != null) {
            viewModel.setInputText(value);
        }
        if (binding != null) {
            binding.inputField.setText(value);
            // Places the cursor at the end of the inserted text.
            binding.inputField.setSelection(value.length());
        }
        if (trimmed) {
            showToast(getString(R.string.process_text_truncated));
        }
    }

    public final String getInputText() {
        return binding == null ? "" : binding.inputField.getText().toString().trim();
    }

    public final boolean isTabletColumn() {
        if (binding == null) return false;
        ViewParent parent = binding.outputCard.getParent();
        // TabletLayoutHelper marks the right column with this tag; in that layout the input height
        // is left alone.
        return parent instanceof View && "tablet_columns_right".equals(((View) parent).getTag());
    }

    public final boolean isLargeScreen() {
        if (getContext() != null) {
            if (foldHelper != null) {
                FoldableScreenHelper.FoldState state = foldHelper.currentFoldState;
                // An unfolded or flat foldable counts as large even when its smallest width is
                // below 600dp.
                if (state == FoldableScreenHelper.FoldState.UNFOLDED || state == FoldableScreenHelper.FoldState.FLAT) {
                    return true;
                }
            }
            if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                return true;
            }
        }
        return false;
    }

    public final void onTranslateClicked() {
        // The guard comes before validation, so a click during a request shows no toast.
        if (isLoading()) return;
        String input = getInputText();
        if (TextUtils.isEmpty(input)) {
            showToast(getString(R.string.result_edittext_empty_str));
            return;
        }
        // Input is trimmed first and the field caps it at 5000, so this check applies only when
        // the 5000 cap was bypassed.
        if (input.length() > 5000) {
            showError(getString(R.string.process_text_truncated));
            return;
        }

        clearPendingMessage();
        // When the stored key matches this fixed value, no request is made; the dialog offers the
        // app's market page instead.
        if ("a7521".equals(ApiKeyManager.getInstance().loadApiKeys(requireContext()).getApiTrueKey())) {
            showTipsDialog(getString(R.string.error_key_tips), getString(R.string.download_title_str), new BaseActivityOwner() {
                @Override
                public void onClick() {
                    TextTranslateFragment fragment = TextTranslateFragment.this;
                    VipStateHelper.openMarketApp(fragment.requireContext(), fragment.requireContext().getPackageName());
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }

        View v = getView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }


        EventLogger3.logSimpleEvent(requireContext(), "text_translate_v4");
        String sourceLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("text_source_country_language", null);
        String targetLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("text_translate_country_language", null);
        // The plain translate button never sends a tone, so all style buttons are deselected.
        String selectedTone = null;
        updateStyleSelection(selectedTone);
        // The AI switch picks the route: the AI path with cache and skeleton, or the plain remote
        // engine.
        if (autoTranslate) {
            requestTranslation(input, sourceLanguage, targetLanguage, selectedTone);
        } else {
            requestTranslationRemote(input, sourceLanguage, targetLanguage, selectedTone);
        }
    }

    /**
     * Reads the text aloud in the given language. A missing language, or a speech engine that
     * reports an error, shows the "voice not supported" toast.
     */
    public final void speak(String text, @Nullable LanguageVO language) {
        // A null language comes from an unresolved MMKV key and is handled before any speech
        // starts.
        if (language == null) {
            showToast(getString(R.string.voice_not_support_str));
            return;
        }
        // Uses the rate stored under SPEED_RATE_KEY, 1.0 by default, for each utterance.
        TtsAdapter.setSpeechRate(MmkvUtils.getInstance(requireContext()).getFloat("SPEED_RATE_KEY", 1.0f));
        TtsAdapter.speak(requireContext(), text, language, new TtsCallback.SimpleSpeakCallback() {
            @Override
            public void onError(int code, String engine, String message) {
                Activity activity = getActivity();
                if (isAdded() && activity != null && !activity.isFinishing()) {
                    // Errors can arrive off the main thread; the toast is posted to the UI thread
                    // and attachment is checked again there.
                    activity.runOnUiThread(() -> {
                        if (isAdded()) {
                            showToast(getString(R.string.voice_not_support_str));
                        }
                    });
                }
            }
        });
    }

    public final void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showError(@Nullable String message) {
        if (viewModel == null || !isAdded()) return;
        // Restores the highlight of the style that was pending when the request failed; null
        // clears all four.
        updateStyleSelection(pendingStyle);
        // Non-empty messages go through ErrorMessageFormatter with code 0; an empty message falls
        // back to the generic error string.
        String errorMessage = TextUtils.isEmpty(message)
                ? getString(R.string.translate_error_str)
                : ErrorMessageFormatter.getErrorMessage(requireContext(), 0, message);
        showToast(errorMessage);
    }

    /**
     * The dialog text shows a daily limit of 10, the same limit that refreshAiUsage shows.
     */
    public final void showAiQuotaDialog() {
        showTipsDialog(getString(R.string.ai_enhance_daily_limit_reached, Integer.valueOf(10)),
                getString(R.string.ai_enhance_go_vip), getString(R.string.cancel), new BaseActivityOwner() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onClick() {
                        TextTranslateFragment fragment = TextTranslateFragment.this;
                        if (fragment.isAdded() && fragment.getContext() != null) {
                            fragment.startActivity(VipActivity.createIntent(fragment.requireContext(), "text_ai_quota"));
                        }
                    }
                });
    }

    public final boolean isLoading() {
        // A null showAiResult counts as not loading.
        return viewModel != null && Boolean.TRUE.equals(viewModel.showAiResult.getValue());
    }

    public final void requestTranslation(String text, String sourceLang, String targetLang, String tone) {
        // A cached enhancement for the same text and language pair is applied synchronously,
        // without blocking the screen or spending a request.
        if (isLoading()) return;
        AiEnhanceHelper.getInstance2();
        AiEnhancementResult cachedResult = AiEnhanceHelper.fetchResult(requireContext(), text, sourceLang, targetLang);
        if (cachedResult != null) {
            applyCachedResult(text, sourceLang, targetLang, cachedResult);
            return;
        }

        // Marks this as an AI request so that updateAiStatus shows the skeleton while loading.
        pendingRetry = true;
        if (viewModel != null) {
            viewModel.setBlocked(true);
        }
        // Pre-increment gives the first task id 1; the id is passed to TranslateTask together with
        // the fragment.
        int currentId = ++translateCount;
        AiEnhanceHelper.getInstance2();
        requireContext();
        TranslateTask task = new TranslateTask(
                this,
                currentId,
                text,
                sourceLang,
                targetLang,
                tone
        );
        task.run();
    }

    public final void requestTranslationRemote(String text, String sourceLang, String targetLang, String tone) {
        if (isLoading()) return;
        clearPendingMessage();
        // A plain remote request shows the AI skeleton only when a tone was passed;
        // onTranslateClicked passes null.
        pendingRetry = tone != null;
        if (viewModel != null) {
            viewModel.setBlocked(true);
        }
        // Captured before the work is queued, so the callback compares against the id that this
        // request was given.
        int current = ++requestId;

        long startTime = System.nanoTime();

        // The callback arguments follow the order that TextTranslateCallback documents: tone,
        // text, source, target.
        TaskRunner8.execute("text_input", current, () -> TranslationManager.getInstance(requireContext().getApplicationContext())
                .translateText(text, sourceLang, targetLang, false, new TextTranslateCallback(this, current, tone, text, sourceLang, targetLang)));
    }

    public final void applyCachedResult(String text, String sourceLang, String targetLang, AiEnhancementResult result) {
        // Both counters are bumped so that an AI task or remote answer still in flight is treated
        // as stale once the cached result is shown.
        translateCount++;
        requestId++;
        resetResultState();
        if (viewModel != null) {
            viewModel.outputText.setValue("");
        }
        if (binding != null) {
            binding.hintText.setText("");
        }
        setActionsEnabled(false);
        if (viewModel != null) {
            viewModel.setBlocked(false);
            // The screen is unblocked before the output is set, so updateAiStatus inside
            // setOutputText sees no request running.
            viewModel.sourceSpeaking.setValue(true);
        }
        updateStyleSelection(null);
        setOutputText(result.translatedText);
        saveHistory(text, result.translatedText, sourceLang, targetLang, false, null, null);
        clearPendingMessage();
        resetAutoTranslate();
    }

    public final void updateAiStatus() {
        if (binding == null || viewModel == null) return;
        View skeleton = binding.getRoot().findViewById(R.id.aiSkeletonGroup);
        View fail = binding.getRoot().findViewById(R.id.aiFailCard);
        boolean loading = isLoading();
        if (!loading) aiRetried = false;
        // Example: loading with pendingRetry and empty output shows the skeleton; loading with
        // existing output shows it only after a retry tap set aiRetried.
        boolean showSkeleton = loading && pendingRetry && (TextUtils.isEmpty(getOutputText()) || aiRetried);
        // The failure card never shows together with the skeleton.
        boolean showFail = !showSkeleton && aiFailMessage != null;
        boolean hasSlots = skeleton != null && fail != null;
        if (skeleton != null) skeleton.setVisibility(showSkeleton ? View.VISIBLE : View.GONE);
        if (fail != null) {
            fail.setVisibility(showFail ? View.VISIBLE : View.GONE);
            TextView msg = fail.findViewById(R.id.aiFailText);
            if (showFail && msg != null) msg.setText(aiFailMessage);
        }
        // aiRequesting drives the AI panel's visibility. aiForceShow keeps it open, otherwise both
        // slots must exist and one of them must be showing.
        boolean recording = aiForceShow || (hasSlots && (showSkeleton || showFail));
        viewModel.aiRequesting.setValue(recording);
    }

    /**
     * Exactly one of the four buttons is selected for a known tone; null or any other value clears
     * all four.
     */
    public final void updateStyleSelection(@Nullable String tone) {
        if (binding == null) return;
        binding.borderView.setSelected("formal".equals(tone));
        binding.focusView.setSelected("casual".equals(tone));
        binding.shadowView.setSelected("concise".equals(tone));
        binding.underlineView.setSelected("detailed".equals(tone));
    }

    public final void translateWithStyle(String tone) {
        if (isLoading()) return;
        String text = getInputText();
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.result_edittext_empty_str));
            return;
        }
        // Turns the AI switch on without triggering its listener, since the AI mode is set
        // directly below.
        if (binding != null && !binding.toggleSwitch.isChecked()) {
            suppressCheckListener = true;
            binding.toggleSwitch.setChecked(true);
            suppressCheckListener = false;
        }
        autoTranslate = true;
        if (viewModel != null) {
            viewModel.translating.setValue(true);
        }
        // The AI mode stays switched on even when the key check stops the request here.
        if ("a7521".equals(ApiKeyManager.getInstance().loadApiKeys(requireContext()).getApiTrueKey())) {
            showTipsDialog(getString(R.string.error_key_tips), getString(R.string.download_title_str), new BaseActivityOwner() {
                @Override
                public void onClick() {
                    TextTranslateFragment fragment = TextTranslateFragment.this;
                    VipStateHelper.openMarketApp(fragment.requireContext(), fragment.requireContext().getPackageName());
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }
        String sourceLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("text_source_country_language", null);
        String targetLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("text_translate_country_language", null);
        updateStyleSelection(tone);
        String selectedTone = tone;
        // Set before the request, so that updateStyleButtons below can find the loading style. If
        // the result came from the cache, loading is already over and the field is cleared again.
        this.tone = selectedTone;
        requestTranslation(text, sourceLanguage, targetLanguage, selectedTone);
        updateStyleButtons();
    }

    /**
     * Called by the switch listener when the user turns it off, and safe to call on its own: the
     * switch is unchecked quietly if needed.
     */
    public final void exitAiMode() {
        autoTranslate = false;
        if (binding != null && binding.toggleSwitch.isChecked()) {
            suppressCheckListener = true;
            binding.toggleSwitch.setChecked(false);
            suppressCheckListener = false;
        }
        if (viewModel != null) {
            viewModel.translating.setValue(Boolean.FALSE);
        }
    }

    public final void refreshAiUsage() {
        if (!isAdded() || getContext() == null || viewModel == null || binding == null) return;
        // VIP or anonymous users see no unlock entry, no AI note and no title, and get unlimited
        // usage shown with MAX_VALUE counts.
        boolean disabled = LanguageUtils.isVipOrAnonymous(requireContext());
        binding.endSpacer.setVisibility(disabled ? View.GONE : View.VISIBLE);
        View aiNote = binding.getRoot().findViewById(R.id.aiNoteRow);
        if (aiNote != null) aiNote.setVisibility(disabled ? View.GONE : View.VISIBLE);
        View aiTitle = binding.primaryText;
        if (aiTitle != null) aiTitle.setVisibility(disabled ? View.GONE : View.VISIBLE);
        if (disabled) {
            viewModel.aiUsedCount.setValue(Integer.MAX_VALUE);
            viewModel.aiUsageLimit.setValue(Integer.MAX_VALUE);
            viewModel.aiUsageText.setValue(viewModel.getApplication().getString(R.string.ai_usage_unlimited));
            return;
        }
        // When the credits service is ready, the count shown is the remaining quota out of 10. The
        // caption depends on whether enough credits exist, otherwise it shows the credit cost.
        int remaining = AiEnhanceHelper.getInstance2().getRemainingQuota(requireContext());
        if (CreditsHelper.isServiceReady()) {
            if (CreditsHelper.hasEnoughCredits("ai_translate_enhance")) {
                viewModel.aiUsedCount.setValue(remaining);
                viewModel.aiUsageLimit.setValue(10);
                viewModel.aiUsageText.setValue(viewModel.getApplication().getString(R.string.vip_pro_subtitle_ai_translate));
            } else {
                long cost = CreditsHelper.getCreditsToSpend("ai_translate_enhance");
                viewModel.aiUsedCount.setValue(remaining);
                viewModel.aiUsageLimit.setValue(10);
                viewModel.aiUsageText.setValue(viewModel.getApplication().getString(R.string.credits_need_format, cost));
            }
            return;
        }
        // Without the credits service, the view model formats the usage from the remaining quota
        // alone.
        viewModel.updateAiUsage(remaining);
    }

    public final void loadLanguages() {
        if (binding == null) return;
        MmkvUtils prefs = MmkvUtils.getInstance(requireContext().getApplicationContext());
        String sourceLanguage = prefs.getString("text_source_country_language", null);
        String targetLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("text_translate_country_language", null);
        // Missing settings are written back, so later reads and the pickers see the same defaults:
        // Auto for the source and the device language for the target.
        if (sourceLanguage == null || sourceLanguage.isEmpty()) {
            sourceLanguage = "Auto";
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("text_source_country_language", sourceLanguage);
        }
        // Auto is not allowed as a target, so it is replaced by the device language just like an
        // empty value.
        if ("Auto".equals(targetLanguage) || TextUtils.isEmpty(targetLanguage)) {
            targetLanguage = LanguageNames.getLanguageName(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("text_translate_country_language", targetLanguage);
        }
        LanguageVO sourceItem;
        if ("Auto".equals(sourceLanguage)) {
            sourceItem = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
        } else {
            sourceItem = TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageOrReload(sourceLanguage);
        }
        LanguageVO targetItem = TranslationManager.getInstance(requireContext().getApplicationContext()).findLanguageOrReload(targetLanguage);
        // 目标语言键与查找结果不一致时回写
        if (targetItem != null && !targetItem.name.equals(targetLanguage)) {
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("text_translate_country_language", targetItem.name);
        }
        // Unresolved languages fall back to the auto-detect and English labels, and their codes
        // become empty strings in the view model.
        String sourceLabel = sourceItem != null
                ? NativeLanguageNames.getDisplayName(requireContext(), sourceItem)
                : getString(R.string.auto_detect);
        String targetLabel = targetItem != null
                ? NativeLanguageNames.getDisplayName(requireContext(), targetItem)
                : getString(R.string.english);
        String sourceCode = sourceItem != null ? sourceItem.code : null;
        String targetCode = targetItem != null ? targetItem.code : null;
        if (viewModel != null) {
            viewModel.sourceLanguageName.setValue(sourceLabel);
            viewModel.sourceLanguageCode.setValue(sourceCode == null ? "" : sourceCode);
            viewModel.targetLanguageName.setValue(targetLabel);
            viewModel.targetLanguageCode.setValue(targetCode == null ? "" : targetCode);
        }
        binding.tailText.setText(sourceLabel);
        binding.footerText.setText(targetLabel);
    }

    public final void loadTranslateType() {
        if (binding == null) return;
        // The stored engine type defaults to 2 when unset. An unknown type leaves the engine label
        // unchanged but still resets the icon.
        int translateType = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getInt("translate_type", 2);
        TranslateTypeVO translateTypeVO = TranslationManager.getInstance(requireContext().getApplicationContext()).findTranslateType(translateType);
        if (translateTypeVO != null) {
            String displayEngine = OcrTypeLabels.getTranslateTypeName(requireContext(), translateTypeVO);
            if (viewModel != null) {
                viewModel.engineName.setValue(displayEngine);
            }
            binding.statusText.setText(displayEngine);
        }
        if (binding != null && getContext() != null) {
            int iconRes;
            // Types without an image resource fall back to the generic translate icon; the colour
            // filter is cleared in both cases.
            if (translateTypeVO != null && translateTypeVO.getImageRes() > 0) {
                iconRes = translateTypeVO.getImageRes();
                binding.accessoryIcon.setImageResource(iconRes);
            } else {
                binding.accessoryIcon.setImageResource(R.drawable.ic_translate_24);
            }
            binding.accessoryIcon.clearColorFilter();
        }
    }

    public final void saveHistory(String source, String translated, String sourceLang, String targetLang,
                                  boolean aiEnhanced, String engine, AiEnhancementResult aiResult) {
        if (!isAdded() || getContext() == null) return;
        // Empty source or translation is not saved, so failed or blank results add no history
        // rows.
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(translated)) return;
        if (historyRepo == null) {
            historyRepo = TranslationHistoryRepository.getInstance(requireContext());
        }

        String title = source == null ? "" : source.trim();
        // Whitespace runs collapse to one space before truncation. For example, "Hello
        // world\nagain" becomes "Hello world again", and a 40-character title keeps 30 characters
        // plus "…".
        title = title.replaceAll("\\s+", " ");
        if (title.length() > 30) {
            title = title.substring(0, 30) + "…";
        }
        if (TextUtils.isEmpty(title)) title = getString(R.string.file_type_text);
        // AI titles get a prefix: "AI-" plus the engine when one is given, otherwise "AI".
        if (aiEnhanced) {
            String tag = !TextUtils.isEmpty(engine) ? "AI-" + engine : "AI";
            title = tag + ": " + title;
        }

        TranslationHistoryItem item = new TranslationHistoryItem(title, "TEXT_INPUT");
        item.setSourceLanguage(TextUtils.isEmpty(sourceLang) ? "" : sourceLang);
        item.setTargetLanguage(TextUtils.isEmpty(targetLang) ? "" : targetLang);
        item.setOriginalText(source);
        // With an AI result the stored text is its translation, or the plain one if that is empty.
        // Bracketed sections for grammar, context and bullet-point alternatives follow, each only
        // when present.
        if (aiResult != null) {
            StringBuilder builder = new StringBuilder();
            String main = aiResult.translatedText;
            String grammar = aiResult.grammarFix;
            String context = aiResult.contextExplanation;
            List<String> alternatives = aiResult.alternatives;
            builder.append(TextUtils.isEmpty(main) ? translated : main);
            if (!TextUtils.isEmpty(grammar)
                    || !TextUtils.isEmpty(context)
                    || (alternatives != null && !alternatives.isEmpty())) {
                builder.append("\n\n");
                if (!TextUtils.isEmpty(grammar)) {
                    builder.append("【").append(getString(R.string.grammar_optimization)).append("】\n");
                    builder.append(grammar).append("\n\n");
                }
                if (!TextUtils.isEmpty(context)) {
                    builder.append("【").append(getString(R.string.context_understanding)).append("】\n");
                    builder.append(context).append("\n\n");
                }
                if (alternatives != null && !alternatives.isEmpty()) {
                    builder.append("【").append(getString(R.string.alternative_expressions)).append("】\n");
                    for (String alt : alternatives) {
                        if (!TextUtils.isEmpty(alt)) {
                            builder.append("• ").append(alt).append('\n');
                        }
                    }
                }
                // Trimming removes the trailing blank lines that the last section leaves.
                translated = builder.toString().trim();
            } else {
                translated = builder.toString();
            }
        }
        item.setTranslatedText(translated);
        item.setStatus("SUCCESS");
        historyRepo.save(item);
    }

    public final void resetAutoTranslate() {
        if (!isAdded() || getContext() == null) return;
        // Every successful translation is counted; the paywall opens only when the trigger says
        // so, and its display is recorded first.
        SmartPaywallTrigger.recordTranslation(requireContext());
        if (SmartPaywallTrigger.shouldShowPaywall(requireContext())) {
            SmartPaywallTrigger.recordPaywallShown(requireContext());
            Intent intent = new Intent(requireContext(), VipActivity.class);
            intent.putExtra("paywall_source", "smart_text_translate");
            startActivity(intent);
        }
    }

    // 底部风格按钮：加载中的风格按钮图标替换为进度圈，结束后恢复原图标
    public final void updateStyleButtons() {
        if (binding == null) return;
        boolean loading = isLoading();
        // During a request hasInput is forced false, so all four buttons are disabled.
        boolean hasInput = !loading && !TextUtils.isEmpty(getInputText());
        // Idle buttons without input are dimmed to 0.4; while loading the others are 0.5 and the
        // active style stays at 1.
        float baseAlpha = loading ? 0.5f : 0.4f;
        if (!loading) {
            // The active tone only matters while loading; clearing it here ends the spinner on the
            // next pass.
            tone = null;
        }
        View[] containers = new View[]{
                binding.borderView,
                binding.focusView,
                binding.shadowView,
                binding.underlineView
        };
        String[] tones = new String[]{"formal", "casual", "concise", "detailed"};

        for (int index = 0; index < containers.length; index++) {
            View container = containers[index];
            // Only the button of the tone being requested gets the spinner.
            boolean isTone = loading && tones[index].equals(tone);
            container.setEnabled(hasInput);
            float alpha = hasInput ? 1f : (isTone ? 1f : baseAlpha);
            container.setAlpha(alpha);
            if (container instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) container;
                if (vg.getChildCount() == 0) continue;
                View child = vg.getChildAt(0);
                if (!(child instanceof ImageView)) continue;
                ImageView icon = (ImageView) child;
                // The tag keyed by R.id.optimizeFormalBtn holds the original icon while the
                // spinner shows; a null tag means the icon has not been swapped yet.
                Object prev = icon.getTag(R.id.optimizeFormalBtn);
                if (isTone) {
                    if (prev == null) {
                        // 保存原图标，之后恢复
                        icon.setTag(R.id.optimizeFormalBtn, icon.getDrawable() != null ? icon.getDrawable() : new ColorDrawable(Color.TRANSPARENT));
                        CircularProgressIndicatorSpec spec = new CircularProgressIndicatorSpec(requireContext(), null);
                        float density = getResources().getDisplayMetrics().density;
                        spec.indicatorSize = Math.round(14f * density);
                        spec.indicatorInset = 0;
                        spec.trackThickness = Math.max(1, Math.round(2f * density));
                        spec.indicatorColors = new int[]{ContextCompat.getColor(requireContext(), R.color.md3_theme_primary)};
                        ImageViewCompat.setImageTintList(icon, null);
                        Drawable fg = IndeterminateDrawable.createCircularDrawable(requireContext(), spec);
                        icon.setImageDrawable(fg);
                    }
                } else {
                    // Only a swapped icon is restored, and its tint is set back to the primary
                    // colour that was cleared for the spinner.
                    if (prev instanceof Drawable) {
                        icon.setTag(R.id.optimizeFormalBtn, null);
                        icon.setImageDrawable((Drawable) prev);
                        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary)));
                    }
                }
            }
        }
    }

    private void adaptActionRow() {
        if (binding == null) return;
        View actionRow = binding.statusLayout;
        // Applies only to the expected layout: the engine row inside a LinearLayout with exactly
        // two children, the second a LinearLayout. Any other structure is left untouched.
        if (!(actionRow.getParent() instanceof LinearLayout)) return;
        LinearLayout container = (LinearLayout) actionRow.getParent();
        if (container.getChildCount() != 2 || !(container.getChildAt(1) instanceof LinearLayout)) return;

        float dp = container.getResources().getDisplayMetrics().density;
        // 48dp is the minimum touch size for every button. At density 3 it is 144 px.
        int minSize = Math.round(48f * dp);

        // Above 120% font scale, margins and padding shrink, so the row still fits. For example,
        // at density 3 the margin drops from 18 px to 6 px.
        boolean fontScaleLarge = container.getResources().getConfiguration().fontScale > 1.2f;

        int btnMargin = Math.round((fontScaleLarge ? 2 : 6) * dp);

        container.setOrientation(LinearLayout.HORIZONTAL);

        // 引擎按钮：固定宽高，隐藏引擎名称
        LayoutParamsHelper.apply(Math.round((fontScaleLarge ? 48 : 56) * dp), minSize, 0, actionRow);
        int btnPadH = Math.round((fontScaleLarge ? 4 : 8) * dp);
        actionRow.setPaddingRelative(btnPadH, 0, btnPadH, 0);

        View engine = actionRow.findViewById(R.id.engineNameText);
        if (engine != null) engine.setVisibility(View.GONE);

        // 按钮行占满剩余宽度
        LinearLayout buttonRow = (LinearLayout) container.getChildAt(1);
        LayoutParamsHelper.apply(0, ViewGroup.LayoutParams.WRAP_CONTENT, btnMargin, buttonRow);
        LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) buttonRow.getLayoutParams();
        rowParams.weight = 1f;
        buttonRow.setLayoutParams(rowParams);

        // Paste and speak get square 48dp targets; only speak gets a leading margin, as the first
        // button sits at the row start.
        LayoutParamsHelper.apply(minSize, minSize, 0, buttonRow.findViewById(R.id.pasteInputBtn));
        LayoutParamsHelper.apply(minSize, minSize, btnMargin, buttonRow.findViewById(R.id.speakInputBtn));

        View translateBtn = buttonRow.findViewById(R.id.translateBtn);
        // The translate button is 80dp wide and at least 48dp tall, with its height following its
        // text.
        LayoutParamsHelper.apply(Math.round(80f * dp), ViewGroup.LayoutParams.WRAP_CONTENT, btnMargin, translateBtn);
        translateBtn.setMinimumHeight(minSize);
        int tPadH = Math.round((fontScaleLarge ? 6 : 8) * dp);
        float padV = 8f * dp;
        translateBtn.setPaddingRelative(tPadH, Math.round(padV), tPadH, Math.round(padV));

        if (translateBtn instanceof LinearLayout) {
            LinearLayout tLayout = (LinearLayout) translateBtn;
            if (tLayout.getChildCount() == 2 && tLayout.getChildAt(1) instanceof TextView) {
                TextView tLabel = (TextView) tLayout.getChildAt(1);
                // 文本最多两行，布局后再调整字号
                TextViewCompat.setAutoSizeTextTypeWithDefaults(tLabel, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                tLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        container.getResources().getDimension(R.dimen.text_size_body));
                tLabel.setMaxLines(2);
                tLabel.setEllipsize(null);

                tLayout.setContentDescription(tLabel.getText());

                // The label's current size is converted back to sp by scaledDensity. The runnable
                // runs once now and again after every layout of the row, so the text is refitted
                // when the width changes.
                AutoSizeRunnable autoSize = new AutoSizeRunnable(tLabel, tLabel.getTextSize() / container.getResources().getDisplayMetrics().scaledDensity);
                buttonRow.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> autoSize.run());
                buttonRow.post(autoSize);
            }
        }
    }
}
