/*
 * Drives a home screen fragment that shows the source and target language bar, four scenario-mode
 * tabs, the floating capture-ball card, a VIP card, a collapsible recommended-app list and a
 * native ad loaded only when needed. onViewCreated wires listeners, restores stored state and
 * fills the first display; onResume re-reads the stored mode and languages and refreshes the ball
 * state and the ad; onDestroyView disposes the background request, the fold listener, dialogs and
 * the ad. Most texts come from MmkvUtils keys, and the event-bus observers registered in
 * initObserveForever deliver later changes. scenarioMode, the ball-state cache and the ad fields
 * are shared by these paths, so each update method re-checks isAdded, the context and the binding
 * before touching views.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.pelvalix.translate.google.ad.AdManagerUtils;

import io.reactivex.Single;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import com.mg.base.SpUtil;

import com.mg.base.AppExecutors;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaContent;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.main.TranslationActivity;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.utils.FoldableScreenHelper;
import com.pelvalix.translate.google.view.FoldAwareScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import com.mg.translation.language.LanguageVO;

/**
 * The ExpandedViewHolder type parameter gives mViewDataBinding typed access to the layout. Many
 * binding fields are null-checked before use, but others such as languageBar, ocrTypeRow and
 * translateTypeRow are dereferenced directly, so the layout must provide those.
 */
public class TranslateTypeHost extends BaseFragment<ExpandedViewHolder> {

    /**
     * Created in onViewCreated. It stays null until then, and loadLanguageList,
     * updateRecommendedVisibility and updateExpandButton treat a null adapter as an empty list.
     */
    public RecommendedAppAdapter adapter;
    /**
     * Holds the recommended-apps request started by loadLanguageList. A non-disposed instance
     * means a request is still in flight. onDestroyView disposes it and sets it to null.
     */
    public ConsumerSingleObserver adDisposable;
    /**
     * True while a scroll listener waits for the ad slot to come near the viewport.
     * loadAdIfVisible checks it so that only one listener is ever added, and releaseNativeAd
     * clears it.
     */
    public boolean adLoadPending;
    /**
     * Kept together with scrollView as a pair, so detachScrollListener can unregister exactly the
     * listener that loadAdIfVisible added to that view.
     */
    public FragmentScrollListener scrollListener;
    public FoldAwareScrollView scrollView;
    /**
     * Loaded in onViewCreated before refreshFloatBallState runs. updateFloatBallUi starts it on
     * the pulse indicator while the ball service is running.
     */
    public Animation pulseAnimation; // 脉冲动画
    public Dialog dialog;
    public Dialog dialog2;
    public FoldableScreenHelper foldStateMonitor;
    /**
     * Mirrors floatBallRunning each time refreshFloatBallState queries the service.
     */
    public boolean floatServiceRunning;
    public String sourceLanguage;
    public String translateLanguage;
    public DelayedCallbackPoster callbackPoster;
    public Dialog bottomDialog;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public FrameLayout adContainer;
    /**
     * onResume compares this timestamp against the current time to refresh a stale ad. A value of
     * zero disables that refresh, and onResume resets it to zero before requesting a new ad.
     */
    public long lastAdTime;
    /**
     * Derived from BaseUtils.getMode in onViewCreated and onResume: 0 maps to 1, 2 to 2, 4 to 3,
     * and any other value to 0.
     */
    public int scenarioMode = 0; // 0=普通翻译 1=阅读增强 2=区域翻译 3=漫画
    /**
     * Running tint animators keyed by their child view. Tab reset and selection remove and cancel
     * a child's entry before setting its color, so a late animation frame cannot overwrite the new
     * color.
     */
    public final HashMap<View, ValueAnimator> imageAnimators = new HashMap<>();
    public final HashMap<View, ValueAnimator> textAnimators = new HashMap<>();
    public boolean floatBallRunning = false;
    /**
     * Cached inputs of the last updateFloatBallUi pass, with null meaning nothing has been drawn
     * yet. When both still match the current values, the card update is skipped. onDestroyView
     * nulls lastFloatBallRunning so a recreated view is always drawn.
     */
    public Boolean lastFloatBallRunning = null;
    public Boolean lastOverlayGranted = null;
    public FoldableScreenHelper.FoldState foldStateDefault = FoldableScreenHelper.FoldState.NORMAL;
    /**
     * The first onResume loads the ad through loadAdIfVisible, and later resumes only refresh a
     * stale ad. loadAdIfVisible sets this back to false when ads are disabled, so the next resume
     * tries again.
     */
    public boolean firstResumeDone = false;
    /**
     * Set from savedInstanceState in onViewCreated and passed through to
     * NativeAdManager.loadNativeAd.
     */
    public boolean hasSavedState = false;
    /**
     * Persisted under home_recommended_apps_expanded. The toggle click handler receives the prefs
     * object so it can store changes.
     */
    public boolean recommendedExpanded = false;
    /**
     * Each observer is created once per fragment and kept in a field, so removeObserveForever can
     * remove the same instance that initObserveForever added.
     */
    public final SourceValueObserver sourceObserver = new SourceValueObserver(this, (byte) 0);
    public final ObserverAdapter2 translateObserver = new ObserverAdapter2(this, (byte) 1);
    public final NoAdCountObserver noAdCountObserver = new NoAdCountObserver(this, (byte) 1);
    public final ObserverDispatcher2 floatStateObserver = new ObserverDispatcher2(this, (byte) 1);
    public final FragmentObserver3 styleObserver = new FragmentObserver3(this, (byte) 0);
    public final OcrTypeObserver ocrTypeObserver = new OcrTypeObserver(this, (byte) 0);
    public final TranslateTypeChangeObserver translateTypeObserver = new TranslateTypeChangeObserver(this, (byte) 0);
    public final OcrValueObserver modeObserver = new OcrValueObserver(this, (byte) 2);
    /**
     * Set by updateVipStatus. onViewCreated uses its inverse as the new adapter's badge flag, so
     * the badge state survives view recreation.
     */
    public boolean adsHidden = false;
    public boolean adRequested;
    public boolean adViewed;

    /**
     * Fetches the recommended-app list for the default locale on an io thread and delivers it on
     * the main thread to RecommendedAppsCallback. It is called from onViewCreated and from every
     * onResume. RxJava's ConsumerSingleObserver marks itself disposed after success or error. The
     * error consumer only reads the message, so a failure is dropped silently and the next call
     * starts a fresh request.
     */
    public final void loadLanguageList() {
        // Before onViewCreated has created the adapter there is nowhere to put results, so the
        // call does nothing.
        if (getContext() == null || adapter == null) {
            return;
        }

        // A request is still running
        ConsumerSingleObserver current = adDisposable;
        if (current != null && !current.isDisposed()) {
            return;
        }

        // The request holds the application context, not the fragment's context, because it runs
        // on an io thread and can outlive the view.
        Context appContext = requireContext().getApplicationContext();
        String languageTag = Locale.getDefault().toLanguageTag();
        // Example: a default locale of en-US gives the languageTag en-US and the channel
        // ANDROID|en-US.
        String channel = "ANDROID|".concat(languageTag);
        TranslationResultCallback request = new TranslationResultCallback(appContext, "ANDROID", languageTag, channel);
        Single<List<PlayStoreLinkParser>> single = Single.create(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver<List<PlayStoreLinkParser>> observer = new ConsumerSingleObserver<>(
                new RecommendedAppsCallback(this), error -> error.getMessage());
        single.subscribe(observer);
        // The stored observer is what the in-flight check above and onDestroyView look at.
        adDisposable = observer;
    }

    /**
     * Clears both fields first, so a repeated call finds nothing to remove. Removing a listener
     * from a ViewTreeObserver that is no longer alive throws IllegalStateException, so removal is
     * done only while it is alive.
     */
    public final void detachScrollListener() {
        FoldAwareScrollView sv = scrollView;
        FragmentScrollListener sl = scrollListener;
        scrollView = null;
        scrollListener = null;
        if (sv != null && sl != null) {
            if (sv.getViewTreeObserver().isAlive()) {
                sv.getViewTreeObserver().removeOnScrollChangedListener(sl);
            }
        }
    }

    /**
     * Restores one mode tab to its inactive look. Only the tab's direct ImageView and TextView
     * children are recolored, using the secondary text color and a medium sans-serif face. A null
     * tab is ignored, which lets updateModeSelection pass tabs the layout may lack.
     */
    public final void resetModeTab(LinearLayout containerRef) {
        if (containerRef == null) {
            return;
        }

        containerRef.setSelected(false);
        containerRef.setBackgroundResource(R.drawable.bg_mode_tab_inactive);
        int color = ContextCompat.getColor(requireContext(), R.color.text_secondary_v4);

        for (int i = 0; i < containerRef.getChildCount(); i++) {
            View container = containerRef.getChildAt(i);
            if (container instanceof ImageView) {
                ValueAnimator animator = imageAnimators.remove(container);
                if (animator != null) {
                    animator.cancel();
                }
                ((ImageView) container).setImageTintList(ColorStateList.valueOf(color));
                continue;
            }
            if (container instanceof TextView) {
                ValueAnimator animator = textAnimators.remove(container);
                if (animator != null) {
                    animator.cancel();
                }
                TextView textView = (TextView) container;
                textView.setTextColor(color);
                textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            }
        }
    }

    /**
     * The hint view is hidden when tip is null or empty, so callers pass null for plain language
     * names.
     */
    public final void setLanguageText(String tip, CharSequence text) {
        mViewDataBinding.languageBar.sourceLanguageText.setText(text);
        TextView viewRef = mViewDataBinding.languageBar.sourceAutoHintText;
        viewRef.setText(tip);
        viewRef.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }

    /**
     * When hide is true, the icon container is shown and the description is hidden. When hide is
     * false, the icon container is hidden and the description is shown only if key is non-empty.
     * The text is set in both cases.
     */
    public final void setVipHint(String key, boolean hide) {
        RecommendedAppViewHolder hintRef = mViewDataBinding.vipCard;
        View hintWrap = hintRef.iconContainer;
        TextView hintView = hintRef.descriptionView;
        if (hintWrap != null) {
            hintWrap.setVisibility(hide ? View.VISIBLE : View.GONE);
        }
        hintView.setVisibility(hide || TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
        hintView.setText(key);
    }

    /**
     * Starts TranslationActivity with FLAG_ACTIVITY_NEW_TASK. It does nothing once the fragment is
     * detached, because requireContext would throw.
     */
    public final void openTranslationActivity() {
        if (!isAdded() || getContext() == null) {
            return;
        }

        Context appRef = requireContext();
        Intent intent = new Intent(appRef, TranslationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appRef.startActivity(intent);
    }

    /**
     * Maps the stored comic orientation to a label: 3 gives top-to-bottom, 1 left-to-right, 2
     * right-to-left, and any other value auto-detect.
     */
    public final void updateOrientationText() {
        Context cx = getContext();
        ViewDataBinding bindingRef = mViewDataBinding;
        if (cx == null || bindingRef == null || ((ExpandedViewHolder) bindingRef).comicOrientationCard == null) {
            return;
        }
        int orientation = BaseUtils.getComicOrientation(requireContext());
        int resId;
        if (orientation == 3) {
            resId = R.string.top_to_bottom;
        } else if (orientation == 1) {
            resId = R.string.left_to_right;
        } else if (orientation == 2) {
            resId = R.string.right_to_left;
        } else {
            resId = R.string.auto_detect;
        }
        mViewDataBinding.comicOrientationCard.orientationText.setText(resId);
    }

    /**
     * Queries the capture service by class name and stores the result in both running flags.
     * updateFloatBallUi then redraws only if this value or the overlay permission changed since
     * the last draw.
     */
    public final void refreshFloatBallState() {
        if (!isAdded() || getContext() == null) {
            return;
        }

        floatBallRunning = BaseUtils.isServiceRunning(requireContext(), UnifiedCaptureService.class.getName());
        this.floatServiceRunning = floatBallRunning;
        updateFloatBallUi();
    }

    /**
     * Resets all four tabs, then highlights the tab for scenarioMode and syncs the mode-dependent
     * settings rows and the ball card tip. It is called after every change to scenarioMode, in
     * onViewCreated and onResume.
     */
    public final void updateModeSelection() {
        resetModeTab(mViewDataBinding.normalModeTab);
        resetModeTab(mViewDataBinding.readingModeTab);
        resetModeTab(mViewDataBinding.areaModeTab);
        resetModeTab(mViewDataBinding.comicModeTab);

        LinearLayout selected = null;
        // The switch has no default branch, so a scenarioMode outside 0 to 3 leaves every tab
        // unselected while the rest of the method still runs.
        switch (scenarioMode) {
            case 0:
                selected = mViewDataBinding.normalModeTab;
                break;
            case 1:
                selected = mViewDataBinding.readingModeTab;
                break;
            case 2:
                selected = mViewDataBinding.areaModeTab;
                break;
            case 3:
                selected = mViewDataBinding.comicModeTab;
                break;
        }

        if (selected != null) {
            selected.setSelected(true);
            selected.setBackgroundResource(R.drawable.bg_segment_selected);

            // 选中态：选中背景 + 主色调文字
            int selectedColor = ContextCompat.getColor(requireContext(), R.color.md3_theme_primary);
            // If a tab had several ImageView children, the last one found would be the one
            // animated below.
            ImageView activeIcon = null;
            for (int i = 0; i < selected.getChildCount(); i++) {
                View child = selected.getChildAt(i);
                if (child instanceof ImageView) {
                    activeIcon = (ImageView) child;
                    ValueAnimator animator = imageAnimators.remove(child);
                    if (animator != null) {
                        animator.cancel();
                    }
                    ((ImageView) child).setImageTintList(ColorStateList.valueOf(selectedColor));
                    continue;
                }
                if (child instanceof TextView) {
                    ValueAnimator animator = textAnimators.remove(child);
                    if (animator != null) {
                        animator.cancel();
                    }
                    TextView textView = (TextView) child;
                    textView.setTextColor(selectedColor);
                    textView.setTypeface(null, android.graphics.Typeface.BOLD);
                }
            }

            // The press animation runs only while the tab is attached. Clearing and cancelling
            // first stops an earlier run, so quick repeated taps restart from scale 1.
            if (isAdded() && selected.isAttachedToWindow()) {
                // 模式选择动画：scaleX/scaleY
                selected.clearAnimation();
                selected.animate().cancel();
                // The tab shrinks to 94 percent, overshoots to 103 percent and settles at 100
                // percent, all within 200 ms.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(selected, "scaleX", 1f, 0.94f, 1.03f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(selected, "scaleY", 1f, 0.94f, 1.03f, 1f);
                AnimatorSet selectedAnimator = new AnimatorSet();
                selectedAnimator.playTogether(scaleX, scaleY);
                selectedAnimator.setDuration(200);
                selectedAnimator.setInterpolator(new PathInterpolator(0.4f, 0f, 0.2f, 1f));
                selectedAnimator.start();
            }

            // The icon fades to 30 percent alpha and 70 percent scale in 80 ms, then returns with
            // an overshoot over 150 ms, for 230 ms in total.
            if (activeIcon != null && isAdded() && activeIcon.isAttachedToWindow()) {
                // 切换时图标淡出缩小再弹回
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(activeIcon, "alpha", 1f, 0.3f);
                ObjectAnimator scaleOut = ObjectAnimator.ofFloat(activeIcon, "scaleX", 1f, 0.7f);
                ObjectAnimator scaleYOut = ObjectAnimator.ofFloat(activeIcon, "scaleY", 1f, 0.7f);
                AnimatorSet fadeOutSet = new AnimatorSet();
                fadeOutSet.playTogether(fadeOut, scaleOut, scaleYOut);
                fadeOutSet.setDuration(80);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(activeIcon, "alpha", 0.3f, 1f);
                ObjectAnimator scaleIn = ObjectAnimator.ofFloat(activeIcon, "scaleX", 0.7f, 1f);
                ObjectAnimator scaleYIn = ObjectAnimator.ofFloat(activeIcon, "scaleY", 0.7f, 1f);
                AnimatorSet fadeInSet = new AnimatorSet();
                fadeInSet.playTogether(fadeIn, scaleIn, scaleYIn);
                fadeInSet.setDuration(150);
                fadeInSet.setInterpolator(new OvershootInterpolator(1.5f));
                AnimatorSet iconAnim = new AnimatorSet();
                iconAnim.playSequentially(fadeOutSet, fadeInSet);
                iconAnim.start();
            }
        }

        updateFloatBallStyle();
        // 隐藏悬浮球叠加图标
        ViewHolderBase floatCardRef = mViewDataBinding.floatBallCard;
        if (floatCardRef != null) {
            ImageView floatBg = floatCardRef.overlayIcon;
            if (floatBg != null) {
                floatBg.setVisibility(View.GONE);
            }
        }

        // 模式切换后同步相关设置区与隐藏项
        boolean isReading = (scenarioMode == 1);
        boolean isComic = (scenarioMode == 3);

        ProgressBinding readingCardRef = mViewDataBinding.readingStyleCard;
        if (readingCardRef != null) {
            readingCardRef.container.setVisibility(isReading ? View.VISIBLE : View.GONE);
        }

        ExpandableItemHolder orientationRef = mViewDataBinding.comicOrientationCard;
        if (orientationRef != null) {
            orientationRef.container.setVisibility(isComic ? View.VISIBLE : View.GONE);
        }

        View homeBottomSpaceRef = mViewDataBinding.modeSettingsSpace;
        if (homeBottomSpaceRef != null) {
            homeBottomSpaceRef.setVisibility(isReading || isComic ? View.VISIBLE : View.GONE);
        }

        View clickableGroupRef = mViewDataBinding.clickableGroup;
        if (clickableGroupRef != null) {
            clickableGroupRef.setVisibility(View.VISIBLE);
        }

        View listLineRef = mViewDataBinding.ocrTypeRow;
        if (listLineRef != null) {
            listLineRef.setVisibility(isReading ? View.GONE : View.VISIBLE);
        }

        View dotRef = mViewDataBinding.dotView;
        if (dotRef != null) {
            dotRef.setVisibility(isReading ? View.GONE : View.VISIBLE);
        }

        // 刷新OCR类型显示（漫画模式使用独立配置）
        updateOcrType();

        // 悬浮球卡片图标与提示文案
        ViewHolderBase floatCard = mViewDataBinding.floatBallCard;
        if (floatCard != null) {
            floatCard.ballIcon.setImageResource(R.drawable.ic_translate);
            updateFloatBallStyle();
            ImageView overlay = floatCard.overlayIcon;
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
            }
            TextView tipRef = floatCard.tipText;
            int messageRes;
            // Without overlay permission, the permission prompt replaces any mode-specific tip.
            if (Settings.canDrawOverlays(requireContext().getApplicationContext())) {
                switch (scenarioMode) {
                    case 0:
                        messageRes = R.string.scenario_tip_normal;
                        break;
                    case 1:
                        messageRes = R.string.reading_mode_guide_title;
                        break;
                    case 2:
                        messageRes = R.string.area_mode_guide_title;
                        break;
                    case 3:
                        messageRes = R.string.scenario_tip_comic;
                        break;
                    default:
                        messageRes = R.string.scenario_tip_normal;
                        break;
                }
            } else {
                messageRes = R.string.float_ball_permission_required;
            }
            tipRef.setText(messageRes);
        }
    }

    /**
     * Maps STYLE_KEY to a label: 1 gives ordinary, 2 broadcast, and 0 (the default) or any other
     * value gives simple.
     */
    public final void updateStyleText() {
        Context cx = getContext();
        ViewDataBinding bindingRef = mViewDataBinding;
        if (cx == null || bindingRef == null || ((ExpandedViewHolder) bindingRef).readingStyleCard == null) {
            return;
        }

        int style = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("STYLE_KEY", 0);
        int resId;
        if (style == 1) {
            resId = R.string.style_ordinary;
        } else if (style == 2) {
            resId = R.string.style_broadcast;
        } else {
            resId = R.string.style_simple;
        }
        mViewDataBinding.readingStyleCard.styleText.setText(resId);
    }

    /**
     * The toggle appears only when the adapter holds at least one app. The list itself is then
     * re-synced without animation.
     */
    public final void updateRecommendedVisibility() {
        ViewDataBinding bindingRef = mViewDataBinding;
        if (bindingRef == null) {
            return;
        }

        View toggleView = ((ExpandedViewHolder) bindingRef).recommendedToggle;
        if (toggleView != null) {
            RecommendedAppAdapter activeAdapter = adapter;
            toggleView.setVisibility(activeAdapter != null && activeAdapter.items.size() > 0
                    ? View.VISIBLE : View.GONE);
        }
        updateExpandButton(false);
    }

    /**
     * Redraws the ball card: running or off status, a tip based on permission and mode, the start
     * and stop buttons, and the pulse indicator. The cache fields are updated before the card null
     * check, so a missing card also counts as drawn for these inputs.
     */
    public final void updateFloatBallUi() {
        if (!isAdded() || getContext() == null || mViewDataBinding == null) {
            return;
        }

        boolean hasPermission = Settings.canDrawOverlays(requireContext().getApplicationContext());
        // Comparing the Boolean caches with primitives unboxes them, which is why each cache is
        // null-checked first.
        if (lastFloatBallRunning != null
                && lastFloatBallRunning == floatBallRunning
                && lastOverlayGranted != null
                && lastOverlayGranted == hasPermission) {
            return;
        }

        lastFloatBallRunning = floatBallRunning;
        lastOverlayGranted = hasPermission;

        ViewHolderBase card = mViewDataBinding.floatBallCard;
        if (card == null) {
            return;
        }

        View indicator = card.pulseIndicator;
        card.statusText.setText(floatBallRunning ? R.string.float_ball_running : R.string.float_ball_off);

        int messageRes;
        if (!hasPermission) {
            messageRes = R.string.float_ball_permission_required;
        } else {
            switch (scenarioMode) {
                case 1:
                    messageRes = R.string.reading_mode_guide_title;
                    break;
                case 2:
                    messageRes = R.string.area_mode_guide_title;
                    break;
                case 3:
                    messageRes = R.string.scenario_tip_comic;
                    break;
                default:
                    messageRes = R.string.scenario_tip_normal;
                    break;
            }
        }
        card.tipText.setText(messageRes);

        updateFloatBallStyle();

        if (mViewDataBinding.startFloatBallButton != null) {
            mViewDataBinding.startFloatBallButton
                    .setVisibility(floatBallRunning ? View.GONE : View.VISIBLE);
        }
        if (mViewDataBinding.stopFloatBallButton != null) {
            mViewDataBinding.stopFloatBallButton
                    .setVisibility(floatBallRunning ? View.VISIBLE : View.GONE);
        }

        // While running, the indicator is shown and pulses. Otherwise the pulse and any ball-icon
        // animation are cleared and the indicator is hidden.
        if (floatBallRunning) {
            indicator.setVisibility(View.VISIBLE);
            indicator.startAnimation(pulseAnimation);
            return;
        }

        indicator.clearAnimation();
        indicator.setVisibility(View.GONE);
        card.ballIcon.clearAnimation();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_v4;
    }

    /**
     * Subscribes the bus observers with the fragment as lifecycle owner, so they stop receiving
     * events when it is destroyed. The ad-enabled LiveData is bound to the view lifecycle instead,
     * which is why removeObserveForever does not list it.
     */
    @Override
    public final void initObserveForever() {
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observe(this, sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observe(this, ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(this, translateTypeObserver);
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, noAdCountObserver);
        LiveEventBus.get("FLOATVIEW_STATE_CHANGE", Boolean.class).observe(this, floatStateObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).observe(this, styleObserver);
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).observe(this, modeObserver);
        AdManagerUtils.getInstance().enabledLiveData.observe(getViewLifecycleOwner(), new TaggedObserver(this, (byte) 1));
    }

    /**
     * Applies the brand background and a white tint to the ball icon, and the same background to
     * the pulse indicator. It is a no-op when the card or context is missing.
     */
    public final void updateFloatBallStyle() {
        ViewDataBinding bindingRef = mViewDataBinding;
        if (bindingRef == null || ((ExpandedViewHolder) bindingRef).floatBallCard == null || getContext() == null) {
            return;
        }

        ViewHolderBase floatCard = mViewDataBinding.floatBallCard;
        floatCard.ballIcon.setBackgroundResource(R.drawable.bg_float_ball_brand);
        ImageViewCompat.setImageTintList(floatCard.ballIcon,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.white)));
        // 底部指示灯同步品牌背景

        View indicator = floatCard.pulseIndicator;
        if (indicator != null) {
            indicator.setBackgroundResource(R.drawable.bg_float_ball_brand);
        }
    }

    /**
     * Shows or hides the recommended list according to recommendedExpanded, then rotates the arrow
     * to 90 or 0 degrees and sets the label to close or view more. The arrow and label are updated
     * only when the list view exists.
     */
    public final void updateExpandButton(boolean animate) {
        View expandOverlay = mViewDataBinding.recommendedList;
        if (expandOverlay != null) {
            // Cancelling prevents an unfinished fade-out from running its end action after the
            // state has flipped back to expanded. A ViewPropertyAnimator end action runs only when
            // the animation ends normally.
            expandOverlay.animate().cancel();

            RecommendedAppAdapter activeAdapter = adapter;
            boolean hasItems = activeAdapter != null && activeAdapter.items.size() > 0;
            // With no items the list is hidden whatever recommendedExpanded says, so an expanded
            // preference cannot show an empty list.
            if (hasItems) {
                boolean visible = recommendedExpanded;
                if (visible) {
                    mViewDataBinding.recommendedList.setVisibility(View.VISIBLE);
                    if (animate) {
                        mViewDataBinding.recommendedList.setAlpha(0f);
                        mViewDataBinding.recommendedList.animate().alpha(1f).setDuration(180)
                                .start();
                    } else {
                        mViewDataBinding.recommendedList.setAlpha(1f);
                    }
                } else if (animate) {
                    mViewDataBinding.recommendedList.animate().alpha(0f).setDuration(150)
                            .withEndAction(new DispatchRunnable7(this, (byte) 3)).start();
                } else {
                    // Alpha is reset to 1 so a later non-animated expansion is not left invisible
                    // after an earlier fade-out.
                    mViewDataBinding.recommendedList.setVisibility(View.GONE);
                    mViewDataBinding.recommendedList.setAlpha(1f);
                }
            } else {
                mViewDataBinding.recommendedList.setVisibility(View.GONE);
            }

            View chevron = mViewDataBinding.expandArrow;
            if (chevron != null) {
                chevron.animate().cancel();
                float targetRotation = recommendedExpanded ? 90f : 0f;
                if (animate) {
                    mViewDataBinding.expandArrow.animate().rotation(targetRotation)
                            .setDuration(180).start();
                } else {
                    mViewDataBinding.expandArrow.setRotation(targetRotation);
                }
            }

            TextView expandLabel = mViewDataBinding.expandLabel;
            if (expandLabel != null) {
                expandLabel.setText(recommendedExpanded ? R.string.close : R.string.view_more);
            }
        }
    }

    /**
     * Arguments: tip is the trial hint text, isHidden hides the ad section, and the three flags
     * choose the title. The title follows the priority lifetime, then subscription, then trial,
     * then the upgrade prompt. For example, lifetime and subscription both true shows the lifetime
     * title with the hint hidden.
     */
    public final void updateVipStatus(String tip, boolean isHidden, boolean isLifetime, boolean isSubscription,
            boolean isTrial) {
        if (!isAdded() || getContext() == null || getView() == null || mViewDataBinding == null) {
            return;
        }

        // Hidden and trial states both remove the ad view and destroy the native ad, so no stale
        // ad stays attached.
        if (isHidden || isTrial) {
            if (adContainer != null) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }
            releaseNativeAd();
        }

        int adVisibility = isHidden ? View.GONE : View.VISIBLE;
        if (mViewDataBinding.adTitleView != null) {
            mViewDataBinding.adTitleView.setVisibility(adVisibility);
        }
        if (mViewDataBinding.adSpaceView != null) {
            mViewDataBinding.adSpaceView.setVisibility(adVisibility);
        }
        adsHidden = isHidden;

        RecommendedAppAdapter activeAdapter = adapter;
        if (activeAdapter != null) {
            boolean showBadge = !isHidden;
            // The adapter is refreshed only when the badge flag actually changes, which avoids a
            // full rebind on every status update.
            if (activeAdapter.showBadge != showBadge) {
                activeAdapter.showBadge = showBadge;
                activeAdapter.notifyDataSetChanged();
            }
        }

        RecommendedAppViewHolder hintContainer = mViewDataBinding.vipCard;
        // The ad section has already been updated by this point, so a card missing its hint views
        // still gets correct ad visibility.
        if (hintContainer == null || hintContainer.titleView == null || hintContainer.descriptionView == null) {
            return;
        }

        hintContainer.actionView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        if (isLifetime) {
            mViewDataBinding.vipCard.titleView.setText(getString(
                    R.string.vip_pro_status_format, getString(R.string.buy_permanent)));
            setVipHint(null, true);
            return;
        }

        if (isSubscription) {
            mViewDataBinding.vipCard.titleView.setText(getString(
                    R.string.vip_pro_status_format, getString(R.string.vip_new_subed_str)));
            setVipHint(null, true);
            return;
        }

        if (isTrial) {
            mViewDataBinding.vipCard.titleView.setText(getString(
                    R.string.vip_pro_status_format, getString(R.string.userinfo_new_user_vip_str)));
            String key = tip;
            // An empty tip falls back to the basic-benefits text when ads are shown, and to the
            // full-benefits text when they are hidden.
            if (TextUtils.isEmpty(key)) {
                key = !isHidden ? getString(R.string.vip_benefits_basic) : getString(R.string.vip_benefits);
            }
            setVipHint(key, false);
            return;
        }

        mViewDataBinding.vipCard.titleView.setText(getString(R.string.vip_upgrade));
        setVipHint(null, true);
    }

    /**
     * Releases everything that outlives the view: the running recommended-apps request, the fold
     * layout listener and its callback, three dialogs and the native ad. Each is nulled so a
     * recreated view starts clean.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (adDisposable != null) {
            DisposableHelper.dispose(adDisposable);
            adDisposable = null;
        }

        // 清除缓存，视图重建后重新刷新悬浮球状态
        lastFloatBallRunning = null;

        FoldableScreenHelper fsm = this.foldStateMonitor;
        if (fsm != null) {
            // The fold callback is unregistered from the tracker, and the listener pointing back
            // into this fragment is dropped, so fold changes stop reaching a destroyed view.
            MultiActionConsumer consumer = fsm.foldCallback;
            if (consumer != null) {
                fsm.trackerAdapter.removeWindowLayoutInfoListener(consumer);
                fsm.foldCallback = null;
            }
            fsm.listener = null;
            this.foldStateMonitor = null;
        }

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (dialog2 != null) {
            dialog2.dismiss();
            dialog2 = null;
        }

        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }

        releaseNativeAd();
    }

    /**
     * Re-syncs state that may have changed while the fragment was hidden: the app list, the
     * scenario mode, both languages, the VIP cache, the ball service state, and then the ad.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadLanguageList();

        // 同步悬浮球模式到选中态
        if (isAdded() && getContext() != null) {
            // Example: a stored mode of 4 selects tab 3 (comic), and an unknown mode falls back to
            // tab 0.
            scenarioMode = switch (BaseUtils.getMode(requireContext())) {
                case 0 -> 1;
                case 2 -> 2;
                case 4 -> 3;
                default -> 0;
            };
            updateModeSelection();
        }

        // 同步翻译语种显示
        updateSourceLanguage();
        updateTranslateLanguage();

        // The flag defaults to true and is stored as false after the first logging, so
        // home_first_view is logged only once per stored state.
        if (MmkvUtils.getInstance(requireContext()).getBoolean("KEY_HOME_FIRST_VIEW_LOGGED", true)) {
            MmkvUtils.getInstance(requireContext()).putBoolean("KEY_HOME_FIRST_VIEW_LOGGED", false);
            EventLogger3.logSimpleEvent(requireContext(), "home_first_view");
        }

        loadNativeAd2();
        // 回前台时刷新悬浮球状态
        refreshFloatBallState();

        // After the first resume, an ad older than 90 000 ms is replaced unless the user is VIP.
        // For example, an ad stamped 120 s ago is refreshed, and one stamped 60 s ago is kept.
        if (!firstResumeDone) {
            firstResumeDone = true;
            loadAdIfVisible();
        } else if (nativeAd != null && lastAdTime > 0
                && (System.currentTimeMillis() - lastAdTime) > 90_000L) {
            if (!VipStateHelper.hasVipStored(requireContext())) {
                // 触发一次刷新并重置计时
                lastAdTime = 0;
                requestNativeAd(NativeAdManager.NATIVE_HOME_FLAG);
            }
        }
    }

    /**
     * Builds the screen in a fixed order: listeners and auto-sizing first, then the recommended
     * list, the settings cards, the fold tracking, the mode and language display, and finally the
     * ball state and VIP cache. The pulse animation is loaded before refreshFloatBallState can
     * start it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hasSavedState = savedInstanceState != null;

        callbackPoster = new DelayedCallbackPoster(new PosterTask(this, (byte) 3));
        adContainer = mViewDataBinding.adContainer;

        pulseAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.float_ball_pulse);
        mViewDataBinding.primaryActionButton
                .setOnClickListener(new HomeHistoryClickListener(this, (byte) 1));
        mViewDataBinding.secondaryActionButton
                .setOnClickListener(new ClickDispatcher7(this, (byte) 4));
        mViewDataBinding.languageBar.sourceLanguageButton
                .setOnClickListener(new HomeSourceLanguageClickListener(this, (byte) 5));
        MultiClickListener2 openReplyCallback = new MultiClickListener2(this, (byte) 4);
        mViewDataBinding.languageBar.targetLanguageButton.setOnClickListener(openReplyCallback);
        mViewDataBinding.languageBar.swapLanguageButton
                .setOnClickListener(new ClickActionHandler2(this, (byte) 3));

        // 模式选择卡片
        if (mViewDataBinding.normalModeTab != null) {
            mViewDataBinding.normalModeTab.setOnClickListener(new ModeTabClickListener(
                    this, "normal", 0));
        }
        if (mViewDataBinding.readingModeTab != null) {
            mViewDataBinding.readingModeTab.setOnClickListener(new ModeTabClickListener(
                    this, "reading", 1));
        }
        if (mViewDataBinding.areaModeTab != null) {
            mViewDataBinding.areaModeTab.setOnClickListener(new ModeTabClickListener(
                    this, "area", 2));
        }
        if (mViewDataBinding.comicModeTab != null) {
            mViewDataBinding.comicModeTab.setOnClickListener(new ModeTabClickListener(
                    this, "comic", 3));
        }

        TabLabelHelper.setLabels(mViewDataBinding.normalModeTab,
                R.string.mode_short_normal, R.string.mode_normal);
        TabLabelHelper.setLabels(mViewDataBinding.readingModeTab,
                R.string.mode_short_reading, R.string.mode_reading);
        TabLabelHelper.setLabels(mViewDataBinding.areaModeTab,
                R.string.mode_short_area, R.string.mode_area);
        TabLabelHelper.setLabels(mViewDataBinding.comicModeTab,
                R.string.mode_short_comic, R.string.mode_comic);

        View firstTab = mViewDataBinding.normalModeTab;
        // When the tabs sit in a FlexboxLayout, a layout-change listener and a task posted after
        // the next layout are attached to that parent.
        if (firstTab.getParent() instanceof FlexboxLayout) {
            FlexboxLayout flexLayout = (FlexboxLayout) firstTab.getParent();
            flexLayout.addOnLayoutChangeListener(new FlexLayoutChangeListener(flexLayout));
            flexLayout.post(new SwitchTaskRunnable(flexLayout, (byte) 5));
        }

        ViewHolderBase logCardRef = mViewDataBinding.floatBallCard;
        if (logCardRef != null) {
            TextView titleView = logCardRef.statusText;
            // Converts the status text size from pixels to scaled units to use as the autosize
            // ceiling. For example, 42 px at a scaledDensity of 3 gives 14. The task reruns after
            // text changes and layout changes, and once after the first layout.
            float maxTextSize = titleView.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
            AutoSizeRunnable autoSizeTask = new AutoSizeRunnable(titleView, maxTextSize);
            titleView.addTextChangedListener(new PostingTextWatcher(titleView, autoSizeTask));
            titleView.addOnLayoutChangeListener(new AutoSizeLayoutListener(titleView, autoSizeTask));
            titleView.post(autoSizeTask);
        }

        TextView[] titleViews = new TextView[2];
        titleViews[0] = mViewDataBinding.featureTitleFirst;
        titleViews[1] = mViewDataBinding.featureTitleSecond;
        TextAutoSize.enableAutoSize(15.0F, titleViews);
        TextView[] descViews = new TextView[2];
        descViews[0] = mViewDataBinding.featureDescFirst;
        descViews[1] = mViewDataBinding.featureDescSecond;
        TextAutoSize.enableAutoSize(15.0F, descViews);

        // The content and scroll views are registered together. Width caps are then applied to the
        // content and to the scroll view's first child when it exists.
        if (mViewDataBinding.contentLayout != null
                && mViewDataBinding.scrollView != null) {
            ViewRegistry.register(mViewDataBinding.contentLayout,
                    mViewDataBinding.scrollView);

            ViewLayoutHelper.applyMaxWidth(608, mViewDataBinding.contentLayout);

            if (mViewDataBinding.scrollView.getChildCount() > 0) {
                View firstChild = mViewDataBinding.scrollView.getChildAt(0);
                ViewLayoutHelper.applyMaxWidth(600, firstChild);
            }
        }

        // 启动悬浮球
        if (mViewDataBinding.startFloatBallButton != null) {
            mViewDataBinding.startFloatBallButton
                    .setOnClickListener(new CaptureActionClickListener(this, (byte) 2));
        }

        // 关闭悬浮球
        if (mViewDataBinding.stopFloatBallButton != null) {
            mViewDataBinding.stopFloatBallButton
                    .setOnClickListener(new HomeStopServiceClickListener(this, (byte) 2));
        }

        // 会员卡片升级
        RecommendedAppViewHolder vipCardRef = mViewDataBinding.vipCard;
        if (vipCardRef != null) {
            if (vipCardRef.actionView != null) {
                vipCardRef.actionView.setOnClickListener(new ClickHandler6(this, (byte) 1));
            }
        }

        View subtitleBtnRef = mViewDataBinding.subtitleScenarioButton;
        if (subtitleBtnRef != null) {
            subtitleBtnRef.setOnClickListener(new ScenarioClickListener(this, ScenarioLauncher.Scenario.SUBTITLE,
                    (byte) 0));
        }

        View popupBtnRef = mViewDataBinding.popupScenarioButton;
        if (popupBtnRef != null) {
            popupBtnRef.setOnClickListener(new ScenarioClickListener(this, ScenarioLauncher.Scenario.POPUP,
                    (byte) 0));
        }

        View autoScenarioRef = mViewDataBinding.autoScenarioButton;
        if (autoScenarioRef != null) {
            autoScenarioRef.setOnClickListener(new ScenarioClickListener(this, ScenarioLauncher.Scenario.AUTO,
                    (byte) 0));
        }

        View detectLang2Ref = mViewDataBinding.detectLanguageButton;
        if (detectLang2Ref != null) {
            detectLang2Ref.setOnClickListener(new ClickHandler5(this, (byte) 4));
        }

        View homeComicCard = mViewDataBinding.getRoot().findViewById(R.id.homeComicCard);
        if (homeComicCard != null) {
            homeComicCard.setOnClickListener(new SwitchClickListener(this, (byte) 4));
        }

        // 推荐应用
        if (getContext() != null && mViewDataBinding.recommendedList != null) {
            MmkvUtils prefs = MmkvUtils.getInstance(requireContext().getApplicationContext());
            recommendedExpanded = prefs.getBoolean("home_recommended_apps_expanded", false);
            updateExpandButton(false);

            View toggleView = mViewDataBinding.recommendedToggle;
            if (toggleView != null) {
                toggleView.setOnClickListener(new ClickHandler3(this, prefs, (byte) 0));
            }
        }

        // A fresh adapter gets the badge flag from adsHidden and the locally stored app list, and
        // is then attached. loadLanguageList fetches the remote list afterwards.
        adapter = new RecommendedAppAdapter(new ActionDelegate(this));
        boolean showBadge = !adsHidden;
        if (adapter.showBadge != showBadge) {
            adapter.showBadge = showBadge;
            adapter.notifyDataSetChanged();
        }
        List<PlayStoreLinkParser> downloadLinks = RecommendedAppsLoader.getRecommendedApps(requireContext());
        adapter.items.clear();
        adapter.items.addAll(downloadLinks);
        adapter.notifyDataSetChanged();
        mViewDataBinding.recommendedList
                .setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewDataBinding.recommendedList.setAdapter(adapter);
        updateRecommendedVisibility();
        loadLanguageList();

        if (mViewDataBinding.readingStyleCard != null) {
            mViewDataBinding.readingStyleCard.styleButton
                    .setOnClickListener(new ViewClickHandler(this, (byte) 2));
        }

        // 漫画模式排版设置
        ExpandableItemHolder orientationSetting1Ref = mViewDataBinding.comicOrientationCard;
        // The orientation observer is bound to the view lifecycle, so it is removed with the view
        // and re-added on recreation.
        if (orientationSetting1Ref != null) {
            orientationSetting1Ref.orientationButton.setOnClickListener(new DialogActionClickListener(this, (byte) 2));
            LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).observe(
                    getViewLifecycleOwner(), new ComicOrientationObserver(this, (byte) 1));
        }
        updateStyleText();
        updateOrientationText();

        mViewDataBinding.ocrTypeRow.setOnClickListener(new OrientationClickListener(this,
                (byte) 2));
        mViewDataBinding.translateTypeRow.setOnClickListener(new TypedClickListener(this,
                (byte) 2));
        updateModeSelection();

        // 加载折叠监听
        if (getActivity() != null) {
            // The fold listener is delivered on the main-thread executor. An exception is
            // swallowed, leaving fold tracking set up only as far as it got, and isLargeScreen
            // then relies on the screen width check.
            try {
                foldStateMonitor = new FoldableScreenHelper(getActivity());
                AppExecutors.MainThreadExecutor executor = AppExecutors.getInstance().mainThreadExecutor;
                FoldableScreenHelper monitor = foldStateMonitor;
                monitor.listener = new FoldStateCallback(this);
                MultiActionConsumer consumer = monitor.foldCallback = new MultiActionConsumer(monitor, 0);
                monitor.trackerAdapter.addWindowLayoutInfoListener(monitor.activity, executor, consumer);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // This uses the same mode mapping as onResume, so the tabs are correct even before the
        // first resume.
        if (isAdded() && getContext() != null) {
            // 与悬浮球模式同步，并更新选中态
            scenarioMode = switch (BaseUtils.getMode(requireContext())) {
                case 0 -> 1;
                case 2 -> 2;
                case 4 -> 3;
                default -> 0;
            };
            updateModeSelection();
        }

        updateSourceLanguage();
        updateTranslateLanguage();
        updateOcrType();
        updateTranslateType();

        refreshFloatBallState();
        loadNativeAd2();

        // The mode guide is posted 800 ms later, only while key_mode_guide_shown is still false.
        if (isAdded() && getActivity() != null) {
            if (!SpUtil.getInstance(requireContext()).sp.getBoolean("key_mode_guide_shown", false)) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        new SwitchRunnable4(this, (byte) 2), 800);
            }
        }
    }

    /**
     * Clears the pending flag and detaches the scroll listener before destroying the view and then
     * the ad. Any exception during destruction is only logged, and only while the fragment is
     * attached.
     */
    public final void releaseNativeAd() {
        adLoadPending = false;
        detachScrollListener();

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
                EventLogger3.logEventWithMessage(requireContext(), "NativeAdView", e.getMessage());
            }
        }
    }

    /**
     * Applies the cached VIP state at once, with ads hidden, the stored lifetime and subscription
     * flags, and trial false. Further configuration work runs on the app's disk executor. Nothing
     * happens when the fragment is not fully attached or the app instance is null.
     */
    public final void loadNativeAd2() {
        if (!isAdded() || getContext() == null || getView() == null || mViewDataBinding == null) {
            return;
        }

        BasicApp app = BasicApp.instance2;
        if (app == null) {
            return;
        }

        Context appContext = requireContext().getApplicationContext();
        boolean vipCached = VipStateHelper.hasVipStored(appContext);
        if (vipCached) {
            boolean lifetimeHint = VipStateHelper.isPermanentStored(appContext);
            boolean subHint = VipStateHelper.isVipStored(appContext);
            updateVipStatus(null, true, lifetimeHint, subHint, false);
        }

        app.getSharedCache().diskExecutor.execute(new ConfigTaskRunnable(this, appContext, app));
    }

    /**
     * 源语言显示更新
     */
    public final void updateSourceLanguage() {
        // Mode 0 uses the general language list and shows the short auto label for Auto. Other
        // modes resolve the language from the OCR list. A language that resolves to null leaves
        // the previous text in place.
        if (!isAdded() || getContext() == null) {
            return;
        }

        sourceLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("source_country_language", null);
        if (BaseUtils.getMode(requireContext()) == 0) {
            if ("Auto".equals(sourceLanguage)) {
                Context context = requireContext();
                CharSequence label = context.getText(R.string.language_Auto_Identify);
                CharSequence shortLabel = context.getText(R.string.language_auto_short);
                setLanguageText(null, !TextUtils.isEmpty(shortLabel) ? shortLabel : label);
            } else {
                LanguageVO language = TranslationManager.getInstance(requireContext().getApplicationContext())
                        .findLanguageOrReload(sourceLanguage);
                if (language != null) {
                    CharSequence name = NativeLanguageNames.getDisplayName(requireContext(), language);
                    setLanguageText(null, name);
                }
            }
        } else {
            LanguageVO language = TranslationManager.getInstance(requireContext().getApplicationContext())
                    .findLanguageFromOcr(sourceLanguage);
            if (language != null) {
                CharSequence name = NativeLanguageNames.getDisplayName(requireContext(), language);
                boolean latin = LanguageUtils.isAutoDetectSupported(language);
                // Languages that support auto-detection show the short auto label plus the latin
                // hint. Example: such a language displays as the auto label with the hint visible
                // below it.
                if (latin) {
                    CharSequence autoShort = requireContext().getText(R.string.language_auto_short);
                    if (!TextUtils.isEmpty(autoShort)) {
                        name = autoShort;
                    }
                }
                String latinTip = latin ? requireContext().getString(R.string.auto_latin_str) : null;
                setLanguageText(latinTip, name);
            }
        }
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
        LiveEventBus.get("FLOATVIEW_STATE_CHANGE", Boolean.class).removeObserver(floatStateObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).removeObserver(styleObserver);
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).removeObserver(modeObserver);
    }

    /**
     * OCR类型显示更新
     */
    public final void updateOcrType() {
        if (!isAdded() || getContext() == null) {
            return;
        }

        // Comic mode reads comic_ocr_type with default 15, while other modes read ocr_type with
        // default 2. An id with no matching OcrTypeVO leaves the text unchanged.
        boolean isComic = (scenarioMode == 3);
        TranslationManager manager = TranslationManager.getInstance(requireContext().getApplicationContext());
        String key = isComic ? "comic_ocr_type" : "ocr_type";
        int defaultValue = isComic ? 15 : 2;
        int ocrType = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt(key, defaultValue);
        OcrTypeVO ocrTypeVO = manager.findOcrType(ocrType);
        if (ocrTypeVO != null && mViewDataBinding.ocrTypeText != null) {
            String displayName = OcrTypeLabels.getOcrTypeName(requireContext(), ocrTypeVO);
            mViewDataBinding.ocrTypeText.setText(displayName);
        }
    }

    /**
     * 翻译语言更新
     */
    public final void updateTranslateLanguage() {
        if (!isAdded() || getContext() == null) {
            return;
        }

        translateLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("translate_country_language", null);
        // A missing, empty or Auto target falls back to LanguageNames.getLanguageName and is
        // stored at once, so the target language is never Auto.
        if ("Auto".equals(translateLanguage) || TextUtils.isEmpty(translateLanguage)) {
            translateLanguage = LanguageNames.getLanguageName(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("translate_country_language", translateLanguage);
        }
        LanguageVO language = TranslationManager.getInstance(requireContext().getApplicationContext())
                .findLanguageOrReload(translateLanguage);
        if (language != null) {
            String languageCode = language.name;
            // The stored value is normalized to the resolved language's key, so later reads use
            // the canonical form.
            if (!languageCode.equals(translateLanguage)) {
                translateLanguage = languageCode;
                MmkvUtils.getInstance(requireContext().getApplicationContext())
                        .putString("translate_country_language", languageCode);
            }
            String name = NativeLanguageNames.getDisplayName(requireContext(), language);
            mViewDataBinding.languageBar.targetLanguageText.setText(name);
        }
    }

    /**
     * 翻译类型显示更新
     */
    public final void updateTranslateType() {
        if (!isAdded() || getContext() == null) {
            return;
        }

        // Reads translate_type with default 2. The label is updated only when the id resolves and
        // the text view exists.
        int translateType = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getInt("translate_type", 2);
        TranslationManager manager = TranslationManager.getInstance(requireContext().getApplicationContext());
        TranslateTypeVO translateTypeVO = manager.findTranslateType(translateType);
        if (translateTypeVO != null) {
            String displayName = OcrTypeLabels.getTranslateTypeName(requireContext(), translateTypeVO);
            if (mViewDataBinding.translateTypeText != null) {
                mViewDataBinding.translateTypeText.setText(displayName);
            }
        }
    }

    /**
     * 判断广告位是否已接近可视范围
     * 通过计算广告容器前一个兄弟视图在ScrollView内的位置，判断其是否在两屏高度之内
     *
     * @return true 可以加载广告
     */
    public final boolean isScrollNearBottom() {
        View scrollContentView =
                (mViewDataBinding == null) ? null
                        : mViewDataBinding.scrollView;
        // Missing views, a zero-height scroll view, or a container not inside the scroll view all
        // return true, so the ad loads immediately instead of waiting.
        if (scrollContentView == null || adContainer == null) {
            return true;
        }

        if (adContainer.getParent() instanceof ViewGroup parent && scrollContentView.getHeight() != 0) {
            int adIndex = parent.indexOfChild(adContainer);
            View siblingView = (adIndex > 0) ? parent.getChildAt(adIndex - 1) : (View) parent;

            int offset = adIndex > 0 ? siblingView.getBottom() : 0;
            View traverse = parent;

            while (traverse != null && traverse != scrollContentView) {
                offset += traverse.getTop();
                if (traverse.getParent() instanceof View) {
                    traverse = (View) traverse.getParent();
                } else {
                    traverse = null;
                }
            }
            if (traverse == null) {
                return true;
            }

            int triggerBoundary = scrollContentView.getScrollY() + (scrollContentView.getHeight() * 2);
            return offset < triggerBoundary;
        }

        return true;
    }

    /**
     * An unfolded or flat fold state counts as a large screen. Otherwise the check uses a smallest
     * width of at least 600 dp. A detached fragment returns false.
     */
    public final boolean isLargeScreen() {
        Context ctx = getContext();
        if (ctx == null) {
            return false;
        }

        if (foldStateMonitor != null) {
            FoldableScreenHelper.FoldState current = foldStateMonitor.currentFoldState;
            if (current == FoldableScreenHelper.FoldState.UNFOLDED || current == FoldableScreenHelper.FoldState.FLAT) {
                return true;
            }
        }

        Configuration configuration = getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    /**
     * VIP users get no request. With ads disabled, the app is initialized with the consent result
     * and firstResumeDone is reset so a later resume retries. With no ad yet, the request is
     * either made now or deferred behind a single scroll listener until the slot comes near.
     */
    public final void loadAdIfVisible() {
        if (!isAdded() || getContext() == null) {
            return;
        }

        if (VipStateHelper.hasVipStored(requireContext().getApplicationContext())) {
            return;
        }

        if (!AdManagerUtils.getInstance().isAdEnabled()) {
            firstResumeDone = false;
            BasicApp bp = BasicApp.instance2;
            ConsentManager consentManager = ConsentManager.getInstance(bp.getApplicationContext());
            bp.initialize(consentManager.consentInformation.canRequestAds());
            return;
        }

        if (nativeAd == null) {
            boolean nearBottom = isScrollNearBottom();
            if (!nearBottom) {
                FoldAwareScrollView scrollContainer = (mViewDataBinding == null) ? null : mViewDataBinding.scrollView;
                if (scrollContainer != null && !adLoadPending) {
                    adLoadPending = true;
                    scrollView = scrollContainer;
                    scrollListener = new FragmentScrollListener(this);
                    scrollContainer.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
                }
            } else {
                requestNativeAd(NativeAdManager.NATIVE_HOME_FLAG);
            }
        }
    }

    // 加载首页原生广告
    public final void requestNativeAd(int adFlag) {
        if (isAdded() && getContext() != null) {
            NativeAdManager adManager = NativeAdManager.getInstance();
            Context appContext = requireContext().getApplicationContext();
            String googleAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

            adManager.loadNativeAd(appContext, googleAdId, googleAdId, googleAdId, adFlag, hasSavedState,
                    new FragmentAdListener(this, adFlag));
        }
    }

    /**
     * 填充原生广告视图
     */
    public final void populateNativeAd(NativeAd nativeAd, NativeAdView target) {
        MediaView mediaView = (MediaView) target.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        mediaView.setClipToOutline(true);
        mediaView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline callbacks can run after the fragment has detached, and
                // requireContext would then throw, so the rounding is skipped in that case.
                if (isAdded()) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20f);
                }
            }
        });

        ImageView iconView = (ImageView) target.findViewById(R.id.ad_app_icon);
        iconView.setClipToOutline(true);
        iconView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (isAdded()) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20f);
                }
            }
        });

        target.setHeadlineView(target.findViewById(R.id.ad_headline));
        target.setBodyView(target.findViewById(R.id.ad_body));
        AppCompatButton callToActionView = (AppCompatButton) target.findViewById(R.id.ad_call_to_action);

        callToActionView.setClipToOutline(true);
        callToActionView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (isAdded()) {
                    int radius = requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            }
        });

        target.setCallToActionView(callToActionView);
        target.setIconView(iconView);
        if (mediaView.getVisibility() != View.GONE) {
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        ((TextView) target.getHeadlineView()).setText(nativeAd.getHeadline());

        // Large screens show the media and the icon when present. Small screens prefer the icon
        // and show the media only when no icon exists.
        if (isLargeScreen()) {
            NativeAd adData = nativeAd;
            MediaContent media = adData.getMediaContent();
            if (media != null) {
                mediaView.setVisibility(View.VISIBLE);
                mediaView.setMediaContent(media);
            }
            NativeAd.Image launcher = adData.getIcon();
            if (launcher != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(launcher.getDrawable());
            } else {
                iconView.setVisibility(View.GONE);
            }
        } else {
            NativeAd adData = nativeAd;
            NativeAd.Image icon = adData.getIcon();
            if (icon != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon.getDrawable());
            } else if (adData.getMediaContent() != null) {
                iconView.setVisibility(View.GONE);
                mediaView.setVisibility(View.VISIBLE);
            }
        }

        NativeAd adData = nativeAd;
        String callToAction = adData.getCallToAction();
        String body = adData.getBody();
        // A missing body or call to action makes its view INVISIBLE rather than GONE, so the ad
        // layout keeps its size.
        if (body == null) {
            target.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            target.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) target.getBodyView()).setText(body);
        }

        if (callToAction == null) {
            target.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            target.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) target.getCallToActionView()).setText(callToAction);
        }

        // Registering with the media view links clicks and media playback to this ad. It must come
        // after the setters above.
        target.registerNativeAd(nativeAd, mediaView);
    }
}
