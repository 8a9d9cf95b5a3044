/*
 * Kotlin function wrapper holding one MediatorLiveData. Invoke passes it and the incoming value to
 * Transformations.e for kind 0, or to Transformations$switchMap$2.a for any other kind, and
 * returns their result unchanged.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

public final class LiveDataTransformFunction implements Function1 {
    public final int type;
    public final MediatorLiveData liveData;

    public LiveDataTransformFunction(MediatorLiveData mediatorLiveData, int i) {
        this.type = i;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        MediatorLiveData mediatorLiveData = this.liveData;
        switch (this.type) {
            case 0:
                return Transformations.e(mediatorLiveData, obj);
            default:
                return Transformations$switchMap$2.a(mediatorLiveData, obj);
        }
    }
}
