/*
 * Gives Firebase's Provider injection a value that is built from a context and a string key only
 * when get is called. Kind 0 passes both to DefaultHeartBeatController.b, and any other kind
 * passes them to StorageHelper.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class HeartBeatStorageProvider implements Provider {
    public final int kind;
    public final Context context;
    public final String key;

    public HeartBeatStorageProvider(Context context, String key, int kind) {
        this.kind = kind;
        this.context = context;
        this.key = key;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // The provider keeps no result, so every get call invokes the chosen static method again.
        int i = this.kind;
        Context context = this.context;
        String str = this.key;
        switch (i) {
            case 0: {
                return DefaultHeartBeatController.b(context, str);
            }
            default: {
                return StorageHelper.a(context, str);
            }
        }
    }
}
