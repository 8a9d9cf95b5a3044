/*
 * Holds typed references to five views of a settings screen, so callers read them as public final
 * fields instead of looking them up each time. A subclass finds and casts the views, then passes
 * them to the single constructor, which stores each one as given.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;

public abstract class FragmentAutoSettingBinding extends ViewDataBinding {
  public final SafeNestedScrollView scrollView;

  public final TextView resultTimeTextView;

  public final SeekBar resultTimeSeekBar;

  public final RelativeLayout resultTimeLayout;

  public final TextView resultTimeProgressTextView;

  public FragmentAutoSettingBinding(DataBindingComponent _bindingComponent, View _root,
      SafeNestedScrollView scrollView, TextView resultTimeTextView, SeekBar resultTimeSeekBar,
      RelativeLayout resultTimeLayout, TextView resultTimeProgressTextView) {
    // The trailing 0 is the local field count: no observable fields are registered, so nothing
    // here can trigger onFieldChange.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.resultTimeTextView = resultTimeTextView;
    this.resultTimeSeekBar = resultTimeSeekBar;
    this.resultTimeLayout = resultTimeLayout;
    this.resultTimeProgressTextView = resultTimeProgressTextView;
  }
}
