package com.pelvalix.translate.google.utils;

import androidx.lifecycle.Observer;

class LiveDataObserverManager$1 implements Observer<Object> {
    @Override
    public final void onChanged(Object value) {
        // Any value delivered here throws a NullPointerException.
        throw null;
    }
}
