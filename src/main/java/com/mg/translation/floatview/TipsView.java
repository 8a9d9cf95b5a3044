/*
 * A BaseFloatView that, on a layout change, calls dispatchAction on dismissCallback when one has
 * been assigned; the constructor leaves that public field null.
 */
package com.mg.translation.floatview;

import android.content.Context;

public class TipsView extends BaseFloatView {

    public OnTipsListen dismissCallback;

    public static final int DEFAULT_VALUE = 0;

    public TipsView(Context context) {
        super(context);
    }

    @Override
    public final void onLayoutChanged() {
        if (dismissCallback != null) {
            dismissCallback.dispatchAction();
        }
    }

    public interface OnTipsListen {
        void dispatchAction();
    }
}
