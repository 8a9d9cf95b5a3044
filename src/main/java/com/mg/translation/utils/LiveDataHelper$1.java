package com.mg.translation.utils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

class LiveDataHelper$1 implements Observer<Object> {

    public final MutableLiveData val$data;

    public final Observer val$observer;
    public boolean delivered = false;

    @Override
    public final void onChanged(Object o) {
        {
            // The flag is set and the wrapper removed before delivery, so any later call, even one
            // set off from inside the observer, is ignored.
            if (delivered) return;
            delivered = true;
            val$data.removeObserver(this);
            val$observer.onChanged(o);
        }
    }

    public LiveDataHelper$1(MutableLiveData mutablelivedata, Observer observer) {
        val$data = mutablelivedata;
        val$observer = observer;
    }
}
