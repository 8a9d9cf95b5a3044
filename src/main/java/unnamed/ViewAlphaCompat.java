/*
 * Reads and writes a view's transition alpha, and falls back to its ordinary alpha when the
 * platform lacks that method.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Reads and writes the transition alpha while the platform supports it, otherwise the plain alpha.
 */
public class ViewAlphaCompat {

  /**
   * Shared by all instances. After the first NoSuchMethodError, every instance uses plain alpha
   * for the rest of the process.
   */
  public static boolean useTransitionAlpha = true;

  public static boolean initialized;

  public static Field alphaField;

  /**
   * When the transition alpha call fails, this call and all later ones return the view's ordinary
   * alpha.
   */
  public float getAlpha(View view) {
    if (useTransitionAlpha) {
      try {
        return TransitionAlphaApi.getTransitionAlpha(view);
      } catch (NoSuchMethodError e) {
        useTransitionAlpha = false;
      }
    }
    return view.getAlpha();
  }

  public void setAlpha(View view, float alpha) {
    if (useTransitionAlpha) {
      try {
        TransitionAlphaApi.setTransitionAlpha(view, alpha);
        return;
      } catch (NoSuchMethodError e) {
        useTransitionAlpha = false;
      }
    }
    view.setAlpha(alpha);
  }

  /**
   * The transition alpha calls live in this nested class, so a missing method shows up as
   * NoSuchMethodError at these calls, where the outer methods catch it.
   */
  public static final  class TransitionAlphaApi {
    public static float getTransitionAlpha(View view) {
      return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
      view.setTransitionAlpha(alpha);
    }
  }
}
