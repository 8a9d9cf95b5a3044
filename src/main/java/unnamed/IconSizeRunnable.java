package unnamed;

import com.google.android.material.button.MaterialButton;

/**
 * Stores a MaterialButton and an icon size, and calls setIconSize with them on whichever thread
 * runs it.
 */
public final class IconSizeRunnable implements Runnable {
    public final MaterialButton button;
    public final int iconSize;

    public IconSizeRunnable(MaterialButton button, int i) {
        this.button = button;
        iconSize = i;
    }

    @Override
    public final void run() {
        int[] iArr = MaterialButton.P;
        button.setIconSize(iconSize);
    }
}
