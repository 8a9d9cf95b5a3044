/*
 * Abstract binding for a translation result view with close, source, share, copy and speech
 * controls, country labels, and source and translated text. The constructor stores each of its
 * eleven view arguments in the field of the same name and registers 0 observable fields.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ResultOrdinaryViewBinding extends ViewDataBinding {

    /**
     * The eleven views are positional and many share ImageView or TextView, so a swapped pair
     * still compiles. Callers must follow this parameter order.
     */
    public ResultOrdinaryViewBinding(DataBindingComponent bindingComponent, View root,
                                ImageView closeButton, RelativeLayout rootLayout, LinearLayout sourceCountryLayout, ImageView sourceButton, ImageView shareButton, TextView sourceCountryText, ImageView copyButton, TextView toCountryText, ImageView speechButton, TextView sourceText, TextView translateText) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.sourceCountryLayout = sourceCountryLayout;
        this.sourceButton = sourceButton;
        this.shareButton = shareButton;
        this.sourceCountryText = sourceCountryText;
        this.copyButton = copyButton;
        this.toCountryText = toCountryText;
        this.speechButton = speechButton;
        this.sourceText = sourceText;
        this.translateText = translateText;
    }

    public final ImageView closeButton;
    /**
     * A RelativeLayout field separate from the binding's own root view.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout sourceCountryLayout;
    public final ImageView sourceButton;
    public final ImageView shareButton;
    public final TextView sourceCountryText;
    public final ImageView copyButton;
    public final TextView toCountryText;
    public final ImageView speechButton;
    public final TextView sourceText;
    public final TextView translateText;
}
