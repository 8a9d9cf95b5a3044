/*
 * Fills the account screen from the current user and their VIP state, and wires the screen's click
 * handlers. Every onResume reads the user again from the app instance. If there is no user, it
 * shows a toast and closes the activity. Otherwise it binds the display name, contact line, login
 * badge, avatar and purchase area. onViewCreated gets the InviteController view model and attaches
 * the listeners before initData runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

public class AccountFragment extends BaseFragment<BaseItemViewHolder2> {

    /**
     * Replaced on every onResume. It can be null only on the path that finishes the activity.
     */
    public PhoneUser currentUser;

    public InviteController viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.mg_account_layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any wait dialog still showing when the fragment is destroyed.
        hideWaitDialog();
    }

    @Override
    public final void removeObserveForever() {

    }

    @Override
    public final void initObserveForever() {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read on every resume rather than once, so changes made on other screens appear when the
        // user returns.
        currentUser = BasicApp.appInstance.getCurrentUser();
        if (currentUser == null) {
            showToast(R.string.load_userinfo_error_str);
            requireActivity().finish();
            // Returning here stops the binding code below from dereferencing a null user while the
            // activity closes.
            return;
        }
        String nickname = currentUser.getNickName();
        // Two differently cased getters are tried in turn. If both are empty, the generic profile
        // label is shown.
        if (TextUtils.isEmpty(nickname)) {
            nickname = currentUser.getNickname();
        }
        if (TextUtils.isEmpty(nickname)) {
            nickname = getString(R.string.profile);
        }
        mViewDataBinding.subtitleText.setText(nickname);
        String userinfo = currentUser.getEmail();
        // Email is preferred and phone is the fallback. When both are empty, the title view is
        // hidden rather than left blank.
        if (TextUtils.isEmpty(userinfo)) {
            userinfo = currentUser.getPhone();
        }
        mViewDataBinding.titleText.setText(userinfo);
        mViewDataBinding.titleText.setVisibility(TextUtils.isEmpty(userinfo) ? View.GONE : View.VISIBLE);
        // Calling equalsIgnoreCase on the literal keeps a null login type from throwing; null
        // simply hides the view.
        mViewDataBinding.valueText.setVisibility("google".equalsIgnoreCase(currentUser.getLoginType()) ? View.VISIBLE : View.GONE);

        String avatarUrl = currentUser.getIconurl();
        // The view's tag remembers the last URL loaded, so resuming with the same avatar skips a
        // reload. An empty URL leaves the current image untouched.
        if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.equals(mViewDataBinding.imageView.getTag())) {
            mViewDataBinding.imageView.setTag(avatarUrl);
            AvatarLoader.load(mViewDataBinding.imageView, avatarUrl);
        }

        Context context = requireContext();
        boolean isPermanent = VipStateHelper.isPermanent(context);
        // Forced false for permanent users, so exactly one branch below applies. Permanent is
        // checked first, then active subscription, then VIP-or-anonymous, else free.
        boolean hasActiveSubscription = !isPermanent && VipStateHelper.hasAnyVipAccess(context);
        int titleRes;
        if (isPermanent) {
            titleRes = R.string.buy_permanent;
        } else if (hasActiveSubscription) {
            titleRes = R.string.userinfo_new_user_sub_str;
        } else if (VipStateHelper.hasVipOrAnonymous(context)) {
            titleRes = R.string.userinfo_new_user_vip_str;
        } else {
            titleRes = R.string.userinfo_new_user_free_str;
        }
        mViewDataBinding.labelText.setText(titleRes);
        // Permanent buyers have nothing left to purchase, so the purchase row and its divider are
        // hidden.
        mViewDataBinding.actionLayout.setVisibility(isPermanent ? View.GONE : View.VISIBLE);
        mViewDataBinding.divider.setVisibility(isPermanent ? View.GONE : View.VISIBLE);
        mViewDataBinding.statusText.setText(hasActiveSubscription ? R.string.manager_purchase_str : R.string.profile_open_pro);
        // A new listener is attached on each resume, carrying the latest subscription flag.
        mViewDataBinding.actionLayout.setOnClickListener(new PurchaseClickListener(this, hasActiveSubscription));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment's own ViewModelStore, so the instance survives configuration
        // changes but is not shared with the activity.
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(InviteController.class);
        mViewDataBinding.actionButton.setOnClickListener(new AccountActionClickListener(this, (byte) 0));
        mViewDataBinding.detailText.setOnClickListener(new ActionClickListener(this, (byte) 0));
        mViewDataBinding.rightLayout.setOnClickListener(new MultiActionClickListener(this, (byte) 1));
        mViewDataBinding.leftLayout.setOnClickListener(new ButtonClickDispatcher(this, (byte) 0));
        // Runs after all listeners are attached.
        initData();
    }
}
