/*
 * Reacts to LiveData changes on the task screen without reading the observed value. Mode 0
 * refreshes VIP expiry, the task list and the check-in state, and then, when the network is
 * available, hides the ad placeholder and releases the ad. Any other mode refreshes only the
 * check-in state.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.databinding.FragmentTaskV4Binding;
import com.pelvalix.translate.google.module.userinfo.task.TaskFragment;
import com.pelvalix.translate.google.utils.Utils;

public final class TaskStateObserver implements Observer {
    public final int mode;
    public final TaskFragment fragment;

    public TaskStateObserver(TaskFragment taskFragment, int mode) {
        this.mode = mode;
        this.fragment = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                TaskFragment taskFragment = this.fragment;
                taskFragment.refreshVipExpiry();
                taskFragment.loadTaskList();
                taskFragment.refreshCheckInState();
                // isAdded and the null context check come first, so requireContext, which throws
                // without a context, is reached only when a context exists.
                if (taskFragment.isAdded() && taskFragment.getContext() != null && Utils.isNetworkAvailable(taskFragment.requireContext())) {
                    // Both the binding and the placeholder view are null-checked before use.
                    ViewDataBinding binding = taskFragment.binding;
                    if (binding != null) {
                        View adPlaceholderLayout = ((FragmentTaskV4Binding) binding).adPlaceholderLayout;
                        if (adPlaceholderLayout != null) {
                            // The placeholder also gives up its layout space.
                            adPlaceholderLayout.setVisibility(View.GONE);
                        }
                    }
                    // releaseAd runs even when the binding or placeholder is missing, as long as
                    // the checks above passed.
                    taskFragment.releaseAd();
                }
                return;
            default:
                this.fragment.refreshCheckInState();
                return;
        }
    }
}
