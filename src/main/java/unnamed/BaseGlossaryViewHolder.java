package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Lớp cơ sở giữ các view refs cho item glossary.
 */
public abstract class BaseGlossaryViewHolder extends BaseViewHolder {

    public final TextView termView;
    public final LinearLayout actionsLayout;
    public final TextView subtitleView;

    public BaseGlossaryViewHolder(DataBindingComponent component, View itemView, TextView termView, LinearLayout actionsLayout, TextView subtitleView) {
        super(itemView, 0, component);
        this.termView = termView;
        this.actionsLayout = actionsLayout;
        this.subtitleView = subtitleView;
    }
}
