/*
 * Builds and keeps current a profile screen. onCreateView inflates the bound layout. onViewCreated
 * wires the click targets, fills two or three menu lists and subscribes to purchase, credit
 * balance, ad-count and check-in signals. Each of those signals, onResume and any result from the
 * registered launcher all call updateUserInfo, which rereads the current user and stored VIP state
 * and rewrites the header, avatar, VIP card, credits row and badge count. The binding field is
 * shared by every method and is null outside the view's lifetime, so each method checks it first.
 * The nested MenuItem, MenuAdapter and DividerItemDecoration supply the menu rows and the lines
 * between them.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.UserViewModel;
import com.pelvalix.translate.google.module.setting.SettingsActivity;
import com.pelvalix.translate.google.module.setting.about.AboutActivity;
import com.pelvalix.translate.google.module.setting.feedback.FeedbackActivity;
import com.pelvalix.translate.google.module.setting.glossary.GlossaryActivity;
import com.pelvalix.translate.google.module.setting.help.ExplainActivity;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryActivity;
import com.pelvalix.translate.google.module.userinfo.account.AccountActivity;
import com.pelvalix.translate.google.module.userinfo.credits.CreditsActivity;
import com.pelvalix.translate.google.module.userinfo.invite.InviteActivity;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.module.userinfo.task.TaskActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.utils.AvatarImageLoader;
import com.pelvalix.translate.google.utils.CheckInManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.disposables.CompositeDisposable;

public class ProfileFragment extends Fragment {
    public static long lastClickTime;
    /**
     * Null before onCreateView and after onDestroyView; lambdas posted to the view recheck it
     * because they can run after the view is gone.
     */
    public SettingsContentBinding binding;
    /**
     * Reread from stored VIP state on each updateUserInfo run; it picks the card text, the tag
     * icons and the arrow styling.
     */
    public boolean isVip = false;
    /**
     * Current user from the application object, or null when nobody is signed in;
     * updateCheckInVisibility reads the value left by the last refresh.
     */
    public PhoneUser user;
    public UserViewModel viewModel;
    /**
     * Holds the update-check subscription started from the menu; clearing it in onDestroyView
     * disposes a pending check along with the view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only dismissed and released here, in onDestroyView.
     */
    public UnifiedDialog loadingDialog;
    /**
     * Adapters for listView1, listView3 and, in the split layout, listView2; built once per view
     * and dropped in onDestroyView so the next view gets new ones.
     */
    public MenuAdapter mainAdapter;
    public MenuAdapter secondaryAdapter;
    public MenuAdapter tertiaryAdapter;

    public ProfileFragment() {
        // The Activity Result API needs registration before the fragment is created, hence the
        // constructor; any result from this launcher triggers a full refresh.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> updateUserInfo());
    }

    /**
     * Fades the activity-level gradient view in or out over 150 ms. The view is looked up on the
     * activity, so nothing happens when detached or when the activity has no such view. Cancelling
     * first keeps a running fade from finishing after the opposite one starts.
     */
    public final void animateTopGradient(boolean show) {
        View gradientView;
        if (getActivity() != null && (gradientView = getActivity().findViewById(R.id.topGradientView)) != null) {
            gradientView.animate().cancel();
            if (show) {
                // If the view is already visible no new fade starts, so repeated calls do not
                // restart it from alpha 0.
                if (gradientView.getVisibility() != View.VISIBLE) {
                    gradientView.setVisibility(View.VISIBLE);
                    gradientView.setAlpha(0.0f);
                    gradientView.animate().alpha(1.0f).setDuration(150L).start();
                    return;
                }
                return;
            }
            if (gradientView.getVisibility() == View.VISIBLE) {
                // On this branch show is false, so the end action sets GONE once the fade
                // completes; a view that is already hidden is left alone.
                gradientView.animate().alpha(0.0f).setDuration(150L).withEndAction(() -> gradientView.setVisibility(show ? View.VISIBLE : View.GONE)).start();
            }
        }
    }

    /**
     * Gives a list a vertical layout, the adapter and a divider inset 52 dp and 1 dp high; at
     * density 3.0 that is 156 px of inset and a 3 px line. Each call adds another decoration, so
     * call it once per list.
     */
    public final void setupRecyclerView(RecyclerView recyclerView, MenuAdapter menuAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(menuAdapter);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new DividerItemDecoration((int) (getResources().getDisplayMetrics().density * 52.0f), (int) (getResources().getDisplayMetrics().density * 1.0f), ContextCompat.getColor(requireContext(), R.color.divider_v4)));
    }

    /**
     * Reads the loading text at once but sets it on a later frame via post; the posted action
     * rechecks the binding since the view may be destroyed by then.
     */
    public final void showCreditsLoading() {
        SettingsContentBinding settingsContentBinding = this.binding;
        if (settingsContentBinding == null || settingsContentBinding.descriptionView == null) {
            return;
        }
        CharSequence text = settingsContentBinding.getRoot().getContext().getText(R.string.credits_loading);
        this.binding.descriptionView.post(() -> {
            if (this.binding != null && this.binding.descriptionView != null) {
                this.binding.descriptionView.setText(text);
            }
        });
    }

    /**
     * Takes a string resource id and skips when the fragment is detached, where requireContext
     * would throw.
     */
    public final void showToast(int i) {
        if (isAdded() && getContext() != null) {
            Toast.makeText(requireContext(), getString(i), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the visibility of headerLayout, the row that opens the credits screen. It shows only
     * when the stored balance is above zero and neither stored state nor the current user marks
     * the account permanent; a null balance counts as zero. Example: balance 40, not stored
     * permanent, user null → visible; balance 0 → gone.
     */
    public final void updateCheckInVisibility() {
        SettingsContentBinding settingsContentBinding = this.binding;
        if (settingsContentBinding == null || settingsContentBinding.headerLayout == null || getContext() == null) {
            return;
        }
        Context applicationContext = requireContext().getApplicationContext();
        Long balance = CreditsManager.getInstance(applicationContext).balanceLiveData.getValue();
        // 0 and 8 are View.VISIBLE and View.GONE.
        int visibility = 0;
        boolean hasBalance = balance != null && balance.longValue() > 0L;
        View headerView = this.binding.headerLayout;
        if (hasBalance && !VipStateHelper.isPermanentStored(applicationContext)) {
            PhoneUser phoneUser = this.user;
            if (phoneUser != null && phoneUser.isPermanent()) {
                visibility = 8;
            }
        } else {
            visibility = 8;
        }
        headerView.setVisibility(visibility);
    }

    /**
     * Can run any number of times; each run exits without a view, then rewrites every
     * user-dependent part of the screen from current state. The three binding flags come from
     * sign-in, VIP and permanent-or-VIP state.
     */
    public final void updateUserInfo() {
        if (this.binding == null || getContext() == null) {
            return;
        }
        BasicApp basicApp = BasicApp.instance2;
        this.user = basicApp != null ? basicApp.getCurrentUser() : null;
        Context applicationContext = requireContext().getApplicationContext();
        this.isVip = VipStateHelper.hasVipStored(applicationContext);
        boolean loggedIn = this.user != null;
        this.binding.setExpanded(loggedIn);
        this.binding.setEmpty(this.isVip);
        this.binding.setLoading(VipStateHelper.isPermanentOrVipStored(applicationContext));
        // The name falls back from getNickName to getNickname to the generic profile label, so the
        // title is never empty.
        if (loggedIn && this.user != null) {
            String nickName = this.user.getNickName();
            if (TextUtils.isEmpty(nickName)) {
                nickName = this.user.getNickname();
            }
            if (TextUtils.isEmpty(nickName)) {
                nickName = getString(R.string.profile);
            }
            this.binding.summaryView.setText(nickName);
            if (this.binding.priceView != null) {
                String trimmed = nickName.trim();
                // Initial letter of the nickname, '?' when it is blank
                int codePoint = trimmed.isEmpty() ? 63 : trimmed.codePointAt(0);
                // Upper-casing a code point rather than a char keeps letters outside the basic
                // plane whole; for example "  anna " yields "A".
                this.binding.priceView.setText(new String(Character.toChars(Character.toUpperCase(codePoint))));
            }
            // The contact line falls back to the phone number and is hidden when both are empty.
            String email = this.user.getEmail();
            if (TextUtils.isEmpty(email)) {
                email = this.user.getPhone();
            }
            this.binding.nameView.setText(email);
            this.binding.nameView.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);
            ShapeableImageView shapeableImageView = this.binding.imageView;
            String iconurl = this.user.getIconurl();
            // The tag records which URL was last requested for this view, so a refresh with the
            // same URL does not reload the image.
            Object tag = shapeableImageView.getTag(R.id.avatar_url_tag);
            // When priceView exists the initial letter stands in for the avatar, so the
            // placeholder is 0 and setImageResource(0) clears the image; otherwise the default
            // avatar drawable is used.
            int placeholderRes = this.binding.priceView != null ? 0 : R.drawable.personal_avatar_default_login;
            if (TextUtils.isEmpty(iconurl)) {
                // With no URL, the image is reset only if a URL was set before or the placeholder
                // is the empty one.
                if (tag != null || placeholderRes == 0) {
                    shapeableImageView.setImageResource(placeholderRes);
                    shapeableImageView.setTag(R.id.avatar_url_tag, null);
                }
            } else if (!iconurl.equals(tag)) {
                shapeableImageView.setImageResource(placeholderRes);
                shapeableImageView.setTag(R.id.avatar_url_tag, iconurl);
                AvatarImageLoader.loadImageToView(iconurl, shapeableImageView);
            }
        }
        if (this.isVip && this.binding != null && isAdded() && getContext() != null) {
            updateCheckInVisibility();
        }
        SettingsContentBinding settingsContentBinding = this.binding;
        RecommendedAppViewHolder contentBinding;
        if (settingsContentBinding != null && (contentBinding = settingsContentBinding.contentBinding) != null && getContext() != null) {
            String statusText;
            String expireText = null;
            // Status is picked in order: not VIP → upgrade prompt; permanent in storage or on the
            // user → permanent; a stored subscription label → subscribed; otherwise the VIP level
            // label, with an expiry line when the user reports VIP and a positive date.
            if (!this.isVip) {
                statusText = getString(R.string.vip_upgrade);
            } else if (VipStateHelper.isPermanentStored(applicationContext)) {
                statusText = getString(R.string.vip_status_permanent);
            } else {
                PhoneUser phoneUser = this.user;
                if (phoneUser == null || !phoneUser.isPermanent()) {
                    if (VipStateHelper.getSubscriptionLabel(applicationContext) != null) {
                        statusText = getString(R.string.vip_status_subscribed);
                    } else {
                        String string = getString(R.string.profile_vip_level);
                        PhoneUser phoneUser2 = this.user;
                        // The date goes to new Date(long), so it is read as epoch milliseconds; a
                        // non-VIP user or a value of 0 gives no expiry line.
                        long date = (phoneUser2 == null || !phoneUser2.isVip()) ? 0L : this.user.getDate();
                        if (date > 0) {
                            // SimpleDateFormat here uses the default locale and time zone.
                            expireText = getString(R.string.profile_vip_expire, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(date)));
                        }
                        statusText = string;
                    }
                } else {
                    statusText = getString(R.string.vip_status_permanent);
                }
            }
            final TextView textView = contentBinding.actionView;
            final TextView textView2 = contentBinding.titleView;
            final FlexboxLayout flexboxLayout = contentBinding.tagsLayout;
            textView.setText(statusText);
            textView2.setText(expireText);
            // The expiry line is GONE (8) whenever there is no expiry text.
            textView2.setVisibility(expireText == null ? 8 : 0);
            contentBinding.descriptionView.setVisibility(8);
            boolean noExpireText = expireText == null;
            int primaryColorRes = R.color.md3_theme_primary;
            if (flexboxLayout != null) {
                flexboxLayout.setVisibility(0);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flexboxLayout.getLayoutParams();
                // Tags sit 10 dp below without an expiry line and 6 dp with one; at density 2.0
                // that is 20 px or 12 px after the int cast.
                layoutParams.topMargin = (int) ((noExpireText ? 10 : 6) * getResources().getDisplayMetrics().density);
                flexboxLayout.setLayoutParams(layoutParams);
                // Only TextView children get a check icon: the filled VIP check without tint for
                // VIP, otherwise the plain check tinted with the primary color.
                for (int i2 = 0; i2 < flexboxLayout.getChildCount(); i2++) {
                    View childAt = flexboxLayout.getChildAt(i2);
                    if (childAt instanceof TextView) {
                        TextView textView3 = (TextView) childAt;
                        if (this.isVip) {
                            textView3.setCompoundDrawableTintList(null);
                            textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vip_check_filled, 0, 0, 0);
                        } else {
                            textView3.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.md3_theme_primary)));
                            textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_12, 0, 0, 0);
                        }
                    }
                }
            }
            // Non-VIP users get the arrow background and a primary-colored arrow; VIP users get no
            // background and the doc_arrow color.
            View view = contentBinding.iconContainer;
            if (this.isVip) {
                view.setBackground(null);
            } else {
                view.setBackgroundResource(R.drawable.bg_home_vip_arrow);
            }
            ImageViewCompat.setImageTintList(contentBinding.iconView, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), this.isVip ? R.color.doc_arrow : primaryColorRes)));
            // The status text also serves as the card's accessibility description.
            contentBinding.rootLayout.setContentDescription(statusText);
        }
        // Runs for every state, not just VIP, so the credits row also hides when VIP ends.
        updateCheckInVisibility();
        if (this.binding == null || getContext() == null) {
            return;
        }
        Context applicationContext2 = requireContext().getApplicationContext();
        // Badge count: one for the daily ad reward (until used 3 times today), one more if not checked in
        int count = 1;
        // Permanent accounts get no badge.
        if (VipStateHelper.isPermanent(applicationContext2)) {
            count = 0;
        } else {
            String today = BaseUtils.getCurrentDate();
            MmkvUtils prefs = MmkvUtils.getInstance(applicationContext2);
            // The stored ad count counts only when its date is today: count 3 today zeroes the
            // first point, while 5 stored for another day reads as 0 and keeps it. Not being
            // checked in adds one, so the badge shows 0, 1 or 2.
            if ((today.equals(prefs.getString("DAILY_AD_VIP_DATE", "")) ? prefs.getInt("DAILY_AD_VIP_COUNT", 0) : 0) >= 3) {
                count = 0;
            }
            if (!CheckInManager.getCheckInState(applicationContext2).checkedInToday) {
                count++;
            }
        }
        SettingsContentBinding settingsContentBinding3 = this.binding;
        // A count of 0 hides the badge rather than showing "0".
        if (count > 0) {
            settingsContentBinding3.hintView.setVisibility(View.VISIBLE);
            this.binding.hintView.setText(String.valueOf(count));
        } else {
            settingsContentBinding3.hintView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the data-bound layout without attaching it to the container, and sets its three
     * flags to false so nothing user-specific shows before the first refresh.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_v4, viewGroup, false, null);
        this.binding.setExpanded(false);
        this.binding.setEmpty(false);
        this.binding.setLoading(false);
        return this.binding.getRoot();
    }

    /**
     * Order matters: the dialog and subscriptions go first, then the lists drop their adapters so
     * rows are released, and the binding is nulled last so late callbacks find null and return.
     * Nulling the adapters makes onViewCreated build new ones for the next view.
     */
    @Override
    public final void onDestroyView() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        this.disposables.clear();
        SettingsContentBinding settingsContentBinding = this.binding;
        if (settingsContentBinding != null) {
            settingsContentBinding.listView1.setAdapter(null);
            this.binding.listView3.setAdapter(null);
        }
        this.mainAdapter = null;
        this.secondaryAdapter = null;
        this.tertiaryAdapter = null;
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Pausing fades the activity's top gradient in; onResume fades it out again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        animateTopGradient(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        animateTopGradient(false);
        SettingsContentBinding settingsContentBinding = this.binding;
        if (settingsContentBinding == null || settingsContentBinding.getRoot() == null) {
            return;
        }
        // The refresh runs 50 ms later instead of inline; updateUserInfo checks the binding
        // itself, so a view destroyed meanwhile is skipped.
        this.binding.getRoot().postDelayed(this::updateUserInfo, 50L);
    }

    /**
     * Runs after onCreateView, so the binding is set. Wires navigation, builds the menus, limits
     * text lines, installs layout helpers, subscribes to state changes and then refreshes once.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A class without a qualified name cannot form the key below, so this throws instead.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the provider's default prefix plus the class name, the same key a plain
        // get(UserViewModel.class) uses, so both return one instance.
        this.viewModel = (UserViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        this.binding.optionsLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), AccountActivity.class)));
        View headerView = this.binding.headerLayout;
        // A data-binding field is null when the current layout variant lacks that view, hence the
        // check.
        if (headerView != null) {
            headerView.setOnClickListener(v -> startActivity(new Intent(requireContext(), CreditsActivity.class)));
        }
        this.binding.footerLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), LoginActivity.class)));
        this.binding.actionRow.setOnClickListener(v -> startActivity(new Intent(requireContext(), VipActivity.class)));
        this.binding.tabLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), TaskActivity.class)));
        this.binding.bottomLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), InviteActivity.class)));
        SettingsContentBinding settingsContentBinding = this.binding;
        if (settingsContentBinding != null && isAdded()) {
            // Settings, update check and about are built once and shared, so the same objects can
            // sit in the first two lists or in the third.
            MenuItem menuItem = new MenuItem(R.drawable.ic_v3_settings, R.string.settings, () -> {
                EventLogger3.logSimpleEvent(requireContext(), "my_setting");
                startActivity(new Intent(requireContext(), SettingsActivity.class));
            });
            MenuItem menuItem2 = new MenuItem(R.drawable.ic_v3_refresh, R.string.profile_check_update, () -> {
                EventLogger3.logSimpleEvent(requireContext(), "my_check_update");
                if (isAdded() && getContext() != null) {
                    Toast.makeText(requireContext(), getString(R.string.update_version_checking_str), Toast.LENGTH_SHORT).show();
                    // The callback receives this fragment; its subscription goes into disposables
                    // so it ends with the view.
                    final UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(this);
                    this.disposables.add(UpdateChecker.check(requireContext().getApplicationContext(), updateCheckCallback));
                }
            });
            MenuItem menuItem3 = new MenuItem(R.drawable.ic_v3_info, R.string.action_about, () -> startActivity(new Intent(requireContext(), AboutActivity.class)));
            // A third list is present in the wide layout; settings, update and about move there
            final boolean splitLayout = this.binding.listView2 != null;
            MenuItem[] menuItemArr = {new MenuItem(R.drawable.ic_v3_book, R.string.profile_glossary, () -> requireContext().startActivity(new Intent(requireContext(), GlossaryActivity.class))), new MenuItem(R.drawable.ic_v3_layers, R.string.profile_tm, () -> requireContext().startActivity(new Intent(requireContext(), TranslationMemoryActivity.class))), menuItem};
            // Without listView2 the main list shows glossary, memory and settings, and the second
            // shows feedback, help, report, about and update check. With it, copyOf keeps the
            // first two and the first three, and the third list takes settings, update and about,
            // so each entry appears once.
            final MenuItem[] menuItemArr2 = splitLayout ? Arrays.copyOf(menuItemArr, 2) : menuItemArr;
            final MenuItem[] menuItemArr3 = {new MenuItem(R.drawable.ic_v3_feedback, R.string.action_facebook, () -> startActivity(new Intent(requireContext(), FeedbackActivity.class))), new MenuItem(R.drawable.ic_v3_help, R.string.help_str, () -> startActivity(new Intent(requireContext(), ExplainActivity.class))), new MenuItem(R.drawable.ic_v3_flag, R.string.ai_report_entry_desc, () -> DialogUtils.showDialog(getChildFragmentManager(), "profile")), menuItem3, menuItem2};
            final MenuItem[] menuItemArr4 = splitLayout ? Arrays.copyOf(menuItemArr3, 3) : menuItemArr3;
            MenuItem[] menuItemArr5 = {menuItem, menuItem2, menuItem3};
            // Adapters are created only when missing, so setupRecyclerView and its divider run
            // once per list per view.
            if (this.mainAdapter == null) {
                this.mainAdapter = new MenuAdapter();
                setupRecyclerView(settingsContentBinding.listView1, this.mainAdapter);
            }
            if (this.secondaryAdapter == null) {
                this.secondaryAdapter = new MenuAdapter();
                setupRecyclerView(settingsContentBinding.listView3, this.secondaryAdapter);
            }
            this.mainAdapter.submitItems(menuItemArr2, settingsContentBinding.listView1);
            this.secondaryAdapter.submitItems(menuItemArr4, settingsContentBinding.listView3);
            if (splitLayout) {
                if (this.tertiaryAdapter == null) {
                    this.tertiaryAdapter = new MenuAdapter();
                    setupRecyclerView(settingsContentBinding.listView2, this.tertiaryAdapter);
                }
                this.tertiaryAdapter.submitItems(menuItemArr5, settingsContentBinding.listView2);
            }
        }
        SettingsContentBinding settingsContentBinding2 = this.binding;
        if (settingsContentBinding2 != null && settingsContentBinding2.statusView != null && settingsContentBinding2.subtitleView != null && settingsContentBinding2.titleView != null) {
            // At a font scale of 1.3 or more, such as 1.5, these three texts may wrap to three
            // lines.
            if (getResources().getConfiguration().fontScale >= 1.3f) {
                this.binding.statusView.setMaxLines(3);
                this.binding.subtitleView.setMaxLines(3);
                this.binding.titleView.setMaxLines(3);
            }
            TextAutoSize.enableAutoSize(13.0f, this.binding.statusView, this.binding.subtitleView, this.binding.titleView);
        }
        final SettingsContentBinding settingsContentBinding3 = this.binding;
        ViewRegistry.register(settingsContentBinding3.rowLayout, settingsContentBinding3.scrollView);
        // The scroll view's first child is cast to LinearLayout, so the layout must put one there.
        LinearLayout linearLayout = (LinearLayout) this.binding.scrollView.getChildAt(0);
        SettingsContentBinding settingsContentBinding4 = this.binding;
        // The panes handed over are the parent of listView3 and, in the split layout, the parent
        // of listView2.
        TabletLayoutHelper.install(linearLayout, settingsContentBinding4.rowLayout, 0, settingsContentBinding4.listView2 != null ? new View[]{(View) settingsContentBinding4.listView3.getParent(), (View) this.binding.listView2.getParent()} : new View[]{(View) settingsContentBinding4.listView3.getParent()});
        BasicApp basicApp = BasicApp.instance2;
        if (basicApp != null) {
            // All four subscriptions use the view lifecycle owner, so they end with the view, and
            // each change reruns the whole refresh.
            basicApp.purchasesLiveData.observe(getViewLifecycleOwner(), purchases -> updateUserInfo());
        }
        CreditsManager.getInstance(requireContext()).balanceLiveData.observe(getViewLifecycleOwner(), balance -> updateUserInfo());
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(getViewLifecycleOwner(), value -> updateUserInfo());
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).observe(getViewLifecycleOwner(), value -> updateUserInfo());
        // LiveData delivers only once the view lifecycle is started, so this call fills the screen
        // now.
        updateUserInfo();
    }

    /**
     * Draws a line under every row except the last, starting after a leading inset; space is
     * reserved through item offsets and the line is painted into it.
     */
    public static final class DividerItemDecoration extends RecyclerView.ItemDecoration {
        public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Rect dividerBounds = new Rect();
        public final int startInset;
        public final int dividerHeight;

        /**
         * Takes inset in px, height in px and a color int; a negative inset becomes 0 and a height
         * under 1 becomes 1.
         */
        public DividerItemDecoration(int i, int i2, int i3) {
            this.startInset = Math.max(0, i);
            this.dividerHeight = Math.max(1, i2);
            this.dividerPaint.setColor(i3);
            this.dividerPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            int position = recyclerView.getChildAdapterPosition(view);
            // -1 is RecyclerView.NO_POSITION, a view being removed; it and the last item get no
            // space. With 5 items, positions 0 to 3 get dividerHeight below.
            if (position == -1 || position >= state.getItemCount() - 1) {
                return;
            }
            rect.bottom = this.dividerHeight;
        }

        @Override
        public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
            int childCount = recyclerView.getChildCount();
            int itemCount = state.getItemCount();
            // Nothing is drawn with no children or only one item.
            if (childCount == 0 || itemCount <= 1) {
                return;
            }
            int paddingLeft = recyclerView.getPaddingLeft();
            int paddingRight = recyclerView.getPaddingRight();
            boolean isRtl = ViewCompat.getLayoutDirection(recyclerView) == 1;
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                int position = recyclerView.getChildAdapterPosition(childAt);
                if (position != -1 && position < itemCount - 1) {
                    Rect rect = this.dividerBounds;
                    recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                    // Adding translationY keeps the line with a moving row; the line fills the
                    // bottom dividerHeight pixels of the decorated bounds, the space reserved in
                    // getItemOffsets.
                    int bottom = Math.round(childAt.getTranslationY()) + rect.bottom;
                    int top = bottom - this.dividerHeight;
                    // The inset sits on the leading side: left in LTR, right in RTL
                    float left = (isRtl ? 0 : this.startInset) + paddingLeft;
                    // Example at width 1080, zero padding and inset 104: in LTR the line runs from
                    // x 104 to 1080, in RTL from 0 to 976.
                    float right = (recyclerView.getWidth() - paddingRight) - (isRtl ? this.startInset : 0);
                    canvas.drawRect(left, top, right, bottom, this.dividerPaint);
                }
            }
        }
    }

    /**
     * Adapter over MenuItem rows; submitItems replaces the whole list with no diffing.
     */
    public static final class MenuAdapter extends RecyclerView.Adapter {
        public final ArrayList items = new ArrayList<>();

        public static final class MenuViewHolder extends RecyclerView.ViewHolder {
            public final View iconContainer;
            public final ImageView icon;
            public final TextView title;
            public final TextView desc;

            public MenuViewHolder(View view) {
                super(view);
                this.iconContainer = view.findViewById(R.id.iconContainer);
                this.icon = (ImageView) view.findViewById(R.id.icon);
                this.title = (TextView) view.findViewById(R.id.title);
                this.desc = (TextView) view.findViewById(R.id.desc);
            }
        }

        public MenuAdapter() {
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        /**
         * Resets each reused row: no icon background, no description, and a click listener that
         * runs this position's action.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            final MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
            final MenuItem menuItem = (MenuItem) this.items.get(i);
            menuViewHolder.iconContainer.setBackground(null);
            menuViewHolder.icon.setImageResource(menuItem.iconRes);
            menuViewHolder.title.setText(menuItem.titleRes);
            menuViewHolder.desc.setVisibility(View.GONE);
            menuViewHolder.itemView.setOnClickListener(v -> menuItem.action.run());
        }

        /**
         * Inflates one row layout for every view type and sets its sizes in code, so these values
         * override the layout file.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_menu_v4, viewGroup, false);
            DisplayMetrics displayMetrics = viewGroup.getResources().getDisplayMetrics();
            // At density 2.0: 24 px vertical padding, 96 px minimum
            // height, a 40 px icon box, and a 32 px title margin.
            int verticalPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, displayMetrics));
            itemView.setPadding(itemView.getPaddingStart(), verticalPadding, itemView.getPaddingEnd(), verticalPadding);
            itemView.setMinimumHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, displayMetrics)));
            MenuViewHolder menuViewHolder = new MenuViewHolder(itemView);
            View view = menuViewHolder.iconContainer;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, displayMetrics));
            layoutParams.width = layoutParams.height;
            view.setLayoutParams(layoutParams);
            TextView title = menuViewHolder.title;
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
            layoutParams2.setMarginStart(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, displayMetrics)));
            title.setLayoutParams(layoutParams2);
            title.setTypeface(Typeface.DEFAULT);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            return menuViewHolder;
        }

        /**
         * Copies the array into the list and notifies a full change. RecyclerView throws when
         * notified during a layout pass, so the swap then waits for a later frame; a null list
         * view means it runs at once.
         */
        public final void submitItems(MenuItem[] menuItemArr, final RecyclerView recyclerView) {
            Runnable runnable = () -> {
                this.items.clear();
                this.items.addAll(Arrays.asList(menuItemArr));
                notifyDataSetChanged();
            };
            // Defer while the list is computing a layout
            if (recyclerView == null || !recyclerView.isComputingLayout()) {
                runnable.run();
            } else {
                recyclerView.post(runnable);
            }
        }
    }

    /**
     * Immutable row description: drawable id, string id and the action run on click.
     */
    public static final class MenuItem {
        @DrawableRes
        public final int iconRes;

        @StringRes
        public final int titleRes;

        public final Runnable action;

        public MenuItem(@DrawableRes int i, @StringRes int i2, Runnable runnable) {
            this.iconRes = i;
            this.titleRes = i2;
            this.action = runnable;
        }
    }
}
