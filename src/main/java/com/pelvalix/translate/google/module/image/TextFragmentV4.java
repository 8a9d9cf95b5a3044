/*
 * Drives a text translation screen: an input field, language and engine labels, an AI toggle,
 * history records and an optional native ad, all bound through FragmentTextV4Binding and
 * TextTranslationViewModel. onViewCreated wires the listeners and event-bus observers, fills the
 * input or output from the source and dest arguments, then requests an ad. startTranslate sends
 * the trimmed input either to translateWithAi or to translateWithMachine, and translateWithAi
 * itself falls back to machine translation when no engine or quota is available. Successful
 * machine results go to setOutputText and saveHistory. Methods that touch views check binding2
 * first, which onDestroyView nulls after releasing the ad, the animator and the fold listener.
 */
package com.pelvalix.translate.google.module.image;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppExecutors;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ai.AiEngineType;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.ai.AiEnhancementResult;
import com.mg.translation.language.LanguageFlagManager;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentTextV4Binding;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.pop.CommonDialog;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.utils.ApiKeyManager;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;
import com.pelvalix.translate.google.utils.FoldableScreenHelper;
import com.pelvalix.translate.google.utils.LocaleLanguageUtils;
import com.pelvalix.translate.google.utils.SmartPaywallTrigger;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import unnamed.CheckedChangeListener;
import unnamed.FocusChangeListener;
import unnamed.OcrTranslateCallback;
import unnamed.SdkUtils;
import unnamed.SpeechResultHandler;
import unnamed.TextFragmentClickListener;
import unnamed.TextFragmentObserver;

/**
 * State lives in public fields so that helper listeners and observers built with this can read and
 * write it directly, as TextFragmentV4$8 does with adLoading and binding2.
 */
public class TextFragmentV4 extends BaseFragment {
    /**
     * Null before onCreateView, after a failed inflate and after onDestroyView; code that can run
     * late checks it before touching views.
     */
    public FragmentTextV4Binding binding2;
    public boolean hideTitle;
    /**
     * Initial texts from the source and dest arguments; onViewCreated applies each one only when
     * it is non-empty.
     */
    public String sourceText, destText;
    public FoldableScreenHelper foldableHelper;
    public NativeAdView nativeAdView;
    /**
     * The ad currently held. While it is non-null, loadNativeAd2 requests no other ad, and
     * onDestroyView destroys and clears it.
     */
    public NativeAd nativeAd;
    public RoomTranslationHistoryManager historyManager;
    public TextTranslationViewModel viewModel;
    public ValueAnimator animator;

    /**
     * Selects the path in startTranslate, where true routes input to translateWithAi. doTranslate
     * sets it and resetAiToggle clears it.
     */
    public boolean aiMode = false;
    /**
     * Incremented once per AI or machine request, and the new value is captured as that request's
     * id. A reply whose id no longer equals the counter is stale: after two quick taps issue ids 1
     * and 2, the reply for 1 finds the counter at 2 and is ignored.
     */
    public int requestCounter = 0;
    /**
     * True from the moment loadNativeAd2 starts a request until any TextFragmentV4$8 callback
     * fires; it blocks duplicate requests.
     */
    public boolean adLoading = false;
    /**
     * True when the view was rebuilt from saved state; it is passed to NativeAdManager with the ad
     * request.
     */
    public boolean restoredState = false;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment is created; results go to SpeechResultHandler.
     */
    public final ActivityResultLauncher<Intent> speechLauncher;

    public TextFragmentV4() {
        speechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SpeechResultHandler(this));
    }


    /* ================= Lifecycle ================= */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them sourceText and destText stay null and hideTitle
        // stays false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            sourceText = arguments.getString("source");
            destText = arguments.getString("dest");
            hideTitle = arguments.getBoolean("hideTitle", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        try {
            // Inflated through DataBindingUtil so the layout's viewModel variable can be set; the
            // view lifecycle owner lets LiveData-bound expressions update the views.
            binding2 = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
            viewModel = new ViewModelProvider(this).get(TextTranslationViewModel.class);
            binding2.setViewModel(viewModel);
            binding2.setLifecycleOwner(getViewLifecycleOwner());
            return binding2.getRoot();
        } catch (Exception e) {
            e.getMessage();
            return new View(requireContext());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (binding2 == null) return;
        // Recorded before any ad request, because loadNativeAd2 at the end of this method forwards
        // it.
        restoredState = savedInstanceState != null;

        // hintLayout is hidden only when the caller asked for it through the hideTitle argument.
        if (hideTitle && binding2.hintLayout != null) {
            binding2.hintLayout.setVisibility(View.GONE);
        }
        if (binding2 != null) {
            binding2.bottomFrame.setOnClickListener(new TextFragmentClickListener(this, 16));
            binding2.overlayFrame.setOnClickListener(new TextFragmentClickListener(this, 8));
            binding2.statusLayout.setOnClickListener(new TextFragmentClickListener(this, 10));
            binding2.shareIcon.setOnClickListener(new TextFragmentClickListener(this, 11));
            binding2.tailLayout.setOnClickListener(new TextFragmentClickListener(this, 12));
            binding2.footerLayout.setOnClickListener(new TextFragmentClickListener(this, 13));
            binding2.inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // iconImage is visible only while the field holds at least one character.
                    if (s.length() > 0) {
                        binding2.iconImage.setVisibility(View.VISIBLE);
                    } else {
                        binding2.iconImage.setVisibility(View.GONE);
                    }
                }


                @Override
                public void afterTextChanged(Editable s) {
                    if (viewModel != null) {
                        viewModel.setInputText(s != null ? s.toString() : "");
                    }
                    // Deleting all the input also wipes the results and the output through
                    // clearInput, so an empty field never sits next to an old translation.
                    if (s.length() == 0) {
                        clearInput();
                    }
                }
            });

            binding2.inputField.setOnFocusChangeListener(new FocusChangeListener(this, 2));

            binding2.leadingIcon.setOnClickListener(new TextFragmentClickListener(this, 14));

            binding2.iconImage.setOnClickListener(new TextFragmentClickListener(this, 15));

            binding2.speakIcon.setOnClickListener(new TextActionClickListener(this, 1));
            binding2.toggleSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
            binding2.endSpacer.setOnClickListener(new TextFragmentClickListener(this, 0));
            binding2.dividerLine.setOnClickListener(new TextFragmentClickListener(this, 1));
            binding2.trailingIcon.setOnClickListener(new TextFragmentClickListener(this, 2));
            binding2.clearIcon.setOnClickListener(new TextFragmentClickListener(this, 3));
            binding2.copyIcon.setOnClickListener(new TextActionClickListener(this, 0));

            binding2.borderView.setOnClickListener(new TextFragmentClickListener(this, 4));

            binding2.focusView.setOnClickListener(new TextFragmentClickListener(this, 5));

            binding2.shadowView.setOnClickListener(new TextFragmentClickListener(this, 6));

            binding2.underlineView.setOnClickListener(new TextFragmentClickListener(this, 7));

            binding2.primaryCard.setOnClickListener(new TextFragmentClickListener(this, 9));
        }

        // Filled here and again in onResume, so changes to the stored languages or engine made
        // elsewhere show up when the user returns.
        updateTranslateTypeLabel();
        updateLanguageLabels();
        updateAiUsage();

        if (isAdded() && getContext() != null) {
            // The singleton is fetched lazily and cached; saveHistory reuses the same reference.
            if (historyManager == null) {
                historyManager = RoomTranslationHistoryManager.getInstance(requireContext());
            }
            historyManager.getRecordsLiveData().observe(getViewLifecycleOwner(), new TextFragmentObserver(this, 1));
        }

        // Each observer is bound to the view lifecycle, so its registration ends with the view and
        // is made again when the view is recreated.
        LiveEventBus.get("TEXT_OCR_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), ocrValueObserver);
        LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), translateValueObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(getViewLifecycleOwner(), translateTypeObserver);
        LiveEventBus.get("CLIPBOARD_TEXT_FOR_TEXT_TRANSLATE", String.class).observe(getViewLifecycleOwner(), clipboardObserver);

        if (viewModel != null) {
            // showAiResult is observed only when the view model exists, which is always the case
            // once binding2 was created successfully.
            viewModel.showAiResult.observe(getViewLifecycleOwner(), new TextFragmentObserver(this, 0));
        }

        if (getActivity() != null) {
            try {
                // Any exception while creating the helper or starting to listen is swallowed, so
                // the rest of setup still runs.
                foldableHelper = new FoldableScreenHelper(getActivity());
                AppExecutors.MainThreadExecutor mainExecutor = AppExecutors.getInstance().mainThreadExecutor;
                foldableHelper.startListening(mainExecutor, new SpeechResultHandler(this));
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // 参数传入的数据 source-原文，dest-译文
        if (!TextUtils.isEmpty(sourceText)) {
            // setText in setInputText also fires the TextWatcher above, so the view model receives
            // the text a second time.
            setInputText(sourceText);
        }
        if (!TextUtils.isEmpty(destText)) {
            setOutputText(destText);
        }

        // Called last, after restoredState is set. It returns early for premium users, when ads
        // are disabled, or while an ad is loading or already held.
        loadNativeAd2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs while binding2 is still set so cancelAnimation can reset spacerView's alpha.
        cancelAnimation();
        if (foldableHelper != null) {
            foldableHelper.stopListening();
            foldableHelper = null;
        }
        TtsAdapter.stop();
        // Destroying and clearing the ad lets loadNativeAd2 request a fresh one when the view is
        // recreated.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // 清理所有广告视图
        if (binding2 != null && binding2.contentFrame != null) {
            binding2.contentFrame.removeAllViews();
        }
        nativeAdView = null;
        // Cleared last. Late callbacks such as TextFragmentV4$8.loadResult check it and destroy
        // the ad instead of showing it.
        binding2 = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes quota, engine and language labels on every resume, for example after returning
        // from VipActivity, where becoming VIP changes what updateAiUsage shows.
        if (isAdded() && getContext() != null) {
            updateAiUsage();

            updateTranslateTypeLabel();
            // 刷新语言名称与图标
            updateLanguageLabels();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_v4;
    }

    @Override
    public void initView() {

        // Observed with the fragment itself as owner rather than the view, so it survives view
        // recreation until setupWindow removes it. Both calls must use the same noAdCountObserver
        // instance for the removal to match.
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, noAdCountObserver);

        AdManagerUtils.getInstance().enabledLiveData.observe(getViewLifecycleOwner(), new TextFragmentObserver(this, 2));
    }

    @Override
    public void setupWindow() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
    }

    /**
     * An unfolded or flat foldable always counts as a tablet; otherwise the smallest screen width
     * decides. For example, a phone at 411dp gives false and a tablet at 800dp gives true.
     */
    public static boolean isTabletLayout(TextFragmentV4 fragment) {
        // Without a context the resources cannot be read, so the answer is false.
        if (fragment.getContext() == null) {
            return false;
        }
        
        // 检查折叠屏状态
        if (fragment.foldableHelper != null) {
            FoldableScreenHelper.FoldState foldState = fragment.foldableHelper.getFoldState();
            if (foldState == FoldableScreenHelper.FoldState.UNFOLDED || foldState == FoldableScreenHelper.FoldState.FLAT) {
                return true; // 展开状态或平板模式
            }
        }
        
        // 检查屏幕最小宽度，sw600dp+ 视为平板
        Configuration config = fragment.getResources().getConfiguration();
        int smallestScreenWidthDp = config.smallestScreenWidthDp;
        
        return smallestScreenWidthDp >= 600;
    }

    // 将原生广告内容填充到广告视图中
    public static void populateNativeAdView(TextFragmentV4 fragment, NativeAd ad, NativeAdView adView) {
        // Each asset view is looked up in the ad layout and registered on the NativeAdView, so
        // registerNativeAd at the end knows which view holds which asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media view becomes visible only when the ad carries media content; registerNativeAd
        // receives it either way, even when it is null.
        if (mediaView != null && ad.getMediaContent() != null) {
            mediaView.setVisibility(View.VISIBLE);
        }
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        }
        if (adView.getBodyView() != null) {
            if (ad.getBody() != null) {
                ((TextView) adView.getBodyView()).setText(ad.getBody());
                adView.getBodyView().setVisibility(View.VISIBLE);
            } else {
                // A missing body leaves its view INVISIBLE, which keeps its space, while a missing
                // icon below uses GONE and collapses the space.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
        }
        if (adView.getIconView() != null) {
            if (ad.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }
        }
        // Without call-to-action text the view's visibility is left as the layout set it. A Button
        // is checked first; any other TextView also receives the text.
        if (adView.getCallToActionView() != null && ad.getCallToAction() != null) {
            if (adView.getCallToActionView() instanceof Button) {
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
            } else if (adView.getCallToActionView() instanceof TextView) {
                ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
            }
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        // Registration comes after every view is filled, so the ad is bound to finished content.
        adView.registerNativeAd(ad, mediaView);
    }


    public final void updateLanguageLabels() {
        FragmentTextV4Binding b = this.binding2;
        if (b == null) return;

        // Reads the stored source and target values, resolves each one to a LanguageVO, and pushes
        // the names and flags to both the view model and the views.
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(requireContext().getApplicationContext());
        String fromCode = mmkvUtils.getString("text_source_country_language", null);
        String toCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        // The target may not be Auto or empty. In that case the device locale's language name
        // replaces it and is saved, so later reads, including doTranslate and startTranslate, get
        // a concrete language.
        if ("Auto".equals(toCode) || TextUtils.isEmpty(toCode)) {
            toCode = LocaleLanguageUtils.getLanguageName(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("text_translate_country_language", toCode);
        }

        LanguageVO from = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.getLanguageVO(fromCode, true);
        LanguageVO to = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.getLanguageVO(toCode, true);
        // When the resolved language's name differs from the stored value, the name is saved
        // instead, so the preference converges on the form getLanguageVO returns.
        if (to != null && !to.name.equals(toCode)) {
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("text_translate_country_language", to.name);
        }
        // 显示名称
        String fromName = getString(from != null ? from.type : R.string.auto_detect);
        String toName = getString(to != null ? to.type : R.string.english);

        String fbFrom = from != null ? from.name : null;
        String fbTo = to != null ? to.name : null;

        // 国旗
        int fromFlagRes = LanguageFlagManager.getInstance().getFlag(fbFrom);
        int toFlagRes = LanguageFlagManager.getInstance().getFlag(fbTo);
        // A flag id of 0 is treated as no flag and replaced by flag_default.
        if (fromFlagRes == 0) fromFlagRes = R.drawable.flag_default;
        if (toFlagRes == 0) toFlagRes = R.drawable.flag_default;


        // The view model receives an empty string rather than null when a language did not
        // resolve.
        if (viewModel != null) {
            viewModel.setSourceLanguage(
                    fromName,
                    fbFrom != null ? fbFrom : ""

            );
            viewModel.setTargetLanguage(
                    toName,
                    fbTo != null ? fbTo : ""

            );
        }


        b.tailText.setText(fromName);
        b.footerText.setText(toName);
        b.tailIcon.setImageResource(fromFlagRes);
        b.footerIcon.setImageResource(toFlagRes);

    }

    /**
     * 根据当前翻译引擎类型更新标签显示
     */
    public final void updateTranslateTypeLabel() {
        FragmentTextV4Binding b = binding2;
        if (b == null) return;

        MmkvUtils mmkvUtils = MmkvUtils.getInstance(requireContext().getApplicationContext());
        // The stored engine type defaults to 2 when nothing has been saved.
        int translateType = mmkvUtils.getInt("translate_type", 2);

        TranslateTypeVO translateTypeVO = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).getTranslateType(translateType);
        // When no TranslateTypeVO matches, statusText keeps whatever it showed before and only the
        // icon is reset.
        if (translateTypeVO != null) {
            final String name = translateTypeVO.getName();
            if (viewModel != null) {
                viewModel.setEngineName(name);
            }
            b.statusText.setText(name);
        }
        // Called even with a null VO, so the icon never keeps showing an earlier engine.
        updateEngineIcon(translateTypeVO);
    }

    private void updateEngineIcon(TranslateTypeVO translateTypeVO) {
        FragmentTextV4Binding b = binding2;
        if (b == null || getContext() == null) return;

        // Only a positive resource id is used; a null VO or an id of 0 falls back to
        // ic_translate_24.
        if (translateTypeVO != null && translateTypeVO.getImageRes() > 0) {
            b.accessoryIcon.setImageResource(translateTypeVO.getImageRes());
        } else {
            b.accessoryIcon.setImageResource(R.drawable.ic_translate_24);
        }

        // Removes any colour filter so the icon draws in its own colours.
        b.accessoryIcon.clearColorFilter();
    }

    /**
     * With no animator running, this only resets spacerView's alpha to 1; the field is nulled so a
     * second call does nothing more.
     */
    public final void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (binding2 != null && binding2.spacerView != null) {
            binding2.spacerView.setAlpha(1f);
        }
    }


    public FoldableScreenHelper.FoldState foldState = FoldableScreenHelper.FoldState.NORMAL;

    // 常量定义
    private static final String TEXT_NATIVE_AD_ID = "YOUR_TEXT_NATIVE_AD_UNIT_ID";
    private static final String COUNTRY_TEXT_NATIVE_AD_ID_CHINA = "YOUR_TEXT_NATIVE_AD_UNIT_ID_2";
    private static final String COUNTRY_TEXT_NATIVE_AD_ID_KOREA = "YOUR_TEXT_NATIVE_AD_UNIT_ID_3";

    /**
     * Kept as a field so that initView and setupWindow add and remove the same instance.
     */
    public final TextFragmentObserver noAdCountObserver = new TextFragmentObserver(this, 3);

    /**
     * Raised only while code changes toggleSwitch itself. setChecked calls the change listener
     * synchronously, so a listener that reads this flag can tell such a change from a user tap.
     */
    public boolean suppressCheckListener = false;

    public final void loadNativeAd2() {
        // 检查基本条件
        if (!isAdded() || getContext() == null) {
            return;
        }

        // Premium users never trigger an ad request.
        if (Utils.isPremium(requireContext())) {
            return;
        }
        // 检查广告开关
        if (!AdManagerUtils.getInstance().isAdEnabled()) {
            return;
        }

        // 防止重复加载
        if (adLoading || nativeAd != null) {
            return;
        }

        // Set before the request so a second call made during loading returns early; each
        // TextFragmentV4$8 callback clears it again.
        adLoading = true;

        // Three ad unit ids go to NativeAdManager, the last two named for China and Korea; the
        // choice among them happens there.
        NativeAdManager.getInstance().loadNativeAd(requireContext().getApplicationContext(), TEXT_NATIVE_AD_ID, COUNTRY_TEXT_NATIVE_AD_ID_CHINA, COUNTRY_TEXT_NATIVE_AD_ID_KOREA, NativeAdManager.NATIVE_TEXT_FLAG, restoredState, new TextFragmentV4$8(this));
    }


    /**
     * The event-bus observers are fields rather than inline objects, so each keeps a stable
     * identity for registration.
     */
    public final TextFragmentObserver translateValueObserver = new TextFragmentObserver(this, 4);
    public final TextFragmentObserver ocrValueObserver = new TextFragmentObserver(this, 5);
    /**
     * Clears the per-result state (speaking flags, hint, error text, alternative tags) but leaves
     * the output text alone; both translate paths call it before each request.
     */
    public final void resetResults() {
        if (viewModel != null) {
            viewModel.setSourceSpeaking(false);
            viewModel.setTargetSpeaking(false);
            viewModel.setHintText("");
            viewModel.setSourceSpeakEnabled(false);
            viewModel.setErrorText("");
            viewModel.setTargetSpeakEnabled(false);
            viewModel.setAlternativeText(getString(R.string.alternative_expressions));
        }
        if (binding2 != null) {
            binding2.flexTagsLayout.removeAllViews();
        }
    }
    /**
     * Adds output clearing on top of resetResults, in both the view model and the hintText view
     * that getOutputText reads.
     */
    public final void clearInput() {
        resetResults();
        if (viewModel != null) {
            viewModel.setOutputText("");
            viewModel.setSourceSpeaking(false);
            viewModel.setTargetSpeaking(false);
            viewModel.setSourceSpeakEnabled(false);
            viewModel.setTargetSpeakEnabled(false);
        }
        if (binding2 != null) {
            binding2.hintText.setText("");
        }
    }

    public final TextFragmentObserver translateTypeObserver = new TextFragmentObserver(this, 6);
    public final TextFragmentObserver clipboardObserver = new TextFragmentObserver(this, 7);

    public final void resetAiToggle() {
        aiMode = false;
        // The switch is unchecked only when it is checked, so no change event fires needlessly.
        if (binding2 != null && binding2.toggleSwitch.isChecked()) {
            suppressCheckListener = true;
            binding2.toggleSwitch.setChecked(false);
            suppressCheckListener = false;
        }
        if (viewModel != null) {
            viewModel.setTranslating(false);
        }
    }

    /**
     * AI request with a caller-supplied command. It forces AI mode on and the switch checked
     * before the key check, so the switch shows AI mode even when the key check stops the request.
     */
    public final void doTranslate(String command) {
        String text = getInputText();
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.result_edittext_empty_str));
            return;
        }
        if (binding2 != null && !binding2.toggleSwitch.isChecked()) {
            suppressCheckListener = true;
            binding2.toggleSwitch.setChecked(true);
            suppressCheckListener = false;
        }
        aiMode = true;
        if (viewModel != null) viewModel.setTranslating(true);
        // When the loaded key equals this fixed value, the user is offered the store page and
        // nothing is translated.
        if ("a7521".equals(ApiKeyManager.getInstance().loadApiKeys(requireContext()).getApiTrueKey())) {
            showConfirmDialog(getString(com.mg.translation.R.string.error_key_tips), getString(R.string.download_title_str), null, new CommonDialog.CommonClickListen() {
                @Override
                public void onConfirm() {
                    Utils.openAppStorePage(requireContext(), requireContext().getPackageName());
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }
        // The languages are read straight from preferences, as stored at this moment.
        String from = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        String to = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        translateWithAi(text, from, to, command);
    }

    public final void updateAiUsage() {
        if (!isAdded() || getContext() == null || viewModel == null || binding2 == null) return;

        boolean isVip = TranslateUtils.isVipUser(requireContext());

        // endSpacer is hidden for VIP users and shown otherwise.
        binding2.endSpacer.setVisibility(isVip ? View.GONE : View.VISIBLE);

        if (isVip) {
            // VIP users get Integer.MAX_VALUE for both the count and the limit, with the unlimited
            // label.
            viewModel.setAiUsedCount(Integer.MAX_VALUE);
            viewModel.setAiUsageLimit(Integer.MAX_VALUE);
            viewModel.setAiUsageText(viewModel.getApplication().getString(R.string.ai_usage_unlimited));
        } else {
            AiEnhancementManager manager = AiEnhancementManager.getInstance();
            // Non-VIP users see the remaining daily quota, which the view model turns into its
            // usage display.
            int remaining = AiEnhancementManager.getRemainingDailyQuota(requireContext());
            viewModel.updateAiUsage(remaining);
        }
    }

    public final void saveHistory(String sourceText, String targetText, String sourceLang, String targetLang, boolean aiEnhanced, String engineName, AiEnhancementResult result) {
        if (!isAdded() || getContext() == null) return;
        // Nothing is saved unless both texts are non-empty.
        if (TextUtils.isEmpty(sourceText) || TextUtils.isEmpty(targetText)) return;

        if (historyManager == null) {
            historyManager = RoomTranslationHistoryManager.getInstance(requireContext());
        }

        // Builds a short display name by trimming and collapsing whitespace runs to single spaces.
        // For example, "Hello   world\nfoo" becomes "Hello world foo", and a 45-character result
        // is cut to its first 30 characters plus "…".
        String original = sourceText == null ? "" : sourceText.trim();
        original = original.replaceAll("\\s+", " ");
        if (original.length() > 30) {
            original = original.substring(0, 30) + "…";
        }
        // Reached when the source text is whitespace only, which the earlier check lets through;
        // the generic text type label is used instead.
        if (TextUtils.isEmpty(original)) {
            original = getString(R.string.file_type_text);
        }
        // AI entries are prefixed with "AI-" and the engine name, or just "AI" when there is none,
        // followed by ": " and the short text.
        String displayName = aiEnhanced
                ? SdkUtils.joinThree(!TextUtils.isEmpty(engineName) ? SdkUtils.appendPair("AI-", engineName) : "AI", ": ", original)
                : original;

        TranslationHistoryItem item = new TranslationHistoryItem(displayName, "TEXT_INPUT");
        item.setSourceLanguage(TextUtils.isEmpty(sourceLang) ? "" : sourceLang);
        item.setTargetLanguage(TextUtils.isEmpty(targetLang) ? "" : targetLang);
        item.setOriginalText(sourceText);
        
        // AI历史记录保存完整结构（translatedText + grammarFix + contextExplanation + alternatives）
        String translatedText = targetText;
        // With an AI result, the saved text is the main translation, or targetText when that is
        // empty, followed by bracketed sections for grammar fix, context and bullet-point
        // alternatives, each appearing only when present. Empty alternatives are skipped.
        if (result != null) {
            StringBuilder fullText = new StringBuilder();
            String main = result.translatedText;
            String grammar = result.grammarFix;
            String context = result.contextExplanation;
            java.util.List<String> alternatives = result.alternatives;
            
            // 主译文
            fullText.append(TextUtils.isEmpty(main) ? targetText : main);
            
            // 如果有其他字段，添加结构化内容
            if (!TextUtils.isEmpty(grammar) || !TextUtils.isEmpty(context) || (alternatives != null && !alternatives.isEmpty())) {
                fullText.append("\n\n");
                
                if (!TextUtils.isEmpty(grammar)) {
                    fullText.append("【").append(getString(R.string.grammar_optimization)).append("】\n");
                    fullText.append(grammar).append("\n\n");
                }
                
                if (!TextUtils.isEmpty(context)) {
                    fullText.append("【").append(getString(R.string.context_understanding)).append("】\n");
                    fullText.append(context).append("\n\n");
                }
                
                if (alternatives != null && !alternatives.isEmpty()) {
                    fullText.append("【").append(getString(R.string.alternative_expressions)).append("】\n");
                    for (String alt : alternatives) {
                        if (!TextUtils.isEmpty(alt)) {
                            fullText.append("• ").append(alt).append("\n");
                        }
                    }
                }
                
                // Trimming removes the trailing blank lines the sections leave behind; without
                // extra sections the main text is stored exactly as given.
                translatedText = fullText.toString().trim();
            } else {
                translatedText = fullText.toString();
            }
        }
        
        item.setTranslatedText(translatedText);
        item.setStatus("SUCCESS");
        historyManager.insert(item);
    }

    public final String getInputText() {
        if (binding2 == null) return "";
        // Trimmed, so whitespace-only input counts as empty in startTranslate and doTranslate.
        return binding2.inputField.getText().toString().trim();
    }

    public final String getOutputText() {
        if (binding2 == null) return "";
        // The output lives in hintText; setOutputText writes there, so this returns the current
        // translation trimmed.
        return binding2.hintText.getText().toString().trim();
    }

    public final void setInputText(String text) {
        // The view model is updated directly, and then setText on the field triggers the
        // TextWatcher. For empty text that watcher also runs clearInput.
        if (viewModel != null) {
            viewModel.setInputText(text != null ? text : "");
        }
        if (binding2 != null) {
            binding2.inputField.setText(text);
        }
    }

    public final void setOutputText(String text) {
        if (viewModel != null) {
            viewModel.setOutputText(text != null ? text : "");
        }
        if (binding2 != null) {
            binding2.hintText.setText(text);
        }
    }

    public final void showDailyLimitDialog() {
        // The 10 is formatted into the daily-limit message; confirming opens VipActivity if the
        // fragment is still attached.
        showConfirmDialog(
                getString(R.string.ai_enhance_daily_limit_reached, 10),
                getString(R.string.ai_enhance_go_vip),
                getString(R.string.cancel),
                new CommonDialog.CommonClickListen() {
                    @Override
                    public void onConfirm() {
                        if (isAdded() && getContext() != null) {
                            startActivity(new Intent(requireContext(), VipActivity.class));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        );
    }

    public final void showToast(String text) {
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public final void translateWithAi(String text, String from, String to, String command) {
        // Old results are cleared first, but the output text survives, so the fallbacks below
        // translate by machine only when there is no output yet.
        resetResults();

        AiEnhancementManager aiManager = AiEnhancementManager.getInstance();
        // With no AI engine available for the target language, the request becomes a machine
        // translation, but only if the output is empty.
        if (!aiManager.isAnyEngineAvailable(requireContext(), to)) {
            showToast(getString(com.mg.translation.R.string.translate_error_str));
            if (TextUtils.isEmpty(getOutputText())) {
                translateWithMachine(text, from, to);
            }
            return;
        }
        // With the daily quota used up, AI mode is switched off, the limit dialog is shown, and an
        // empty output is filled by machine translation.
        if (!AiEnhancementManager.hasAiQuota(requireContext())) {
            resetAiToggle();
            showDailyLimitDialog();
            if (TextUtils.isEmpty(getOutputText())) {
                translateWithMachine(text, from, to);
            }
            return;
        }
        // showAiResult marks a request in progress from here on.
        if (viewModel != null) viewModel.setShowAiResult(true);

        // The new id travels with OcrTranslateCallback so that a reply can be matched against
        // requestCounter.
        final int requestId = ++requestCounter;
        android.content.Context appContext = requireContext();
        unnamed.OcrTranslateCallback ocrTranslateCallback = new OcrTranslateCallback(this, requestId, text, from, to, command, 3);
        if (appContext != null) {
            // Sensitive words are masked before the text leaves the device.
            String maskedText = TranslationUtils.maskSensitiveWords(text);
            // Engines are tried in this order starting at index 0, and translateWithFallback moves
            // on to the next entry.
            java.util.List<AiEngineType> priority = java.util.Arrays.asList(AiEngineType.QWEN, AiEngineType.DEEPSEEK, AiEngineType.ZHIPU, AiEngineType.QWEN_GENERAL);
            aiManager.translateWithFallback(appContext, priority, 0, maskedText, from, to, command, false, ocrTranslateCallback);
        }

    }

    public final void startTranslate() {
        String text = getInputText();
        // The same empty check and key check as doTranslate, but AI mode is left as the switch set
        // it.
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.result_edittext_empty_str));
            return;
        }
        if ("a7521".equals(ApiKeyManager.getInstance().loadApiKeys(requireContext()).getApiTrueKey())) {
            showConfirmDialog(getString(com.mg.translation.R.string.error_key_tips), getString(R.string.download_title_str), null, new CommonDialog.CommonClickListen() {
                @Override
                public void onConfirm() {
                    Utils.openAppStorePage(requireContext(), requireContext().getPackageName());
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }
        // Hides the soft keyboard using the root view's window token before translating.
        View focus = getView();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        EventStatisticsUtil.logEvent2(requireContext(), "text_translate_v4");
        String from = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        String to = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);

        // The switch state recorded in aiMode chooses the route; a plain translate passes no AI
        // command.
        if (aiMode) {
            translateWithAi(text, from, to, null);
        } else {
            translateWithMachine(text, from, to);
        }
    }

    public final void translateWithMachine(String text, String from, String to) {
        resetResults();
        // showAiResult is raised while the request runs and lowered by both callbacks of a current
        // request.
        if (viewModel != null) viewModel.setShowAiResult(true);

        final int requestId = ++requestCounter;
        MangoAnalyzerTranslator.getInstance(requireContext()).translateText(text, from, to, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO baseTranslateVO, int i, boolean isSupport) {
                // Replies from superseded requests are dropped before they can touch the UI or
                // history.
                if (requestId != requestCounter) return;
                if (!isAdded() || getContext() == null) return;

                if (viewModel != null) viewModel.setShowAiResult(false);
                // A null or empty result ends the in-progress state but shows nothing and saves no
                // history.
                if (baseTranslateVO != null && !TextUtils.isEmpty(baseTranslateVO.getTranslateResult())) {
                    // The result is masked before it is displayed and saved, so history stores the
                    // masked text.
                    String translated = TranslationUtils.maskSensitiveText(baseTranslateVO.getTranslateResult());
                    setOutputText(translated);
                    saveHistory(text, translated, from, to, false, null, null);
                    maybeShowPaywall();
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (requestId != requestCounter) return;
                if (!isAdded() || getContext() == null) return;
                if (viewModel != null) viewModel.setShowAiResult(false);
                showToast(s);
            }
        });
    }

    public final void maybeShowPaywall() {
        if (!isAdded() || getContext() == null) return;
        // The translation is recorded before the check, so the current one counts toward showing
        // the paywall; the showing is recorded before VipActivity is started.
        SmartPaywallTrigger.recordTranslation(requireContext());
        if (SmartPaywallTrigger.shouldShowPaywall(requireContext())) {
            SmartPaywallTrigger.recordPaywallShown(requireContext());
            Intent intent = new Intent(requireContext(), VipActivity.class);
            intent.putExtra("paywall_source", "smart_text_translate");
            startActivity(intent);
        }
    }
}
