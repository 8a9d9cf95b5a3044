/*
 * Listener that removes a text view from the fragment's textColorAnimators collection when its
 * colour animation ends.
 */
package com.pelvalix.translate.google.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

class HomeFragmentV4$7 extends AnimatorListenerAdapter {

  public final TextView textView;

  public final HomeFragmentV4 fragment;

  public HomeFragmentV4$7(
      HomeFragmentV4 fragment,
      TextView textView) {
    this.textView = textView;
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Dropping the view at the end means a finished colour animation is not left tracked for it.
    fragment.textColorAnimators.remove(textView);
  }
}
