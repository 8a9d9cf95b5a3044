/*
 * Binding for the ordinary accessibility translation layout. It keeps the layout's views in final
 * fields for callers to use directly. The constructor stores views that have already been found
 * and looks none up itself.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AccessibilityOrdinaryViewBinding extends ViewDataBinding {
  public final ImageView progressBar;
  public final RelativeLayout rootLayout;
  public final ImageView copyButton;
  public final TextView sourceText;
  public final ImageView soundIcon;
  public final TextView resultText;

  public AccessibilityOrdinaryViewBinding(DataBindingComponent _bindingComponent, View _root, ImageView progressBar, RelativeLayout rootLayout, ImageView copyButton, TextView sourceText, ImageView soundIcon, TextView resultText) {
    // The 0 tells ViewDataBinding that the layout has no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.copyButton = copyButton;
    this.sourceText = sourceText;
    this.soundIcon = soundIcon;
    this.resultText = resultText;
  }
}
