/*
 * Shows the signed-in user's account page: on every resume it reads the current user from the app
 * instance and labels them as subscribed, VIP or free. When no user is present it shows an error
 * toast and finishes the host activity. After the view exists it obtains a UserViewModel and wires
 * the invite row, the top and bottom rows, and the login button, which leads to a logout
 * confirmation.
 */
package com.pelvalix.translate.google.module.userinfo.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.MgAccountLayoutBinding;
import com.pelvalix.translate.google.module.UserViewModel;
import com.pelvalix.translate.google.utils.Utils;

import unnamed.AccountFragmentClickListener;

public class AccountFragment extends BaseFragment<MgAccountLayoutBinding> {
    /**
     * Refreshed in each onResume and set to null by LogoutClickListener after a confirmed logout.
     */
    public PhoneUser userInfo;
    public UserViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.mg_account_layout;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void setupWindow() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still showing so it does not outlive the fragment.
        dismissLoadingDialog();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume, so a user change made while the page was hidden is picked
        // up.
        userInfo = BasicApp.instance2.getCurrentUser();
        if (userInfo == null){
            showToastRes(com.mg.translation.R.string.load_userinfo_error_str);
            requireActivity().finish();
            // Returning here keeps the label code below from running when there is no user and the
            // activity is finishing.
            return;
        }
        
        // 根据用户状态显示 VIP 或免费用户文字
        if (Utils.isSubscribeUser(requireContext())) {
            // Subscription is tested before VIP, so a user for whom both checks hold sees the
            // subscription text.
            binding.userinfoTextView.setText(requireContext().getString(com.mg.translation.R.string.userinfo_new_user_sub_str));
        } else if (Utils.isVipUser(requireContext())){
            binding.userinfoTextView.setText(requireContext().getString(com.mg.translation.R.string.userinfo_new_user_vip_str));
        } else {
            binding.userinfoTextView.setText(requireContext().getString(com.mg.translation.R.string.userinfo_new_user_free_str));
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment's own ViewModelStore, so the view model is not shared with the
        // host activity or sibling fragments.
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(UserViewModel.class);
        
        // One listener class serves three rows, told apart by the integer passed with the
        // fragment: 0 here, 1 for the bottom row and 2 for the top row.
        binding.layoutInvite.setOnClickListener(new AccountFragmentClickListener(this, 0));
        binding.loginButton.setOnClickListener(new LogoutClickListener(this));
        binding.layoutBottom.setOnClickListener(new AccountFragmentClickListener(this, 1));
        binding.layoutTop.setOnClickListener(new AccountFragmentClickListener(this, 2));
    }

}
