/*
 * Keeps only the root LinearLayout as a field; the constructor takes closeBtn as an ImageView in
 * first position and passes 0 up, so no observable fields are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatGuideBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public ActivityChatGuideBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView closeBtn, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
