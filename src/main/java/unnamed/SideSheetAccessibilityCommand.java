/*
 * Accessibility action that, when performed, passes a stored state to a SideSheetBehavior and
 * always reports the action as handled.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAccessibilityCommand implements AccessibilityViewCommand {

    public final SideSheetBehavior behavior;

    public final byte state;

    public SideSheetAccessibilityCommand(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        // The state is narrowed to a byte, so only values from -128 to 127 keep their value.
        this.state = (byte)state;
    }

    @Override
    public final boolean perform(View view, CommandArguments commandArguments) {
        this.behavior.w(state);
        return true;
    }
}
