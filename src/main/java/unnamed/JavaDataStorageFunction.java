/*
 * Adapts two static JavaDataStorage calls on a fixed target to Kotlin's one-argument Function1;
 * the argument type it expects depends on the mode.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

public final class JavaDataStorageFunction implements Function1 {
    public final int mode;
    public final JavaDataStorage target;

    public JavaDataStorageFunction(JavaDataStorage javaDataStorage, int i) {
        this.mode = i;
        this.target = javaDataStorage;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs a CorruptionException and every other mode a Context; a non-null
                // argument of the other type throws ClassCastException.
                return JavaDataStorage.b(this.target, (CorruptionException) obj);
            default:
                return JavaDataStorage.a(this.target, (Context) obj);
        }
    }
}
