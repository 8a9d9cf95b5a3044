package com.mg.translation.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveDataHelper {

    // Passes only the first value on to the observer; the wrapper is removed after 30 seconds at the latest.
    public static void observeOnceWithTimeout(MutableLiveData data, Observer observer) {
        LiveDataHelper$1 wrapper = new LiveDataHelper$1(data, observer);
        data.observeForever(wrapper);
        // Runs on the main thread after 30,000 ms; if a value already arrived, the wrapper is
        // already removed and this call does nothing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> data.removeObserver(wrapper), 30 * 1000);
    }

    public interface NestedLiveDataProvider<T, R> {

    }
}
