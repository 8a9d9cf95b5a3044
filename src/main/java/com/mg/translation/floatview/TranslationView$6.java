package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mg.translation.databinding.TranslationResultCaptureBinding;

class TranslationView$6 extends AnimatorListenerAdapter {
        public final TranslationView view;


        public TranslationView$6(final TranslationView view) {
            super();
            this.view = view;
        }

        @Override
        public final void onAnimationEnd(final Animator arg0) {
            final Runnable dispatcher = view.hideTipsRunnable;
            final TranslationResultCaptureBinding b = view.binding;
            if (b != null) {
                b.tipsView.removeCallbacks(dispatcher);
                b.tipsView.postDelayed(dispatcher, 4000L);
            }
        }
    }
