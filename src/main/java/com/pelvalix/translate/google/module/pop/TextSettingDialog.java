/*
 * Dialog whose whole content is a ResultSettingView; when that view reports it is destroyed, the
 * dialog dismisses itself.
 */
package com.pelvalix.translate.google.module.pop;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mg.translation.floatview.ResultSettingView;
import com.pelvalix.translate.google.dialog.BaseDialog;

import org.jetbrains.annotations.NotNull;

public class TextSettingDialog extends BaseDialog {
    private Context mContext;
    ResultSettingView mResultSettingView;

    public TextSettingDialog(@NotNull @NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built here in onCreate because it needs the context saved in the
        // constructor, and its destroy callback is what closes the dialog.
        mResultSettingView = new ResultSettingView(mContext, new ResultSettingView.SettingCallback() {

            @Override
            public void onMoreSetting() {

            }

            @Override
            public void onDestroy() {
                dismiss();
            }
        });
        setContentView(mResultSettingView);
        // initView runs after the view is set as content, and the dialog size is set last.
        mResultSettingView.initView();
        setDialogWidthAndHeight();
    }
}
