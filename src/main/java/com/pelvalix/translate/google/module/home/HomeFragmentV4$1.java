/*
 * Listener that replays an AnimatorSet a second time after it ends. Each end raises a counter, and
 * the set restarts only while fewer than two ends have been seen.
 */
package com.pelvalix.translate.google.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.widget.FrameLayout;

class HomeFragmentV4$1 extends AnimatorListenerAdapter {
  public int playCount = 0;

  public final FrameLayout layout;

  public final AnimatorSet animatorSet;

  public HomeFragmentV4$1(
      FrameLayout layout,
      AnimatorSet animatorSet
  ) {
    this.layout = layout;
    this.animatorSet = animatorSet;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Restart the set once, so it plays twice in total
    playCount++;
    // The first end makes playCount 1, so start() runs; the second makes it 2, and the chain
    // stops. A null layout skips the restart.
    if (playCount < 2 && layout != null) {
      animatorSet.start();
    }
  }
}
