package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TranslationView$5 extends AnimatorListenerAdapter {
        public final TranslationView view;


        public TranslationView$5(final TranslationView view) {
            super();
            this.view = view;
        }

        @Override
        public final void onAnimationEnd(final Animator animation) {
            // The guard is cleared before the follow-up is posted, so a later fadeOut() can run
            // again.
            view.animating3 = false;
            view.post(new RunnableDispatcher(this,16));
        }
    }
