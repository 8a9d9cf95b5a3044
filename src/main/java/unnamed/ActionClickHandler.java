package unnamed;

import android.view.View;

/**
 * Feedback type buttons, by kind: 2 selects the first type, any other kind the third.
 */
public final class ActionClickHandler implements View.OnClickListener {
    public final byte kind;
    public final FeedbackFragment fragment;

    public ActionClickHandler(FeedbackFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackBinding binding = fragment.mViewDataBinding;
        fragment.selectCategory(this.kind == 2 ? binding.firstTypeButton : binding.thirdTypeButton);
    }
}
