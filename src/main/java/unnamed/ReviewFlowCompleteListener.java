/*
 * Runs when a Play review request finishes for the task fragment. On success it launches the
 * review flow with the returned ReviewInfo and attaches a CallbackAdapter carrying the index, the
 * day and the fragment; on failure it shows the exception message as a toast.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.pelvalix.translate.google.module.userinfo.task.DayVO;
import com.pelvalix.translate.google.module.userinfo.task.TaskFragment;

public final class ReviewFlowCompleteListener implements OnCompleteListener {

    public final TaskFragment fragment;
    public final ReviewManager reviewManager;
    public final int index;
    public final DayVO day;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        TaskFragment taskFragment = this.fragment;
        // The task completes asynchronously, so when the fragment is no longer added the result is
        // ignored, which keeps requireActivity from throwing on a detached fragment.
        if (taskFragment.isAdded()) {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                FragmentActivity activityRequireActivity = taskFragment.requireActivity();
                this.reviewManager.launchReviewFlow(activityRequireActivity, reviewInfo).addOnCompleteListener(new CallbackAdapter(this.index, this.day, taskFragment));
                return;
            }
            // Only a failed request reaches this point, because the success branch returns after
            // launching the flow.
            taskFragment.showToast(task.getException().getMessage());
        }
    }

    public ReviewFlowCompleteListener(TaskFragment taskFragment, ReviewManager reviewManager, int index, DayVO dayVO) {
        this.fragment = taskFragment;
        this.reviewManager = reviewManager;
        this.index = index;
        this.day = dayVO;
    }
}
