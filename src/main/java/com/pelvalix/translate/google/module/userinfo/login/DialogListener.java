package com.pelvalix.translate.google.module.userinfo.login;

import unnamed.BaseActivityOwner;
import unnamed.VipStateHelper;

/**
 * Dialog actions for LoginActivity. Both choices close the activity.
 */
public final class DialogListener implements BaseActivityOwner {
    public final LoginActivity activity;

    public DialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onClick() {
        // Sends the feedback email before finishing.
        VipStateHelper.sendFeedbackEmail(activity.getApplicationContext());
        activity.finish();
    }
}
