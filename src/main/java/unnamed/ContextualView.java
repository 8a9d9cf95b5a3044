/*
 * A view component bound to a value of type T and a weakly held Context, which can set its icon,
 * show or hide itself, and be released.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface ContextualView<T> extends ViewComponent {
    void setIcon(Drawable drawable);

    void release();

    void setVisible(boolean visible);

    void bind(T t, WeakReference<Context> weakReference, boolean strict);

    void hide();

    View getView();
}
