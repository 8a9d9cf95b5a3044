/*
 * Abstract contract for a contextual action mode that callers can finish, invalidate, retitle and
 * give a custom view. The nested callback interface receives the mode at creation, preparation,
 * item click and destruction.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    /**
     * Public slot for caller data; nothing in this class reads or writes it.
     */
    public Object tag;
    public boolean titleOptional;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract androidx.appcompat.view.menu.e getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptional(boolean titleOptional);

    public abstract void setTitleRes(int resId);

    public static interface ActionModeCallback {
        public boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        /**
         * Creation receives the mode's own menu type, while preparation below receives a plain
         * Menu.
         */
        public boolean onCreateActionMode(ActionModeBase mode, androidx.appcompat.view.menu.e menu);

        public void onDestroyActionMode(ActionModeBase mode);

        public boolean onPrepareActionMode(ActionModeBase mode, Menu menu);
    }
}
