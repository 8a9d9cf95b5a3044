/*
 * Declares an interface around a Surface with width and height, closing, and a nested callback
 * registered with an Executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface js3 {
    int a();

    androidx.camera.core.e b();

    int c();

    void close();

    void d();

    void f(a listener, Executor executor);

    androidx.camera.core.e g();

    int getHeight();

    Surface getSurface();

    int getWidth();

    interface a {
        void a(js3 reader);
    }
}
