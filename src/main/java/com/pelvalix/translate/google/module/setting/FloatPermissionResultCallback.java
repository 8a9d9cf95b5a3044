/*
 * Handles the return from the overlay permission screen for the full-screen settings fragment by
 * checking Settings.canDrawOverlays directly. Without the permission a short toast is shown. With
 * it, the fragment's pending OCR result, if there is one, is shown as a full-screen
 * ResultOrdinaryView through the fragment's FloatWindowManager, which is created the first time it
 * is needed.
 */
package com.pelvalix.translate.google.module.setting;

import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.translation.R;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;

public final class FloatPermissionResultCallback implements ActivityResultCallback {
    public final SettingFullScreenFragment fragment;

    public FloatPermissionResultCallback(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        ArrayList speedRates = SettingFullScreenFragment.speedRates;
        {
            Context requireContext = fragment.requireContext();
            // The permission is read from the system when the callback runs, so the check reflects
            // whatever the user chose on the settings screen.
            if (!Settings.canDrawOverlays(requireContext)) {
                Toast.makeText(fragment.requireContext(), R.string.translation_load_float_permission_error_str, Toast.LENGTH_SHORT).show();
                return;
            }
            // A null pending result means nothing is waiting to be shown, so the callback ends
            // once the permission check has passed.
            OcrResultVO ocrResultVO = fragment.pendingResult;
            if (ocrResultVO != null) {
                // The manager is created on first use and kept on the fragment, so later calls
                // reuse the same instance.
                if (fragment.floatWindowManager == null) {
                    fragment.floatWindowManager = new FloatWindowManager();
                }
                FloatWindowManager floatWindowManager = fragment.floatWindowManager;
                Context requireContext2 = fragment.requireContext();
                SettingFullScreenFragment$11 viewListener = new SettingFullScreenFragment$11(fragment);
                // The existing result view is removed before the new view is built and assigned to
                // the manager.
                floatWindowManager.removeResultOrdinaryView(requireContext2);
                ResultOrdinaryView resultOrdinaryView = new ResultOrdinaryView(requireContext2, ocrResultVO, viewListener);
                // The field is set before the add is attempted and cleared again if the add fails,
                // so it never points at a view that was not attached.
                floatWindowManager.resultOrdinaryView = resultOrdinaryView;
                android.view.WindowManager.LayoutParams params = FloatWindowManager.createFullScreenParams(requireContext2);
                if (!floatWindowManager.addViewSafely(requireContext2, resultOrdinaryView, params)) {
                    floatWindowManager.resultOrdinaryView = null;
                }
            }
        }
    }
}
