/*
 * Gesture listener that switches a CaptureAreaResultView into edit mode on a single tap: it
 * snapshots the current text, makes the source field editable and focused with the cursor at the
 * end, hides the translation section, shows the translate button and lets the field fill the freed
 * space.
 */
package unnamed;

import android.text.InputType;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class EditTapListener extends GestureDetector.SimpleOnGestureListener {
    public final CaptureAreaResultView owner;

    public EditTapListener(CaptureAreaResultView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        boolean editing = this.owner.isEditing;
        // Acts only when not already editing; later taps are still consumed but change nothing.
        if (!editing && !editing) {
            this.owner.isEditing = true;
            // Snapshot taken before any typing, so the pre-edit text stays available in
            // cachedText.
            this.owner.cachedText = this.owner.binding.sourceEditText.getText().toString();
            this.owner.binding.sourceEditText.setFocusable(true);
            this.owner.binding.sourceEditText.setFocusableInTouchMode(true);
            this.owner.binding.sourceEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            this.owner.binding.sourceEditText.setCursorVisible(true);
            this.owner.binding.sourceEditText.requestFocus();
            this.owner.binding.sourceEditText.setSelection(this.owner.binding.sourceEditText.getText().length());
            // Pins the container to its current pixel height so hiding the translation section
            // does not collapse it.
            this.owner.binding.sourceLayout.getLayoutParams().height = this.owner.binding.sourceLayout.getHeight();
            this.owner.binding.sourceLayout.requestLayout();
            this.owner.binding.translationSection.setVisibility(View.GONE);
            this.owner.binding.translateButton.setVisibility(View.VISIBLE);
            this.owner.binding.sourceEditText.setMaxHeight(Integer.MAX_VALUE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.owner.binding.sourceEditText.getLayoutParams();
            // Height 0 with weight 1 makes the field take the remaining height of its LinearLayout
            // parent.
            layoutParams.height = 0;
            layoutParams.weight = 1.0f;
            this.owner.binding.sourceEditText.setLayoutParams(layoutParams);
            return true;
        }
        return true;
    }
}
