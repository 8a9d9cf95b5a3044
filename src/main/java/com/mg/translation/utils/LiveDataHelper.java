package com.mg.translation.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveDataHelper {

    // Passes only the first value on to the observer; the wrapper is removed after 30 seconds at the latest.
    public static void observeOnceWithTimeout(MutableLiveData data, Observer observer) {
        ObserveOnceWrapper wrapper = new ObserveOnceWrapper(data, observer);
        data.observeForever(wrapper);
        // Runs on the main thread after 30,000 ms; if a value already arrived, the wrapper is
        // already removed and this call does nothing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> data.removeObserver(wrapper), 30 * 1000);
    }

    public interface NestedLiveDataProvider<T, R> {

    }

    static class ObserveOnceWrapper implements Observer<Object> {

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

        public ObserveOnceWrapper(MutableLiveData mutablelivedata, Observer observer) {
            val$data = mutablelivedata;
            val$observer = observer;
        }
    }
}
