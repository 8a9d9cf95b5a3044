/*
 * Stores fourteen view references, each given once at construction, as final public fields. Code
 * that shows this settings panel can then reach each row and its text without findViewById.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationStorySettingViewBinding extends ViewDataBinding {

  /**
   * Fields are final, so each reference, including a null one, is fixed for the binding's
   * lifetime.
   */
  public final LinearLayout aiEngineLayout;
  public final TextView aiEngineTextView;
  public final ImageView closeButton;
  public final LinearLayout topTitleLayout;
  public final FrameLayout rootLayout;
  public final TextView targetAppHint;
  public final LinearLayout targetAppLayout;
  public final TextView targetAppTextView;
  public final LinearLayout sourceLayout;
  public final TextView sourceTextView;
  public final LinearLayout toLayout;
  public final TextView toTextView;
  public final LinearLayout triggerModeLayout;
  public final TextView triggerModeTextView;

  public TranslationStorySettingViewBinding(DataBindingComponent bindingComponent, View root
      , LinearLayout aiEngineLayout
      , TextView aiEngineTextView
      , ImageView closeButton
      , LinearLayout topTitleLayout
      , FrameLayout rootLayout
      , TextView targetAppHint
      , LinearLayout targetAppLayout
      , TextView targetAppTextView
      , LinearLayout sourceLayout
      , TextView sourceTextView
      , LinearLayout toLayout
      , TextView toTextView
      , LinearLayout triggerModeLayout
      , TextView triggerModeTextView
  ) {
    // A local field count of 0 tells ViewDataBinding to allocate no listeners for observable
    // fields.
    super(bindingComponent, root, 0);
    this.aiEngineLayout = aiEngineLayout;
    this.aiEngineTextView = aiEngineTextView;
    this.closeButton = closeButton;
    this.topTitleLayout = topTitleLayout;
    this.rootLayout = rootLayout;
    this.targetAppHint = targetAppHint;
    this.targetAppLayout = targetAppLayout;
    this.targetAppTextView = targetAppTextView;
    this.sourceLayout = sourceLayout;
    this.sourceTextView = sourceTextView;
    this.toLayout = toLayout;
    this.toTextView = toTextView;
    this.triggerModeLayout = triggerModeLayout;
    this.triggerModeTextView = triggerModeTextView;
  }
}
