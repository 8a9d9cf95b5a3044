/*
 * Confirm action for the -301 failure dialogs in ImageFragment$3 and ImageFragment$8: it starts
 * VipActivity from the fragment's context. Cancel does nothing.
 */
package com.pelvalix.translate.google.module.image;

import android.content.Context;
import android.content.Intent;

import com.pelvalix.translate.google.module.pop.CommonDialog;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

class ImageFragment$9 implements CommonDialog.CommonClickListen {
    final ImageFragment fragment;

    ImageFragment$9(final ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // requireContext throws if the fragment has been detached by the time the dialog is
        // confirmed.
        final Context context = fragment.requireContext();
        fragment.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    public void onCancel() {
    }
}
