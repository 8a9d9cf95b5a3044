/*
 * Drives the task centre screen: a list of reward tasks, a seven-day check-in strip, a VIP expiry
 * label and one native ad. onResume rebuilds the task list from stored MMKV flags and refreshes
 * the VIP and check-in views. It then starts a native ad load unless the user is ad-free, an ad is
 * already held or a load is pending; the result returns through NativeAdLoadListener and
 * AdDisplayTask. A tapped task is routed by its type to an ad screen, the store, an install check
 * or an in-app review, and completeTask persists the flag and adds VIP time through grantVipTime.
 * Shared state is the dayList behind the adapter, the held ad and its view, and the adLoading and
 * restoringState flags.
 */
package com.pelvalix.translate.google.module.userinfo.task;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdUtils;
import com.pelvalix.translate.google.ad.nativead.NativeAdListener;
import com.pelvalix.translate.google.ad.nativead.NativeAdManager;
import com.pelvalix.translate.google.adapter.DayItemAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentTaskV4Binding;
import com.pelvalix.translate.google.utils.CheckInManager;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;
import unnamed.RecyclerViewUtils;
import com.pelvalix.translate.google.utils.ServerUtil;
import com.pelvalix.translate.google.utils.Utils;

import java.util.ArrayList;

import unnamed.TaskClickListener;
import unnamed.MultiCallback;
import unnamed.ReviewFlowCompleteListener;
import unnamed.TaskItemChildClickListener;
import unnamed.TaskProgressObserver;
import unnamed.TaskStateObserver;

public class TaskFragment extends BaseFragment<FragmentTaskV4Binding> {
    /**
     * Backing list given to dayAdapter in onViewCreated; loadTaskList clears and refills this same
     * instance, so the adapter keeps seeing it.
     */
    public final ArrayList<DayVO> dayList = new ArrayList<>();

    // ===== 原生广告管理器 =====
    public NativeAd nativeAd;
    /**
     * The held ad and its inflated view are set by AdDisplayTask and destroyed and nulled by
     * releaseAd; a non-null nativeAd stops onResume from loading another.
     */
    public NativeAdView nativeAdView;
    public DayItemAdapter dayAdapter;
    public PopupWindow popupWindow = null;
    /**
     * The seven check-in day cells, added by buildCheckInDays in day order so index 0 is day 1;
     * refreshCheckInState relies on that order.
     */
    public final ArrayList<TextView> dayViews = new ArrayList<>(7);
    /**
     * Observers for the NO_AD_COUNT_CHANGE and CHECK_IN_STATE_CHANGE bus events, kept as fields so
     * setupWindow removes the same instances that initView adds.
     */
    public final TaskStateObserver noAdCountObserver = new TaskStateObserver(this, 0);
    public final TaskStateObserver checkInObserver = new TaskStateObserver(this, 1);

    /**
     * Redraws the task list when any package is installed, so install tasks update on return from
     * the store. Registered in onViewCreated, unregistered in onDestroyView.
     */
    public final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Only the action is compared, so any other broadcast reaching this receiver is
            // ignored; the redraw is skipped until onViewCreated has created the adapter.
            if (intent == null) return;
            final String packageName = intent.getAction();
            if (TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, packageName)) {  //接受安装广播
                if (dayAdapter != null) {
                    RecyclerViewUtils.applyWithRetry(binding.dayRecyclerView, dayAdapter);
                }
            }
        }
    };


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_task_v4;
    }

    /**
     * adLoading is true while a load is pending or an ad is held and blocks duplicate requests in
     * onResume; restoringState is true when the view was rebuilt from saved state and is passed to
     * the ad load.
     */
    public boolean adLoading = false;
    public boolean restoringState = false;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Catches the IllegalArgumentException Android throws when the receiver is no longer
        // registered, as after onDestroyView has removed it.
        try {
            if (getActivity() != null && isAdded()) {
                requireActivity().unregisterReceiver(packageReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a recreated view registers only once.
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(packageReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
        // The ad goes with the view, so a recreated view gets a fresh load in onResume.
        releaseAd();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so completed tasks, VIP time and check-in state reflect changes
        // made on other screens.
        loadTaskList();
        refreshVipExpiry();
        refreshCheckInState();
        // Ad-free users get no ad; clearing the flag lets a load start on a later resume if that
        // status ends.
        if (Utils.isAdFree(requireContext())) {
            adLoading = false;
            return;
        }

        // An ad is already held, so none is requested; the flag stays true until releaseAd resets
        // it.
        if (nativeAd != null) {
            adLoading = true;
            return;
        }
        // A request is in flight; its listener resets the flag on failure or timeNotYet.
        if (adLoading) return;

        // Set before the call, so a resume during the load does not request again.
        adLoading = true;
        // The result arrives on NativeAdLoadListener, which shows the ad through AdDisplayTask.
        NativeAdManager.getInstance().loadNativeAd(
                requireContext().getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT_1",
                "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT_2",
                "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT_3",
                NativeAdManager.NATIVE_TASK_FLAG,
                restoringState,
                new NativeAdLoadListener(this)
        );
    }

    public final void releaseAd() {
        try {
            // The container is cleared and hidden first, so no destroyed view stays on screen.
            if (binding != null && binding.adPlaceholderLayout != null) {
                binding.adPlaceholderLayout.removeAllViews();
                binding.adPlaceholderLayout.setVisibility(View.GONE);
            }
            if (nativeAdView != null) {
                nativeAdView.destroy();
                nativeAdView = null;
            }
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            // Reset so the next onResume may start a new load.
            adLoading = false;
        } catch (Exception e) {
            if (isAdded() && getContext() != null) {
                EventStatisticsUtil.logEventWithMessage(requireContext(), "NativeAdView", e.getMessage());
            }
        }
    }

    /**
     * Binds the asset views of the inflated ad layout and fills them from the ad; registerNativeAd
     * comes last so the SDK sees the headline, body and call-to-action views already set. The
     * casts assume the layout uses a TextView headline and body and a Button-derived action view.
     */
    public static void populateNativeAdView(
            @NonNull TaskFragment fragment,
            @NonNull NativeAd nativeAd, @NonNull NativeAdView adView) {

        // Use MediaView for rendering image or video content.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setClipToOutline(true);
        mediaView.setOutlineProvider(new MediaOutlineProvider(fragment));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        AppCompatButton callToActionButton = adView.findViewById(R.id.ad_call_to_action);
        callToActionButton.setClipToOutline(true);
        callToActionButton.setOutlineProvider(new CallToActionOutlineProvider(fragment));
        adView.setCallToActionView(callToActionButton);

        // Populate the ad view with assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or action text hides that view with INVISIBLE, so it keeps its space and
        // the layout does not shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        adView.registerNativeAd(nativeAd, mediaView);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-null saved state means the view is being recreated; onResume passes this flag to the
        // ad load.
        restoringState = savedInstanceState != null;


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        dayAdapter = new DayItemAdapter(requireContext());
        binding.dayRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.divider_v4));
        dividerItemDecoration.setDrawable(drawable);
        binding.dayRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.dayRecyclerView.setAdapter(dayAdapter);
        // The shared dayList is still empty here; onResume fills it through loadTaskList.
        dayAdapter.submitList(dayList);
        // 设置子 View 点击监听器
        dayAdapter.addOnItemChildClickListener(R.id.day_btn, new TaskItemChildClickListener(this));
        dayAdapter.setOnItemClickListener(new unnamed.MultiCallback(this, 16));


        // 操作区域
        binding.tipsImageView.setOnClickListener(new TaskClickListener(this, 0));
        binding.vipStatusCard.setOnClickListener(new TaskClickListener(this, 1));


        // Builds the strip in its pending look; refreshCheckInState colours it in onResume.
        buildCheckInDays();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // The package scheme is needed because ACTION_PACKAGE_ADDED carries a package: data URI,
        // and a filter without a scheme does not match it.
        intentFilter.addDataScheme("package");
        requireActivity().registerReceiver(packageReceiver, intentFilter);

    }


    /**
     * Recreates the seven day cells from scratch, clearing both dayViews and the container first
     * so repeated calls never stack duplicates, and rebinds the check-in button. Every cell starts
     * pending; refreshCheckInState applies the real state.
     */
    public final void buildCheckInDays() {
        binding.checkInRewardDescTextView.setText(getString(R.string.task_check_in_reward_desc, 3));
        dayViews.clear();
        binding.checkInProgressContainer.removeAllViews();

        // Converts 26 dp and 10 dp to pixels: at density 2.0 a cell is 52 px square with a 20 px
        // gap, and day 7 gets no end margin.
        final int size = (int) (26 * requireContext().getResources().getDisplayMetrics().density);
        final int margin = (int) (10 * requireContext().getResources().getDisplayMetrics().density);
        for (int day = 1; day <= 7; day++) {
            TextView dayView = new TextView(requireContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            if (day < 7) {
                layoutParams.setMarginEnd(margin);
            }
            dayView.setLayoutParams(layoutParams);
            dayView.setGravity(Gravity.CENTER);
            dayView.setText(String.valueOf(day));
            dayView.setTextSize(12);
            dayView.setBackgroundResource(R.drawable.bg_checkin_day_pending);
            dayView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
            binding.checkInProgressContainer.addView(dayView);
            dayViews.add(dayView);
        }

        binding.checkInButton.setOnClickListener(new TaskClickListener(this, 2));
    }

    /**
     * Rebuilds four fixed tasks on each call, one watch-ad task and three install tasks, with
     * completion read from stored values rather than kept in memory.
     */
    public final void loadTaskList() {
        dayList.clear();

        DayVO dayVO = new DayVO();
        dayVO.title = requireContext().getString(com.mg.translation.R.string.task_wathch_video_add_count_tips_str);
        dayVO.description = requireContext().getString(com.mg.translation.R.string.vip_watch_ad_get_30_time_str);
        dayVO.reward = 1;
        dayVO.type = "1";
        int dailyVideoCount = 0;
        MmkvUtils mmkv = MmkvUtils.getInstance(requireContext().getApplicationContext());
        int total = 1;
        // The stored ad count is used only when its stored date equals today, so yesterday's count
        // reads as 0 and the task reopens each day; one watched ad (total 1) completes it.
        String screenDate = BaseUtils.getCurrentDate();
        String dataTime = mmkv.getString("DAILY_AD_VIP_DATE", "");
        if (screenDate.equals(dataTime)) {
            dailyVideoCount = mmkv.getInt("DAILY_AD_VIP_COUNT", 0);
        }



        dayVO.completed = dailyVideoCount >= total;
        dayList.add(dayVO);

        DayVO dayVO1 = new DayVO();
        dayVO1.title = requireContext().getString(com.mg.translation.R.string.task_download_str) + " " + requireContext().getString(com.mg.translation.R.string.app_new_name);
        dayVO1.description = requireContext().getString(com.mg.translation.R.string.slogan_str);
        dayVO1.packageName = "com.mg.subtitle.google";
        dayVO1.type = "2";
        dayVO1.reward = 2;
        // Install tasks read as completed only from the flag completeTask writes, not from the
        // package being present.
        dayVO1.completed = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(requireContext()).appContext).getBoolean("APP_SUBTITLE_KEY", false);

        dayList.add(dayVO1);
        DayVO dayVO2 = new DayVO();
        dayVO2.title = requireContext().getString(com.mg.translation.R.string.task_download_str) + " " + requireContext().getString(com.mg.translation.R.string.app_subflow_name);
        dayVO2.description = requireContext().getString(com.mg.translation.R.string.app_subflow_tips_name);
        dayVO2.packageName = "com.subflowai.app";
        dayVO2.type = "2";
        dayVO2.reward = 2;
        dayVO2.completed = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(requireContext()).appContext).getBoolean("APP_SUBFLOW_KEY", false);

        dayList.add(dayVO2);
        DayVO dayVO3 = new DayVO();
        dayVO3.title = requireContext().getString(com.mg.translation.R.string.task_download_str) + " " + requireContext().getString(com.mg.translation.R.string.app_voice_name);
        dayVO3.description = requireContext().getString(com.mg.translation.R.string.slogan_str);
        dayVO3.packageName = "com.subtitle.voice";
        dayVO3.type = "2";
        dayVO3.reward = 2;
        dayVO3.completed = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(requireContext()).appContext).getBoolean("APP_VOICE_KEY", false);

        dayList.add(dayVO3);

        // Resubmits the same, now refilled list, then hands the view and adapter to
        // RecyclerViewUtils.
        dayAdapter.submitList(dayList);
        RecyclerViewUtils.applyWithRetry(binding.dayRecyclerView, dayAdapter);
    }

    /**
     * Routes a tap by task type: a completed task only shows a toast, type 1 opens the ad screen,
     * type 2 either completes or opens the store, and any other type starts a Play in-app review
     * request whose result goes to ReviewFlowCompleteListener.
     */
    public final void handleTaskClick(final int position, final DayVO dayVO) {
        if (dayVO.completed) {
            showToast(requireContext().getString(com.mg.translation.R.string.task_common_complete_tips_str));
            return;
        }
        // Type=1 看广告得VIP时长
        if ("1".equals(dayVO.type)) {
            AdUtils.launchAdActivity(requireContext(), 0);
            return;
        }

        // Type=2 安装应用
        if ("2".equals(dayVO.type)) {
            // Completion is granted only when the package is installed at tap time; for example,
            // tapping before installing opens the store and grants nothing, and a later tap
            // completes the task.
            boolean installed = Utils.isPackageInstalled(requireContext(), dayVO.packageName);
            if (installed) {
                completeTask(position, dayVO);
            } else {
                Utils.openAppInStore(requireContext(), dayVO.packageName);
            }
            return;
        }

        ReviewManager manager = ReviewManagerFactory.create(requireContext());
        manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowCompleteListener(this, manager, position, dayVO));
    }


    /**
     * Colours the strip from the stored streak: with streak 3, days 1 to 3 are complete, day 4 is
     * marked next and days 5 to 7 are pending; with streak 7 all are complete and none is next. It
     * returns early when detached, since it needs requireContext.
     */
    public final void refreshCheckInState() {
        if (!isAdded()) return;
        CheckInManager.CheckInState state = CheckInManager.getCheckInState(requireContext().getApplicationContext());
        binding.checkInStreakTextView.setText(getString(R.string.task_check_in_streak_format, state.streak, 7));

        // Rebuilds the cells when they are not all present.
        if (dayViews.size() != 7) {
            buildCheckInDays();
        }

        for (int day = 1; day <= 7; day++) {
            int index = day - 1;
            if (index >= dayViews.size()) break;

            TextView dayView = dayViews.get(index);
            if (day <= state.streak) {
                dayView.setBackgroundResource(R.drawable.bg_checkin_day_complete);
                dayView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            } else if (day == state.streak + 1) {
                dayView.setBackgroundResource(R.drawable.bg_checkin_day_next);
                dayView.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_v4));
            } else {
                dayView.setBackgroundResource(R.drawable.bg_checkin_day_pending);
                dayView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
            }
        }

        // Once checked in today the button shows the done look and is disabled until the state
        // changes.
        if (state.checkedInToday) {
            binding.checkInButton.setText(R.string.task_check_in_button_done);
            binding.checkInButton.setBackgroundResource(R.drawable.bg_button_outline);
            binding.checkInButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_v4));
            binding.checkInButton.setEnabled(false);
        } else {
            binding.checkInButton.setText(R.string.task_check_in_button);
            binding.checkInButton.setBackgroundResource(R.drawable.bg_button_primary);
            binding.checkInButton.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            binding.checkInButton.setEnabled(true);
        }
    }

    /**
     * Persists completion, updates the row, then grants dayVO.reward hours of VIP time; the flag
     * is written before the grant so a later loadTaskList keeps the task completed.
     */
    public final void completeTask(final int position, final @NonNull DayVO dayVO) {

        if ("6".equals(dayVO.type)) {
            MmkvUtils mmkv = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(requireContext()).appContext);
            mmkv.putBoolean("APP_DIS_KEY", true);
        } else if ("2".equals(dayVO.type)) {
            // Each known package has its own flag, the same keys loadTaskList reads; an install
            // task for any other package is marked completed only in memory.
            if ("com.mg.subtitle.google".equals(dayVO.packageName)) {
                MmkvUtils mmkv = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(requireContext()).appContext);
                mmkv.putBoolean("APP_SUBTITLE_KEY", true);
            } else if ("com.subtitle.voice".equals(dayVO.packageName)) {
                MmkvUtils mmkv = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(requireContext()).appContext);
                mmkv.putBoolean("APP_VOICE_KEY", true);
            } else if ("com.subflowai.app".equals(dayVO.packageName)) {
                MmkvUtils mmkv = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(requireContext()).appContext);
                mmkv.putBoolean("APP_SUBFLOW_KEY", true);
            }
        }


        dayVO.completed = true;
        RecyclerViewUtils.retryWhenLaidOut(binding.dayRecyclerView, dayAdapter, 0, new unnamed.AdapterPositionTask(dayAdapter, position, 10));

        final float reward = dayVO.reward;
        // Without a synced server clock the grant waits for the server time request, observed
        // through the view lifecycle so the observer is dropped if the view goes away; otherwise
        // it is granted at once.
        if (!ServerUtil.timeSynced) {
            ServerUtil.requestServerTime().observe(getViewLifecycleOwner(), new TaskProgressObserver(this, reward));
        } else {
            grantVipTime(reward);
        }

        // In the unsynced case this runs before the deferred grant.
        refreshVipExpiry();
    }

    /**
     * Adds hour hours to the stored local VIP end time and posts NO_AD_COUNT_CHANGE. Time stacks:
     * baseTime is the later of server now and the current end, so if VIP ends 3 hours from now a
     * 2-hour reward moves it to 5 hours from now, while an expired end starts from now.
     */
    public final void grantVipTime(float hour) {
        Context appContext = requireContext().getApplicationContext();
        // 2 hours gives 2 × 3,600,000 = 7,200,000 ms; the product is computed in float before the
        // long cast.
        long milliseconds = (long) (hour * (60 * 60 * 1000));
        EncryptedSharedPreferencesUtils encryptedPrefs = EncryptedSharedPreferencesUtils.getInstance(appContext);
        long localVipEndTime = encryptedPrefs.getLocalVipTime();
        long now = ServerUtil.getServerTimeMillis();
        long baseTime = Math.max(now, localVipEndTime);
        // When neither the server time nor a stored end is positive, the device clock is the base.
        if (baseTime <= 0) {
            baseTime = System.currentTimeMillis();
        }
        long loginTime = baseTime + milliseconds;
        MmkvUtils mmkv = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(appContext).appContext);
        mmkv.putLong(loginTime, "local_vip_time");
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");

        // The toast casts hour to int, so a fractional reward such as 1.5 shows 1.
        showToast(String.format(getString(R.string.vip_get_time_v4_tips), (int) hour));
    }

    /**
     * 刷新VIP时长
     */
    public final void refreshVipExpiry() {
        Context appContext = requireContext();
        String vipExpiryText = "";

        // Checks status in priority order: permanent purchase, subscription, VIP user (account
        // date, or the new-user text when no user is loaded), then local VIP time, which shows
        // only while server now is before its end.
        if (Utils.isPermanentUser(appContext)) {
            vipExpiryText = appContext.getString(com.mg.translation.R.string.buy_permanent);
        } else if (Utils.isSubscribed(appContext)) {
            if (TextUtils.isEmpty("")) {
                vipExpiryText = appContext.getString(com.mg.translation.R.string.vip_new_subed_str);
            }
        } else if (Utils.isVipUser()) {
            PhoneUser phoneUser = BasicApp.instance2.getCurrentUser();
            if (phoneUser == null) {
                vipExpiryText = appContext.getString(com.mg.translation.R.string.userinfo_new_user_vip_str);
            } else {
                vipExpiryText = BaseUtils.formatTime(phoneUser.getDate());
            }
        } else {
            EncryptedSharedPreferencesUtils encryptedPrefs = EncryptedSharedPreferencesUtils.getInstance(appContext);
            long localVipEndTime = encryptedPrefs.getLocalVipTime();
            long now = ServerUtil.getServerTimeMillis();
            if (now < localVipEndTime) {
                vipExpiryText = BaseUtils.formatTime(localVipEndTime);
            }
        }

        // An empty result means no active VIP, so the number label shows the free-user tip
        // instead; the caption is the same in both branches.
        if (!TextUtils.isEmpty(vipExpiryText)) {
            binding.jifenTipsTextView.setText(requireContext().getString(R.string.vip_expire_time_str));
            binding.jifenNumTextView.setText(vipExpiryText);
        } else {
            binding.jifenTipsTextView.setText(requireContext().getString(R.string.vip_expire_time_str));
            binding.jifenNumTextView.setText(getString(R.string.task_free_user_tips_str));
        }
    }

    @Override
    public final void initView() {
        // Both observers are tied to the fragment's lifecycle; setupWindow removes the same
        // instances explicitly.
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(TaskFragment.this, noAdCountObserver);
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).observe(TaskFragment.this, checkInObserver);
    }

    @Override
    public final void setupWindow() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).removeObserver(checkInObserver);
    }

    /**
     * Receives the native ad load outcome: failure and timeNotYet clear adLoading so the next
     * onResume may try again, and a success is handed to AdDisplayTask on the UI thread.
     */
    static class NativeAdLoadListener implements NativeAdListener {
        public final TaskFragment fragment;

        public NativeAdLoadListener(final TaskFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void loadFailed() {
            fragment.adLoading = false;
        }

        @Override
        public final void loadResult(@NonNull NativeAd ad) {
    // Activity 检查
            try {
                Activity activity = fragment.getActivity();
                // Only detachment and a missing activity are checked here; AdDisplayTask repeats
                // fuller checks on the UI thread, where the state may have changed by then.
                if (fragment.isDetached() || activity == null) {
                    // Activity 已销毁或无效，释放广告
                    ad.destroy();
                    return;
                }

                // ✅ 确保在主线程执行 UI 操作
                activity.runOnUiThread(new AdDisplayTask(this, ad));
            } catch (Exception e) {
            }
        }

        @Override
        public final void timeNotYet(boolean isChanged) {
            fragment.adLoading = false;
        }
    }

    /**
     * Rounds the media view corners with a fixed 20 px radius, not scaled by density; once the
     * fragment is detached it leaves the outline untouched.
     */
    static class MediaOutlineProvider extends ViewOutlineProvider {
        public final TaskFragment fragment;

        public MediaOutlineProvider(final TaskFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void getOutline(View view, Outline outline) {
            if (!fragment.isAdded()) return;
            int cornerRadiusPx = (int) 20.0f;
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadiusPx);
        }
    }

    /**
     * Rounds the call-to-action button with the dp_20 dimension in pixels; the isAdded check keeps
     * requireContext from throwing after detach.
     */
    static class CallToActionOutlineProvider extends ViewOutlineProvider {
        public final TaskFragment fragment;

        public CallToActionOutlineProvider(final TaskFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void getOutline(View view, Outline outline) {
            if (!fragment.isAdded()) return;
            int cornerRadiusPx = fragment.requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadiusPx);
        }
    }
}
