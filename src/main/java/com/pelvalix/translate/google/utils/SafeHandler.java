/*
 * Abstract Handler whose final handleMessage throws a NullPointerException for every delivered
 * message.
 */
package com.pelvalix.translate.google.utils;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public abstract class SafeHandler extends Handler {


    @Override
    public final void handleMessage(@NonNull Message msg) {
        throw null;
    }

}
