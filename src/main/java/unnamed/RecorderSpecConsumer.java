/*
 * Applies a stored int to a CameraX spec builder through one of four static Recorder helpers,
 * chosen by the type code.
 */
package unnamed;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class RecorderSpecConsumer implements Consumer {
    public final int type;
    public final int value;

    /**
     * The value comes first and the type code second, the reverse of the field order.
     */
    public RecorderSpecConsumer(int i, int i9) {
        this.type = i9;
        this.value = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Recorder.a(this.value, (VideoSpec.Builder) obj);
                return;
            case 1:
                Recorder.Builder.c(this.value, (VideoSpec.Builder) obj);
                return;
            case 2:
                // Only code 2 takes an AudioSpec.Builder. Every other code casts to
                // VideoSpec.Builder, so passing the wrong builder throws ClassCastException.
                Recorder.Builder.b(this.value, (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.d(this.value, (VideoSpec.Builder) obj);
                return;
        }
    }
}
