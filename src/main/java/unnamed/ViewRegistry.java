package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The page headers of the main screen and the status-bar bar above them. A header turns solid
 * while the content under it is scrolled (ScrollHeaderListener records that in headerStates);
 * the bar in headerRef is shown while a header on screen is in that state.
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, Boolean> views = new WeakHashMap<>();
    public static final WeakHashMap<View, Boolean> headerStates = new WeakHashMap<>();
    public static WeakReference<View> headerRef;

    public static void register(View header, View scrollView) {
        views.put(header, Boolean.TRUE);
        scrollView.setOnScrollChangeListener(new ScrollHeaderListener(new boolean[]{false}, header));
    }

    public static void update() {
        View bar = headerRef != null ? headerRef.get() : null;
        if (bar == null) {
            return;
        }
        boolean scrolled = false;
        for (Map.Entry<View, Boolean> entry : headerStates.entrySet()) {
            if (entry.getValue() && entry.getKey().isShown()) {
                scrolled = true;
            }
        }
        bar.setVisibility(scrolled ? View.VISIBLE : View.GONE);
    }

    /**
     * Drops the headers that left the window and shows the bar for the page now on screen.
     */
    public static void clear() {
        Iterator<View> it = headerStates.keySet().iterator();
        while (it.hasNext()) {
            if (!it.next().isAttachedToWindow()) {
                it.remove();
            }
        }
        update();
    }
}
