/*
 * Abstract binding that exposes nine views of R.layout.conversation_left_layout as public final
 * fields and inflates that layout through DataBindingUtil. The constructor stores each view as
 * passed. Which mapped slot becomes which field is decided entirely by the subclass that calls it.
 */
package com.pelvalix.translate.google.databinding;

import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationLeftLayoutBinding extends ViewDataBinding {

    public final ImageView copyButton;
    public final ImageView copyFromButton;
    public static final int defaultInt = 0;
    public final TextView leftTextView;
    public final ProgressBar progressBar;
    public final TextView rightTextView;
    public final ImageView shareButton;
    public final ImageView shareFromButton;
    public final ImageView speakButton;
    public final ImageView speakFromButton;

    public ConversationLeftLayoutBinding(DataBindingComponent dataBindingComponent, View root, ImageView copyButton, ImageView copyFromButton, TextView leftTextView, ProgressBar progressBar, TextView rightTextView, ImageView shareButton, ImageView shareFromButton, ImageView speakButton, ImageView speakFromButton) {
        // Zero local observable fields are registered, since the layout watches no observable
        // data.
        super(dataBindingComponent, root, 0);
        this.copyButton = copyButton;
        this.copyFromButton = copyFromButton;
        this.leftTextView = leftTextView;
        this.progressBar = progressBar;
        this.rightTextView = rightTextView;
        this.shareButton = shareButton;
        this.shareFromButton = shareFromButton;
        this.speakButton = speakButton;
        this.speakFromButton = speakFromButton;
    }

  /**
   * Inflates the layout with root as parent; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  public static ConversationLeftLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.conversation_left_layout, root, attachToRoot);
  }
}
