/*
 * Click handler for a floating story settings panel, where the kind given at construction picks
 * the action. Each action that does not close the panel goes through the view's pressThenRun, with
 * the clicked view and a runnable bound to the same panel.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.StorySettingRunnable;
import com.mg.translation.floatview.StorySettingView;

public final class StorySettingClickListener implements View.OnClickListener {
    public final int kind;
    public final StorySettingView target;

    public StorySettingClickListener(StorySettingView storySettingView, int kind) {
        this.kind = kind;
        this.target = storySettingView;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 4 and any other value pass pressThenRun a StorySettingRunnable built with 1, 0
        // or 2. Kinds 2 and 3 pass a StorySettingViewRunnable built with 1 or 0. Kind 1 closes the
        // panel.
        switch (this.kind) {
            case 0: {
                int ignored = StorySettingView.DEFAULT_VALUE;
                // A new runnable is built on every click, so nothing from an earlier click is
                // reused.
                this.target.pressThenRun(view, new StorySettingRunnable(this.target, 1));
                return;
            }
            case 1: {
                int ignored = StorySettingView.DEFAULT_VALUE;
                this.target.hideWithPress(view);
                return;
            }
            case 2: {
                int ignored = StorySettingView.DEFAULT_VALUE;
                // Kinds 2 and 3 use a second runnable class, so the same number means different
                // work depending on the class it is passed to.
                this.target.pressThenRun(view, new StorySettingViewRunnable(this.target, 1));
                return;
            }
            case 3: {
                int ignored = StorySettingView.DEFAULT_VALUE;
                this.target.pressThenRun(view, new StorySettingViewRunnable(this.target, 0));
                return;
            }
            case 4: {
                int ignored = StorySettingView.DEFAULT_VALUE;
                this.target.pressThenRun(view, new StorySettingRunnable(this.target, 0));
                return;
            }
            // Values 5 and above, and negatives, take this branch, so an unexpected kind still
            // runs an action instead of doing nothing.
            default: {
                int ignored = StorySettingView.DEFAULT_VALUE;
                this.target.pressThenRun(view, new StorySettingRunnable(this.target, 2));
                return;
            }
        }
    }
}
