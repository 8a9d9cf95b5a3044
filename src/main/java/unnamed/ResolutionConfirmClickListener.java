/*
 * A click handler that asks the user to confirm that a feedback item was resolved. It holds the
 * fragment, button, feedback and text view needed by the confirm action.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.Feedback;

public final class ResolutionConfirmClickListener implements View.OnClickListener {
    public final Button button;
    public final FeedbackFragment fragment;
    public final Feedback feedback;
    public final TextView textView;

    public ResolutionConfirmClickListener(FeedbackFragment feedbackFragment, Button button, Feedback feedback, TextView textView) {
        this.fragment = feedbackFragment;
        this.button = button;
        this.feedback = feedback;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackFragment feedbackFragment = this.fragment;
        // Opens a confirm dialog with no title, the resolution question, and OK and Cancel labels.
        // A ResolutionConfirmAction is built with the same button, feedback and text view and
        // passed as the dialog's action. Nothing changes until the dialog runs it.
        DialogHelper.createConfirmDialog(feedbackFragment.requireContext(), null, feedbackFragment.getString(R.string.remediation_confirm_resolution), feedbackFragment.getString(android.R.string.ok), feedbackFragment.getString(android.R.string.cancel), false, new ResolutionConfirmAction(feedbackFragment, this.button, this.feedback, this.textView), null);
    }
}
