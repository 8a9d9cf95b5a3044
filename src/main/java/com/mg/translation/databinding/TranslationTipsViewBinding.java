package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the tips view: the bubble beside the float ball with its text, acknowledge text,
 * close button and the two tails, and its root frame.
 */
public abstract class TranslationTipsViewBinding extends ViewDataBinding {

  public final TextView tipsView;
  public final FrameLayout rootLayout;
  public final FrameLayout bubbleLayout;
  public final TextView ackText;
  public final ImageView closeButton;
  public final ImageView leftTail;
  public final ImageView rightTail;

  /**
   * The two view arguments differ in type, so a swap fails to compile.
   */
  public TranslationTipsViewBinding(DataBindingComponent bindingComponent, View root
      , TextView tipsView
      , FrameLayout rootLayout, FrameLayout bubbleLayout, TextView ackText, ImageView closeButton
      , ImageView leftTail, ImageView rightTail
  ) {
    super(bindingComponent, root, 0);
    this.tipsView = tipsView;
    this.rootLayout = rootLayout;
    this.bubbleLayout = bubbleLayout;
    this.ackText = ackText;
    this.closeButton = closeButton;
    this.leftTail = leftTail;
    this.rightTail = rightTail;
  }
}
