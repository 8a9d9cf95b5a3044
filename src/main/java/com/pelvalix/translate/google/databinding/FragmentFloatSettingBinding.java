/*
 * Holds final references to twelve views of the floating-window settings screen, so that code
 * using the binding can reach them without id lookups. The constructor passes a local field count
 * of 0 to ViewDataBinding, which means no observable fields are tracked. Each view comes in as a
 * constructor argument and is assigned once to its final field. A subclass finds the views and
 * supplies them.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;

public abstract class FragmentFloatSettingBinding extends ViewDataBinding {
  public final ImageView captureImage;

  public final SafeNestedScrollView contentScroll;

  public final SeekBar backgroundAlphaSeekBar;

  public final RelativeLayout weltLayout;

  public final TextView weltTitle;

  public final RelativeLayout hiddenLayout;

  public final TextView hiddenTitle;

  public final SwitchCompat weltSwitch;

  public final RelativeLayout backgroundAlphaLayout;

  public final TextView backgroundAlphaTitle;

  public final SeekBar sizeSeekBar;

  public final SwitchCompat hiddenSwitch;

  public FragmentFloatSettingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView captureImage, SafeNestedScrollView contentScroll, SeekBar backgroundAlphaSeekBar,
      RelativeLayout weltLayout, TextView weltTitle, RelativeLayout hiddenLayout,
      TextView hiddenTitle, SwitchCompat weltSwitch, RelativeLayout backgroundAlphaLayout,
      TextView backgroundAlphaTitle, SeekBar sizeSeekBar, SwitchCompat hiddenSwitch) {
    // Local field count 0 means nothing is observed for changes. The assignments follow, in
    // parameter order. Several parameters share a type (two SeekBar, two SwitchCompat, three
    // RelativeLayout), so passing them out of order still compiles but wires the wrong view.
    super(_bindingComponent, _root, 0);
    this.captureImage = captureImage;
    this.contentScroll = contentScroll;
    this.backgroundAlphaSeekBar = backgroundAlphaSeekBar;
    this.weltLayout = weltLayout;
    this.weltTitle = weltTitle;
    this.hiddenLayout = hiddenLayout;
    this.hiddenTitle = hiddenTitle;
    this.weltSwitch = weltSwitch;
    this.backgroundAlphaLayout = backgroundAlphaLayout;
    this.backgroundAlphaTitle = backgroundAlphaTitle;
    this.sizeSeekBar = sizeSeekBar;
    this.hiddenSwitch = hiddenSwitch;
  }
}
