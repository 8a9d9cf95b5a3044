/*
 * Listener that makes a view visible when an animation starts, so the view shows for the whole
 * run.
 */
package com.pelvalix.translate.google.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HomeFragmentV4$2 extends AnimatorListenerAdapter {

  public final View view;

  public HomeFragmentV4$2(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // A null view is skipped instead of dereferenced.
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
  }
}
