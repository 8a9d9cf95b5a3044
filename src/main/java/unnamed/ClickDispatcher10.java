/*
 * Routes a view click by type: 2 makes the file-translate fragment pick a doc file, and any other
 * type asks the text-translate fragment for a formal translation.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher10 implements android.view.View.OnClickListener {
    public final byte type;
    public final Object target;

    /**
     * target must be the fragment class its type selects, or the cast in onClick throws.
     */
    public ClickDispatcher10(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 2:
                ((FileTranslateFragment) target).pickFileOfType("doc");
                return;
            default:
                ((TextTranslateFragment) target).translateWithStyle("formal");
                return;
        }
    }
}
