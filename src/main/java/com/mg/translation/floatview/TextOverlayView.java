/*
 * Holds one AI-explain click listener, set through setOnAiExplainClickListener and kept in a
 * public field. The nested listener, item and holder types have no members, and NoOpEndListener
 * ignores animation end.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class TextOverlayView {

    public OnAiExplainClickListener aiExplainListener;

    public void setOnAiExplainClickListener(OnAiExplainClickListener listener) {
        this.aiExplainListener = listener;
    }

    public interface OnAiExplainClickListener {
    }

    public static class OverlayItem {
    }

    public static class ViewHolder {
    }

    static class NoOpEndListener extends AnimatorListenerAdapter {
        @Override
        public final void onAnimationEnd(Animator animation) {
        }
    }
}
