/*
 * Handles an option chosen for one text-region profile: option 1 runs a ProfileActionTask on the
 * host's executor, and any other option applies the profile in place unless the capture service is
 * running, then updates the opacity bar, the diagnostics and a toast.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.widget.SeekBar;

import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;

public final class ProfileSelectListener implements BottomOptionSheet.OnOptionSelectedListener {
    public final TranslationToolsFragment captureHost;
    public final TextRegionSettings profile;

    public ProfileSelectListener(TranslationToolsFragment host, TextRegionSettings profile) {
        this.captureHost = host;
        this.profile = profile;
    }

    @Override
    public final void onOptionSelected(int index) {
        TranslationToolsFragment host = captureHost;
        TextRegionSettings profile = this.profile;
        if (index == 1) {
            // The host's viewGeneration is read now, at selection time, and handed to the task.
            int generation = host.viewGeneration;
            host.executor.execute(new ProfileActionTask(host, profile, generation));
        } else if (BaseUtils.isServiceRunning(
                host.requireContext(), UnifiedCaptureService.class.getName())) {
            host.showToast(R.string.remediation_stop_before_profile);
        } else {
            try {
                host.profileStore.applyProfile(profile);
            } catch (IllegalArgumentException invalidProfile) {
                host.showToast(R.string.remediation_profile_unavailable);
                return;
            }
            ((SeekBar) host.rootView.findViewById(R.id.readingOpacity)).setProgress(profile.alpha);
            host.refreshDiagnostics();
            host.showToast(R.string.remediation_profile_applied);
        }
    }
}
