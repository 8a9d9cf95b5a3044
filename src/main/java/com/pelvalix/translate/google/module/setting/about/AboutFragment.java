/*
 * About screen that wires three item clicks, shows the installed version name and offers a manual
 * update check through Google Play in-app updates. The update launcher is registered in a field
 * initializer, which meets the rule that registerForActivityResult be called before the fragment
 * is created. Clicking the check view creates an AppUpdateManager, and the fetched info goes to
 * AppUpdateSuccessListener. That listener either starts the flow with this launcher or shows a
 * toast.
 */
package com.pelvalix.translate.google.module.setting.about;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentAboutBinding;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.AboutFragmentClickListener;
import unnamed.MultiInterfaceHandler;

public class AboutFragment extends BaseFragment<FragmentAboutBinding> {
    /**
     * This is cleared rather than disposed in onDestroyView, so it can still accept new
     * subscriptions if the view is created again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Results from this launcher go to MultiInterfaceHandler. AppUpdateSuccessListener reads this
     * field to start the update flow.
     */
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            new MultiInterfaceHandler()
    );

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void initView() {
    }

    @Override
    public void setupWindow() {}


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three items share one listener class and are told apart by index 0, 1 and 2.
        binding.firstItemView.setOnClickListener(new AboutFragmentClickListener(this, 0));
        binding.secondItemView.setOnClickListener(new AboutFragmentClickListener(this, 1));
        binding.thirdItemView.setOnClickListener(new AboutFragmentClickListener(this, 2));

        TextView versionText = binding.versionText;
        Context ctx = requireContext();
        String versionName;
        // If the package info lookup throws, a localized unavailable message is shown in place of
        // the version name.
        try {
            android.content.pm.PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (Exception e) {
            versionName = ctx.getString(com.mg.translation.R.string.error_version_unavailable);
        }
        versionText.setText(versionName);

        // "Check Updates" button — check Google Play in-app updates
        binding.checkUpdateView.setOnClickListener(new UpdateCheckClickListener(this));
    }

    /**
     * Each click builds a new AppUpdateManager and requests update info. Only a success listener
     * is attached to that request.
     */
    static class UpdateCheckClickListener implements View.OnClickListener {

        public final AboutFragment fragment;

        public UpdateCheckClickListener(AboutFragment aboutFragment) {
            fragment = aboutFragment;
        }

        @Override
        public void onClick(View v) {
            AppUpdateManager appUpdateManager =
                    AppUpdateManagerFactory.create(fragment.requireContext());
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(new AppUpdateSuccessListener(this, appUpdateManager));

        }
    }
}
