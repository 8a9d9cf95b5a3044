package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The home tab's mode tabs show the short label (they share one row) and carry the full name as
 * their description and tooltip.
 */
public final class TabLabelHelper {

    public static void setLabels(View tab, int shortLabelRes, int fullLabelRes) {
        if (tab == null) {
            return;
        }
        CharSequence fullLabel = tab.getContext().getText(fullLabelRes);
        TextView label = FlexTextSizer.findFirstTextView(tab);
        if (label != null) {
            label.setText(shortLabelRes);
        }
        tab.setContentDescription(fullLabel);
        tab.setTooltipText(fullLabel);
    }
}
