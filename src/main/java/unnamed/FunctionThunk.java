/*
 * Defers one of three static calls that each take the wrapped Function0, chosen by kind when
 * invoke runs: kind 0 uses Handshake.a, 1 uses Threads.a, and anything else Threads.b.
 */
package unnamed;

import androidx.camera.camera2.pipe.core.Threads;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class FunctionThunk implements Function0 {
    public final int kind;

    public final Function0 task;

    public FunctionThunk(int kind, Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Handshake.a(this.task);
            case 1:
                return Threads.a(this.task);
            default:
                return Threads.b(this.task);
        }
    }
}
