/*
 * Listener that removes an image view from the fragment's iconTintAnimators collection when its
 * animation ends.
 */
package com.pelvalix.translate.google.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class HomeFragmentV4$6 extends AnimatorListenerAdapter {

  public final ImageView imageView;

  public final HomeFragmentV4 fragment;

  public HomeFragmentV4$6(
      HomeFragmentV4 fragment,
      ImageView imageView) {
    this.imageView = imageView;
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Removing the view here means a finished tint animation does not stay recorded against it.
    fragment.iconTintAnimators.remove(imageView);
  }
}
