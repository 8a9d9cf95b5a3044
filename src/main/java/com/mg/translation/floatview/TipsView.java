package com.mg.translation.floatview;

import android.content.Context;

import unnamed.FloatWindowCallback;

public class TipsView extends BaseFloatView {

    public FloatWindowCallback dismissCallback;

    public static final int DEFAULT_VALUE = 0;

    public TipsView(Context context) {
        super(context);
    }

    @Override
    public final void onViewDestroy() {
        // The dismiss callback is optional; without one, destroying the view does nothing more.
        if (dismissCallback != null) {
            dismissCallback.dispatchAction();
        }
    }

    public interface OnTipsListen {
    }
}
