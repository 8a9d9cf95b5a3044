/*
 * Routes each ValueAnimator frame to one of four static update handlers, chosen by a fixed kind
 * code, and passes along the two objects captured at construction. The owner and target are stored
 * untyped and cast only inside onAnimationUpdate. A kind paired with the wrong objects therefore
 * fails with a ClassCastException on the first frame, not when the listener is built.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public AnimatorUpdateDispatcher(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 0 to 2 select the AppBarLayout, DeterminateDrawable and
        // ExpandCollapseAnimationHelper handlers. Any other value, negatives included, falls to
        // the ViewPropertyAnimatorCompat handler, and each handler also receives the animator
        // itself.
        switch (this.kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.owner, (MaterialShapeDrawable) this.target, valueAnimator);
                return;
            case 1:
                DeterminateDrawable.a((DeterminateDrawable) this.owner, (BaseProgressIndicatorSpec) this.target, valueAnimator);
                return;
            case 2:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.owner, (Rect) this.target, valueAnimator);
                return;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.owner, (View) this.target, valueAnimator);
                return;
        }
    }
}
