/*
 * Declares the views the main screen layout exposes: a ConstraintLayout, a ViewPager2 and a
 * BottomNavigationView, each set once by a subclass constructor. Passing 0 to the parent means no
 * observable fields are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayout;

  public final ViewPager2 containerPager;

  public final BottomNavigationView navView;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout constraintLayout, ViewPager2 containerPager,
      BottomNavigationView navView) {
    super(bindingComponent, root, 0);
    this.constraintLayout = constraintLayout;
    this.containerPager = containerPager;
    this.navView = navView;
  }
}
