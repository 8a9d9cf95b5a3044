package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public final class EditTapListener extends GestureDetector.SimpleOnGestureListener {
    public final TranslateResultView2 owner;

    public EditTapListener(TranslateResultView2 translateResultView2) {
        this.owner = translateResultView2;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        boolean z = this.owner.isEditing;
        if (!z && !z) {
            this.owner.isEditing = true;
            this.owner.cachedText = this.owner.binding.sourceInput.getText().toString();
            this.owner.binding.sourceInput.setFocusable(true);
            this.owner.binding.sourceInput.setFocusableInTouchMode(true);
            this.owner.binding.sourceInput.setInputType(131073);
            this.owner.binding.sourceInput.setCursorVisible(true);
            this.owner.binding.sourceInput.requestFocus();
            this.owner.binding.sourceInput.setSelection(this.owner.binding.sourceInput.getText().length());
            this.owner.binding.rootView.getLayoutParams().height = this.owner.binding.rootView.getHeight();
            this.owner.binding.rootView.requestLayout();
            this.owner.binding.expandButton.setVisibility(8);
            this.owner.binding.collapseButton.setVisibility(0);
            this.owner.binding.sourceInput.setMaxHeight(Integer.MAX_VALUE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.owner.binding.sourceInput.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.weight = 1.0f;
            this.owner.binding.sourceInput.setLayoutParams(layoutParams);
            return true;
        }
        return true;
    }
}
