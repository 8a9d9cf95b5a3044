/*
 * Calls ViewLayoutHelper.applyLayout with the view, its width and the three stored offsets. The
 * width is read when the runnable executes, not when it is constructed.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutRunnable2 implements Runnable {
    public final View view;
    public final int top;
    public final int left;
    public final int right;

    public ViewLayoutRunnable2(int left, int top, int right, View view) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
    }

    @Override
    public final void run() {
        ViewLayoutHelper.applyLayout(this.view, this.view.getWidth(), this.left, this.top, this.right);
    }
}
