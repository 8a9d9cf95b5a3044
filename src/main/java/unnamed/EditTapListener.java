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
            this.owner.pendingText = this.owner.binding.translationText.getText().toString();
            this.owner.binding.translationText.setFocusable(true);
            this.owner.binding.translationText.setFocusableInTouchMode(true);
            this.owner.binding.translationText.setInputType(131073);
            this.owner.binding.translationText.setCursorVisible(true);
            this.owner.binding.translationText.requestFocus();
            this.owner.binding.translationText.setSelection(this.owner.binding.translationText.getText().length());
            this.owner.binding.root.getLayoutParams().height = this.owner.binding.root.getHeight();
            this.owner.binding.root.requestLayout();
            this.owner.binding.viewModeBar.setVisibility(8);
            this.owner.binding.editModeBar.setVisibility(0);
            this.owner.binding.translationText.setMaxHeight(Integer.MAX_VALUE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.owner.binding.translationText.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.weight = 1.0f;
            this.owner.binding.translationText.setLayoutParams(layoutParams);
            return true;
        }
        return true;
    }
}
