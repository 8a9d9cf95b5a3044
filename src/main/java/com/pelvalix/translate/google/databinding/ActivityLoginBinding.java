/*
 * Holds nine views, among them a back button, a privacy checkbox, two login frames and several
 * TextViews, as final fields set once by a subclass constructor. Implementations number their
 * slots differently, so each must follow this constructor's parameter order when passing views.
 * Passing 0 to the super constructor means no observable fields are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  public final ImageView backBtn;

  public final CoordinatorLayout rootLayout;

  public final AppCompatCheckBox privacyCheck;

  public final FrameLayout toolbar;

  public final FrameLayout googleLogin;

  public final TextView privacyText;

  public final FrameLayout qqLogin;

  public final TextView thirdLoginText;

  public final TextView userText;

  /**
   * Each argument is stored as given, so a null argument leaves that field null.
   */
  public ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backBtn, CoordinatorLayout rootLayout, AppCompatCheckBox privacyCheck,
      FrameLayout toolbar, FrameLayout googleLogin, TextView privacyText, FrameLayout qqLogin,
      TextView thirdLoginText, TextView userText) {
    super(_bindingComponent, _root, 0);
    this.backBtn = backBtn;
    this.rootLayout = rootLayout;
    this.privacyCheck = privacyCheck;
    this.toolbar = toolbar;
    this.googleLogin = googleLogin;
    this.privacyText = privacyText;
    this.qqLogin = qqLogin;
    this.thirdLoginText = thirdLoginText;
    this.userText = userText;
  }
}
