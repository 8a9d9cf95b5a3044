/*
 * Drives the home screen of a translation app: a tab bar of five translation modes, one card per
 * mode, language and engine pickers, a float ball status card, a VIP card, a native ad and a
 * recommended-apps list. The tab bar numbers modes differently from the stored MODE_KEY value, and
 * setMode and onViewCreated convert between the two; refreshModeUi then redraws tabs, cards and
 * guide animations from currentMode. Most refresh methods read settings through MmkvUtils and
 * write text into the view binding, and the LiveEventBus observers registered in addObservers
 * react to changes posted elsewhere. The reading guide steps share one main-thread handler, so
 * stopping them clears every callback posted to it.
 */
package com.pelvalix.translate.google.module.home;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppExecutors;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageSourceConstant;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.main.TranslationUtil;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.story.AiEngineManager;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.ForegroundAppDetector;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentHomeV4Binding;
import com.pelvalix.translate.google.databinding.HomeAreaModeBinding;
import com.pelvalix.translate.google.databinding.HomeComicModeBinding;
import com.pelvalix.translate.google.databinding.HomeReadingModeBinding;
import com.pelvalix.translate.google.databinding.HomeStoryModeBinding;
import com.pelvalix.translate.google.databinding.IncludeFloatStatusCardBinding;
import unnamed.RecommendedAppViewHolder;
import com.pelvalix.translate.google.dialog.FunctionIntroDialog;
import com.pelvalix.translate.google.module.pop.AppSelectorDialog;
import com.pelvalix.translate.google.module.pop.BottomOcrDialog;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;
import com.pelvalix.translate.google.utils.FoldableScreenHelper;
import com.pelvalix.translate.google.utils.LocaleLanguageUtils;
import com.pelvalix.translate.google.utils.PerformanceOptimizer;
import com.pelvalix.translate.google.utils.ServerUtil;
import com.pelvalix.translate.google.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AnimationUpdateListener;
import unnamed.ClickRouter;
import unnamed.MultiTaskRunnable4;
import unnamed.DialogClickHandler;
import unnamed.GlossarySearchTask;
import unnamed.HomeFragmentTask;
import unnamed.DispatchRunnable2;
import unnamed.HomeFragmentObserver;
import unnamed.HomeFragmentClickListener;
import unnamed.CallbackRouter;
import unnamed.ViewAnimationListener;
import unnamed.TabSwitchClickListener2;
import unnamed.HomeFragmentClickListener2;
import unnamed.FunctionLongClickListener;

/**
 * binding is the inflated view tree, so methods that touch binding assume the view exists; the
 * many isAdded and getContext checks let callbacks that arrive after detach return without work.
 */
public class HomeFragmentV4 extends BaseFragment<FragmentHomeV4Binding> {

    // Modes as shown by the tab bar (the stored mode uses a different numbering)
    private static final int MODE_NORMAL = 0;
    /**
     * Tab-bar values held in currentMode; setMode converts them to the stored numbering, so
     * MODE_READING (1) is stored as 0 and MODE_NORMAL (0) is stored as 1.
     */
    private static final int MODE_READING = 1;
    private static final int MODE_AREA = 2;
    private static final int MODE_STORY = 3;
    private static final int MODE_COMIC = 4;

    /**
     * The open OCR language dialog, if any; showOcrDialog dismisses it before opening another, and
     * onDestroyView dismisses it so it does not outlive the view.
     */
    public BottomOcrDialog bottomOcrDialog;
    /**
     * destroyNativeAd releases and nulls both the ad and its view, and loadNativeHomeAd only
     * requests a new ad while nativeAd is null.
     */
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    /**
     * Assigned from binding.flNativeAdContainer in onViewCreated; refreshVipCard empties and hides
     * it for VIP users.
     */
    public FrameLayout adContainer;
    /**
     * The open app selector, if any; showAppSelector dismisses it before building a new one so
     * that only one is held.
     */
    public AppSelectorDialog appSelectorDialog;

    /**
     * View animations loaded once in onViewCreated; refreshFloatBallState and the reading branch
     * of refreshModeUi start them, so they must be loaded before the first refreshModeUi call.
     */
    public Animation floatBallPulseAnim;
    public Animation floatBallBreatheAnim;
    public Animation blinkAnim;
    public Animation magnifierMoveAnim;
    public Animation highlightPulseAnim;

    /**
     * Main-thread handler that schedules the reading guide steps. stopReadingAnimation clears
     * every callback on it and onDestroyView nulls it, after which playReadingModeAnimation
     * returns at once.
     */
    public Handler handler;
    /**
     * The running area guide set; stopAreaAnimation cancels it and drops the reference.
     */
    public AnimatorSet areaAnimatorSet;
    /**
     * Created in onViewCreated when an activity exists; isLargeScreen reads its fold state, and
     * onDestroyView stops its listener and drops it.
     */
    public FoldableScreenHelper foldableScreenHelper;
    /**
     * Set together with floatBallEnabled from the same service check in
     * refreshCaptureServiceState.
     */
    public boolean serviceRunning;
    public String sourceCountryLanguage;
    public String translateCountryLanguage;
    public PerformanceOptimizer.UIRefreshDebouncer uiRefreshDebouncer;

    /**
     * Holds the tab-bar numbering (the MODE_ constants), not the stored MODE_KEY value. setMode
     * returns early when the value is unchanged, so redrawing the same mode needs a direct
     * refreshModeUi call.
     */
    public int currentMode = MODE_NORMAL;
    /**
     * Map each tab child to its running color animator, so a new selection can cancel the previous
     * animator on the same view before starting another. resetModeTab removes entries, so after
     * refreshModeUi the maps hold only animators of the selected tab's children.
     */
    public final HashMap<ImageView, ValueAnimator> iconTintAnimators = new HashMap<>();
    public final HashMap<TextView, ValueAnimator> textColorAnimators = new HashMap<>();
    /**
     * Mirrors whether the capture service runs; refreshFloatBallState compares it with
     * lastFloatBallEnabled before redrawing the card.
     */
    public boolean floatBallEnabled = false;
    // Last float ball state applied to the UI, to avoid restarting animations
    public Boolean lastFloatBallEnabled = null;
    /**
     * Gate for playAreaModeAnimation: refreshModeUi sets it true only in area mode and
     * stopAreaAnimation clears it, so a deferred start that runs after leaving area mode does
     * nothing.
     */
    public boolean areaModeActive = false;
    public FoldableScreenHelper.FoldState foldState = FoldableScreenHelper.FoldState.NORMAL;
    /**
     * Set in onResume before the request so the home ad is asked for once per view.
     * loadNativeHomeAd clears it when ads are disabled and onDestroyView clears it, so a later
     * onResume tries again.
     */
    public boolean nativeAdRequested = false;
    /**
     * True when the view was recreated from a saved state; passed along to
     * NativeAdManager.loadNativeAd.
     */
    public boolean hasSavedState = false;
    /**
     * Read from home_recommended_apps_expanded (default true) in onViewCreated;
     * updateRecommendedAppsToggle draws the list, arrow and label from it.
     */
    public boolean recommendedAppsExpanded = false;

    /**
     * Kept as fields so removeObservers can pass the same instances that addObservers registered;
     * a fresh instance would not match and would stay subscribed.
     */
    public final HomeFragmentObserver sourceObserver = new HomeFragmentObserver(this, 4);
    public final HomeFragmentObserver translateObserver = new HomeFragmentObserver(this, 7);
    public final HomeFragmentObserver noAdCountObserver = new HomeFragmentObserver(this, 9);
    public final HomeFragmentObserver floatViewStateObserver = new HomeFragmentObserver(this, 10);
    public final HomeFragmentObserver styleObserver = new HomeFragmentObserver(this, 11);
    public final HomeFragmentObserver ocrTypeObserver = new HomeFragmentObserver(this, 12);
    public final HomeFragmentObserver translateTypeObserver = new HomeFragmentObserver(this, 13);
    public final HomeFragmentObserver modeObserver = new HomeFragmentObserver(this, 0);
    public final HomeFragmentObserver storyUsageObserver = new HomeFragmentObserver(this, 1);
    public final HomeFragmentObserver storyTargetAppObserver = new HomeFragmentObserver(this, 2);
    public final HomeFragmentObserver storyTriggerModeObserver = new HomeFragmentObserver(this, 5);
    public final HomeFragmentObserver storyAiEngineObserver = new HomeFragmentObserver(this, 6);

    /**
     * Binds the loaded native ad to its view.
     */
    public static void populateNativeAdView(HomeFragmentV4 targetClass, NativeAd nativeAdx, NativeAdView nativeAdViewx) {
        // Static, with the fragment passed in; it reads isLargeScreen from it and hands it to the
        // outline providers. Each asset view is found by id, set on the NativeAdView and filled
        // from the ad. registerNativeAd comes last, once every asset view is set.
        MediaView mediaView = (MediaView) nativeAdViewx.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        mediaView.setClipToOutline(true);
        mediaView.setOutlineProvider(new HomeFragmentV4$10(targetClass));

        ImageView iconView = (ImageView) nativeAdViewx.findViewById(R.id.ad_app_icon);
        iconView.setClipToOutline(true);
        iconView.setOutlineProvider(new HomeFragmentV4$11(targetClass));

        nativeAdViewx.setHeadlineView(nativeAdViewx.findViewById(R.id.ad_headline));
        nativeAdViewx.setBodyView(nativeAdViewx.findViewById(R.id.ad_body));

        AppCompatButton ctaView = (AppCompatButton) nativeAdViewx.findViewById(R.id.ad_call_to_action);
        ctaView.setClipToOutline(true);
        ctaView.setOutlineProvider(new HomeFragmentV4$12(targetClass));

        nativeAdViewx.setCallToActionView(ctaView);
        nativeAdViewx.setIconView(iconView);

        // Re-applies CENTER_CROP only when the media view is not GONE; the scale type was already
        // set on it above.
        if (mediaView.getVisibility() != View.GONE)
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        ((TextView) nativeAdViewx.getHeadlineView()).setText(nativeAdx.getHeadline());

        // On a large screen, media and icon are each shown when present, and the media view keeps
        // its layout visibility when the ad has no media. On a small screen the icon wins: with an
        // icon, the icon is shown and the media view is left as laid out. Only without an icon
        // does media show, with the icon hidden. Example: a small-screen ad with media but no icon
        // shows media only.
        if (targetClass.isLargeScreen()) {
            // Large screens show both the media and the icon
            if (nativeAdx.getMediaContent() != null) {
                mediaView.setVisibility(View.VISIBLE);
                mediaView.setMediaContent(nativeAdx.getMediaContent());
            }
            if (nativeAdx.getIcon() != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(nativeAdx.getIcon().getDrawable());
            } else {
                iconView.setVisibility(View.GONE);
            }
        } else {
            if (nativeAdx.getIcon() != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(nativeAdx.getIcon().getDrawable());
            } else if (nativeAdx.getMediaContent() != null) {
                iconView.setVisibility(View.GONE);
                mediaView.setVisibility(View.VISIBLE);
            }
        }

        // A missing body or call-to-action text makes that view INVISIBLE, not GONE, so it still
        // keeps its space in the layout.
        if (nativeAdx.getBody() == null) {
            nativeAdViewx.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdViewx.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdViewx.getBodyView()).setText(nativeAdx.getBody());
        }

        if (nativeAdx.getCallToAction() == null) {
            nativeAdViewx.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdViewx.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdViewx.getCallToActionView()).setText(nativeAdx.getCallToAction());
        }

        nativeAdViewx.registerNativeAd(nativeAdx, mediaView);
    }

    /**
     * Remembers that the intro of the given function has been shown.
     */
    public static void saveFunctionIntroShown(HomeFragmentV4 targetClass, FunctionIntroDialog.FunctionType type) {
        // Does nothing for a null type or a detached fragment. The key joins a fixed prefix with
        // the enum constant name, so FULLSCREEN gives home_function_intro_shown_FULLSCREEN and
        // each function type has its own flag.
        if (type == null || targetClass.getContext() == null) return;
        MmkvUtils mmkv = MmkvUtils.getInstance(targetClass.requireContext().getApplicationContext());
        mmkv.putBoolean("home_function_intro_shown_" + type.name(), true);
    }

    /**
     * Updates the UI state of a trigger mode option.
     */
    public static void updateTriggerOption(LinearLayout container, ImageView radio, boolean selected) {
        // Null views are skipped, so a layout without one of the options does not crash. The
        // selected and unselected states differ only in the container background and the radio
        // image.
        if (container == null || radio == null) return;

        if (selected) {
            container.setBackgroundResource(R.drawable.bg_trigger_option_selected);
            radio.setImageResource(R.drawable.ic_trigger_radio_checked_story);
        } else {
            container.setBackgroundResource(R.drawable.bg_trigger_option_default);
            radio.setImageResource(R.drawable.ic_trigger_radio_unchecked);
        }
    }

    public final void animateFloatCardTranslation(boolean enabled) {
        // Slides the float card content right by 24 dp when enabled and back to 0 otherwise, over
        // 250 ms; at density 3 the target is 72 px. With one target value, the animator starts
        // from the current translationX, so a call made mid-slide continues from where the card
        // is.
        if (binding == null || binding.floatStatusCard == null || binding.floatStatusCard.floatCardContent == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float targetX = enabled ? (24f * density) : 0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.floatStatusCard.floatCardContent, "translationX", targetX);
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Shows or hides the recommended apps list, optionally animated.
     */
    public final void updateRecommendedAppsToggle(boolean animate) {
        // Draws the list from recommendedAppsExpanded. Expanding makes the list visible first and,
        // when animated, fades alpha from 0 to 1 in 180 ms. An animated collapse fades to 0 in 150
        // ms and leaves the rest to the end action. An instant collapse hides the list and
        // restores alpha 1, so a later instant expand is not invisible.
        View adsContainer = binding.rvRecommendedApps;
        if (adsContainer != null) {
            // Cancels any fade still running, so a quick second toggle does not let the older fade
            // finish over the new state.
            adsContainer.animate().cancel();

            if (recommendedAppsExpanded) {
                adsContainer.setVisibility(View.VISIBLE);
                if (animate) {
                    adsContainer.setAlpha(0f);
                    adsContainer.animate()
                            .alpha(1f)
                            .setDuration(180)
                            .start();
                } else {
                    adsContainer.setAlpha(1f);
                }
            } else if (animate) {
                adsContainer.animate()
                        .alpha(0f)
                        .setDuration(150)
                        .withEndAction(new HomeFragmentTask(this, 5))
                        .start();
            } else {
                adsContainer.setVisibility(View.GONE);
                adsContainer.setAlpha(1f);
            }

            View moreAppsArrow = binding.ivMoreAppsArrow;
            if (moreAppsArrow != null) {
                moreAppsArrow.animate().cancel();
                // The arrow turns to 90 degrees when expanded and 0 when collapsed, and the label
                // switches between the close and view-more strings to match.
                float targetRotation = recommendedAppsExpanded ? 90f : 0f;
                if (animate) {
                    moreAppsArrow.animate()
                            .rotation(targetRotation)
                            .setDuration(180)
                            .start();
                } else {
                    moreAppsArrow.setRotation(targetRotation);
                }
            }

            TextView moreAppsAction = binding.tvMoreAppsAction;
            if (moreAppsAction != null) {
                moreAppsAction.setText(recommendedAppsExpanded ? R.string.close : R.string.view_more);
            }
        }
    }

    /**
     * Click shows the function intro dialog, long click starts the function.
     */
    public final void bindFunctionIntroClick(LinearLayout cardLayout, FunctionIntroDialog.FunctionType type) {
        // Skips cards missing from the layout. Each card gets a ClickRouter and a
        // FunctionLongClickListener carrying its FunctionType, so all six cards bound in
        // onViewCreated share this wiring.
        if (cardLayout == null) return;

        cardLayout.setOnClickListener(new ClickRouter(this, type, 7));
        cardLayout.setOnLongClickListener(new FunctionLongClickListener(this, type, 0));
    }

    public final void destroyNativeAd() {
        // Destroys the view before the ad and nulls each field, so loadNativeHomeAd will request
        // afresh. An exception is reported through EventStatisticsUtil only while the fragment is
        // attached; a field whose destroy threw keeps its reference.
        try {
            if (nativeAdView != null) {
                nativeAdView.destroy();
                nativeAdView = null;
            }
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            if (isAdded() && getContext() != null) {
                EventStatisticsUtil.logEventWithMessage(requireContext(), "NativeAdView", e.getMessage());
            }
        }
    }

    /**
     * Refreshes the VIP card texts and removes the native ad for VIP users.
     */
    public final void refreshVipCard() {
        // Returns for a detached fragment. VIP users first lose the ad container content and the
        // native ad. The card text then follows the first matching status: permanent VIP,
        // subscribed VIP, member, or none. Each of the first three branches returns after setting
        // both texts.
        if (!isAdded() || getContext() == null) {
            return;
        }

        if (Utils.isVip(requireContext())) {
            if (adContainer != null) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }
            destroyNativeAd();
        }

        RecommendedAppViewHolder vipCard = binding.vipCard;
        // The text updates are skipped when the included card or either of its text views is
        // absent.
        if (vipCard == null || vipCard.subtitleText == null || vipCard.titleText == null) return;

        if (Utils.isPermanentVip(requireContext())) {
            binding.vipCard.subtitleText.setText(getString(R.string.vip_pro_status_format,
                    getString(com.mg.translation.R.string.buy_permanent)));
            binding.vipCard.titleText.setText(getString(R.string.vip_benefits));
            return;
        }

        if (Utils.isSubscribedVip(requireContext())) {
            binding.vipCard.subtitleText.setText(getString(R.string.vip_pro_status_format,
                    getString(com.mg.translation.R.string.vip_new_subed_str)));
            binding.vipCard.titleText.setText(getString(R.string.vip_benefits));
            return;
        }

        boolean isNewUser = Utils.isMember(requireContext());

        if (isNewUser) {
            binding.vipCard.subtitleText.setText(getString(R.string.vip_pro_status_format,
                    getString(com.mg.translation.R.string.userinfo_new_user_vip_str)));

            // Builds the member title: an expiry time from the phone user or from the locally
            // stored VIP time when one applies, otherwise an empty string.
            String sparsUpText;
            Context context = requireContext();
            if (Utils.isPermanentVip(context)) {
                sparsUpText = context.getString(com.mg.translation.R.string.buy_permanent);
            } else if (Utils.isSubscribedVip(context)) {
                sparsUpText = context.getString(com.mg.translation.R.string.vip_new_subed_str);
            } else if (Utils.hasPhoneUserVip()) {
                PhoneUser phoneUser = BasicApp.instance2.getCurrentUser();
                if (phoneUser == null) {
                    sparsUpText = context.getString(com.mg.translation.R.string.userinfo_new_user_vip_str);
                } else {
                    sparsUpText = context.getString(com.mg.translation.R.string.vip_expire_time_str) + ":"
                            + BaseUtils.formatTime(phoneUser.getDate());
                }
            } else {
                // Fall back to the locally stored VIP expiry time
                long localVipTime = EncryptedSharedPreferencesUtils.getInstance(context).getLocalVipTime();
                // The stored expiry is shown only while it is later than the server clock. With
                // server time 1000 ms and local VIP time 5000 ms the title shows the formatted
                // 5000; with a local time of 500 the result is empty.
                if (ServerUtil.getServerTimeMillis() < localVipTime) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(context.getString(com.mg.translation.R.string.vip_expire_time_str)).append(":");
                    sparsUpText = stringBuilder.append(BaseUtils.formatTime(localVipTime)).toString();
                } else {
                    sparsUpText = "";
                }
            }

            // An empty result falls back to a benefits text: the full one when Utils.isVip holds,
            // the basic one otherwise.
            if (TextUtils.isEmpty(sparsUpText)) {
                if (Utils.isVip(requireContext())) {
                    sparsUpText = getString(R.string.vip_benefits);
                } else {
                    sparsUpText = getString(R.string.vip_benefits_basic);
                }
            }

            binding.vipCard.titleText.setText(sparsUpText);
            return;
        }

        // Users with no VIP or member status get the plain pro subtitle and the benefits title.
        binding.vipCard.subtitleText.setText(getString(R.string.vip_pro));
        binding.vipCard.titleText.setText(getString(R.string.vip_benefits));
    }

    /**
     * Switches to normal mode and starts the selected function.
     */
    public final void handleFunctionSelected(FunctionIntroDialog.FunctionType type) {
        // Returns for a detached fragment; type must be non-null because its ordinal is read. The
        // mode is forced to MODE_NORMAL first, which may store the mode, post the mode event and
        // show a toast.
        if (!isAdded() || getContext() == null) return;

        setMode(MODE_NORMAL);

        // Maps the enum position to the type passed to TranslationUtil: 0 to 0, 1 to 1, 2 to 3, 3
        // to 9, 4 to 4, 5 to 10. Any other ordinal starts nothing, though the mode switch above
        // has already run.
        switch (type.ordinal()) {
            case 0:
                TranslationUtil.startTranslation(requireContext(), 0);
                break;
            case 1:
                TranslationUtil.startTranslation(requireContext(), 1);
                break;
            case 2:
                TranslationUtil.startTranslation(requireContext(), 3);
                break;
            case 3:
                TranslationUtil.startTranslation(requireContext(), 9);
                break;
            case 4:
                TranslationUtil.startTranslation(requireContext(), 4);
                break;
            case 5:
                TranslationUtil.startTranslation(requireContext(), 10);
                break;
        }
    }

    /**
     * Refreshes the source language shown on the left.
     */
    public final void refreshSourceLanguage() {
        // Reads source_country_language into the field on every call, then picks the language list
        // by the stored mode. Stored mode 0 looks the value up in the translation language list
        // and shows Auto as auto-identify. Any other mode looks it up in the OCR language list. A
        // value that is not found leaves both labels as they were.
        if (!isAdded() || getContext() == null) return;

        sourceCountryLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("source_country_language", null);

        if (BaseUtils.getMode(requireContext()) == 0) {
            if ("Auto".equals(sourceCountryLanguage)) {
                binding.tvSourceLangName.setText(com.mg.translation.R.string.language_Auto_Identify);
                binding.tvSourceLangNative.setText(LanguageSourceConstant.getNativeName("Auto"));
                return;
            }
            MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext());
            LanguageVO languageVO = translator.languageControl.findLanguage(sourceCountryLanguage, true);
            if (languageVO != null) {
                String languageVOName = requireContext().getString(languageVO.type);
                binding.tvSourceLangName.setText(languageVOName);
                binding.tvSourceLangNative.setText(LanguageSourceConstant.getNativeName(languageVO.name));
            }
        } else {
            MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext());
            LanguageVO languageVO = translator.ocrControl.findLanguage(sourceCountryLanguage);
            if (languageVO != null) {
                String languageVOName = requireContext().getString(languageVO.type);
                // Languages flagged as auto-Latin get a suffix, giving a label of the form name
                // (auto Latin text).
                if (TranslateUtils.isAutoLatin(languageVO)) {
                    languageVOName = new StringBuilder().append(languageVOName).append(" (")
                            .append(requireContext().getString(com.mg.translation.R.string.auto_latin_str)).append(")").toString();
                }
                binding.tvSourceLangName.setText(languageVOName);
                binding.tvSourceLangNative.setText(LanguageSourceConstant.getNativeName(languageVO.name));
            }
        }
    }

    /**
     * Refreshes the OCR engine names.
     */
    public final void refreshOcrType() {
        // Shows the OCR engine name from ocr_type (default 2) on the home and area cards. The
        // comic engine comes separately from comic_ocr_type (default 15), and that lookup runs
        // even when the first engine is not found. A null result leaves its labels unchanged.
        if (!isAdded() || getContext() == null) return;

        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext());
        int ocrTypeId = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("ocr_type", 2);
        OcrTypeVO ocrTypeVO = translator.getOcrType(ocrTypeId);

        if (ocrTypeVO != null) {
            String ocrTypeName = ocrTypeVO.getName();

            if (binding.tvOcrEngine != null) {
                binding.tvOcrEngine.setText(ocrTypeName);
            }
            if (binding.areaMode != null && binding.areaMode.tvAreaOcrEngine != null) {
                binding.areaMode.tvAreaOcrEngine.setText(ocrTypeName);
            }
        }

        if (binding.comicMode != null && binding.comicMode.tvComicOcrEngine != null) {
            int comicOcrTypeId = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("comic_ocr_type", 15);
            OcrTypeVO comicOcrTypeVO = translator.getOcrType(comicOcrTypeId);
            if (comicOcrTypeVO != null) {
                binding.comicMode.tvComicOcrEngine.setText(comicOcrTypeVO.getName());
            }
        }
    }

    /**
     * Refreshes the target language shown on the right.
     */
    public final void refreshTranslateLanguage() {
        // Normalizes the stored target language before showing it: an empty value or Auto is
        // replaced by the device language name, and that name is saved.
        if (!isAdded() || getContext() == null) return;

        translateCountryLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("translate_country_language", null);

        // Without a saved language, or with "Auto", fall back to the device language
        if ("Auto".equals(translateCountryLanguage) || TextUtils.isEmpty(translateCountryLanguage)) {
            translateCountryLanguage = LocaleLanguageUtils.getLanguageName(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("translate_country_language", translateCountryLanguage);
        }

        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext());
        LanguageVO languageVO = translator.languageControl.findLanguage(translateCountryLanguage, true);

        // When the matching entry's name differs from the stored value, the entry's name is
        // written back. Later reads then use the stored key of a known language.
        if (languageVO != null) {
            if (!languageVO.name.equals(translateCountryLanguage)) {
                translateCountryLanguage = languageVO.name;
                MmkvUtils.getInstance(requireContext().getApplicationContext())
                        .putString("translate_country_language", translateCountryLanguage);
            }

            binding.tvTargetLangName.setText(requireContext().getString(languageVO.type));
            binding.tvTargetLangNative.setText(LanguageSourceConstant.getNativeName(languageVO.name));
        }
    }

    /**
     * Refreshes the translate engine names in every mode card.
     */
    public final void refreshTranslateType() {
        // Reads translate_type (default 2) and writes the engine name into the home label and into
        // every mode card that has one; an unknown type leaves all labels unchanged.
        if (!isAdded() || getContext() == null) return;

        MmkvUtils mmkvUtils = MmkvUtils.getInstance(requireContext().getApplicationContext());
        int translateType = mmkvUtils.getInt("translate_type", 2);
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext());
        TranslateTypeVO translateTypeVO = translator.getTranslateType(translateType);

        if (translateTypeVO != null) {
            String translateTypeName = translateTypeVO.getName();

            if (binding.tvTranslateEngine != null) {
                binding.tvTranslateEngine.setText(translateTypeName);
            }

            if (binding.readingMode != null && binding.readingMode.tvReadingTranslateEngine != null) {
                binding.readingMode.tvReadingTranslateEngine.setText(translateTypeName);
            }

            if (binding.areaMode != null && binding.areaMode.tvAreaTranslateEngine != null) {
                binding.areaMode.tvAreaTranslateEngine.setText(translateTypeName);
            }

            if (binding.storyMode != null && binding.storyMode.tvStoryTranslateEngine != null) {
                binding.storyMode.tvStoryTranslateEngine.setText(translateTypeName);
            }

            if (binding.comicMode != null && binding.comicMode.tvComicTranslateEngine != null) {
                binding.comicMode.tvComicTranslateEngine.setText(translateTypeName);
            }
        }
    }

    /**
     * Whether the screen is large: an unfolded or flat foldable, or a tablet.
     */
    public final boolean isLargeScreen() {
        // Detached fragments report false. An unfolded or flat fold state counts as large at once;
        // otherwise the smallest width decides, so 600 dp and up is large and a 411 dp phone is
        // not.
        if (getContext() == null) {
            return false;
        }

        if (foldableScreenHelper != null) {
            FoldableScreenHelper.FoldState state = foldableScreenHelper.foldState;
            if (state == FoldableScreenHelper.FoldState.UNFOLDED
                    || state == FoldableScreenHelper.FoldState.FLAT) {
                return true;
            }
        }

        int smallestWidth = getResources().getConfiguration().smallestScreenWidthDp;
        return smallestWidth >= 600;
    }

    public final void loadNativeHomeAd() {
        // Skips detached fragments and VIP users. When ads are disabled it clears
        // nativeAdRequested, so the next onResume asks again, and calls BasicApp's initialize with
        // false.
        if (!isAdded() || getContext() == null) {
            return;
        }

        if (Utils.isVip(requireContext())) {
            return;
        }

        if (!AdManagerUtils.getInstance().isAdEnabled()) {
            nativeAdRequested = false;
            BasicApp.instance2.initialize(false);
            return;
        }

        // A request is made only while no ad is held, and the callback is built with the same flag
        // as the request. The attach check is repeated just before the call.
        if (nativeAd == null) {
            int adFlag = NativeAdManager.NATIVE_HOME_FLAG;
            if (isAdded() && getContext() != null) {
                NativeAdManager.getInstance().loadNativeAd(
                        requireContext().getApplicationContext(),
                        "YOUR_NATIVE_AD_UNIT_ID_1",
                        "YOUR_NATIVE_AD_UNIT_ID_2",
                        "YOUR_NATIVE_AD_UNIT_ID_3",
                        adFlag,
                        hasSavedState,
                        new HomeFragmentV4$9(this, adFlag));
            }
        }
    }

    /**
     * Saves the comic reading orientation and notifies listeners.
     */
    public final void setComicOrientation(int orientation) {
        // Saves the orientation, redraws the four options, then posts an empty change event that
        // onViewCreated observes with the view lifecycle. The values match
        // updateComicOrientationButtons: 0 vertical, 1 left to right, 2 right to left, 3
        // horizontal.
        MmkvUtils.getInstance(requireContext()).putInt(orientation, "setting_comic_Orientation_key");
        updateComicOrientationButtons(orientation);
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).post("");
    }

    /**
     * Plays the area mode guide: the pointer drags out a selection box and returns.
     */
    public final void playAreaModeAnimation() {
        // Runs only while areaModeActive is set and the phone frame exists. Positions are derived
        // from the frame's measured width and height, so the frame must be laid out first.
        HomeAreaModeBinding areaMode = binding.areaMode;
        if (areaMode == null) {
            return;
        }
        FrameLayout phoneFrame = areaMode.areaPhoneFrame;
        View selectionBox = areaMode.areaSelectionBox;
        View pointer = areaMode.areaPointer;
        View pointerRing = areaMode.areaPointerRing;
        if (!areaModeActive || phoneFrame == null) {
            return;
        }

        // Pixel geometry from dp: the phone screen is 58 by 98 dp inside a 70 by 110 dp frame
        // centred in phoneFrame, inset 6 dp. At density 2 in a 200 by 300 px frame: screenLeft 42,
        // screenTop 52, box 81.2 by 98 at offset 17.4, 39.2. The pointer rests at 138, 12, starts
        // at 59.4, 53.2 and ends at 102.6, 151.2, which is 38 px short of the box corner.
        float density = getResources().getDisplayMetrics().density;
        int width = phoneFrame.getWidth();
        int height = phoneFrame.getHeight();
        float screenWidth = 58f * density;
        float screenHeight = 98f * density;
        float inset = 6f * density;
        float screenLeft = (width - 70f * density) / 2f + inset;
        float screenTop = (height - 110f * density) / 2f + inset;
        float boxLeft = 0.15f * screenWidth;
        float boxTop = 0.2f * screenHeight;
        float boxWidth = 0.7f * screenWidth;
        float boxHeight = screenHeight * 0.5f;
        float restX = screenWidth + screenLeft - 10f * density;
        float restY = screenTop - density * 20f;
        float startX = screenLeft + boxLeft;
        float boxTopY = screenTop + boxTop;
        float pointerHalf = 38f * density / 2f;
        float startY = boxTopY - pointerHalf;
        float endX = startX + boxWidth - pointerHalf;
        float endY = boxTopY + boxHeight - pointerHalf;

        // Resets pointer, ring and a zero-size hidden box before each run, so a replay starts from
        // rest wherever a cancelled run stopped. The box margins use the box offsets without
        // screenLeft and screenTop.
        pointer.setX(restX);
        pointer.setY(restY);
        pointer.setScaleX(1f);
        pointer.setScaleY(1f);
        pointerRing.setAlpha(0f);
        selectionBox.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) selectionBox.getLayoutParams();
        layoutParams.leftMargin = (int) boxLeft;
        layoutParams.topMargin = (int) boxTop;
        layoutParams.width = 0;
        layoutParams.height = 0;
        selectionBox.setLayoutParams(layoutParams);

        // The new set is stored in areaAnimatorSet so that stopAreaAnimation can cancel it.
        areaAnimatorSet = new AnimatorSet();

        // Tap
        ObjectAnimator tapX = ObjectAnimator.ofFloat(pointer, "scaleX", 1f, 1.1f, 1f);
        // All parts play together and are ordered by start delays: tap 0 to 450 ms, press and move
        // to the start corner 450 to 900, ring fade-in 700 to 900, drag and box growth 900 to
        // 1800, release 1800 to 2100, return and ring fade-out from 2250, box fade 2400 to 2700. A
        // whole run lasts 2700 ms.
        tapX.setDuration(450);
        ObjectAnimator tapY = ObjectAnimator.ofFloat(pointer, "scaleY", 1f, 1.1f, 1f);
        tapY.setDuration(450);

        // Press down and move to the start corner
        ObjectAnimator pressX = ObjectAnimator.ofFloat(pointer, "scaleX", 1f, 0.85f);
        pressX.setDuration(300);
        pressX.setStartDelay(450);
        ObjectAnimator pressY = ObjectAnimator.ofFloat(pointer, "scaleY", 1f, 0.85f);
        pressY.setDuration(300);
        pressY.setStartDelay(450);
        ObjectAnimator moveToStartX = ObjectAnimator.ofFloat(pointer, "x", restX, startX);
        moveToStartX.setDuration(450);
        moveToStartX.setStartDelay(450);
        ObjectAnimator moveToStartY = ObjectAnimator.ofFloat(pointer, "y", restY, startY);
        moveToStartY.setDuration(450);
        moveToStartY.setStartDelay(450);
        ObjectAnimator ringFadeIn = ObjectAnimator.ofFloat(pointerRing, "alpha", 0f, 1f);
        ringFadeIn.setDuration(200);
        ringFadeIn.setStartDelay(700);

        // Drag out the selection box
        ObjectAnimator dragX = ObjectAnimator.ofFloat(pointer, "x", startX, endX);
        dragX.setDuration(900);
        dragX.setStartDelay(900);
        dragX.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator dragY = ObjectAnimator.ofFloat(pointer, "y", startY, endY);
        dragY.setDuration(900);
        dragY.setStartDelay(900);
        dragY.setInterpolator(new DecelerateInterpolator());
        // Width and height grow as int values over the same 900 ms as the drag, through
        // ViewAnimationListener instances on the box, so the box corner tracks the pointer.
        ValueAnimator boxWidthAnimator = ValueAnimator.ofInt(0, (int) boxWidth);
        boxWidthAnimator.setDuration(900);
        boxWidthAnimator.setStartDelay(900);
        boxWidthAnimator.setInterpolator(new DecelerateInterpolator());
        boxWidthAnimator.addUpdateListener(new ViewAnimationListener(selectionBox, 0));
        boxWidthAnimator.addListener(new HomeFragmentV4$2(selectionBox));
        ValueAnimator boxHeightAnimator = ValueAnimator.ofInt(0, (int) boxHeight);
        boxHeightAnimator.setDuration(900);
        boxHeightAnimator.setStartDelay(900);
        boxHeightAnimator.setInterpolator(new DecelerateInterpolator());
        boxHeightAnimator.addUpdateListener(new ViewAnimationListener(selectionBox, 1));

        // Release
        ObjectAnimator releaseX = ObjectAnimator.ofFloat(pointer, "scaleX", 0.85f, 1f);
        releaseX.setDuration(300);
        releaseX.setStartDelay(1800);
        ObjectAnimator releaseY = ObjectAnimator.ofFloat(pointer, "scaleY", 0.85f, 1f);
        releaseY.setDuration(300);
        releaseY.setStartDelay(1800);

        // Return to rest and fade the box out
        ObjectAnimator ringFadeOut = ObjectAnimator.ofFloat(pointerRing, "alpha", 1f, 0f);
        ringFadeOut.setDuration(200);
        ringFadeOut.setStartDelay(2250);
        ObjectAnimator returnX = ObjectAnimator.ofFloat(pointer, "x", endX, restX);
        returnX.setDuration(450);
        returnX.setStartDelay(2250);
        ObjectAnimator returnY = ObjectAnimator.ofFloat(pointer, "y", endY, restY);
        returnY.setDuration(450);
        returnY.setStartDelay(2250);
        ObjectAnimator boxFadeOut = ObjectAnimator.ofFloat(selectionBox, "alpha", 1f, 0f);
        boxFadeOut.setDuration(300);
        boxFadeOut.setStartDelay(2400);
        boxFadeOut.addListener(new HomeFragmentV4$3(selectionBox));

        areaAnimatorSet.playTogether(tapX, tapY, pressX, pressY, moveToStartX, moveToStartY, ringFadeIn, dragX,
                dragY, boxWidthAnimator, boxHeightAnimator, releaseX, releaseY, ringFadeOut, returnX, returnY,
                boxFadeOut);
        // Cancelling the set through stopAreaAnimation also delivers end callbacks to this
        // listener, as Animator.cancel does.
        areaAnimatorSet.addListener(new HomeFragmentV4$4(this, phoneFrame));
        areaAnimatorSet.start();
    }

    public final void playReadingModeAnimation() {
        // Needs the handler from onViewCreated and an attached fragment. Returns early if the card
        // or the icon is missing; panelView is not checked here and is passed on as it is.
        if (handler == null || !isAdded()) return;

        HomeReadingModeBinding reading = binding.readingMode;
        if (reading == null) return;
        FrameLayout innerCard = reading.readingInnerCard;
        ImageView iconView = reading.ivReadingIcon;
        LinearLayout panelView = reading.readingPanel;

        if (innerCard == null || iconView == null) return;

        // The inner card pulses to scale 1.15 and alpha 0.85 in 600 ms, then back in 600 ms,
        // played in sequence; HomeFragmentV4$1 receives both the card and the sequence.
        final float SCALE_MAX = 1.15f;
        final float SCALE_MIN = 1f;

        final DecelerateInterpolator decelerate = new DecelerateInterpolator(1.5f);
        final OvershootInterpolator overshoot = new OvershootInterpolator(1.2f);
        final AccelerateDecelerateInterpolator accelerateDecelerate = new AccelerateDecelerateInterpolator();

        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(innerCard, "scaleX", SCALE_MIN, SCALE_MAX);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(innerCard, "scaleY", SCALE_MIN, SCALE_MAX);
        ObjectAnimator alphaDown = ObjectAnimator.ofFloat(innerCard, "alpha", 1f, 0.85f);
        AnimatorSet pulseOut = new AnimatorSet();
        pulseOut.playTogether(scaleUpX, scaleUpY, alphaDown);
        pulseOut.setDuration(600);
        pulseOut.setInterpolator(accelerateDecelerate);

        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(innerCard, "scaleX", SCALE_MAX, SCALE_MIN);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(innerCard, "scaleY", SCALE_MAX, SCALE_MIN);
        ObjectAnimator alphaUp = ObjectAnimator.ofFloat(innerCard, "alpha", 0.85f, 1f);
        AnimatorSet pulseIn = new AnimatorSet();
        pulseIn.playTogether(scaleDownX, scaleDownY, alphaUp);
        pulseIn.setDuration(600);
        pulseIn.setInterpolator(accelerateDecelerate);

        AnimatorSet loopSequence = new AnimatorSet();
        loopSequence.playSequentially(pulseOut, pulseIn);

        loopSequence.addListener(new HomeFragmentV4$1(innerCard, loopSequence));
        loopSequence.start();

        // Later steps are posted on the shared handler at 2200, 2900, 4100 and 6500 ms from the
        // start. stopReadingAnimation removes all of them at once, so a mode change before 6500 ms
        // leaves the rest unplayed.
        handler.postDelayed(new MultiTaskRunnable4(this, innerCard, iconView, decelerate, overshoot, 2), 2200);

        handler.postDelayed(new GlossarySearchTask(this, 21, iconView, decelerate), 2900);

        handler.postDelayed(new GlossarySearchTask(this, 22, panelView, overshoot), 4100);

        Runnable finishTask = new DispatchRunnable2(this, iconView, panelView, innerCard, decelerate, overshoot, 2);
        handler.postDelayed(finishTask, 6500);
    }

    /**
     * Resets a mode tab to the unselected look.
     */
    public final void resetModeTab(LinearLayout tab) {
        // Null tabs are skipped. Each ImageView or TextView child has its running color animator
        // removed from the map and cancelled before the gray color is set, so a late animation
        // frame cannot paint over the reset. Other child types are left alone.
        if (tab == null) {
            return;
        }
        tab.setBackgroundResource(R.drawable.bg_mode_tab_inactive);
        int unselectedTextColor = ContextCompat.getColor(requireContext(), R.color.text_secondary_v4);
        for (int i = 0; i < tab.getChildCount(); i++) {
            View child = tab.getChildAt(i);
            if (child instanceof ImageView) {
                ValueAnimator oldAnimator = iconTintAnimators.remove(child);
                if (oldAnimator != null) {
                    oldAnimator.cancel();
                }
                ((ImageView) child).setImageTintList(ColorStateList.valueOf(unselectedTextColor));
            } else if (child instanceof TextView) {
                ValueAnimator oldAnimator = textColorAnimators.remove(child);
                if (oldAnimator != null) {
                    oldAnimator.cancel();
                }
                ((TextView) child).setTextColor(unselectedTextColor);
            }
        }
    }

    public final void selectStyle(int styleType) {
        // Selecting the stored style does nothing, so no event is posted. Otherwise the value is
        // saved, the radios are redrawn and STYLE_VALUE_CHANGE is posted, which styleObserver also
        // receives.
        if (getContext() == null
                || styleType == MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("STYLE_KEY", 0)) {
            return;
        }
        MmkvUtils.getInstance(requireContext().getApplicationContext()).putInt(styleType, "STYLE_KEY");
        updateStyleButtons();
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(styleType);
    }

    public final void setTriggerMode(AppContextManager.TriggerMode mode) {
        // Interval polling only shows a toast and changes no state.
        if (mode == AppContextManager.TriggerMode.INTERVAL_POLLING) {
            showToast(getString(com.mg.translation.R.string.feature_in_development_toast));
            return;
        }
        AppContextManager manager = AppContextManager.getInstance(requireContext());
        // Smart detection with a selected app needs the usage stats permission
        if (mode == AppContextManager.TriggerMode.SMART_DETECT && manager.hasSelectedApp()
                && !ForegroundAppDetector.getInstance(requireContext()).hasUsageStatsPermission()) {
            // The positive button goes to DialogClickHandler. The mode is not saved on this path,
            // so the options keep showing the old choice. Smart detection with no selected app
            // skips this permission check.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.usage_stats_permission_required);
            builder.setMessage(R.string.usage_stats_permission_desc);
            builder.setPositiveButton(R.string.grant_permission, new DialogClickHandler(this, 3));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
            return;
        }
        // Writes the mode into the manager and persists its value string under
        // story_mode_trigger_mode before redrawing the options.
        manager.triggerMode = mode;
        MmkvUtils.getInstance(manager.context).putString("story_mode_trigger_mode", manager.triggerMode.value);
        refreshStoryTriggerModes();
        if (mode.ordinal() != 1) {
            getString(R.string.trigger_manual);
            return;
        }
        getString(R.string.trigger_smart_detect);
    }

    public final void showAppSelector() {
        // Dismisses any open selector first so only one is held; the new one reports picks to
        // HomeFragmentV4$5.
        if (!isAdded() || getActivity() == null) {
            return;
        }

        if (appSelectorDialog != null) {
            appSelectorDialog.dismiss();
            appSelectorDialog = null;
        }

        appSelectorDialog = new AppSelectorDialog(requireActivity(), com.mg.translation.R.style.BottomDialogStyle);
        appSelectorDialog.setOnAppSelectedListener(new HomeFragmentV4$5(this));
        appSelectorDialog.show();
    }

    public final void showFunctionIntro(FunctionIntroDialog.FunctionType type) {
        // Builds a fresh dialog on each call, with the type and an action listener bound to that
        // same type; no reference to it is kept in a field.
        if (!isAdded() || getActivity() == null) return;

        FunctionIntroDialog dialog = new FunctionIntroDialog(requireActivity(), com.mg.translation.R.style.BottomDialogStyle);
        dialog.functionType = type;
        dialog.onActionListener = new HomeFragmentV4$8(this, type);
        dialog.show();
    }

    public final void showOcrDialog(String countryLanguage) {
        // Replaces any open dialog. After show, it sets the content text and copies the source
        // language label currently shown into sourceLangName; tvContent is checked for null before
        // use.
        if (!isAdded() || getActivity() == null) {
            return;
        }

        if (bottomOcrDialog != null) {
            bottomOcrDialog.dismiss();
            bottomOcrDialog = null;
        }

        FragmentActivity activity = requireActivity();
        BottomOcrDialog dialog = new BottomOcrDialog(activity, com.mg.translation.R.style.BottomDialogStyle);
        dialog.context = activity;
        bottomOcrDialog = dialog;
        dialog.show();

        if (bottomOcrDialog.tvContent != null) {
            bottomOcrDialog.tvContent.setText(countryLanguage);
        }

        bottomOcrDialog.sourceLangName = binding.tvSourceLangName.getText().toString();
    }

    public final void stopAreaAnimation() {
        // Clears areaModeActive first, so a start already posted from refreshModeUi returns early.
        // Then it cancels the set and hides the box and ring that a cut-off run may have left
        // visible.
        areaModeActive = false;
        if (areaAnimatorSet != null) {
            areaAnimatorSet.cancel();
            areaAnimatorSet = null;
        }

        if (binding.areaMode != null) {
            View selectionBox = binding.areaMode.areaSelectionBox;
            View pointerRing = binding.areaMode.areaPointerRing;
            if (selectionBox != null) selectionBox.setVisibility(View.INVISIBLE);
            if (pointerRing != null) pointerRing.setAlpha(0f);
        }
    }

    public final void stopReadingAnimation() {
        // Removes every callback on the shared handler, not just reading steps. Then it clears
        // view animations and cancels property animations on the guide views.
        if (handler != null) handler.removeCallbacksAndMessages(null);

        if (binding.readingMode != null) {
            View guideFrame = binding.readingMode.readingGuideFrame;
            View innerCard = binding.readingMode.readingInnerCard;
            View contentGroup = binding.readingMode.ivReadingIcon;
            View tagLayout = binding.readingMode.readingPanel;

            if (guideFrame != null) guideFrame.clearAnimation();
            if (innerCard != null) {
                innerCard.clearAnimation();
                innerCard.animate().cancel();
            }
            if (contentGroup != null) {
                contentGroup.clearAnimation();
                contentGroup.animate().cancel();
            }
            if (tagLayout != null) tagLayout.animate().cancel();
        }
    }

    /**
     * Switches the tab bar mode and stores the matching translation mode.
     */
    public final void setMode(int mode) {
        // Takes a tab-bar mode; a value equal to currentMode changes nothing at all.
        if (currentMode == mode) return;

        // Stored mode values: 0 reading, 1 normal, 2 area, 3 story, 4 comic
        int storedMode;
        if (mode == MODE_READING) {
            storedMode = 0;
        } else if (mode == MODE_AREA) {
            storedMode = 2;
        } else if (mode == MODE_STORY) {
            storedMode = 3;
        } else if (mode == MODE_COMIC) {
            storedMode = 4;
        } else {
            storedMode = 1;
        }

        // The stored value, the comic flag, the event and the toast happen only when the stored
        // mode differs. Example: the reading tab (1) stores 0, writes key_ocr_comic_mode as false
        // and posts 0, which modeObserver also receives.
        if (storedMode != BaseUtils.getMode(requireContext())) {
            MmkvUtils.getInstance(requireContext()).putInt(storedMode, "MODE_KEY");

            SpUtil.getInstance(requireContext()).saveBoolean("key_ocr_comic_mode", storedMode == 4);

            LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).post(storedMode);

            String modeName;
            switch (mode) {
                case MODE_READING:
                    modeName = getString(com.mg.translation.R.string.mode_reading);
                    break;
                case MODE_AREA:
                    modeName = getString(com.mg.translation.R.string.mode_area);
                    break;
                case MODE_STORY:
                    modeName = getString(com.mg.translation.R.string.mode_story);
                    break;
                case MODE_COMIC:
                    modeName = getString(com.mg.translation.R.string.mode_comic);
                    break;
                case MODE_NORMAL:
                default:
                    modeName = getString(com.mg.translation.R.string.mode_normal);
                    break;
            }
            showToast(getString(com.mg.translation.R.string.mode_switched_to, modeName));
        }

        // currentMode changes and the UI refreshes even when the stored mode already matched. The
        // source label is refreshed last because its lookup list depends on the stored mode.
        currentMode = mode;

        refreshModeUi();

        refreshSourceLanguage();
    }

    public final void refreshStoryAiEngine() {
        // Shows the name of the saved AI engine, found by its id; returns when the story card or
        // its text view is absent or the fragment is detached.
        if (binding.storyMode == null) {
            return;
        }

        TextView engineText = binding.storyMode.tvAiEngine;
        if (engineText == null || getContext() == null) {
            return;
        }

        AiEngineManager manager = AiEngineManager.getInstance(requireContext());
        AiEngineManager.AiEngineInfo engineInfo = AiEngineManager.findById(manager.getSavedEngineId());
        engineText.setText(manager.context.getString(engineInfo.nameResId));
    }

    /**
     * With a selected app, shows its name (or the no-app text when the name is null), a ready
     * status in the success color and an icon by app type. Without one, shows general mode with a
     * prompt in the hint color.
     */
    public final void refreshStoryAppContext() {
        if (binding.storyMode == null) {
            return;
        }

        TextView appNameText = binding.storyMode.tvAppName;
        TextView appStatusText = binding.storyMode.tvAppStatus;
        ImageView appIconView = binding.storyMode.ivAppIcon;
        TextView appHintText = binding.storyMode.tvSelectAppAction;

        if (appNameText == null || appStatusText == null || appIconView == null) {
            return;
        }

        AppContextManager manager = AppContextManager.getInstance(requireContext());

        if (manager.hasSelectedApp()) {
            String appName = manager.selectedAppName;
            AppContextManager.AppType appType = manager.selectedAppType;

            appNameText.setText(appName != null ? appName : getString(R.string.no_app_selected));
            appStatusText.setText(getString(R.string.app_ready));
            appStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.success_v4));

            if (appType != null) {
                int iconRes;
                // Type ordinals: 1 gamepad, 2 book, 3 and 6 document, 4 message, 5 video; 0 and
                // any other value fall back to the recommend icon. A null type leaves the previous
                // icon in place.
                switch (appType.ordinal()) {
                    case 1:
                        iconRes = R.drawable.ic_gamepad_24;
                        break;
                    case 2:
                        iconRes = R.drawable.ic_book_24;
                        break;
                    case 3:
                        iconRes = R.drawable.ic_document_24;
                        break;
                    case 4:
                        iconRes = R.drawable.ic_message_24;
                        break;
                    case 5:
                        iconRes = R.drawable.ic_video_24;
                        break;
                    case 6:
                        iconRes = R.drawable.ic_document_24;
                        break;
                    default:
                        iconRes = R.drawable.ic_smart_recommend;
                        break;
                }
                appIconView.setImageResource(iconRes);
            }

            // The action text is shown in both states but only set in the no-app state, so with an
            // app selected it keeps whatever text it last had.
            if (appHintText != null) {
                appHintText.setVisibility(View.VISIBLE);
            }
        } else {
            appNameText.setText(getString(R.string.general_mode));
            appStatusText.setText(getString(R.string.tap_to_select_app));
            appStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
            appIconView.setImageResource(R.drawable.ic_smart_recommend);

            if (appHintText != null) {
                appHintText.setVisibility(View.VISIBLE);
                appHintText.setText(getString(R.string.select_app));
            }
        }
    }

    /**
     * Highlights the selected comic orientation option.
     */
    public final void updateComicOrientationButtons(int orientation) {
        // Exactly one option gets the selected background when orientation is 0 to 3; for example,
        // 2 highlights right to left. Any other value leaves all four default.
        if (binding.comicMode == null) {
            return;
        }
        View vertical = binding.comicMode.layoutComicVertical;
        View horizontal = binding.comicMode.layoutComicHorizontal;
        View leftRight = binding.comicMode.layoutComicLeftToRight;
        View rightLeft = binding.comicMode.layoutComicRightToLeft;
        vertical.setBackgroundResource(orientation == 0 ? R.drawable.bg_trigger_option_selected_comic : R.drawable.bg_trigger_option_default);
        horizontal.setBackgroundResource(orientation == 3 ? R.drawable.bg_trigger_option_selected_comic : R.drawable.bg_trigger_option_default);
        leftRight.setBackgroundResource(orientation == 1 ? R.drawable.bg_trigger_option_selected_comic : R.drawable.bg_trigger_option_default);
        rightLeft.setBackgroundResource(orientation == 2 ? R.drawable.bg_trigger_option_selected_comic : R.drawable.bg_trigger_option_default);
    }

    /**
     * Updates the selected state of the reading mode style options.
     */
    public final void updateStyleButtons() {
        // Reads STYLE_KEY (default 0). Values 0, 1 and 2 select the first, second and third
        // option; any other value leaves all three unchecked.
        if (getContext() == null || binding.readingMode == null) {
            return;
        }

        int styleType = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getInt("STYLE_KEY", 0);

        binding.readingMode.ivStyleRadioFirst.setImageResource(styleType == 0 ?
                R.drawable.ic_style_radio_checked : R.drawable.ic_style_radio_unchecked);
        binding.readingMode.ivStyleRadioSecond.setImageResource(styleType == 1 ?
                R.drawable.ic_style_radio_checked : R.drawable.ic_style_radio_unchecked);
        binding.readingMode.ivStyleRadioThird.setImageResource(styleType == 2 ?
                R.drawable.ic_style_radio_checked : R.drawable.ic_style_radio_unchecked);

        binding.readingMode.layoutStyleFirst.setBackgroundResource(styleType == 0 ?
                R.drawable.bg_style_option_selected : R.drawable.bg_style_option_default);
        binding.readingMode.layoutStyleSecond.setBackgroundResource(styleType == 1 ?
                R.drawable.bg_style_option_selected : R.drawable.bg_style_option_default);
        binding.readingMode.layoutStyleThird.setBackgroundResource(styleType == 2 ?
                R.drawable.bg_style_option_selected : R.drawable.bg_style_option_default);
    }

    /**
     * Re-reads whether the capture service runs and refreshes the float ball card.
     */
    public final void refreshCaptureServiceState() {
        // Asks whether UnifiedCaptureService runs, by class name, and copies the answer to both
        // flags. refreshFloatBallState then skips the redraw when the answer matches the last
        // drawn state.
        if (!isAdded() || getContext() == null) return;

        boolean isRunning = BaseUtils.isServiceRunning(requireContext(), UnifiedCaptureService.class.getName());
        serviceRunning = isRunning;
        floatBallEnabled = isRunning;

        refreshFloatBallState();
    }

    /**
     * Updates the mode tabs, the float ball preview and the mode cards for the current mode.
     */
    public final void refreshModeUi() {
        // Every tab is reset first and then the selected one is recolored, so switching needs no
        // record of the previous tab. If currentMode is outside 0 to 4, the defaults below stay
        // and no tab is selected.
        resetModeTab(binding.tabModeNormal);
        resetModeTab(binding.tabModeReading);
        resetModeTab(binding.tabModeArea);
        resetModeTab(binding.tabModeStory);
        resetModeTab(binding.tabModeComic);

        LinearLayout selectedTab = null;
        int tabBackgroundResId = R.drawable.gradient_mode_normal;
        int floatBallBgRes = R.drawable.bg_float_ball_normal;
        String modeName = getString(R.string.normal_translation_mode);

        switch (currentMode) {
            case MODE_NORMAL:
                selectedTab = binding.tabModeNormal;
                tabBackgroundResId = R.drawable.gradient_mode_normal;
                floatBallBgRes = R.drawable.bg_float_ball_normal;
                modeName = getString(R.string.normal_translation_mode);
                break;
            case MODE_READING:
                selectedTab = binding.tabModeReading;
                tabBackgroundResId = R.drawable.gradient_mode_reading;
                floatBallBgRes = R.drawable.bg_float_ball_reading;
                modeName = getString(R.string.reading_translation_mode);
                break;
            case MODE_AREA:
                selectedTab = binding.tabModeArea;
                tabBackgroundResId = R.drawable.gradient_mode_area;
                floatBallBgRes = R.drawable.bg_float_ball_area;
                modeName = getString(R.string.area_translation_mode);
                break;
            case MODE_STORY:
                selectedTab = binding.tabModeStory;
                tabBackgroundResId = R.drawable.bg_mode_tab_story;
                floatBallBgRes = R.drawable.bg_float_ball_story;
                modeName = getString(R.string.story_translation_mode);
                break;
            case MODE_COMIC:
                selectedTab = binding.tabModeComic;
                tabBackgroundResId = R.drawable.gradient_comic_icon;
                floatBallBgRes = R.drawable.bg_float_ball_comic;
                modeName = getString(R.string.comic_mode_title);
                break;
        }

        if (selectedTab != null) {
            selectedTab.setBackgroundResource(tabBackgroundResId);
            int selectedTextColor = ContextCompat.getColor(requireContext(), R.color.text_on_dark_primary);
            int unselectedTextColor = ContextCompat.getColor(requireContext(), R.color.text_secondary_v4);
            ImageView lastIcon = null;

            // Animate icon tint and text color of the selected tab
            for (int i = 0; i < selectedTab.getChildCount(); i++) {
                View child = selectedTab.getChildAt(i);
                if (child instanceof ImageView) {
                    ImageView icon = (ImageView) child;
                    ValueAnimator oldAnimator = iconTintAnimators.get(icon);
                    if (oldAnimator != null) {
                        oldAnimator.cancel();
                    }
                    ValueAnimator iconAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), unselectedTextColor, selectedTextColor);
                    iconAnimator.setDuration(150);
                    iconAnimator.setInterpolator(new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f));
                    iconAnimator.addUpdateListener(new AnimationUpdateListener(icon, 3));
                    iconAnimator.addListener(new HomeFragmentV4$6(this, icon));
                    iconTintAnimators.put(icon, iconAnimator);
                    iconAnimator.start();
                    lastIcon = icon;
                } else if (child instanceof TextView) {
                    TextView text = (TextView) child;
                    ValueAnimator oldAnimator = textColorAnimators.get(text);
                    if (oldAnimator != null) {
                        oldAnimator.cancel();
                    }
                    ValueAnimator textAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), unselectedTextColor, selectedTextColor);
                    textAnimator.setDuration(150);
                    textAnimator.setInterpolator(new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f));
                    textAnimator.addUpdateListener(new AnimationUpdateListener(text, 2));
                    textAnimator.addListener(new HomeFragmentV4$7(this, text));
                    textColorAnimators.put(text, textAnimator);
                    textAnimator.start();
                }
            }

            // The tab bounce runs only while the tab is attached, scaling 1 to 0.94 to 1.03 and
            // back to 1 in 200 ms.
            if (isAdded() && selectedTab.isAttachedToWindow()) {
                selectedTab.clearAnimation();
                selectedTab.animate().cancel();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(selectedTab, "scaleX", 1f, 0.94f, 1.03f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(selectedTab, "scaleY", 1f, 0.94f, 1.03f, 1f);
                AnimatorSet tabAnimSet = new AnimatorSet();
                tabAnimSet.playTogether(scaleX, scaleY);
                tabAnimSet.setDuration(200);
                tabAnimSet.setInterpolator(new PathInterpolator(0.4f, 0f, 0.2f, 1f));
                tabAnimSet.start();
            }

            // The last icon child shrinks to 0.7 with alpha 0.3 in 80 ms, then springs back with
            // overshoot in 150 ms; the two sets play in sequence.
            if (lastIcon != null && isAdded() && lastIcon.isAttachedToWindow()) {
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(lastIcon, "alpha", 1f, 0.3f);
                ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(lastIcon, "scaleX", 1f, 0.7f);
                ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(lastIcon, "scaleY", 1f, 0.7f);
                AnimatorSet scaleOutSet = new AnimatorSet();
                scaleOutSet.playTogether(fadeOut, scaleOutX, scaleOutY);
                scaleOutSet.setDuration(80);

                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(lastIcon, "alpha", 0.3f, 1f);
                ObjectAnimator scaleInX = ObjectAnimator.ofFloat(lastIcon, "scaleX", 0.7f, 1f);
                ObjectAnimator scaleInY = ObjectAnimator.ofFloat(lastIcon, "scaleY", 0.7f, 1f);
                AnimatorSet scaleInSet = new AnimatorSet();
                scaleInSet.playTogether(fadeIn, scaleInX, scaleInY);
                scaleInSet.setDuration(150);
                scaleInSet.setInterpolator(new OvershootInterpolator(1.5f));

                AnimatorSet iconAnimSet = new AnimatorSet();
                iconAnimSet.playSequentially(scaleOutSet, scaleInSet);
                iconAnimSet.start();
            }
        }

        // Ball, ring and mode text follow the values chosen above; the switch further down sets
        // the ball background again for each mode.
        if (binding.floatStatusCard != null) {
            if (binding.floatStatusCard.ivFloatBall != null) {
                binding.floatStatusCard.ivFloatBall.setBackgroundResource(floatBallBgRes);
            }
            if (binding.floatStatusCard.pulseRing != null) {
                binding.floatStatusCard.pulseRing.setBackgroundResource(floatBallBgRes);
            }
            if (binding.floatStatusCard.tvFloatMode != null) {
                binding.floatStatusCard.tvFloatMode.setText(modeName);
            }
            // The arrow is only shown in area mode
            if (binding.floatStatusCard.ivFloatArrow != null) {
                if (currentMode == MODE_AREA) {
                    binding.floatStatusCard.ivFloatArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.floatStatusCard.ivFloatArrow.setVisibility(View.GONE);
                }
            }
        }

        // Both guide animations stop before any card is shown, so the reading branch below
        // restarts on a cleared handler and the area branch sets areaModeActive again.
        stopReadingAnimation();
        stopAreaAnimation();

        // All mode cards are hidden first, and the switch shows only the current one.
        if (binding.readingMode != null) binding.readingMode.readingModeCard.setVisibility(View.GONE);
        if (binding.areaMode != null) binding.areaMode.areaModeCard.setVisibility(View.GONE);
        if (binding.storyMode != null) binding.storyMode.storyModeCard.setVisibility(View.GONE);
        if (binding.comicMode != null) binding.comicMode.comicModeCard.setVisibility(View.GONE);

        IncludeFloatStatusCardBinding floatStatusCard = binding.floatStatusCard;
        View modeCardContainer = binding.modeCardContainer;
        switch (currentMode) {
            case MODE_AREA: {
                if (modeCardContainer != null) {
                    modeCardContainer.setVisibility(View.VISIBLE);
                }
                if (binding.areaMode != null) binding.areaMode.areaModeCard.setVisibility(View.VISIBLE);
                View selectCard = binding.languageSelectCard;
                if (selectCard != null) {
                    selectCard.setVisibility(View.GONE);
                }
                if (floatStatusCard != null) {
                    ImageView iconView = floatStatusCard.ivFloatBall;
                    floatStatusCard.tvFloatMode.setText(R.string.area_translation_mode);
                    iconView.setImageResource(R.drawable.ic_crop_24);
                    iconView.setBackgroundResource(R.drawable.bg_float_ball_area);
                    if (floatStatusCard.ivFloatArrow != null) {
                        floatStatusCard.ivFloatArrow.setVisibility(View.VISIBLE);
                    }
                    // Area mode uses 10 dp padding on the ball icon, the other modes 13 dp; at
                    // density 2 that is 20 px against 26 px.
                    int padding = (int) (getResources().getDisplayMetrics().density * 10f);
                    iconView.setPadding(padding, padding, padding, padding);
                }
                HomeAreaModeBinding areaMode = binding.areaMode;
                if (areaMode != null) {
                    View phoneFrame = areaMode.areaPhoneFrame;
                    FrameLayout screenContent = areaMode.areaScreenContent;
                    View selectionBox = areaMode.areaSelectionBox;
                    FrameLayout pointer = areaMode.areaPointer;
                    // areaModeActive is set before the task is posted to phoneFrame's queue,
                    // because playAreaModeAnimation returns early while it is false.
                    if (phoneFrame != null && screenContent != null && selectionBox != null && pointer != null) {
                        areaModeActive = true;
                        phoneFrame.post(new HomeFragmentTask(this, 2));
                    }
                }
                break;
            }
            case MODE_STORY: {
                if (modeCardContainer != null) {
                    modeCardContainer.setVisibility(View.VISIBLE);
                }
                if (binding.storyMode != null) binding.storyMode.storyModeCard.setVisibility(View.VISIBLE);
                View selectCard = binding.languageSelectCard;
                if (selectCard != null) {
                    selectCard.setVisibility(View.GONE);
                }
                if (floatStatusCard != null) {
                    ImageView iconView = floatStatusCard.ivFloatBall;
                    floatStatusCard.tvFloatMode.setText(R.string.story_translation_mode);
                    iconView.setImageResource(R.drawable.ic_gamepad_24);
                    iconView.setBackgroundResource(R.drawable.bg_float_ball_story);
                    if (floatStatusCard.ivFloatArrow != null) {
                        floatStatusCard.ivFloatArrow.setVisibility(View.GONE);
                    }
                    int padding = (int) (getResources().getDisplayMetrics().density * 13f);
                    iconView.setPadding(padding, padding, padding, padding);
                }
                // Story mode also refreshes the daily usage counter.
                refreshStoryUsage();
                break;
            }
            case MODE_READING: {
                if (modeCardContainer != null) {
                    modeCardContainer.setVisibility(View.VISIBLE);
                }
                if (binding.readingMode != null) binding.readingMode.readingModeCard.setVisibility(View.VISIBLE);
                View selectCard = binding.languageSelectCard;
                if (selectCard != null) {
                    selectCard.setVisibility(View.GONE);
                }
                if (floatStatusCard != null) {
                    ImageView iconView = floatStatusCard.ivFloatBall;
                    floatStatusCard.tvFloatMode.setText(R.string.reading_translation_mode);
                    iconView.setImageResource(R.drawable.ic_book_24);
                    iconView.setBackgroundResource(R.drawable.bg_float_ball_reading);
                    if (floatStatusCard.ivFloatArrow != null) {
                        floatStatusCard.ivFloatArrow.setVisibility(View.GONE);
                    }
                    int padding = (int) (getResources().getDisplayMetrics().density * 13f);
                    iconView.setPadding(padding, padding, padding, padding);
                }
                HomeReadingModeBinding readingMode = binding.readingMode;
                if (readingMode != null) {
                    View guideFrame = readingMode.readingGuideFrame;
                    View innerCard = readingMode.readingInnerCard;
                    View iconView = readingMode.ivReadingIcon;
                    View panelView = readingMode.readingPanel;
                    if (guideFrame != null && innerCard != null && iconView != null && panelView != null) {
                        // Reset the initial state so the animation can start over
                        innerCard.setAlpha(1f);
                        innerCard.setScaleX(1f);
                        innerCard.setScaleY(1f);
                        innerCard.setTranslationX(0f);
                        innerCard.setTranslationY(0f);

                        iconView.setAlpha(0f);
                        iconView.setScaleX(0.6f);
                        iconView.setScaleY(0.6f);
                        iconView.setTranslationX(0f);
                        iconView.setTranslationY(0f);

                        panelView.setAlpha(0f);
                        panelView.setScaleX(0.8f);
                        panelView.setScaleY(0.8f);
                        panelView.setTranslationX(0f);
                        panelView.setTranslationY(0f);

                        // highlightPulseAnim must already be loaded, which onViewCreated does
                        // before its first refreshModeUi call.
                        guideFrame.startAnimation(highlightPulseAnim);
                        playReadingModeAnimation();
                    }
                }
                break;
            }
            case MODE_COMIC: {
                if (modeCardContainer != null) {
                    modeCardContainer.setVisibility(View.VISIBLE);
                }
                if (binding.comicMode != null) binding.comicMode.comicModeCard.setVisibility(View.VISIBLE);
                View selectCard = binding.languageSelectCard;
                if (selectCard != null) {
                    selectCard.setVisibility(View.GONE);
                }
                if (floatStatusCard != null) {
                    ImageView iconView = floatStatusCard.ivFloatBall;
                    floatStatusCard.tvFloatMode.setText(R.string.comic_mode_title);
                    iconView.setImageResource(R.drawable.ic_comic_24);
                    iconView.setBackgroundResource(R.drawable.bg_float_ball_comic);
                    if (floatStatusCard.ivFloatArrow != null) {
                        floatStatusCard.ivFloatArrow.setVisibility(View.GONE);
                    }
                    int padding = (int) (getResources().getDisplayMetrics().density * 13f);
                    iconView.setPadding(padding, padding, padding, padding);
                }
                break;
            }
            case MODE_NORMAL: {
                // Normal mode hides the mode card area and shows the language picker card instead.
                modeCardContainer.setVisibility(View.GONE);
                binding.languageSelectCard.setVisibility(View.VISIBLE);
                if (floatStatusCard != null) {
                    ImageView iconView = floatStatusCard.ivFloatBall;
                    floatStatusCard.tvFloatMode.setText(R.string.normal_translation_mode);
                    iconView.setImageResource(R.drawable.ic_translate);
                    iconView.setBackgroundResource(R.drawable.bg_float_ball_normal);
                    if (floatStatusCard.ivFloatArrow != null) {
                        floatStatusCard.ivFloatArrow.setVisibility(View.GONE);
                    }
                    int padding = (int) (getResources().getDisplayMetrics().density * 13f);
                    iconView.setPadding(padding, padding, padding, padding);
                }
                break;
            }
        }
    }

    /**
     * Refreshes the story mode daily usage display.
     */
    public final void refreshStoryUsage() {
        // Members see an unlimited label and the VIP badge; others see the remaining uses out of
        // 30 for the day.
        if (!isAdded() || getContext() == null) {
            return;
        }

        if (binding.storyMode == null) {
            return;
        }

        TextView storyTitle = binding.storyMode.tvStoryTitle;
        TextView storyDesc = binding.storyMode.tvStoryDesc;
        TextView usageCountText = binding.storyMode.tvUsageCount;
        TextView usageLabelText = binding.storyMode.tvUsageLabel;
        View vipBadge = binding.storyMode.vipBadge;
        if (storyTitle == null || storyDesc == null || usageCountText == null || usageLabelText == null) {
            return;
        }

        boolean isVip = Utils.isMember(requireContext());

        if (vipBadge != null) {
            vipBadge.setVisibility(isVip ? View.VISIBLE : View.GONE);
        }

        if (isVip) {
            storyDesc.setText(R.string.story_vip_desc_member);
            usageCountText.setText(R.string.unlimited);
            usageLabelText.setText(R.string.story_vip_unlimited_label);
        } else {
            int dailyLimit = 30;
            int usedCount = 0;
            int remainingCount;

            if (getContext() != null) {
                MmkvUtils mmkvUtils = MmkvUtils.getInstance(requireContext());
                // Usage is keyed by a yyyyMMdd date string. A stored date other than today resets
                // the count to 0 and stores today, so the counter starts fresh on the first read
                // of a new day.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String todayDateStr = dateFormat.format(new Date());
                String savedDate = mmkvUtils.getString("story_usage_date", "");

                if (todayDateStr.equals(savedDate)) {
                    usedCount = mmkvUtils.getInt("story_usage_count", 0);
                } else {
                    // A new day resets the usage count
                    mmkvUtils.putString("story_usage_date", todayDateStr);
                    mmkvUtils.putInt(0, "story_usage_count");
                }
            }

            // Remaining uses are clamped at zero: 12 used shows 18, and 40 used shows 0 rather
            // than -10.
            remainingCount = Math.max(0, dailyLimit - usedCount);
            storyDesc.setText(R.string.story_mode_vip_desc);
            usageCountText.setText(String.valueOf(remainingCount));
            usageLabelText.setText(getString(R.string.story_daily_limit, dailyLimit));
        }
    }

    /**
     * Updates the float ball card; skipped when the state did not change.
     */
    public final void refreshFloatBallState() {
        // Detached fragments and a missing binding are skipped.
        if (!isAdded() || getContext() == null || binding == null) {
            return;
        }
        // The null start makes the first call draw whatever the state is, and onDestroyView resets
        // the field to null, so a recreated view is drawn too.
        if (lastFloatBallEnabled != null && lastFloatBallEnabled == floatBallEnabled) {
            return;
        }
        lastFloatBallEnabled = floatBallEnabled;
        if (binding.floatStatusCard != null) {
            View floatIconView = binding.floatStatusCard.ivFloatBall;
            View pulseRing = binding.floatStatusCard.pulseRing;
            TextView statusTextView = binding.floatStatusCard.tvFloatStatus;
            View statusDot = binding.floatStatusCard.statusDot;
            View toggleSwitch = binding.floatStatusCard.toggleSwitch;

            // Running: toggle on, card slid 24 dp, success-colored status and dot, and the ring,
            // dot and ball animations started. Off: the reverse, with the ring hidden and the dot
            // kept visible in the hint color.
            if (floatBallEnabled) {
                toggleSwitch.setBackgroundResource(R.drawable.bg_toggle_on);
                animateFloatCardTranslation(true);

                statusTextView.setText(R.string.float_ball_running);
                statusTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.success_v4));
                statusDot.setVisibility(View.VISIBLE);
                statusDot.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.success_v4)));

                pulseRing.setVisibility(View.VISIBLE);
                pulseRing.startAnimation(floatBallPulseAnim);

                statusDot.startAnimation(blinkAnim);

                floatIconView.startAnimation(floatBallBreatheAnim);
            } else {
                toggleSwitch.setBackgroundResource(R.drawable.bg_toggle_off);
                animateFloatCardTranslation(false);

                statusTextView.setText(R.string.float_ball_off);
                statusTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
                statusDot.setVisibility(View.VISIBLE);
                statusDot.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_hint_v4)));

                pulseRing.clearAnimation();
                pulseRing.setVisibility(View.GONE);
                statusDot.clearAnimation();
                floatIconView.clearAnimation();
            }
        }
    }

    /**
     * Refreshes the story mode trigger options.
     */
    public final void refreshStoryTriggerModes() {
        // Reads the manager's trigger mode and highlights the matching option of the three; the
        // other two are drawn unselected.
        HomeStoryModeBinding storyMode = binding.storyMode;
        if (storyMode == null) {
            return;
        }

        LinearLayout manualOption = storyMode.layoutTriggerManual;
        LinearLayout smartOption = storyMode.layoutTriggerSmart;
        LinearLayout intervalOption = storyMode.layoutTriggerInterval;
        ImageView manualRadio = storyMode.ivTriggerManualRadio;
        ImageView smartRadio = storyMode.ivTriggerSmartRadio;
        ImageView intervalRadio = storyMode.ivTriggerIntervalRadio;

        AppContextManager.TriggerMode triggerMode = AppContextManager.getInstance(requireContext()).getTriggerMode();

        updateTriggerOption(manualOption, manualRadio, triggerMode == AppContextManager.TriggerMode.MANUAL);
        updateTriggerOption(smartOption, smartRadio, triggerMode == AppContextManager.TriggerMode.SMART_DETECT);
        updateTriggerOption(intervalOption, intervalRadio, triggerMode == AppContextManager.TriggerMode.INTERVAL_POLLING);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_v4;
    }

    @Override
    public final void onDestroyView() {
        // Resets lastFloatBallEnabled so the next view draws the float card, and stops the fold
        // listener. Animations are stopped while the handler still exists, and only then is the
        // handler cleared and dropped.
        super.onDestroyView();
        lastFloatBallEnabled = null;
        if (foldableScreenHelper != null) {
            foldableScreenHelper.stopListening();
            foldableScreenHelper = null;
        }
        stopReadingAnimation();
        stopAreaAnimation();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The OCR dialog and the native ad are released with the view, and nativeAdRequested is
        // cleared so a recreated view requests the ad again.
        if (bottomOcrDialog != null) {
            bottomOcrDialog.dismiss();
            bottomOcrDialog = null;
        }
        destroyNativeAd();
        nativeAdRequested = false;
    }

    @Override
    public final void onResume() {
        // Each resume re-reads VIP status and the service state, so changes made while the
        // fragment was paused appear. The story counter is refreshed only in story mode.
        super.onResume();
        refreshVipCard();
        refreshCaptureServiceState();
        if (currentMode == MODE_STORY) {
            refreshStoryUsage();
        }

        // The native ad is requested only once per view
        if (!nativeAdRequested) {
            // The flag is set before loading, so the VIP early return in loadNativeHomeAd still
            // counts as requested for this view.
            nativeAdRequested = true;
            loadNativeHomeAd();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The handler and view animations are created before refreshModeUi runs, since its reading
        // branch uses both.
        super.onViewCreated(view, savedInstanceState);
        hasSavedState = savedInstanceState != null;
        uiRefreshDebouncer = new PerformanceOptimizer.UIRefreshDebouncer(new HomeFragmentTask(this, 0));

        handler = new Handler(Looper.getMainLooper());

        adContainer = binding.flNativeAdContainer;

        floatBallPulseAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.float_ball_pulse);
        floatBallBreatheAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.float_ball_breathe);
        blinkAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.blink);
        magnifierMoveAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.magnifier_move);
        highlightPulseAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.highlight_pulse);

        // Listeners are null-checked wherever the included layout may lack the view; the top
        // setting buttons and the five mode tabs are bound without checks.
        if (binding.storyMode != null && binding.storyMode.btnStoryHelp != null) {
            binding.storyMode.btnStoryHelp.setOnClickListener(new HomeFragmentClickListener(this, 21));
        }

        binding.btnFullscreenSetting.setOnClickListener(new HomeFragmentClickListener(this, 0));
        binding.btnRegionSetting.setOnClickListener(new HomeFragmentClickListener(this, 11));
        binding.btnSubtitleSetting.setOnClickListener(new HomeFragmentClickListener(this, 13));
        binding.btnPopupSetting.setOnClickListener(new HomeFragmentClickListener(this, 14));
        binding.btnAutoSetting.setOnClickListener(new HomeFragmentClickListener(this, 15));
        binding.btnVoiceSetting.setOnClickListener(new HomeFragmentClickListener(this, 16));

        binding.tabModeNormal.setOnClickListener(new HomeFragmentClickListener(this, 17));
        binding.tabModeReading.setOnClickListener(new HomeFragmentClickListener(this, 18));
        binding.tabModeArea.setOnClickListener(new HomeFragmentClickListener(this, 19));
        binding.tabModeStory.setOnClickListener(new HomeFragmentClickListener(this, 20));
        binding.tabModeComic.setOnClickListener(new HomeFragmentClickListener(this, 1));

        if (binding.floatStatusCard != null && binding.floatStatusCard.toggleSwitch != null) {
            binding.floatStatusCard.toggleSwitch.setOnClickListener(new HomeFragmentClickListener(this, 2));
        }

        if (binding.vipCard != null && binding.vipCard.vipCardContainer != null) {
            binding.vipCard.vipCardContainer.setOnClickListener(new HomeFragmentClickListener(this, 3));
        }

        bindFunctionIntroClick(binding.cardFullscreen, FunctionIntroDialog.FunctionType.FULLSCREEN);
        bindFunctionIntroClick(binding.cardRegion, FunctionIntroDialog.FunctionType.REGION);
        bindFunctionIntroClick(binding.cardSubtitle, FunctionIntroDialog.FunctionType.SUBTITLE);
        bindFunctionIntroClick(binding.cardPopup, FunctionIntroDialog.FunctionType.POPUP);
        bindFunctionIntroClick(binding.cardAuto, FunctionIntroDialog.FunctionType.AUTO);
        bindFunctionIntroClick(binding.cardVoice, FunctionIntroDialog.FunctionType.VOICE);

        // The expanded state is read and drawn without animation before the header gets its
        // ClickRouter.
        if (getContext() != null && binding.rvRecommendedApps != null) {
            MmkvUtils mmkvUtils = MmkvUtils.getInstance(requireContext().getApplicationContext());
            recommendedAppsExpanded = mmkvUtils.getBoolean("home_recommended_apps_expanded", true);
            updateRecommendedAppsToggle(false);
            View moreAppsHeader = binding.layoutMoreAppsHeader;
            if (moreAppsHeader != null) {
                moreAppsHeader.setOnClickListener(new ClickRouter(this, mmkvUtils, 6));
            }
        }
        // The list holds three or four entries, each with a package, icon, name, tips text and
        // click event name; the second is left out for one channel value.
        ArrayList<RecommendedApp> recommendedApps = new ArrayList<>();
        recommendedApps.add(new RecommendedApp(
                "com.subtitle.google",
                R.mipmap.video_voice_icon,
                R.string.app_video_voice_name,
                R.string.app_voice_tips_name,
                "ad_video_voice_click"
        ));
        if (!"samsung".equals(BaseUtils.getUmengChannel(requireContext()))) {
            recommendedApps.add(new RecommendedApp(
                    "com.subtitle.voice",
                    R.mipmap.voice_app_icon,
                    R.string.app_voice_name,
                    R.string.voice_ad_name,
                    "ad_voice_click"
            ));
        }
        recommendedApps.add(new RecommendedApp(
                "com.subflowai.app",
                R.mipmap.subflow_app_icon,
                R.string.app_subflow_name,
                R.string.app_subflow_tips_name,
                "ad_subflow_click"
        ));
        recommendedApps.add(new RecommendedApp(
                "com.mg.notification",
                R.mipmap.notice_app_icon,
                R.string.app_notice_name,
                R.string.app_notice_tips_name,
                "ad_notice_click"
        ));
        binding.rvRecommendedApps.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRecommendedApps.setAdapter(new RecommendedAppAdapter(recommendedApps));

        if (binding.readingMode != null) {
            binding.readingMode.layoutStyleFirst.setOnClickListener(new HomeFragmentClickListener(this, 26));
            binding.readingMode.layoutStyleSecond.setOnClickListener(new HomeFragmentClickListener(this, 27));
            binding.readingMode.layoutStyleThird.setOnClickListener(new HomeFragmentClickListener(this, 28));
            updateStyleButtons();
        }

        if (binding.storyMode != null && binding.storyMode.storyModeCard != null) {
            TextView tabAppContext = binding.storyMode.tabAppContext;
            TextView tabTranslateEngine = binding.storyMode.tabTranslateEngine;
            LinearLayout panelAppContext = binding.storyMode.panelAppContext;
            LinearLayout panelTranslateEngine = binding.storyMode.panelTranslateEngine;

            // The two story tabs get TabSwitchClickListener2 instances whose tab and panel
            // arguments are swapped.
            if (tabAppContext != null && tabTranslateEngine != null
                    && panelAppContext != null && panelTranslateEngine != null) {
                tabAppContext.setOnClickListener(new TabSwitchClickListener2(this, tabAppContext, tabTranslateEngine, panelAppContext, panelTranslateEngine, 0));
                tabTranslateEngine.setOnClickListener(new TabSwitchClickListener2(this, tabTranslateEngine, tabAppContext, panelTranslateEngine, panelAppContext, 1));
            }

            if (binding.storyMode != null && binding.storyMode.storyModeCard != null) {
                View btnSelectApp = binding.storyMode.layoutSelectApp;
                View btnClearApp = binding.storyMode.tvSelectAppAction;

                if (btnSelectApp != null) {
                    btnSelectApp.setOnClickListener(new HomeFragmentClickListener2(this, 3));
                    if (btnClearApp != null) {
                        btnClearApp.setOnClickListener(new HomeFragmentClickListener2(this, 4));
                    }
                    refreshStoryAppContext();
                }
            }

            if (binding.storyMode != null && binding.storyMode.storyModeCard != null) {
                View triggerManual = binding.storyMode.layoutTriggerManual;
                View triggerSmart = binding.storyMode.layoutTriggerSmart;
                View triggerInterval = binding.storyMode.layoutTriggerInterval;

                if (triggerManual != null) {
                    triggerManual.setOnClickListener(new HomeFragmentClickListener2(this, 0));
                    if (triggerSmart != null) {
                        triggerSmart.setOnClickListener(new HomeFragmentClickListener2(this, 1));
                    }
                    if (triggerInterval != null) {
                        triggerInterval.setOnClickListener(new HomeFragmentClickListener2(this, 2));
                    }
                    refreshStoryTriggerModes();
                }
            }

            if (binding.storyMode != null && binding.storyMode.storyModeCard != null) {
                View aiEngineOption = binding.storyMode.layoutAiEngine;

                if (aiEngineOption != null) {
                    aiEngineOption.setOnClickListener(new HomeFragmentClickListener2(this, 5));
                    refreshStoryAiEngine();
                }
            }
        }

        if (binding.storyMode != null && binding.storyMode.storyModeCard != null) {
            View btnTranslateType = binding.storyMode.btnStoryTranslate;
            if (btnTranslateType != null) {
                btnTranslateType.setOnClickListener(new HomeFragmentClickListener(this, 29));
            }
            refreshTranslateType();
        }

        binding.layoutSourceLang.setOnClickListener(new HomeFragmentClickListener(this, 4));
        binding.layoutTargetLang.setOnClickListener(new HomeFragmentClickListener(this, 5));

        if (binding.readingMode != null) {
            binding.readingMode.btnReadingOcrEngine.setOnClickListener(new HomeFragmentClickListener(this, 6));
        }

        if (binding.areaMode != null) {
            binding.areaMode.btnAreaStart.setOnClickListener(new HomeFragmentClickListener(this, 7));
            binding.areaMode.btnAreaSettings.setOnClickListener(new HomeFragmentClickListener(this, 8));
        }

        if (binding.storyMode != null) {
            binding.storyMode.btnStoryTranslate.setOnClickListener(new HomeFragmentClickListener(this, 9));
        }

        if (binding.comicMode != null) {
            View orientationVertical = binding.comicMode.layoutComicVertical;
            View orientationHorizontal = binding.comicMode.layoutComicHorizontal;
            View orientationLeftToRight = binding.comicMode.layoutComicLeftToRight;
            View orientationRightToLeft = binding.comicMode.layoutComicRightToLeft;
            // The comic options are drawn from the stored orientation before the click listeners
            // are bound.
            updateComicOrientationButtons(BaseUtils.getComicOrientation(requireContext()));

            orientationVertical.setOnClickListener(new HomeFragmentClickListener(this, 22));
            orientationHorizontal.setOnClickListener(new HomeFragmentClickListener(this, 23));
            orientationLeftToRight.setOnClickListener(new HomeFragmentClickListener(this, 24));
            orientationRightToLeft.setOnClickListener(new HomeFragmentClickListener(this, 25));
            // This observer follows the view lifecycle, unlike the ones in addObservers.
            LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class)
                    .observe(getViewLifecycleOwner(), new HomeFragmentObserver(this, 8));

            binding.comicMode.btnComicOcrEngine.setOnClickListener(new HomeFragmentClickListener(this, 10));
            binding.comicMode.btnComicStart.setOnClickListener(new HomeFragmentClickListener(this, 12));
        }

        // refreshModeUi runs here with the current field value and again below once the stored
        // mode is mapped.
        refreshModeUi();

        if (getActivity() != null) {
            try {
                // A failure while creating or starting the fold helper is swallowed; isLargeScreen
                // then decides by the smallest width alone.
                foldableScreenHelper = new FoldableScreenHelper(getActivity());
                AppExecutors.MainThreadExecutor mainThreadExecutor = AppExecutors.getInstance().mainThreadExecutor;
                foldableScreenHelper.startListening(mainThreadExecutor, new CallbackRouter(this, 0));
            } catch (Exception e) {
                e.getMessage();
            }
        }

        if (isAdded() && getContext() != null) {
            // Map the stored mode to the tab bar mode
            int mode = BaseUtils.getMode(requireContext());
            // Example: stored 0 opens the reading tab (1), stored 1 opens the normal tab (0), and
            // unknown values open normal.
            switch (mode) {
                case 0:
                    mode = MODE_READING;
                    break;
                case 1:
                    mode = MODE_NORMAL;
                    break;
                case 2:
                    mode = MODE_AREA;
                    break;
                case 3:
                    mode = MODE_STORY;
                    break;
                case 4:
                    mode = MODE_COMIC;
                    break;
                default:
                    mode = MODE_NORMAL;
                    break;
            }
            currentMode = mode;
            refreshModeUi();
        }
        // Labels, engines, the float card and the VIP card are filled after the mode is known,
        // since the source label depends on it.
        refreshSourceLanguage();
        refreshTranslateLanguage();
        refreshOcrType();
        refreshTranslateType();
        refreshCaptureServiceState();
        refreshVipCard();

        // Show the mode guide once, after the page has settled
        if (isAdded() && getActivity() != null
                && !SpUtil.getInstance(requireContext()).preferences.getBoolean("key_mode_guide_shown", false)) {
            // A separate handler is used, so stopReadingAnimation does not cancel this task; it
            // runs 800 ms later, and only while key_mode_guide_shown is false.
            new Handler(Looper.getMainLooper()).postDelayed(new HomeFragmentTask(this, 3), 800);
        }
    }

    @Override
    public final void addObservers() {
        // The twelve event observers use the fragment itself as lifecycle owner. The ad-enabled
        // observer uses the view lifecycle and is a new instance on each call.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observe(this, sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observe(this, ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(this, translateTypeObserver);
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, noAdCountObserver);
        LiveEventBus.get("FLOATVIEW_STATE_CHANGE", Boolean.class).observe(this, floatViewStateObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).observe(this, styleObserver);
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).observe(this, modeObserver);
        LiveEventBus.get("STORY_TARGET_APP_CHANGE", String.class).observe(this, storyTargetAppObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).observe(this, storyTriggerModeObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).observe(this, storyAiEngineObserver);
        LiveEventBus.get("STORY_USAGE_CHANGE", Integer.class).observe(this, storyUsageObserver);
        AdManagerUtils.getInstance().adEnabledLiveData.observe(getViewLifecycleOwner(), new HomeFragmentObserver(this, 3));
    }

    @Override
    public final void removeObservers() {
        // Removes the twelve field observers by instance; the ad-enabled observer is not removed
        // here and ends with the view lifecycle.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
        LiveEventBus.get("FLOATVIEW_STATE_CHANGE", Boolean.class).removeObserver(floatViewStateObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).removeObserver(styleObserver);
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).removeObserver(modeObserver);
        LiveEventBus.get("STORY_TARGET_APP_CHANGE", String.class).removeObserver(storyTargetAppObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).removeObserver(storyTriggerModeObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).removeObserver(storyAiEngineObserver);
        LiveEventBus.get("STORY_USAGE_CHANGE", Integer.class).removeObserver(storyUsageObserver);
    }
}
