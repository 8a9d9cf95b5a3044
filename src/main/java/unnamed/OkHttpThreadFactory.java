/*
 * Builds threads through one of two helpers, chosen by kind: 0 uses Util.b and any other kind uses
 * _UtilJvmKt.a. Every thread from one factory gets the same stored name and daemon flag along with
 * its task.
 */
package unnamed;

import com.applovin.shadow.okhttp3.internal.Util;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class OkHttpThreadFactory implements ThreadFactory {
    public final int kind;
    public final String name;
    public final boolean daemon;

    public OkHttpThreadFactory(int i, String str, boolean z) {
        this.kind = i;
        this.name = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        boolean z = this.daemon;
        String str = this.name;
        switch (this.kind) {
            case 0:
                return Util.b(str, z, runnable);
            default:
                return _UtilJvmKt.a(str, z, runnable);
        }
    }
}
