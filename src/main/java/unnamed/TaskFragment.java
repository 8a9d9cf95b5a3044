/*
 * Shows the task wall: a list of tasks and offers, a seven-day check-in strip, and VIP status
 * text. onViewCreated wires the adapter and listeners and renders once. onResume redraws the VIP
 * and check-in areas, fetches the check-in status, and calls refreshAccount, which loads tasks on
 * the io scheduler and delivers results on the main thread. renderTasks turns state and
 * hasAdResult into adapter items and then posts reportVisibleAds, which sends each offer
 * impression once per account. Subscriptions live in two DisposableSets; onPause drops the account
 * load and onDestroyView disposes everything.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.mg.base.BaseUtils;
import com.pelvalix.translate.google.ad.RewardedAdManager;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import androidx.activity.result.ActivityResultLauncher;

public class TaskFragment extends BaseFragment<TaskFragmentBinding> {

    /**
     * Null until a load result is stored, and reset to null on account change. While it is null,
     * renderTasks builds only placeholder rows.
     */
    public TaskWallModels.TaskWallState state;
    /**
     * Full rendering needs this to be true as well as a non-null state; otherwise the placeholder
     * list is shown.
     */
    public boolean hasAdResult = false;
    public TaskWallAdapter adapter;
    /**
     * Everything subscribed from onResume and refreshAccount lands here and is disposed in
     * onDestroyView.
     */
    public final DisposableSet pendingDisposables = new DisposableSet();
    /**
     * Disposed on every disposeLoads call and again in onDestroyView.
     */
    public final DisposableSet loadDisposables = new DisposableSet();
    /**
     * The account load currently running. It is kept so disposeLoads can take it back out of
     * pendingDisposables.
     */
    public CallbackObserver pendingLoad;
    /**
     * The account key the current state belongs to. An empty string means no account, and any
     * change of key resets the task state.
     */
    public String userId;
    /**
     * When true, the next onResume syncs credits once and clears the flag.
     */
    public boolean needsRefresh = false;

    /**
     * Holds "userId|itemKey" strings for impressions already handled. It is cleared on account
     * change, so a new account reports the same offers again.
     */
    public final HashSet reportedKeys = new HashSet<>();
    /**
     * The seven day views in order, with index 0 showing day 1.
     */
    public final ArrayList dayViews = new ArrayList<>(7);

    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new PermissionContract(), new ErrorLogger());
    /**
     * A reusable buffer for getGlobalVisibleRect, so scrolling past impressions allocates no
     * rectangle per child.
     */
    public final Rect visibleRect = new Rect();
    /**
     * Kept as fields because removeObserveForever must pass the same instances that
     * initObserveForever registered.
     */
    public final NoAdCountObserver noAdCountObserver = new NoAdCountObserver(this, (byte) 1);
    public final CheckInStateObserver checkInStateObserver = new CheckInStateObserver(this, (byte) 2);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_task_v4;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter has to exist before renderTasks runs, since renderTasks returns early while
        // adapter is null.
        adapter = new TaskWallAdapter(requireContext(), new TaskItemListener(this));
        mViewDataBinding.P.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewDataBinding.P.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = mViewDataBinding.P.getItemAnimator();
        if (itemAnimator instanceof androidx.recyclerview.widget.c0) {
            ((androidx.recyclerview.widget.c0) itemAnimator).g = false;
        }

        mViewDataBinding.Q.setOnScrollChangeListener(new ScrollChangeListener(this, (byte) 5));
        mViewDataBinding.U.setOnClickListener(new FragmentClickListener(this, (byte) 4));

        mViewDataBinding.V.setOnClickListener(new ViewClickListener(this, (byte) 3));

        mViewDataBinding.U.setVisibility(View.GONE);
        View w7Card = mViewDataBinding.O;
        if (w7Card != null) w7Card.setVisibility(View.GONE);

        // 初始化签到座位视图
        buildDayViews();

        // The first render runs with state null, so it shows placeholder rows. For a VIP user
        // those rows are filtered out, the list is empty and both list views are hidden.
        renderTasks();
    }

    public final void buildDayViews() {
        // VIP 用户：隐藏签到座位卡片，不构建 7 天座位
        if (isVip()) {
            mViewDataBinding.C.setVisibility(View.GONE);
            return;
        }

        mViewDataBinding.G.setText(R.string.task_check_in_vip_reward_desc);

        // Clearing both the list and the container first means a rebuild called from
        // updateCheckInUi never leaves duplicate days.
        dayViews.clear();
        mViewDataBinding.D.removeAllViews();

        // Converts dp to pixels and truncates. At density 2.0 the day view is 52 px and the gap is
        // 20 px; at 1.5 they are 39 px and 15 px.
        int dotSize = (int) (26 * getResources().getDisplayMetrics().density);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);

        for (int i = 1; i <= 7; i++) {
            TextView dot = new TextView(requireContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            // The seventh day gets no end margin, so the row ends flush.
            if (i < 7) lp.setMarginEnd(margin);
            dot.setLayoutParams(lp);
            dot.setGravity(Gravity.CENTER);
            dot.setText(String.valueOf(i));
            dot.setTextSize(12);
            dot.setBackgroundResource(R.drawable.bg_checkin_day_pending);
            dot.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));

            mViewDataBinding.D.addView(dot);
            dayViews.add(dot);
        }

        mViewDataBinding.A.setOnClickListener(new ButtonClickListener(this, (byte) 8));
    }

    public final void refreshAccount() {
        // A null key is treated like the empty key, which means no account.
        String key = OfferwallHelper.getAccountKey(requireContext());
        if (key == null) {
            key = "";
        }
        // On the first call userId is still null, so even an empty key counts as a change and
        // resets everything. Rendering right away clears the previous account's tasks before a new
        // load starts.
        if (!key.equals(userId)) {
            disposeLoads();
            userId = key;
            state = null;
            hasAdResult = false;
            reportedKeys.clear();
            if (adapter != null) adapter.expandedTaskId = null;
            if (adapter != null) adapter.activeTaskId = null;
            renderTasks();
        }
        // Runs again on every call, so each refresh cancels the previous load even when the
        // account is unchanged.
        disposeLoads();
        String currentUid = userId != null ? userId : "";
        // With no account no load starts, and the list keeps whatever renderTasks last drew.
        if (currentUid.isEmpty()) {
            return;
        }
        // The content types requested from the loader in one pipeline.
        HashSet pipeline = new HashSet<>();
        pipeline.add("APP_PROMOTION");
        pipeline.add("CROSS_APP_TASK");
        pipeline.add("APP_ACTION_ENTRY");
        Context appContext = requireContext().getApplicationContext();
        SingleCall source = OfferwallHelper.wrapCallable(
                new ConsentAndTaskLoader(appContext, currentUid, pipeline))
                .subscribeOn(Schedulers.io());
        // Loading runs on Schedulers.io(), and results come back on the main thread
        // because the consumers update views.
        ObservableResult rx = new SingleThenObservable(source,
                new SearchResultsPipeline(appContext, currentUid))
                .observeOn(AndroidSchedulers.mainThread());
        // Both the success and error consumers receive this fragment and the uid the load was
        // started for.
        CallbackObserver ob = new CallbackObserver(
                new ViewModelUpdateConsumer(this, currentUid),
                new TaskErrorConsumer(this, currentUid));
        rx.subscribe(ob);
        // The load is registered both as pendingLoad and in pendingDisposables, so onDestroyView
        // disposes it even without a disposeLoads call.
        pendingLoad = ob;
        pendingDisposables.add(ob);
    }

    public final void disposeLoads() {
        if (pendingLoad != null) {
            pendingDisposables.remove(pendingLoad);
            pendingLoad = null;
        }
        loadDisposables.dispose();
    }

    public final int getDailyAdVipCount() {
        // The stored count only applies when its saved date equals today. If it was saved
        // yesterday with count 2, the result is 0, so the counter effectively resets each day
        // without any write here.
        MmkvUtils prefs = MmkvUtils.getInstance(requireContext().getApplicationContext());
        String today = BaseUtils.getCurrentDate();
        String saved = prefs.getString("DAILY_AD_VIP_DATE", "");
        return today.equals(saved) ? prefs.getInt("DAILY_AD_VIP_COUNT", 0) : 0;
    }

    public final void renderTasks() {
            // Returns without doing anything before the view and adapter exist or once the
            // fragment is detached.
            if (!isAdded() || mViewDataBinding == null || adapter == null) return;
            TaskWallModels.TaskWallContent data = null;
            if (state != null) {
                List raw = state.tasks;
                TaskWallModels.ResourceSuccess rep = state.reports;
                // Duplicate promotions are removed before the visibility filter, and the filter
                // result is deduplicated again below for the report lookup.
                List dedup = TaskUtils.filterDuplicatePromotions(raw);

                ArrayList visible = new ArrayList(dedup.size());
                for (int i = 0, s = dedup.size(); i < s; ++i) {
                    TaskUtils.Task2 task = (TaskUtils.Task2) dedup.get(i);
                    // Keeps null tasks, tasks with no positive credit reward, and tasks that grant
                    // VIP seconds. A task with rewardCredits 50 and vipSeconds 0 is dropped.
                    if (task == null || task.rewardCredits <= 0 || task.vipSeconds > 0) {
                        visible.add(task);
                    }
                }
                ArrayList ch = new ArrayList();
                // Builds one offer entry per ordered task. A task with no offer result yet is
                // LOADING, a result with no error and a value is LOADED with its offers, and
                // anything else is FAILED with an empty list.
                for (Object ordered : TaskWallModels.orderTasks(visible)) {
                    TaskUtils.Task2 t = (TaskUtils.Task2) ordered;
                    TaskWallModels.ResourceSuccess os = (TaskWallModels.ResourceSuccess) state.offers.get(t.contentId);
                    if (os == null) {
                        ch.add(new TaskWallModels.TaskWallEntry(
                                t.contentId, TaskWallModels.LoadState.LOADING,
                                java.util.Collections.emptyList()));
                    } else if (os.error == null && os.value != null) {
                        ch.add(new TaskWallModels.TaskWallEntry(
                                t.contentId, TaskWallModels.LoadState.LOADED,
                                ((OfferJsonParser.OfferList) os.value).offers));
                    } else {
                        ch.add(new TaskWallModels.TaskWallEntry(
                                t.contentId, TaskWallModels.LoadState.FAILED,
                                java.util.Collections.emptyList()));
                    }
                }
                java.util.Map repMap = java.util.Collections.emptyMap();
                // The report map is used only when some visible task is a cross-app task and the
                // report result succeeded. The loop stops at the first cross-app task either way.
                for (Object promotion : TaskUtils.filterDuplicatePromotions(visible)) {
                    TaskUtils.Task2 t = (TaskUtils.Task2) promotion;
                    if (t.isCrossAppTask()) {
                        if (rep != null && rep.error == null && rep.value != null) {
                            repMap = (java.util.Map) rep.value;
                        }
                        break;
                    }
                }
                data = new TaskWallModels.TaskWallContent(visible, ch, repMap);
            }
            boolean useFull = hasAdResult && data != null;

            ArrayList entries = new ArrayList();
            if (useFull && data != null) {
                // Task rows come first. Type 1 entries are added as they are, type 3 only when the
                // task is not a native task list, and type 2 with its report data; other types are
                // skipped.
                ArrayList le = TaskUtils.buildEntries(data.tasks, true);
                for (int i = 0, s = le.size(); i < s; ++i) {
                    TaskUtils.ListEntry e = (TaskUtils.ListEntry) le.get(i);
                    TaskUtils.Task2 task = e.task;
                    byte t = e.type;
                    if (t == 1) {
                        entries.add(new TaskWallModels.TaskWallItem(1, task, null, "", null));
                    } else if (t == 3 && task != null) {
                        if (!task.isNativeTaskList()) {
                            entries.add(new TaskWallModels.TaskWallItem(3, task, null, "", null));
                        }
                    } else if (t == 2 && task != null) {
                        TaskUtils.ReportData r = (TaskUtils.ReportData) data.reports.get(task.contentId);
                        entries.add(new TaskWallModels.TaskWallItem(2, task, r, "", null));
                    }
                }
                // Offer rows follow the task rows in entry order. Ordinal 0 gives one type 4 row,
                // ordinal 2 one type 5 row, and any other ordinal one type 6 row per offer, or
                // none when the offer list is empty.
                for (TaskWallModels.TaskWallEntry te : data.entries) {
                    switch (te.state.ordinal()) {
                        case 0:
                            entries.add(new TaskWallModels.TaskWallItem(4, null, null, te.taskId, null));
                            break;
                        case 2:
                            entries.add(new TaskWallModels.TaskWallItem(5, null, null, te.taskId, null));
                            break;
                        default:
                            for (OfferJsonParser.Offer offer : te.offers) {
                                entries.add(new TaskWallModels.TaskWallItem(6, null, null, te.taskId, offer));
                            }
                            break;
                    }
                }
            } else {
                // The placeholder list has one type 0 row for each entry that buildEntries returns
                // without data.
                ArrayList le = TaskUtils.buildEntries(null, false);
                for (int i = 0, s = le.size(); i < s; ++i) {
                    entries.add(new TaskWallModels.TaskWallItem(0, null, null, "", null));
                }
            }
            // VIP 用户隐藏类型 0 和 1 的条目
            if (isVip()) {
                ArrayList filtered = new ArrayList();
                for (int i = 0, s = entries.size(); i < s; i++) {
                    TaskWallModels.TaskWallItem item = (TaskWallModels.TaskWallItem) entries.get(i);
                    if (item.type != 0 && item.type != 1) {
                        filtered.add(item);
                    }
                }
                entries = filtered;
            }

            int dailyCount = getDailyAdVipCount();
            boolean vip = isVip();
            adapter.showAllTasks = vip;
            mViewDataBinding.J.setText(vip
                    ? R.string.task_download_section_title
                    : R.string.task_daily_tasks_title);
            String progress;
            String fmt = getString(R.string.task_watch_video_progress_format);
            // With dailyCount 2, an empty format gives "2/3". A format containing "%1$d" and
            // "%2$d", such as "Watched %1$d/%2$d", becomes "Watched 2/3". Otherwise the first
            // "n/m" in the text is replaced; if there is none, " 2/3" is appended.
            if (TextUtils.isEmpty(fmt)) {
                progress = dailyCount + "/3";
            } else if (fmt.contains("%1$") || fmt.contains("%2$")) {
                progress = fmt.replace("%1$d", String.valueOf(dailyCount)).replace("%2$d", String.valueOf(3));
            } else {
                String updated = fmt.replaceFirst("\\d+\\s*/\\s*\\d+", dailyCount + "/3");
                progress = updated.equals(fmt) ? fmt + " " + dailyCount + "/3" : updated;
            }
            // The video task counts as done once three ads have been counted today.
            boolean videoDone = dailyCount >= 3;
            CreditsManager.getInstance(requireContext()).getEarnedFor("grant_rewarded_video");
                TaskWallAdapter.VipStatus vipStatus = new TaskWallAdapter.VipStatus(progress, videoDone);
            ArrayList items = adapter.items;
            // The adapter's own list is refilled in place, and notifyDataSetChanged then redraws
            // every row.
            items.clear();
            items.addAll(entries);
            adapter.vipStatus = vipStatus;
            adapter.notifyDataSetChanged();
            mViewDataBinding.I.setVisibility(entries.isEmpty() ? View.GONE : View.VISIBLE);
            mViewDataBinding.P.setVisibility(entries.isEmpty() ? View.GONE : View.VISIBLE);
            // Posted so that it runs after layout, when the children on screen reflect the new
            // items.
            mViewDataBinding.P.post((Runnable) () -> reportVisibleAds());
    }

    public final void reportVisibleAds() {
        // Impressions are reported only while the fragment is resumed and an account is set,
        // because the key includes the user id.
        if (!isResumed() || mViewDataBinding == null || adapter == null ||
                userId == null || userId.isEmpty()) return;
        RecyclerView rv = mViewDataBinding.P;
        for (int i = 0; i < rv.getChildCount(); ++i) {
            View child = rv.getChildAt(i);
            int pos = RecyclerView.I(child);
            ArrayList items = adapter.items;
            // A child whose adapter position falls outside the current items is skipped.
            TaskWallModels.TaskWallItem item = pos >= 0 && pos < items.size()
                    ? (TaskWallModels.TaskWallItem) items.get(pos) : null;
            if (item == null) continue;
            OfferJsonParser.Offer offer = item.offer;
            if (item.type != 6 || offer == null) continue;
            String impUrl = offer.impressionUrl;
            if (impUrl.isEmpty()) continue;
            // Only rows actually drawn on screen with a visible height above zero count as an
            // impression.
            if (!child.isShown() || !child.getGlobalVisibleRect(visibleRect) || visibleRect.height() <= 0) continue;
            String impKey = userId + "|" + item.getKey();
            // add returns false for a key already present, so each item is handled once per
            // account. The key is recorded even when the URL fails validation, so that URL is
            // never tried again.
            if (reportedKeys.add(impKey)) {
                Context context = requireContext();
                // 只上报合法的曝光地址，在后台线程执行
                if (OfferJsonParser.isValidUrl(impUrl)) {
                    Context appContext = context.getApplicationContext();
                    // The request runs on the io scheduler with the application context, so it
                    // does not hold on to the fragment.
                    Schedulers.io().scheduleDirect(new UrlContextTask(impUrl, appContext, (byte) 3));
                }
            }
        }
    }

    public final void updateCheckInUi() {
        // VIP users have the check-in card hidden, so there is nothing to update.
        if (!isAdded() || isVip()) return;

        Context context = requireContext().getApplicationContext();
        AdConfig.CheckInStatus status = AdConfig.getCheckInStatus(context);
        int streak = status.streak;

        mViewDataBinding.H.setText(getString(R.string.task_check_in_streak_format, streak, 7));

        // 座位视图数不是 7 时重新构建
        if (dayViews.size() != 7) {
            buildDayViews();
        }

        // With streak 3, days 1 to 3 are shown complete, day 4 next and days 5 to 7 pending. With
        // streak 0, day 1 is next; with streak 7 or more, all seven are complete.
        for (int i = 1; i <= 7; i++) {
            int idx = i - 1;
            if (idx >= dayViews.size()) break;

            TextView dot = (TextView) dayViews.get(idx);
            if (i <= streak) {
                dot.setBackgroundResource(R.drawable.bg_checkin_day_complete);
                dot.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            } else if (i == streak + 1) {
                dot.setBackgroundResource(R.drawable.bg_checkin_day_next);
                dot.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_v4));
            } else {
                dot.setBackgroundResource(R.drawable.bg_checkin_day_pending);
                dot.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
            }
        }

        // After today's check-in the button turns grey and disabled until the status reports
        // checkedIn as false.
        if (status.checkedIn) {
            mViewDataBinding.A.setText(R.string.task_check_in_button_done);
            mViewDataBinding.A.setBackgroundResource(R.drawable.bg_button_done);
            mViewDataBinding.A.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary_v4));
            mViewDataBinding.A.setEnabled(false);
        } else {
            mViewDataBinding.A.setText(R.string.task_check_in_button);
            mViewDataBinding.A.setBackgroundResource(R.drawable.bg_button_primary);
            mViewDataBinding.A.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            mViewDataBinding.A.setEnabled(true);
        }
    }

    public final void updateVipLevelText() {
        Context localContext = this.requireContext();
        String endDate;
        if (VipStateHelper.isPermanent(localContext)) {
            endDate = localContext.getString(R.string.buy_permanent);
        } else {
            endDate = VipStateHelper.getSubscriptionLabel(localContext);
            // With no subscription label and no VIP access, a user reported as VIP sees their date
            // formatted as "yyyy-MM-dd HH:mm", or the new-user text when there is no current user.
            // Anyone else gets an empty string.
            if (endDate == null && !VipStateHelper.hasAnyVipAccess(localContext)) {
                if (VipStateHelper.isUserVip()) {
                    PhoneUser user = BasicApp.instance2.getCurrentUser();
                    if (user == null) {
                        endDate = localContext.getString(R.string.userinfo_new_user_vip_str);
                    } else {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        endDate = simpleDateFormat.format(new Date(user.getDate()));
                    }
                } else {
                    endDate = "";
                }
            } else if (TextUtils.isEmpty("")) {
                // When a label exists or VIP access is present, a missing label falls back to the
                // new-subscription text.
                if (endDate == null) {
                    endDate = localContext.getString(R.string.vip_new_subed_str);
                }
            } else {
                endDate = "";
            }
        }

        mViewDataBinding.M.setText(R.string.profile_vip_level);
        // An empty result shows the free-user tips instead of a date.
        if (TextUtils.isEmpty(endDate)) {
            mViewDataBinding.K.setText(getString(R.string.task_free_user_tips_str));
        } else {
            mViewDataBinding.K.setText(endDate);
        }
    }

    /**
     * Only a permanent purchase counts here. Returning false when no context is attached avoids
     * the exception requireContext would throw.
     */
    public final boolean isVip() {
        return getContext() != null && VipStateHelper.isPermanent(requireContext());
    }

    @Override
    public final void initObserveForever() {
        // Both observers are bound to this fragment's lifecycle when they are registered.
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, noAdCountObserver);
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).observe(this, checkInStateObserver);
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).removeObserver(checkInStateObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The VIP text and check-in UI are drawn from local data first; the status fetch below
        // then reports to CheckInHandler.
        updateVipLevelText();
        updateCheckInUi();
        Context c = requireContext().getApplicationContext();
        ObservableCall fetch = ApiRepository.getInstance(c).api.getCheckInStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        SingleResult rx = new ErrorReturnSingle(
                fetch.firstOrError().map(new TaskSupplier()),
                new ThrowableMapper(), null);
        ResultObserver ob = new ResultObserver(
                new CheckInHandler(this, c), new MultiTypeHandler((byte) 6));
        rx.subscribe(ob);
        pendingDisposables.add(ob);
        // The account refresh runs after the check-in fetch is subscribed, and on every resume,
        // which restarts the load that onPause cancelled.
        refreshAccount();
        if (needsRefresh) {
            needsRefresh = false;
            SingleResult sync = CreditsManager.getInstance(requireContext().getApplicationContext()).syncCredits();
            ResultObserver syncObserver = new ResultObserver(new MultiCallbackHandler(), new ErrorHandler());
            sync.subscribe(syncObserver);
            pendingDisposables.add(syncObserver);
        }

        // A rewarded ad is preloaded only for users without a stored permanent purchase who still
        // have something to earn today: either no check-in yet or fewer than three ads watched.
        if (getContext() != null && !VipStateHelper.isPermanentStored(getContext())
                && (!AdConfig.getCheckInStatus(requireContext()).checkedIn
                        || getDailyAdVipCount() < 3)) {
            RewardedAdManager.getInstance().load(requireContext().getApplicationContext(), null);
        }
    }

    @Override
    public final void onPause() {
        // Only the account load is cancelled here. The check-in and credit subscriptions stay
        // alive until onDestroyView.
        disposeLoads();
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        pendingDisposables.dispose();
        loadDisposables.dispose();
        pendingLoad = null;
        // A popup that is still showing is dismissed so it does not outlive the view.
        if (popup != null && popup.isShowing()) popup.dismiss();
        popup = null;
        super.onDestroyView();
    }

    public static final int REQUEST_TYPE = 0;
    public PopupWindow popup = null;


}
