/*
 * Routes LiveData changes to the HomeFragmentV4 it holds, and the type fixed at construction
 * decides which part of the home screen reacts. Most branches ask the fragment's UI refresh
 * debouncer for a refresh, call one refresh method on the fragment, or do both. The debouncer is
 * null-checked each time because the field may be unset. Several branches check isAdded first so
 * refresh code does not run on a fragment that is not attached. Branch 7 also updates the paywall
 * counters, and branch 3 starts the home native ad at most once while its flag stays set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.home.HomeFragmentV4;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.utils.PerformanceOptimizer;
import com.pelvalix.translate.google.utils.SmartPaywallTrigger;

/**
 * One instance serves one observed value, and the int type selects its branch in onChanged.
 */
public final class HomeFragmentObserver implements Observer {
    public final int type;
    public final HomeFragmentV4 fragment;

    public HomeFragmentObserver(HomeFragmentV4 object, int type) {
        this.type = type;
        this.fragment = object;
    }

    @Override
    public final void onChanged(Object object) {
        // Each branch casts the value to the type its source emits, so pairing an instance with
        // the wrong source throws ClassCastException even where the branch never reads the value.
        switch (this.type) {
            // Types other than 0 to 12 land here: a refresh is scheduled and the translate type is
            // refreshed directly.
            default: {
                String s = (String) object;
                HomeFragmentV4 homeFragment = this.fragment;
                PerformanceOptimizer.UIRefreshDebouncer uIRefreshDebouncer = homeFragment.uiRefreshDebouncer;
                if (uIRefreshDebouncer != null) {
                    uIRefreshDebouncer.scheduleRefresh();
                }
                homeFragment.refreshTranslateType();
                break;
            }
            // Style change: a debounced refresh is scheduled and the style buttons are updated at
            // once.
            case 11: {
                Integer num11 = (Integer) object;
                HomeFragmentV4 homeFragment11 = this.fragment;
                PerformanceOptimizer.UIRefreshDebouncer uIRefreshDebouncer11 = homeFragment11.uiRefreshDebouncer;
                if (uIRefreshDebouncer11 != null) {
                    uIRefreshDebouncer11.scheduleRefresh();
                }
                homeFragment11.updateStyleButtons();
                break;
            }
            case 0: {
                Integer num = (Integer) object;
                HomeFragmentV4 homeFragment0 = this.fragment;

                // A null value or a fragment that is not attached skips the mode update, but the
                // refresh below is still scheduled.
                if (num != null) {
                    if (homeFragment0.isAdded()) {
                        final int intValue = num.intValue();
                        // Maps the observed value to the fragment's mode index; 1 maps to mode 0
                        int currentMode = 0;
                        // More worked cases: 0 gives mode 1, while 2, 3 and 4 keep their value.
                        // Any other value, such as 5 or -1, falls back to mode 0, the same as 1.
                        if (intValue != 1) {
                            if (intValue != 0) {
                                currentMode = 2;
                                if (intValue != 2) {
                                    currentMode = 3;
                                    if (intValue != 3) {
                                        currentMode = ((intValue != 4) ? 0 : 4);
                                    }
                                }
                            }
                            else {
                                currentMode = 1;
                            }
                        }
                        // Only a real change touches the UI, so posting the same value again does
                        // not redraw the mode views or reload the source language.
                        if (currentMode != homeFragment0.currentMode) {
                            homeFragment0.currentMode = currentMode;
                            homeFragment0.refreshModeUi();
                            homeFragment0.refreshSourceLanguage();
                        }
                    }
                }
                // Runs for every value in this branch, including null.
                PerformanceOptimizer.UIRefreshDebouncer uIRefreshDebouncer2 = homeFragment0.uiRefreshDebouncer;
                if (uIRefreshDebouncer2 != null) {
                    uIRefreshDebouncer2.scheduleRefresh();
                }
                break;
            }
            case 8: {
                String s8 = (String) object;
                // The orientation is read through BaseUtils from the fragment's context, not from
                // the posted string; requireContext throws IllegalStateException if the fragment
                // is not attached.
                this.fragment.updateComicOrientationButtons(BaseUtils.getComicOrientation(this.fragment.requireContext()));
                break;
            }
            case 7: {
                HomeFragmentV4 homeFragment7 = this.fragment;
                // The refresh is scheduled before the attachment checks, so it happens even when
                // the paywall steps below are skipped.
                PerformanceOptimizer.UIRefreshDebouncer uIRefreshDebouncer7 = homeFragment7.uiRefreshDebouncer;
                if (uIRefreshDebouncer7 != null) {
                    uIRefreshDebouncer7.scheduleRefresh();
                }
                if (!homeFragment7.isAdded()) {
                    break;
                }
                if (homeFragment7.getContext() == null) {
                    break;
                }
                // The translation is recorded before shouldShowPaywall runs, so the check comes
                // after this translation has been counted.
                SmartPaywallTrigger.recordTranslation(homeFragment7.requireContext());
                if (!SmartPaywallTrigger.shouldShowPaywall(homeFragment7.requireContext())) {
                    break;
                }
                // The paywall is recorded as shown before VipActivity is started.
                SmartPaywallTrigger.recordPaywallShown(homeFragment7.requireContext());
                final Intent intent = new Intent(homeFragment7.requireContext(), VipActivity.class);
                // The paywall_source extra carries the trigger label smart_screen_translate in the
                // intent that opens VipActivity.
                intent.putExtra("paywall_source", "smart_screen_translate");
                homeFragment7.startActivity(intent);
                break;
            }
            case 6: {
                Integer num6 = (Integer) object;
                HomeFragmentV4 homeFragment6 = this.fragment;
                // The story engine is refreshed only while the fragment is attached; otherwise the
                // change is dropped, not queued.
                if (homeFragment6.isAdded()) {
                    homeFragment6.refreshStoryAiEngine();
                    break;
                }
                break;
            }
            case 5: {
                String s5 = (String) object;
                HomeFragmentV4 homeFragment5 = this.fragment;
                if (homeFragment5.isAdded()) {
                    homeFragment5.refreshStoryTriggerModes();
                    break;
                }
                break;
            }
            case 4: {
                String string3 = (String) object;
                HomeFragmentV4 homeFragment4 = this.fragment;
                PerformanceOptimizer.UIRefreshDebouncer uIRefreshDebouncer8 = homeFragment4.uiRefreshDebouncer;
                if (uIRefreshDebouncer8 != null) {
                    uIRefreshDebouncer8.scheduleRefresh();
                }
                break;
            }
            case 3: {
                Boolean b = (Boolean) object;
                HomeFragmentV4 homeFragment3 = this.fragment;
                // nativeAdRequested is set before loading starts, so later emissions cannot
                // request the ad again while the flag stays true.
                if (!homeFragment3.isDetached() && homeFragment3.getActivity() != null && !homeFragment3.nativeAdRequested) {
                    homeFragment3.nativeAdRequested = true;
                    long n3;
                    // Low-memory devices wait 3000 ms before the posted task runs, and other
                    // devices wait 1000 ms.
                    if (BasicApp.isLowMemoryDevice()) {
                        n3 = 3000L;
                    }
                    else {
                        n3 = 1000L;
                    }
                    final View view = homeFragment3.getView();
                    if (view != null) {
                        // The delay is tied to the fragment's view through postDelayed. With no
                        // view, an attached fragment loads the ad at once, and a detached one
                        // loads nothing while its flag stays set.
                        view.postDelayed((Runnable)new HomeFragmentTask(homeFragment3, 1), n3);
                    }
                    else if (homeFragment3.isAdded()) {
                        homeFragment3.loadNativeHomeAd();
                    }
                    break;
                }
                break;
            }
            case 2: {
                String s2 = (String) object;
                HomeFragmentV4 homeFragment2 = this.fragment;
                if (homeFragment2.isAdded()) {
                    homeFragment2.refreshStoryAppContext();
                    break;
                }
                break;
            }
            case 1: {
                Integer num2 = (Integer) object;
                HomeFragmentV4 homeFragment1 = this.fragment;
                if (homeFragment1.isAdded()) {
                    homeFragment1.refreshStoryUsage();
                    break;
                }
                break;
            }
            case 12: {
                String s12 = (String) object;
                HomeFragmentV4 homeFragment12 = this.fragment;
                PerformanceOptimizer.UIRefreshDebouncer uIRefreshDebouncer12 = homeFragment12.uiRefreshDebouncer;
                if (uIRefreshDebouncer12 != null) {
                    uIRefreshDebouncer12.scheduleRefresh();
                }
                break;
            }
            case 10: {
                Boolean l = (Boolean) object;
                HomeFragmentV4 homeFragment10 = this.fragment;
                // Null counts as false, so a missing value turns both the service flag and the
                // float ball flag off.
                if (l != null && l) {
                    homeFragment10.serviceRunning = true;
                    homeFragment10.floatBallEnabled = true;
                    // Both flags are written before the refresh runs.
                    homeFragment10.refreshFloatBallState();
                    break;
                }
                homeFragment10.serviceRunning = false;
                homeFragment10.floatBallEnabled = false;
                homeFragment10.refreshFloatBallState();
                break;
            }
            case 9: {
                String s9 = (String) object;
                // The posted string is not read; the VIP card is refreshed from the fragment.
                this.fragment.refreshVipCard();
                break;
            }
        }
    }

}
