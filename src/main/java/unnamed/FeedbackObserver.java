package unnamed;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.R;

/**
 * Outcome of a feedback submission (TRUE when the server took it): ends the wait dialog and enables
 * the submit button again; a sent feedback clears the text and reloads the history list, where it
 * shows as pending.
 */
public final class FeedbackObserver implements Observer<Boolean> {
    public final FeedbackFragment fragment;

    public FeedbackObserver(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean sent) {
        FeedbackFragment fragment = this.fragment;
        fragment.hideWaitDialog();
        if (fragment.mViewDataBinding == null) {
            return;
        }
        fragment.mViewDataBinding.submitButton.setEnabled(true);
        if (Boolean.TRUE.equals(sent)) {
            fragment.mViewDataBinding.feedbackInput.setText("");
            fragment.initData();
        } else {
            fragment.showToast(R.string.net_error_str);
        }
    }
}
