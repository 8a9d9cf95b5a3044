/*
 * Accessibility command that, when performed, hands a fixed state to a BottomSheetBehavior.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCommand implements AccessibilityViewCommand {
    public final byte state;
    public final BottomSheetBehavior behavior;

    public BottomSheetStateCommand(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        // The int is narrowed to a byte, so it keeps only the low eight bits; small values such as
        // 3 pass through unchanged.
        this.state = (byte) state;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        behavior.N(state);
        // Always reports the command as handled.
        return true;
    }
}
