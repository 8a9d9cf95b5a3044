/*
 * Abstract binding that exposes nine views of R.layout.conversation_right_layout as public final
 * fields and inflates that layout with DataBindingUtil. Its fields and constructor parameters
 * match the left-side binding one for one. The constructor copies each argument unchanged, leaving
 * the choice of slot for each field to the subclass.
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

public abstract class ConversationRightLayoutBinding extends ViewDataBinding {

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

    public ConversationRightLayoutBinding(DataBindingComponent dataBindingComponent, View root, ImageView copyButton, ImageView copyFromButton, TextView leftTextView, ProgressBar progressBar, TextView rightTextView, ImageView shareButton, ImageView shareFromButton, ImageView speakButton, ImageView speakFromButton) {
        // No local observable fields are registered with ViewDataBinding.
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
   * Root is the prospective parent; attachToRoot decides whether the inflated view is added to it
   * or root only supplies layout parameters.
   */
  public static ConversationRightLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.conversation_right_layout, root, attachToRoot);
  }
}
