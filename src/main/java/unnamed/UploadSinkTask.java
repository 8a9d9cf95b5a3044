package unnamed;

import java.io.IOException;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import org.chromium.net.impl.JavaUrlRequestUtils;

// 0: resets the sink and schedules a read from the provider
// 1: reads from the provider, then hands off to the sink's executor
public final class UploadSinkTask implements JavaUrlRequestUtils.CheckedRunnable {
    public final int kind;
    public final JavaUploadDataSinkBase base;

    public UploadSinkTask(JavaUploadDataSinkBase base, int kind) {
        this.kind = kind;
        this.base = base;
    } // UploadSinkTask

    @Override
    public final void run() throws IOException {
        switch (this.kind) {
            // f and the zeroing of a finish before the read is scheduled, so the kind 1 task never
            // runs against the old value.
            case 0: this.base.f();
                this.base.a.set(0);
                this.base.b(new UploadSinkTask(this.base, 1), "readFromProvider");
                break;
            // If read throws IOException, the hand-off to c is skipped and the exception leaves
            // run.
            default: this.base.d.read(this.base, this.base.e);
                this.base.c.execute(new DispatchTask(this.base, 23));
                break;
        } // switch
    } // run

} // class
