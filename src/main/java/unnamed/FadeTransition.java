/*
 * Fades views by animating a transition alpha property between captured values. captureValues
 * stores each view's alpha under the fade key, getStartAlpha reads it back with a fallback, and
 * createFadeAnimator builds the animator. Its FadeAnimatorListener is attached to both the
 * animator and the root transition. It keeps the alpha in a view tag during a pause and wraps the
 * animation in a hardware layer.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.pelvalix.translate.google.R;

public final class FadeTransition extends VisibilityTransitionBase {
    public FadeTransition(int mode) {
        visibilityMode = (byte) mode;
    }

    /**
     * Returns the alpha captured under the fade key, or the fallback f when there is no snapshot
     * or no captured value, so a captured 0.5 wins over f = 1.
     */
    public static float getStartAlpha(TransitionSnapshot transitionValues, float f) {
        Float f2;
        return (transitionValues == null || (f2 = (Float) transitionValues.values.get("android:fade:transitionAlpha")) == null) ? f : f2;
    }

    /**
     * Returns null when start and end alpha are equal, so a fade from 1 to 1 creates no animator.
     */
    public final ObjectAnimator createFadeAnimator(View view, float f, float f2) {
        if (f == f2) {
            return null;
        }
        // The start alpha is applied here because the animator is given only its end value.
        ViewAlphaUtils.IMPL.setAlpha(view, f);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, ViewAlphaUtils.TRANSITION_ALPHA, f2);
        FadeAnimatorListener fadeAnimatorListener = new FadeAnimatorListener(view);
        ofFloat.addListener(fadeAnimatorListener);
        // Registering with the root transition too lets the listener receive pause and resume,
        // which keep the paused-alpha tag in step.
        getRootTransition().addListener(fadeAnimatorListener);
        return ofFloat;
    }

    @Override
    public final void captureValues(TransitionSnapshot transitionValues) {
        VisibilityTransitionBase.captureVisibility(transitionValues);
        View view = transitionValues.view;
        // A tag left by onPause takes priority. Otherwise a visible view (0 is View.VISIBLE)
        // reports its alpha and any other view counts as fully transparent.
        Float f = (Float) view.getTag(R.id.transition_pause_alpha);
        if (f == null) {
            f = view.getVisibility() == 0 ? Float.valueOf(ViewAlphaUtils.IMPL.getAlpha(view)) : Float.valueOf(0.0f);
        }
        transitionValues.values.put("android:fade:transitionAlpha", f);
    }

    public FadeTransition() {
    }

    public static final class FadeAnimatorListener extends AnimatorListenerAdapter implements EventDispatcher2.EventRecord {
        public boolean layerChanged = false;
        public final View view;

        public FadeAnimatorListener(View view) {
            this.view = view;
        }

        @Override
        public final void onStart(EventDispatcher2 eventDispatcher2) {
        }

        /**
         * Stores the alpha seen at pause, or 0 for a view that is not visible, so a capture made
         * while paused starts from it.
         */
        @Override
        public final void onPause() {
            View view = this.view;
            view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == 0 ? ViewAlphaUtils.IMPL.getAlpha(view) : 0.0f));
        }

        @Override
        public final void onEnd(EventDispatcher2 eventDispatcher2) {
        }

        @Override
        public final void onResume() {
            this.view.setTag(R.id.transition_pause_alpha, null);
        }

        @Override
        public final void onCancel(EventDispatcher2 eventDispatcher2) {
        }

        @Override
        public final void onComplete(EventDispatcher2 eventDispatcher2) {
        }

        /**
         * A cancelled fade leaves the view fully opaque rather than at a midway alpha.
         */
        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public final void onAnimationCancel(Animator animator) {
            ViewAlphaUtils.IMPL.setAlpha(this.view, 1.0f);
        }

        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationEnd(Animator animator) {
            onAnimationEnd(animator, false);
        }

        /**
         * Switches to a hardware layer (type 2) only when the view draws overlapping content and
         * has no layer (type 0), and remembers doing so.
         */
        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationStart(Animator animator) {
            View view = this.view;
            if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
                this.layerChanged = true;
                view.setLayerType(2, null);
            }
        }

        /**
         * Drops the layer only if onAnimationStart added it. When z is true the alpha is left as
         * is; otherwise it is reset to 1.
         */
        @Override
        public final void onAnimationEnd(Animator animator, boolean z) {
            if (this.layerChanged) {
                this.view.setLayerType(0, null);
            }
            if (z) {
                return;
            }
            ViewAlphaCompat viewAlphaCompat = ViewAlphaUtils.IMPL;
            View view = this.view;
            viewAlphaCompat.setAlpha(view, 1.0f);
            viewAlphaCompat.getClass();
        }
    }
}
