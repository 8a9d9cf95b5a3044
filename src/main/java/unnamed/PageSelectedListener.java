/*
 * Calls the held action's run each time the pager callback c fires, ignoring its int argument.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageSelectedListener extends ViewPager2.g {
    public final PageChangeAction action;

    public PageSelectedListener(PageChangeAction pageChangeAction) {
        this.action = pageChangeAction;
    }

    @Override
    public final void c(int i) {
        this.action.run();
    }
}
