/*
 * Holds typed references to four views of a chat settings screen as public final fields. A
 * subclass resolves and casts the views, and the one constructor stores them unchanged, so the
 * fields are fixed once construction ends.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;

public abstract class FragmentChatSettingBinding extends ViewDataBinding {
  public final SafeNestedScrollView scrollView;

  public final RelativeLayout editTextLayout;

  public final SwitchCompat editTextSwitch;

  public final TextView editTextTitleView;

  public FragmentChatSettingBinding(DataBindingComponent _bindingComponent, View _root,
      SafeNestedScrollView scrollView, RelativeLayout editTextLayout, SwitchCompat editTextSwitch,
      TextView editTextTitleView) {
    // 0 local fields means no observables are tracked; the references below are the only state
    // this class adds.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.editTextLayout = editTextLayout;
    this.editTextSwitch = editTextSwitch;
    this.editTextTitleView = editTextTitleView;
  }
}
