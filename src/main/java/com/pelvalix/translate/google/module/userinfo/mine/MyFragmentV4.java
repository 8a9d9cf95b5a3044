/*
 * Builds a profile screen that shows login state, avatar, VIP expiry, the remaining daily AI
 * quota, a count of unfinished daily tasks, and a list of menu rows that open other screens.
 * onCreateView inflates the binding, and onViewCreated wires the click handlers and builds the
 * menu. It then subscribes to purchase LiveData and to three LiveEventBus events, each of which
 * re-runs refreshUserInfo or refreshAiQuota. The binding lives from onCreateView to onDestroyView,
 * so every refresh path checks it first. Menu rows are held in ProfileMenuAdapter, its items are
 * swapped through MenuItemsRefresher, and InsetDividerItemDecoration draws indented lines between
 * rows.
 */
package com.pelvalix.translate.google.module.userinfo.mine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseActivity;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.ai.AiEnhancementManager;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentMyV4Binding;
import com.pelvalix.translate.google.module.UserViewModel;
import com.pelvalix.translate.google.utils.AvatarImageLoader;
import com.pelvalix.translate.google.utils.CheckInManager;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.pelvalix.translate.google.utils.Utils;

import java.util.ArrayList;

public class MyFragmentV4 extends Fragment {
    public UserViewModel userViewModel;
    // MINE v4 ViewBinding
    public com.pelvalix.translate.google.databinding.FragmentMyV4Binding binding;

    /**
     * The user last read by refreshUserInfo; null means logged out, including when
     * BasicApp.instance2 is absent.
     */
    public PhoneUser user;
    /**
     * VIP state cached by refreshUserInfo from Utils.isVip; the AI_QUOTA_CHANGE observer reads it
     * without recomputing.
     */
    public boolean isVip = false;

    // 菜单项适配器（使用V4专用布局）
    public ProfileMenuAdapter menuAdapter;

    /**
     * 打开应用设置页面
     */
    public void openAppSettings() {
        Context context = getContext();
        // Returns without effect while the fragment is detached and has no context.
        if (context == null) return;

        Utils.openAppSettings(context.getApplicationContext(), context.getPackageName());
    }
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, before it reaches CREATED, which registerForActivityResult requires. The result
     * callback does nothing; the launcher is handed to the login flow in handleLoginClick.
     */
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
        });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate V4 layout with ViewBinding
        binding = FragmentMyV4Binding.inflate(inflater, container, false);

        // Initialize visibility flags
        binding.setLoggedIn(false);
        // These start false, so the layout binds in its logged-out, non-VIP state until
        // refreshUserInfo sets real values at the end of onViewCreated.
        binding.setVip(false);
        binding.setGuest(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // 安全清理：先清除RecyclerView的适配器
        if (binding != null) {
            binding.menuRecyclerView.setAdapter(null);
        }
        // Nulling the adapter makes refreshMenu set up a new adapter, layout manager and divider
        // for the next view; otherwise a recreated view would get no adapter.
        menuAdapter = null;

        super.onDestroyView();
        // Nulled after super; every method that touches the binding checks it first, so callbacks
        // that arrive late become no-ops.
        binding = null; // 清除 ViewBinding 引用
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the activity's top gradient while this screen is paused and hides it on resume, so
        // it is hidden only while this fragment is in front.
        animateTopGradient(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        animateTopGradient(false);
        if (binding != null && binding.getRoot() != null) {
            // Rebuilds the menu 50 ms after resume. refreshMenu re-checks binding and isAdded,
            // because the view may be gone before the post runs.
            binding.getRoot().postDelayed(() -> refreshMenu(), 50);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the instance survives configuration changes but is not
        // shared with the activity or other fragments.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        // Setup click listeners with ViewBinding
        binding.userInfoContainer.setOnClickListener(v -> handleUserInfoClick());
        binding.vipCardContainer.setOnClickListener(v -> handleVipCardClick());
        // Both the upgrade card and the login card start the login flow; only the VIP card and the
        // VIP quick entry open the subscription screen.
        binding.upgradeCardContainer.setOnClickListener(v -> handleLoginClick());
        binding.loginCardContainer.setOnClickListener(v -> handleLoginClick());
        binding.quickEntryVip.setOnClickListener(v -> handleSubscriptionClick());
        binding.quickEntryTask.setOnClickListener(v -> handleTaskCenterClick());
        binding.quickEntryInvite.setOnClickListener(v -> handleInviteFriendClick());

        // Setup menu
        refreshMenu();

        // Observe subscription changes
        if (BasicApp.instance2 != null) {
            // Bound to the view lifecycle, so the observer stops with the view. LiveData also
            // delivers any current value on subscribe. A non-null purchase list first makes
            // AiEnhancementManager re-check VIP status; the header is redrawn in either case.
            BasicApp.instance2.purchasesLiveData.observe(getViewLifecycleOwner(), purchases -> {
                if (purchases != null) {
                    AiEnhancementManager.getInstance().refreshVipStatus();
                }
                refreshUserInfo();
            });
        }

        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(getViewLifecycleOwner(), msg -> {
            if (binding != null) {
                // Forces the VIP flag on at once. refreshUserInfo then overwrites it with the
                // value from Utils.isVip, so the forced true stays only when the fragment is not
                // added.
                binding.setVip(true);
                if (isAdded()) refreshUserInfo();
            }
        });

        LiveEventBus.get("AI_QUOTA_CHANGE", String.class).observe(getViewLifecycleOwner(), msg -> {
            // Skipped for VIP users, whose card shows an expiry date instead of the quota.
            if (isAdded() && !isVip) {
                refreshAiQuota();
            }
        });

        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).observe(getViewLifecycleOwner(), msg -> {
            if (isAdded()) {
                refreshUserInfo();
            }
        });

        // Initial fill of the header, VIP card, quota and task badge, run after all observers are
        // registered.
        refreshUserInfo();
    }

    private void refreshMenu() {
        // Rebuilds all nine entries on every call. The early return makes the delayed call from
        // onResume harmless after the view is destroyed.
        if (binding == null || !isAdded()) return;

        // 菜单数据
        MenuItemV4[] menuItems = new MenuItemV4[]{
            // 内容管理组
            new MenuItemV4(R.drawable.ic_history, R.drawable.bg_menu_icon_history,
                R.string.profile_translation_history, R.string.profile_history_desc,
                () -> {
                    // The NavController is looked up when the row is clicked, not when the entry
                    // is built, so it always belongs to the fragment's current host.
                    NavController navController = NavHostFragment.findNavController(MyFragmentV4.this);
                    navController.navigate(R.id.action_my_v4_to_history);
                }),
            new MenuItemV4(R.drawable.ic_baseline_cloud_download_24, R.drawable.bg_menu_icon_offline,
                R.string.profile_offline_package, R.string.profile_offline_desc,
                () -> {
                    NavController navController = NavHostFragment.findNavController(MyFragmentV4.this);
                    navController.navigate(R.id.action_my_v4_to_offline_locale);
                }),
            new MenuItemV4(R.drawable.ic_book_24, R.drawable.bg_menu_icon_glossary,
                R.string.profile_glossary, R.string.profile_glossary_desc,
                () -> {
                    NavController navController = NavHostFragment.findNavController(MyFragmentV4.this);
                    navController.navigate(R.id.action_my_v4_to_glossary);
                }),
            new MenuItemV4(R.drawable.ic_book_24, R.drawable.bg_menu_icon_tm,
                R.string.profile_tm, R.string.profile_tm_desc,
                () -> {
                    NavController navController = NavHostFragment.findNavController(MyFragmentV4.this);
                    navController.navigate(R.id.action_my_v4_to_tm);
                }),
            // 系统配置组（2项）
            new MenuItemV4(R.drawable.ic_settings_black_24, R.drawable.bg_menu_icon_settings,
                R.string.settings, R.string.profile_settings_desc,
                () -> {
                    NavController navController = NavHostFragment.findNavController(MyFragmentV4.this);
                    navController.navigate(R.id.action_my_v4_to_settings);
                }),
            new MenuItemV4(R.drawable.baseline_rate_review_24, R.drawable.bg_menu_icon_feedback,
                R.string.action_facebook, R.string.profile_feedback_desc,
                () -> {
                    // Once the fragment is detached getContext is null, and the click does
                    // nothing.
                    if (getContext() != null) {
                        Utils.openFacebookGroup(getContext());
                    }
                }),
            // 辅助支持组（3项）
            new MenuItemV4(R.drawable.ic_lightbulb, R.drawable.bg_menu_icon_help,
                R.string.help_str, R.string.profile_help_desc,
                () -> {
                    NavController navController = NavHostFragment.findNavController(MyFragmentV4.this);
                    navController.navigate(R.id.action_my_v4_to_suggestion);
                }),
            new MenuItemV4(R.drawable.ic_info, R.drawable.bg_menu_icon_about,
                R.string.action_about, R.string.profile_about_desc,
                () -> {
                    NavController navController = NavHostFragment.findNavController(MyFragmentV4.this);
                    navController.navigate(R.id.action_my_v4_to_about);
                }),
            new MenuItemV4(R.drawable.ic_refresh_24, R.drawable.bg_menu_icon_update,
                R.string.profile_check_update,R.string.profile_update_desc,
                () -> {
                    if (getActivity() != null) {
                        // The guard only covers detachment; if the host is not an
                        // AppCompatActivity the cast throws ClassCastException.
                        Utils.checkUpdateAll((AppCompatActivity) requireActivity(), true);
                    }
                })
        };

        // Setup RecyclerView (only once)
        if (menuAdapter == null) {
            // Runs once per view, because onDestroyView nulls menuAdapter; later calls for the
            // same view only swap the items.
            menuAdapter = new ProfileMenuAdapter();
            binding.menuRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.menuRecyclerView.setAdapter(menuAdapter);

            // 禁用条目动画
            binding.menuRecyclerView.setItemAnimator(null);

            // 添加内缩分隔线
            int listStart = getResources().getDimensionPixelSize(R.dimen.space_md);
            float density = getResources().getDisplayMetrics().density;
            // The divider starts 54 dp past the list's start margin. For example, space_md = 32 px
            // at density 2.0 gives 32 + (int)108.0 = 140 px, and at density 1.5 it gives 32 + 81 =
            // 113 px.
            int leadingInset = listStart + ((int) (54f * density));
            // The cast truncates: density 2.0 gives 2 px, 1.5 gives 1 px and 0.75 gives 0, which
            // the decoration raises to 1.
            int dividerHeight = (int) (1f * density);
            int dividerColor = ContextCompat.getColor(requireContext(), R.color.divider_v4);

            binding.menuRecyclerView.addItemDecoration(
                new InsetDividerItemDecoration(leadingInset, dividerHeight, dividerColor)
            );
        }

        // Submit list, deferred while the RecyclerView is computing layout
        menuAdapter.submitMenuItems(menuItems, binding.menuRecyclerView);
    }

    public void refreshUserInfo() {
        // Can be called any number of times, by onViewCreated and by every observer, and it
        // redraws everything from current state. It needs a live binding and an attached context.
        if (binding == null || getContext() == null) return;

        // A null user here means logged out, so the name, id and avatar block below is skipped and
        // keeps its previous contents.
        user = BasicApp.instance2 != null ? BasicApp.instance2.getCurrentUser() : null;
        isVip = Utils.isVip(requireContext());
        boolean loggedIn = user != null;

        // Update visibility and state flags
        binding.setLoggedIn(loggedIn);
        binding.setVip(isVip);
        binding.setGuest(Utils.isGuest(requireContext()));

        // Header & User Info (Login State)
        if (loggedIn && user != null) {
            // The nickname falls back in order: getNickName, then getNickname, then the literal
            // "User".
            String nickname = user.getNickName();
            if (TextUtils.isEmpty(nickname)) {
                 nickname = user.getNickname();
            }
            if (TextUtils.isEmpty(nickname)) {
                nickname = "User";
            }
            
            binding.userName.setText(nickname);

            // 2. Update user ID
            String secondaryInfo = user.getEmail();
            if (TextUtils.isEmpty(secondaryInfo)) {
                secondaryInfo = user.getPhone();
            }
            // The second header line shows the numeric user id.
            binding.userEmail.setText(String.valueOf(user.getId()));
            
            // Avatar Loading
            ImageView iv = binding.userAvatar;
            String iconUrl = user.getIconurl();
            
            // The tag holds the URL last loaded into this view, so a refresh with an unchanged URL
            // does not reload the image.
            Object tag = iv.getTag(R.id.avatar_url_tag);
            if (TextUtils.isEmpty(iconUrl)) {
                // The view is reset only if a URL was shown before; a view that never had a URL
                // keeps its current image.
                if (tag != null) {
                     // No URL but previously had one -> Reset to default
                    iv.setImageResource(R.drawable.personal_avatar_default_login);
                    iv.setTag(R.id.avatar_url_tag, null);
                }
            } else {
                if (!iconUrl.equals(tag)) {
                     // URL changed -> Reset to default first, then load
                    iv.setImageResource(R.drawable.personal_avatar_default_login);
                    iv.setTag(R.id.avatar_url_tag, iconUrl);
                    
                    AvatarImageLoader.loadImageToView(iconUrl, iv);
                }
            }
        }

        // VIP Card (VIP State)
        if (loggedIn && !isVip) {
            // Free user: show AI quota
            refreshAiQuota();
        } else if (isVip) {
            // VIP User
            if (isAdded() && getContext() != null) {
                // Reached for VIP users whether or not they are logged in; logged-out non-VIP
                // users update neither the quota nor the expiry. The text is chosen in order:
                // permanent VIP, then an active subscription, then a dated expiry.
                if (Utils.isPermanentVip(requireContext())) {
                    binding.vipExpireDate.setText(getString( com.mg.translation.R.string.buy_permanent));
                } else
                    if (Utils.isSubscribed(requireContext())) {
                        binding.vipExpireDate.setText(getString( com.mg.translation.R.string.vip_new_subed_str));
                    } else {

                        // The server date is used only when the user record says VIP or permanent.
                        // A value of 0 or below falls back to local_vip_time in MMKV, and if that
                        // is also 0 the date text stays empty.
                        long expireTime = 0;
                        if (user != null) {
                            // Server expiry date
                            if (user.isVip() || user.isPermanent() ) {
                                expireTime = user.getDate();
                            }
                        }
                        if (expireTime <= 0) {
                            // Fallback to local expiry date
                            expireTime = MmkvUtils.getInstance(requireContext().getApplicationContext())
                                .getLong("local_vip_time", 0);
                        }
                        String timeDate;
                        if (expireTime > 0) {
                            timeDate = BaseUtils.formatTime(expireTime);
                        } else {
                            timeDate = "";
                        }
                        // The formatted date, or an empty string, fills the placeholder of the
                        // profile_vip_expire string.
                        binding.vipExpireDate.setText(getString(R.string.profile_vip_expire, timeDate));
                    }
            }
        }
        
        // Daily Tasks Badge
        if (binding != null && getContext() != null) {
            Context context = requireContext().getApplicationContext();
            
            // 每日看广告完成状态
            String today = BaseUtils.getCurrentDate();
            MmkvUtils mmkv = MmkvUtils.getInstance(context);
            String savedDate = mmkv.getString("DAILY_AD_VIP_DATE", "");
            // The ad count counts only when it was saved today. For example, a saved date of
            // yesterday with a count of 3 gives 0, so the ad task stays open.
            int adVipCount = today.equals(savedDate) ? mmkv.getInt("DAILY_AD_VIP_COUNT", 0) : 0;
            boolean dailyAdCompleted = adVipCount >= 1;
            
            CheckInManager.CheckInState checkInState = CheckInManager.getCheckInState(context);
            // Check-in completion comes from CheckInManager's stored state for today.
            boolean checkInCompleted = checkInState.checkedInToday;
            
            // Missing keys read as false, so a permission never recorded counts as an unfinished
            // task.
            boolean subtitlePermission = EncryptedSharedPreferencesUtils.getInstance(context).getBoolean("APP_SUBTITLE_KEY", false);
            boolean voicePermission = EncryptedSharedPreferencesUtils.getInstance(context).getBoolean("APP_VOICE_KEY", false);
            
            // 计算未完成的任务数量
            int taskCount = 0;
            // Each of the four unfinished tasks adds one, so the badge shows 1 to 4 or hides at 0.
            // For example, ad and check-in done with both permissions unset gives 2.
            if (!dailyAdCompleted) taskCount++;
            if (!checkInCompleted) taskCount++;
            if (!subtitlePermission) taskCount++;
            if (!voicePermission) taskCount++;

            if (taskCount > 0) {
                binding.taskBadge.setVisibility(View.VISIBLE);
                binding.taskBadge.setText(String.valueOf(taskCount));
            } else {
                binding.taskBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 处理 VIP 卡片点击
     */
    private void handleVipCardClick() {
        // The VIP card and the VIP quick entry both go to the subscription screen.
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(R.id.action_my_v4_to_subscription);
    }
    
    /**
     * 处理用户信息点击
     * 跳转到设置页面
     */
    private void handleUserInfoClick() {
        // A tap that arrives after the fragment is detached is ignored.
        if (getContext() != null) {
            NavController navController = NavHostFragment.findNavController(this);
            navController.navigate(R.id.action_my_v4_to_settings);
        }
    }
    
    /**
     * 处理登录点击
     */
    private void handleLoginClick() {
        if (getActivity() != null && getContext() != null) {
            // The host must be a BaseActivity, or the cast throws. The fragment's own launcher is
            // passed in, so any intent-sender step of the login returns through the registration
            // made in this fragment.
            Utils.performMainLogin2(
                    requireContext(),
                    this,
                    intentSenderLauncher,
                    (BaseActivity) requireActivity(),
                    true
            );
        }
    }
    
    /**
     * 处理订阅点击
     * 跳转到订阅界面
     */
    private void handleSubscriptionClick() {
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(R.id.action_my_v4_to_subscription);
    }
    
    /**
     * 处理任务中心点击
     * 弹出每日任务对话框
     */
    private void handleTaskCenterClick() {
        if (getActivity() != null && getContext() != null) {
            // Shows the daily task dialog over the host activity, with this fragment passed along;
            // the host must be a BaseActivity.
            com.mg.ui.ad.DailyTaskDialog.show(
                (BaseActivity) requireActivity(),
                MyFragmentV4.this
            );
        }
    }

    /**
     * 处理邀请好友点击
     */
    private void handleInviteFriendClick() {
        if (getActivity() != null && getContext() != null) {
            // The dialog is given the fragment's root view; the host must be a BaseActivity.
            Utils.showInviteFriendDialog((BaseActivity) requireActivity(), binding.getRoot());
        }
    }

    public void animateTopGradient(boolean show) {
        if (getActivity() != null) {
            // The gradient view is looked up in the activity's layout, not this fragment's. The
            // method returns quietly when the fragment is detached or the activity has no such
            // view.
            View topGradientView = getActivity().findViewById(R.id.topGradientView);
            if (topGradientView != null) {
                // Stops any fade still running before a new one starts. The visibility checks
                // below make a repeated call with the same argument do nothing.
                topGradientView.animate().cancel();
                if (show) {
                    if (topGradientView.getVisibility() != View.VISIBLE) {
                        topGradientView.setVisibility(View.VISIBLE);
                        // Alpha is reset to 0 so the fade-in always starts from transparent, over
                        // 150 ms.
                        topGradientView.setAlpha(0f);
                        topGradientView.animate()
                            .alpha(1f)
                            .setDuration(150)
                            .start();
                    }
                } else {
                    if (topGradientView.getVisibility() == View.VISIBLE) {
                        topGradientView.animate()
                            .alpha(0f)
                            .setDuration(150)
                            .withEndAction(() -> {
                                // Runs only when the fade-out ends normally; if a later call
                                // cancels the fade, this step is skipped and the view stays
                                // VISIBLE.
                                if (topGradientView != null) {
                                    topGradientView.setVisibility(View.GONE);
                                }
                            })
                            .start();
                    }
                }
            }
        }
    }
    
    /**
     * 刷新AI配额显示（进度条+数字）
     */
    public void refreshAiQuota() {
        // Returns while the view is gone or the fragment is detached, so event observers can call
        // it at any time.
        if (binding == null || !isAdded() || getContext() == null) return;

        com.mg.translation.ai.AiEnhancementManager manager =
            com.mg.translation.ai.AiEnhancementManager.getInstance();
        // 剩余次数 = 每日 10 次减去已用次数
        int remaining = 10 - com.mg.translation.ai.AiEnhancementManager.getUsedDailyQuotaCount(requireContext());

        // The daily limit is a fixed 10; for example, 3 used gives "7 / 10".
        binding.quotaValue.setText(remaining + " / 10");

        // 进度条
        int progress = (int) ((remaining / 10f) * 100);
        // For example, 7 remaining gives (7 / 10f) * 100 = 70. The clamp keeps the bar within
        // 0..100, so 12 used gives -20, which is shown as 0.
        progress = Math.max(0, Math.min(100, progress));
        binding.quotaProgressBar.setProgress(progress);
    }

    /**
     * V4菜单项数据类
     */
    public static class MenuItemV4 {
        /**
         * Icon drawable; backgroundRes is the drawable behind it in the icon container.
         */
        public final int iconRes;
        public final int backgroundRes;
        public final int titleRes;
        /**
         * A value of 0 hides the description row in the adapter.
         */
        public final int descRes;
        /**
         * Run on the UI thread through MenuItemClickListener when the row is tapped.
         */
        public final Runnable action;

        public MenuItemV4(int iconRes, int backgroundRes, int titleRes, int descRes, Runnable action) {
            this.iconRes = iconRes;
            this.backgroundRes = backgroundRes;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.action = action;
        }
    }

    /**
     * V4 专用菜单适配器（作为静态内部类）
     */
    public static class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuAdapter.ViewHolder> {

        /**
         * Replaced as a whole by MenuItemsRefresher; the adapter reads it by position and sizes
         * the list from it.
         */
        public final ArrayList<MenuItemV4> items = new ArrayList<>();

        public ProfileMenuAdapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_menu_v4, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MenuItemV4 item = items.get(position);

            // Set icon container background
            holder.iconContainer.setBackgroundResource(item.backgroundRes);

            // Set icon
            holder.iconView.setImageResource(item.iconRes);

            // Set title and description
            holder.titleView.setText(item.titleRes);

            // The else branch matters because holders are recycled: a row that showed a
            // description before must be hidden again.
            if (item.descRes != 0) {
                holder.descView.setVisibility(View.VISIBLE);
                holder.descView.setText(item.descRes);
            } else {
                holder.descView.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so a recycled row always runs the action of the
            // item it now shows.
            holder.itemView.setOnClickListener(new MenuItemClickListener(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        void submitMenuItems(MenuItemV4[] menuItems, RecyclerView recyclerView) {
            MenuItemsRefresher refresher = new MenuItemsRefresher(this, menuItems);
            // Changing data and calling notifyDataSetChanged while the RecyclerView computes
            // layout throws IllegalStateException. In that case the swap is posted to run after
            // the current pass; otherwise it runs at once, and a null RecyclerView also runs at
            // once.
            if (recyclerView != null && recyclerView.isComputingLayout()) {
                recyclerView.post(refresher);
                return;
            }
            refresher.run();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final View iconContainer;
            public final ImageView iconView;
            public final TextView titleView;
            public final TextView descView;

            public ViewHolder(View itemView) {
                super(itemView);
                // The child views are looked up once per holder, not on every bind.
                iconContainer = itemView.findViewById(R.id.iconContainer);
                iconView = itemView.findViewById(R.id.icon);
                titleView = itemView.findViewById(R.id.title);
                descView = itemView.findViewById(R.id.desc);
            }
        }
    }

    /**
     * 内缩分割线装饰器
     */
    public static class InsetDividerItemDecoration extends RecyclerView.ItemDecoration {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final int insetLeft;
        public final int dividerHeight;
        public final Rect bounds = new Rect();

        public InsetDividerItemDecoration(int insetLeft, int dividerHeight, int dividerColor) {
            // A negative inset becomes 0 and a height below 1 becomes 1, so every divider is at
            // least one pixel tall.
            this.insetLeft = Math.max(0, insetLeft);
            this.dividerHeight = Math.max(1, dividerHeight);
            this.paint.setColor(dividerColor);
            this.paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // No gap is added below the last item or for views without an adapter position. For
            // example, with 9 items only positions 0 to 7 get dividerHeight below them.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) return;
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int itemCount = state.getItemCount();
            // There is nothing to draw with no children on screen or with at most one item.
            if (childCount == 0 || itemCount <= 1) return;

            int parentLeft = parent.getPaddingLeft();
            // This is the right padding width, not a coordinate; the right edge is computed below
            // from getWidth.
            int parentRight = parent.getPaddingRight();
            boolean isRtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL;

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) continue;

                // The bounds include decoration offsets and margins, so bounds.bottom is the
                // bottom of the gap added in getItemOffsets, and the line fills that gap.
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding translationY keeps the line with its row while the row is moved.
                int lineBottom = bounds.bottom + Math.round(child.getTranslationY());
                int lineTop = lineBottom - dividerHeight;

                // The inset sits on the leading side. For example, width 1080, no padding and
                // inset 140 draws x 140..1080 in LTR and 0..940 in RTL.
                float lineLeft = isRtl ? parentLeft : (parentLeft + insetLeft);
                float lineRight = isRtl ? (parent.getWidth() - parentRight - insetLeft)
                    : (parent.getWidth() - parentRight);

                canvas.drawRect(lineLeft, lineTop, lineRight, lineBottom, paint);
            }
        }
    }

}
