/*
 * Carries the manager, the context and the caller's AppPickerCallback into the listener object
 * that showAppPickerDialog passes to AppPickerDialogView.
 */
package com.mg.translation.floatview;

import android.content.Context;

class FloatWindowManager$13 implements AppPickerDialogView.AppPickerListener {
    public final FloatWindowManager.AppPickerCallback callback;
    public final Context context;
    public final FloatWindowManager manager;

    public FloatWindowManager$13(FloatWindowManager manager, FloatWindowManager.AppPickerCallback appPickerCallback, Context context) {
        this.callback = appPickerCallback;
        this.context = context;
        this.manager = manager;
    }
}
