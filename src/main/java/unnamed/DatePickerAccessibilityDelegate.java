/*
 * Accessibility delegate that keeps the default node setup and then adds a click action whose
 * spoken label depends on whether the view n of the held b is visible.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.datepicker.b;
import com.pelvalix.translate.google.R;

public final class DatePickerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final b fragment;

    public DatePickerAccessibilityDelegate(b fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        b fragment = this.fragment;

        // VISIBLE picks the year-selection string; INVISIBLE and GONE both pick the day-selection
        // string.
        String string = fragment.n.getVisibility() == View.VISIBLE
                ? fragment.getString(R.string.mtrl_picker_toggle_to_year_selection)
                : fragment.getString(R.string.mtrl_picker_toggle_to_day_selection);
        // The label is attached to the standard click action id, so accessibility services
        // announce it for an ordinary click.
        nodeInfo.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, string));
    }
}
