/*
 * Abstract binding that holds fifteen views as public final fields: two ImageViews, ten TextViews,
 * a LinearLayout, a FrameLayout and a RelativeLayout. Its constructor copies each argument into
 * the field of the same name. It registers no observable fields with ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFunctionIntroBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    public final FrameLayout frameContainer;
    public final ImageView badgeImage;
    public final RelativeLayout actionLayout;
    /**
     * The eight TextViews firstText to eighthText are told apart only by their position in the
     * constructor.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;

    public DialogFunctionIntroBinding(DataBindingComponent dataBindingComponent, View root, ImageView iconImage, TextView titleText, TextView subtitleText, LinearLayout contentLayout, FrameLayout frameContainer, ImageView badgeImage, RelativeLayout actionLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
        super(dataBindingComponent, root, 0);
        // Assignment is by parameter position, so a caller that swaps two TextView arguments still
        // compiles but leaves the fields pointing at the wrong views.
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.badgeImage = badgeImage;
        this.actionLayout = actionLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }
}
