/*
 * Switches a two-tab view in HomeFragmentV4 when a tab is clicked. The active tab gets the active
 * ripple background and the primary text color, and the other tab gets the plain background and
 * the hint color. The active content is then shown and the other content hidden. The clicked view
 * is ignored, and all work acts on the views given to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.home.HomeFragmentV4;

public final class TabSwitchClickListener2 implements View.OnClickListener {
    public final View activeContent;
    public final TextView activeTab;
    /**
     * Supplies the resources that the two tab text colors are read from.
     */
    public final HomeFragmentV4 fragment;
    public final View inactiveContent;
    public final TextView inactiveTab;
    /**
     * Selects the branch in onClick; both branches run the same steps.
     */
    public final int mode;

    public TabSwitchClickListener2(HomeFragmentV4 homeFragmentV4, TextView textView, TextView textView2, View view, View view2, int i) {
        this.mode = i;
        this.fragment = homeFragmentV4;
        this.activeTab = textView;
        this.inactiveTab = textView2;
        this.activeContent = view;
        this.inactiveContent = view2;
    }

    public final void onClick(View view) {
        int i = this.mode;
        View view2 = this.inactiveContent;
        View view3 = this.activeContent;
        TextView textView = this.inactiveTab;
        TextView textView2 = this.activeTab;
        Fragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                textView2.setBackgroundResource(R.drawable.ripple_preview_tab_active);
                // getColor with a null theme resolves the color without applying any theme
                // attributes.
                textView2.setTextColor(fragment2.getResources().getColor(R.color.story_mode_primary, null));
                textView.setBackgroundResource(R.drawable.ripple_preview_tab);
                textView.setTextColor(fragment2.getResources().getColor(R.color.text_hint_v4, null));
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden content also takes no layout
                // space.
                view3.setVisibility(0);
                view2.setVisibility(8);
                return;
            default:
                textView2.setBackgroundResource(R.drawable.ripple_preview_tab_active);
                textView2.setTextColor(fragment2.getResources().getColor(R.color.story_mode_primary, null));
                textView.setBackgroundResource(R.drawable.ripple_preview_tab);
                textView.setTextColor(fragment2.getResources().getColor(R.color.text_hint_v4, null));
                view3.setVisibility(0);
                view2.setVisibility(8);
                return;
        }
    }
}
