package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.AppVersionResponse;

/**
 * The profile's "check for updates" row: a newer version opens the update prompt, anything else
 * says the app is up to date. Nothing happens once the fragment has left its activity.
 */
public final class UpdateCheckCallback implements UpdateDialogs.Callback {
    public final ProfileFragment fragment;

    public UpdateCheckCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResult(AppVersionResponse response) {
        Activity activity = fragment.getActivity();
        if (!fragment.isAdded() || activity == null || activity.isFinishing()) {
            return;
        }
        UpdateDialogs.create(activity, response);
    }

    @Override
    public final void onFailure() {
        if (!fragment.isAdded() || fragment.getContext() == null) {
            return;
        }
        Toast.makeText(fragment.requireContext(), R.string.update_version_no_new_str, Toast.LENGTH_SHORT).show();
    }
}
