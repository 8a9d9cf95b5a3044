/*
 * Observes a Boolean outcome for saving remediation feedback and updates the fragment's views.
 * True shows the resolved message and hides the save button; false or null re-enables the button
 * and shows a save-failed toast.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class RemediationResolvedObserver implements Observer {
    public final FeedbackFragment owner;
    public final TextView feedbackView;
    public final Button saveButton;

    public RemediationResolvedObserver(FeedbackFragment storyFragment, TextView textView, Button button) {
        this.owner = storyFragment;
        this.feedbackView = textView;
        this.saveButton = button;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean isResolved;
        Boolean resolved = (Boolean) obj;
        FeedbackFragment fragment = this.owner;
        fragment.getClass();
        // Avoid unboxing if null
        if (resolved != null) {
            isResolved = resolved;
        } else {
            isResolved = false;
        }
        
        // Re-enabling the button on failure allows another save attempt from the same screen.
        if (isResolved) {
            this.feedbackView.setText(R.string.remediation_feedback_resolved);
            this.saveButton.setVisibility(View.GONE);
        } else {
            this.saveButton.setEnabled(true);
            fragment.showToast(fragment.getString(R.string.remediation_save_failed));
        }
    }
}
