/*
 * Function that ignores its Void input and returns the AsyncResult produced by a call chain on the
 * stored view object.
 */
package unnamed;

public final class ViewResetTask implements ThrowingFunction2 {
    public final androidx.camera.view.a view;

    public ViewResetTask(androidx.camera.view.a view) {
        this.view = view;
    }

    @Override
    public final AsyncResult apply(Object obj) {
        Void ignored = (Void) obj;
        return this.view.d.g();
    }
}
