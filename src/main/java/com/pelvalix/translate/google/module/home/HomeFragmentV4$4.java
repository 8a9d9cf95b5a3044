/*
 * Listener that loops the area-mode animation: when a run ends and area mode is still active, it
 * schedules playAreaModeAnimation on the layout 300 ms later.
 */
package com.pelvalix.translate.google.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

class HomeFragmentV4$4 extends AnimatorListenerAdapter {

  public final FrameLayout layout;

  public final HomeFragmentV4 fragment;

  public HomeFragmentV4$4(
      HomeFragmentV4 fragment,
      FrameLayout layout) {
    this.layout = layout;
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (fragment.areaModeActive) {
      if (layout != null) {
        layout.postDelayed(() -> {
          // Area mode is checked again when the delayed task runs, because it may be switched off
          // during the 300 ms wait. A null layout ends the loop.
          if (fragment.areaModeActive) {
            fragment.playAreaModeAnimation();
          }
        }, 300);
      }
    }
  }
}
