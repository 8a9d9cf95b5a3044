/*
 * Handles a tap on one row of the app picker list: it reaches the picker dialog through the
 * adapter's click listener and hands the app's package name and label to the selection callback.
 * It then asks the window manager to remove the picker. The tap does nothing if the adapter has no
 * click listener or the dialog has no listener.
 */
package com.mg.translation.floatview;

import android.view.View;

public final class AppItemClickListener implements View.OnClickListener {
    public final AppPickerDialogView.AppListAdapter adapter;
    public final AppPickerDialogView.AppInfo appInfo;

    public AppItemClickListener(AppPickerDialogView.AppListAdapter adapter, AppPickerDialogView.AppInfo appInfo) {
        this.adapter = adapter;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(View v) {
        OcrTypeSelectListener clickListener = adapter.clickListener;
        if (clickListener == null) {
            return;
        }
        String packageName = appInfo.packageName;
        String appName = appInfo.label;
        // The listener's view is cast to AppPickerDialogView and its listener to
        // FloatWindowManager$13, so any other type throws ClassCastException.
        AppPickerDialogView.AppPickerListener listener = ((AppPickerDialogView) clickListener.view).listener;
        if (listener != null) {
            FloatWindowManager$13 pickerCallback = (FloatWindowManager$13) listener;
            pickerCallback.callback.onAppSelected(packageName, appName);
            // The selection is reported before the picker view is removed.
            pickerCallback.manager.removeAppPickerView(pickerCallback.context);
        }
    }
}
