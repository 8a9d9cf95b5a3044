/*
 * Asks for confirmation when the account page's login button is tapped. On confirm it logs out
 * through the account repository, clears the fragment's cached user, posts an empty string under
 * the "NO_AD_COUNT_CHANGE" event bus key and finishes the host activity; cancel does nothing.
 */
package com.pelvalix.translate.google.module.userinfo.account;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.R;
import com.pelvalix.translate.google.data.AccountRepository;
import com.pelvalix.translate.google.module.pop.CommonDialog;

public final class LogoutClickListener implements View.OnClickListener {

    public final AccountFragment fragment;

    public LogoutClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override 
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        fragment.showConfirmDialog(fragment.requireContext().getString(R.string.mine_loginout_str), null, null, new CommonDialog.CommonClickListen() {
            
            @Override
            public final void onConfirm() {
                // Passes the application context, so the repository is not handed the activity
                // that finishes just below.
                AccountRepository.getInstance(fragment.requireContext().getApplicationContext()).logout();
                
                // Cleared so the fragment holds no user once logout has run.
                fragment.userInfo = null;
                LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                fragment.requireActivity().finish();
            }

            @Override 
            public final void onCancel() {
            }
        });
    }
}
