/*
 * Gives typed access to the area translation settings: two switches that copy the source text and
 * the translation automatically, and two rows with their labels, one for where the result shows
 * and one for how the area is picked, all inside a scroll view. The views are only stored here;
 * reading and saving the settings happens elsewhere.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;

public abstract class FragmentAreaSettingBinding extends ViewDataBinding {
  public final SafeNestedScrollView scrollView;
  public final SwitchCompat autoCopySourceSwitch;
  public final SwitchCompat autoCopyTranslateSwitch;
  public final RelativeLayout areaShowLayout;
  public final TextView areaShowTextView;
  public final TextView areaTypeTextView;
  public final RelativeLayout areaTypeLayout;

  /**
   * The parameter order is areaShowLayout, areaShowTextView, areaTypeTextView, areaTypeLayout, so
   * the type row's label comes before its layout. Callers must follow this order exactly, or the
   * fields get the wrong views.
   */
  public FragmentAreaSettingBinding(DataBindingComponent _bindingComponent, View _root, SafeNestedScrollView scrollView, SwitchCompat autoCopySourceSwitch, SwitchCompat autoCopyTranslateSwitch, RelativeLayout areaShowLayout, TextView areaShowTextView, TextView areaTypeTextView, RelativeLayout areaTypeLayout) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.autoCopySourceSwitch = autoCopySourceSwitch;
    this.autoCopyTranslateSwitch = autoCopyTranslateSwitch;
    this.areaShowLayout = areaShowLayout;
    this.areaShowTextView = areaShowTextView;
    this.areaTypeTextView = areaTypeTextView;
    this.areaTypeLayout = areaTypeLayout;
  }
}
