package com.pelvalix.translate.google.module.file.pdf;

import android.content.Intent;

import com.pelvalix.translate.google.module.pop.CommonDialog;

/**
 * Confirm handler of the system-time error dialog.
 */
class PdfImagePreviewFragment$4 implements CommonDialog.CommonClickListen {
        private final PdfImagePreviewFragment fragment;

        PdfImagePreviewFragment$4(PdfImagePreviewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onConfirm() {
            //跳转到系统时间设置
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                // NEW_TASK starts the settings screen in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any exception, for example when no activity handles the intent, is ignored.
                fragment.startActivity(intent);
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancel() {

        }
    }
