/*
 * Holds typed references to the views of a text translation layout: a switch, a flexbox of tags, a
 * text input, several icon buttons, cards, frames and a progress bar. The constructor copies each
 * view argument into its final field and forwards localFieldCount to ViewDataBinding. Unlike the
 * other bindings in this package, it takes the binding component as a plain Object and leaves
 * setViewModel abstract. A subclass therefore decides how a TextTranslationViewModel is stored and
 * what rebinding it triggers. Three further fields are mutable and are not set by the constructor.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvalix.translate.google.view.FoldAwareScrollView;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;

/**
 * auto gen
 **/
public abstract class FragmentTextV4Binding extends ViewDataBinding {

    /**
     * Each final view field is assigned exactly once in the constructor, from the argument at the
     * same position. Many fields share a type (View, TextView, ImageView, LinearLayout,
     * FrameLayout), so the compiler cannot catch two same-typed arguments passed in swapped order;
     * the wrong views would simply end up behind the names.
     */
    public final View primaryView;
    public final LinearLayout primaryLayout;
    /**
     * SwitchCompat comes from AppCompat, so code using toggleSwitch gets its checked-state API
     * rather than the platform Switch's.
     */
    public final SwitchCompat toggleSwitch;
    public final TextView primaryText;
    /**
     * FlexboxLayout is from Google's flexbox library and wraps its children onto new lines as
     * space runs out.
     */
    public final FlexboxLayout flexTagsLayout;
    public final TextView secondaryText;
    public final LinearLayout secondaryLayout;
    public final TextView tertiaryText;
    public final ImageView iconImage;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView accessoryIcon;
    public final TextView statusText;
    public final LinearLayout statusLayout;
    public final View statusDivider;
    public final FrameLayout contentFrame;
    public final LinearLayout bottomLayout;
    public final TextView bottomText;
    public final FrameLayout bottomFrame;
    public final FrameLayout overlayFrame;
    public final CardView primaryCard;
    public final TextView headerText;
    public final CardView secondaryCard;
    public final View separatorView;
    /**
     * inputField is a Material TextInputEditText. Its getText() returns an Editable that may be
     * empty but is read like any EditText.
     */
    public final TextInputEditText inputField;
    public final View focusView;
    public final View underlineView;
    public final View borderView;
    public final View shadowView;
    public final TextView hintText;
    public final LinearLayout hintLayout;
    public final ImageView clearIcon;
    public final View spacerView;
    public final LinearLayout tailLayout;
    public final ImageView tailIcon;
    public final TextView tailText;
    public final ImageView speakIcon;
    public final ImageView copyIcon;
    public final ImageView shareIcon;
    public final LinearLayout footerLayout;
    public final ImageView footerIcon;
    public final TextView footerText;
    public final View dividerLine;
    public final ImageView loadingIcon;
    public final ProgressBar progressIndicator;
    public final View endSpacer;
    /**
     * These three fields are neither final nor assigned in the constructor, so each is null until
     * some code sets it. Code reading viewModel, scrollView or outputCard before then must handle
     * null.
     */
    public TextTranslationViewModel viewModel;
    /**
     * scrollView is typed as the app's FoldAwareScrollView, so only a view of that class can be
     * stored here.
     */
    public FoldAwareScrollView scrollView;
    public View outputCard;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable local
     * fields the subclass can register. The other bindings in this package hard-code 0 instead.
     */
    public FragmentTextV4Binding(Object bindingComponent, View root,
                                 int localFieldCount,
                                 View primaryView,
                                 LinearLayout primaryLayout,
                                 SwitchCompat toggleSwitch,
                                 TextView primaryText,
                                 FlexboxLayout flexTagsLayout,
                                 TextView secondaryText,
                                 LinearLayout secondaryLayout,
                                 TextView tertiaryText,
                                 ImageView iconImage,
                                 LinearLayout actionLayout,
                                 TextView actionText,
                                 ImageView leadingIcon,
                                 ImageView trailingIcon,
                                 ImageView accessoryIcon,
                                 TextView statusText,
                                 LinearLayout statusLayout,
                                 View statusDivider,
                                 FrameLayout contentFrame,
                                 LinearLayout bottomLayout,
                                 TextView bottomText,
                                 FrameLayout bottomFrame,
                                 FrameLayout overlayFrame,
                                 CardView primaryCard,
                                 TextView headerText,
                                 CardView secondaryCard,
                                 View separatorView,
                                 TextInputEditText inputField,
                                 View focusView,
                                 View underlineView,
                                 View borderView,
                                 View shadowView,
                                 TextView hintText,
                                 LinearLayout hintLayout,
                                 ImageView clearIcon,
                                 View spacerView,
                                 LinearLayout tailLayout,
                                 ImageView tailIcon,
                                 TextView tailText,
                                 ImageView speakIcon,
                                 ImageView copyIcon,
                                 ImageView shareIcon,
                                 LinearLayout footerLayout,
                                 ImageView footerIcon,
                                 TextView footerText,
                                 View dividerLine,
                                 ImageView loadingIcon,
                                 ProgressBar progressIndicator,
                                 View endSpacer) {

        // Must run first, as Java requires. Its localFieldCount sizes the base class's listener
        // slots, and a subclass registering a field id at or beyond that count would overrun them.
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.primaryLayout = primaryLayout;
        this.toggleSwitch = toggleSwitch;
        this.primaryText = primaryText;
        this.flexTagsLayout = flexTagsLayout;
        this.secondaryText = secondaryText;
        this.secondaryLayout = secondaryLayout;
        this.tertiaryText = tertiaryText;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.accessoryIcon = accessoryIcon;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
        this.statusDivider = statusDivider;
        this.contentFrame = contentFrame;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.bottomFrame = bottomFrame;
        this.overlayFrame = overlayFrame;
        this.primaryCard = primaryCard;
        this.headerText = headerText;
        this.secondaryCard = secondaryCard;
        this.separatorView = separatorView;
        this.inputField = inputField;
        this.focusView = focusView;
        this.underlineView = underlineView;
        this.borderView = borderView;
        this.shadowView = shadowView;
        this.hintText = hintText;
        this.hintLayout = hintLayout;
        this.clearIcon = clearIcon;
        this.spacerView = spacerView;
        this.tailLayout = tailLayout;
        this.tailIcon = tailIcon;
        this.tailText = tailText;
        this.speakIcon = speakIcon;
        this.copyIcon = copyIcon;
        this.shareIcon = shareIcon;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.dividerLine = dividerLine;
        this.loadingIcon = loadingIcon;
        this.progressIndicator = progressIndicator;
        this.endSpacer = endSpacer;
    }

    /**
     * Abstract, so each concrete subclass supplies how the model is stored and whether setting it
     * schedules a rebind. Nothing in this class calls it.
     */
    public abstract void setViewModel(TextTranslationViewModel vm);
}
