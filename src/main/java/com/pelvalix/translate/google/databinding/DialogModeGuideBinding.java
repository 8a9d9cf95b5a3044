/*
 * Base binding type for the mode-guide dialog; it exposes the root LinearLayout as modeGuideRoot.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogModeGuideBinding extends ViewDataBinding {

  public final LinearLayout modeGuideRoot;

  public DialogModeGuideBinding(DataBindingComponent _bindingComponent, View _root
      , TextView btnGotIt
      , ImageView closeBtn
      , LinearLayout modeGuideRoot) {
    // The 0 tells the data binding base class that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.modeGuideRoot = modeGuideRoot;
  }
}
