package unnamed;

import android.widget.ListView;

/**
 * A shown-or-hidden dialog host that exposes its list view.
 */
public interface ListDialog {
    void show();
    void dismiss();
    boolean isShowing();

    ListView getListView();

}
