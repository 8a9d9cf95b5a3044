/*
 * Confirm action for the dialog that ImageFragment$3 shows on failure code 206: it opens the
 * system date settings screen, and cancel does nothing.
 */
package com.pelvalix.translate.google.module.image;

import android.content.Intent;
import android.provider.Settings;

import com.pelvalix.translate.google.module.pop.CommonDialog;

class ImageFragment$3$1 implements CommonDialog.CommonClickListen {
    final ImageFragment$3 listener;

    ImageFragment$3$1(final ImageFragment$3 listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        try {
            // 跳转系统时间设置页面
            Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
            // NEW_TASK lets the settings screen start as its own task. Any exception, such as no
            // activity handling the action, is swallowed so that the dialog click cannot crash the
            // app.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            listener.fragment.startActivity(intent);
        }catch (Exception e){

        }
    }

    @Override
    public void onCancel() {

    }
}
