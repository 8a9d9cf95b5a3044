package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TranslationView$7 extends AnimatorListenerAdapter {
        public final TranslationView view;


        public TranslationView$7(final TranslationView view) {
            super();
            this.view = view;
        }

        @Override
        public final void onAnimationEnd(final Animator animation) {
            // The hide animation can finish after the panel has left the window. In that case the
            // binding's view is left untouched.
            if (view.isAttachedToWindow()) {
                view.binding.tipsView.setVisibility(android.view.View.GONE);
            }
        }
    }
