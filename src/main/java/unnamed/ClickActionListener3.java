/*
 * Click listener that dispatches on a type byte. Only type 0 acts: it asks the ModeSelectDialog
 * target to run, through pressThenRun with the clicked view, a TaskRunnable19 built from the
 * dialog and the FloatBallMode argument. Any other type ignores the click.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.mode.FloatBallMode;

import com.pelvalix.translate.google.R;

/**
 * type 0 expects a ModeSelectDialog with a FloatBallMode.
 */
public final class ClickActionListener3 implements View.OnClickListener {
    public final byte type;
    public final Object target;
    public final Object argument;

    public ClickActionListener3(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ModeSelectDialog dialog = (ModeSelectDialog) this.target;
                FloatBallMode action = (FloatBallMode) this.argument;
                dialog.pressThenRun(v, new TaskRunnable19(dialog, action, (byte) 4));
                return;
        }
    }
}
