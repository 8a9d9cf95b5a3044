/*
 * Handles a tap on the control that clears region selections. The tapped view plays a short
 * bounce-and-spin animation, and the activity's region manager is reset. The activity's clear
 * button is then animated out and handed to a hide listener, and a toast confirms the clearing.
 * All state touched lives on the SmartRegionActivity passed in, which is read through its public
 * fields.
 */
package com.pelvalix.translate.google.module.file;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.ImageButton;

public final class ClearSelectionClickListener implements View.OnClickListener {
    public final SmartRegionActivity activity;
    public ClearSelectionClickListener(SmartRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = SmartRegionActivity.defaultRegionIndex;
        // Scale goes from 1.0 to 1.1 and back to 1.0 while rotation runs one full turn. All three
        // play in parallel over 300 ms, and the bounce interpolator makes the end of the motion
        // overshoot and settle.
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f);
        ObjectAnimator objectAnimatorRotation = ObjectAnimator.ofFloat(view, "rotation", 0.0f, 360.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY, objectAnimatorRotation);
        animatorSet.setDuration(300L);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.start();
        SmartRegionActivity smartRegionActivity = this.activity;
        // The selection is reset at once, without waiting for the animations, so it is already
        // cleared while the button is still spinning.
        smartRegionActivity.regionManager.reset();
        ImageButton imageButtonClearButton = smartRegionActivity.clearButton;
        // The clear button shrinks to scale 0 and fades to alpha 0 over 200 ms.
        // SmartRegionActivity.ClearButtonHideListener is the listener that runs on these animation events.
        ObjectAnimator clearButtonScaleX = ObjectAnimator.ofFloat(imageButtonClearButton, "scaleX", 1.0f, 0.0f);
        AnimatorSet clearButtonAnimatorSet = new AnimatorSet();
        clearButtonAnimatorSet.playTogether(clearButtonScaleX, ObjectAnimator.ofFloat(imageButtonClearButton, "scaleY", 1.0f, 0.0f), ObjectAnimator.ofFloat(imageButtonClearButton, "alpha", 1.0f, 0.0f));
        clearButtonAnimatorSet.setDuration(200L);
        clearButtonAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        clearButtonAnimatorSet.start();
        clearButtonAnimatorSet.addListener(new SmartRegionActivity.ClearButtonHideListener(imageButtonClearButton));
        smartRegionActivity.showLabeledToast("已清除所有选择", "\ud83d\uddd1\ufe0f");
    }
}
