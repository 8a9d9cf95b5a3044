/*
 * Typed view holder for the about page: a scroll view wrapping a version label, a check-update row
 * and three more rows. Each field is assigned once from the matching constructor argument, which a
 * subclass supplies.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  public final RelativeLayout checkUpdateView;
  public final RelativeLayout firstItemView;
  public final RelativeLayout thirdItemView;
  public final RelativeLayout secondItemView;
  public final SafeNestedScrollView scrollView;
  public final TextView versionText;

  /**
   * The parameters take thirdItemView before secondItemView, so a caller must pass the views in
   * that order or the two rows' fields are swapped.
   */
  public FragmentAboutBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout checkUpdateView, RelativeLayout firstItemView, RelativeLayout thirdItemView, RelativeLayout secondItemView, SafeNestedScrollView scrollView, TextView versionText) {
    super(_bindingComponent, _root, 0);
    this.checkUpdateView = checkUpdateView;
    this.firstItemView = firstItemView;
    this.thirdItemView = thirdItemView;
    this.secondItemView = secondItemView;
    this.scrollView = scrollView;
    this.versionText = versionText;
  }
}
