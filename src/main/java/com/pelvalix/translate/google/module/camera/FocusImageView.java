package com.pelvalix.translate.google.module.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvalix.translate.google.R;

/**
 * The tap-to-focus frame over the camera preview. The camera screen moves it to the tap, shows
 * focusingResId with focusAnimation, then successResId or failResId, and hides it through
 * focusHandler. An image the layout does not set stays -1, and the screen then skips the focus.
 */
public class FocusImageView extends AppCompatImageView {
    public int focusingResId = -1;
    public int successResId = -1;
    public int failResId = -1;
    public final Animation focusAnimation;
    public final Handler focusHandler = new Handler(Looper.getMainLooper());

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        focusAnimation = AnimationUtils.loadAnimation(context, R.anim.focusview_show);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView);
        focusingResId = a.getResourceId(R.styleable.FocusImageView_focus_focusing_id, -1);
        successResId = a.getResourceId(R.styleable.FocusImageView_focus_success_id, -1);
        failResId = a.getResourceId(R.styleable.FocusImageView_focus_fail_id, -1);
        a.recycle();
    }
}
