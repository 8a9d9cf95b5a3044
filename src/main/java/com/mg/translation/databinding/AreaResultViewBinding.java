/*
 * Holds final references to twelve views, namely image buttons, text views, an edit text, a
 * progress bar and two linear layouts, handed in by the concrete binding so callers reach them
 * without searching the tree; the base class is given no observable fields.
 */
package com.mg.translation.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class AreaResultViewBinding extends ViewDataBinding {
    // Bindable View Fields
    @NonNull
    public final ImageView translateButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout sourceLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView copyButton;

    @NonNull
    public final EditText sourceEditText;

    @NonNull
    public final ImageView speechButton;

    @NonNull
    public final TextView translateTextView;

    /**
     * In the concrete binding translationSection and sourceLayout are both LinearLayouts, and
     * sourceLayout is the root.
     */
    @NonNull
    public final LinearLayout translationSection;

    @NonNull
    public final TextView sourceCountryText;

    @NonNull
    public final ImageView sourceCopyButton;

    @NonNull
    public final TextView targetCountryText;


    /**
     * Parameter order differs from field declaration order: sourceCopyButton comes before
     * sourceCountryText here, so callers must follow this list, not the fields.
     */
    public AreaResultViewBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView translateButton, ProgressBar progressBar, LinearLayout sourceLayout,
            ImageView closeButton, ImageView copyButton, EditText sourceEditText,
            ImageView speechButton, TextView translateTextView, LinearLayout translationSection,
            ImageView sourceCopyButton, TextView sourceCountryText, TextView targetCountryText) {
        // Zero local fields means no observable objects are watched by this binding.
        super(_bindingComponent, _root, 0);
        this.translateButton = translateButton;
        this.progressBar = progressBar;
        this.sourceLayout = sourceLayout;
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        this.sourceEditText = sourceEditText;
        this.speechButton = speechButton;
        this.translateTextView = translateTextView;
        this.translationSection = translationSection;
        this.sourceCopyButton = sourceCopyButton;
        this.sourceCountryText = sourceCountryText;
        this.targetCountryText = targetCountryText;
    }

}
