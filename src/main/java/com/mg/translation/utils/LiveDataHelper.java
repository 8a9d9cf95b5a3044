/*
 * Lets a caller receive one value from a MutableLiveData. A wrapper observer is registered with
 * observeForever, forwards the first change it sees, and then detaches itself. A delayed
 * main-thread task detaches it in any case, so the wrapper does not stay registered forever.
 */
package com.mg.translation.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveDataHelper {

    // Passes only the first value on to the observer; the wrapper is removed after 30 seconds at the latest.
    public static void observeOnceWithTimeout(MutableLiveData data, Observer observer) {
        ObserveOnceWrapper wrapper = new ObserveOnceWrapper(data, observer);
        // observeForever ignores lifecycles, so the two removeObserver calls are the only way this
        // wrapper is ever detached.
        data.observeForever(wrapper);
        // This task runs even after delivery, and removing an observer that is already gone is a
        // no-op in LiveData.
        new Handler(Looper.getMainLooper()).postDelayed(() -> data.removeObserver(wrapper), 30 * 1000);
    }

    public interface NestedLiveDataProvider<T, R> {

    }

    static class ObserveOnceWrapper implements Observer<Object> {

        public final MutableLiveData data;

        public final Observer observer;
        public boolean delivered = false;

        @Override
        public final void onChanged(Object o) {
            {
                // The flag keeps delivery one-shot if onChanged reaches this wrapper again.
                if (delivered) return;
                delivered = true;
                // The wrapper is removed before forwarding, so a value that the observer sets in
                // response is not passed back through this wrapper.
                data.removeObserver(this);
                observer.onChanged(o);
            }
        }

        public ObserveOnceWrapper(MutableLiveData data, Observer observer) {
            this.data = data;
            this.observer = observer;
        }
    }
}
