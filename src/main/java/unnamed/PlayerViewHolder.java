/*
 * Abstract data-binding holder that exposes the player layout's views as final fields, each set
 * once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class PlayerViewHolder extends ViewDataBinding {
    public final ImageView coverImage;
    public final View contentView;
    public final LinearLayout bottomRow;
    public final LinearLayout container;
    public final LinearLayout footerRow;
    public final LinearLayout progressRow;
    public final SeekBar seekBar;
    public final FrameLayout overlayFrame;
    public final LinearLayout buttonRow;
    public final LinearLayout controlsRow;

    public final TextView titleText;
    public final TextView durationText;
    public final TextView timeText;
    public final TextView positionText;
    public final TextView labelText;

    /**
     * Parameter names do not line up with field names. The FrameLayout progressRow becomes
     * overlayFrame, buttonRow becomes progressRow, the LinearLayout titleText becomes buttonRow,
     * positionText becomes durationText, durationText becomes positionText, and textView becomes
     * titleText. Pass arguments by position, not by their names.
     */
    public PlayerViewHolder(DataBindingComponent bindingComponent, View view, View view2, LinearLayout viewHolder, SeekBar seekBar, TextView textView, ImageView coverImage, LinearLayout controlsRow, FrameLayout progressRow, LinearLayout buttonRow, TextView positionText, LinearLayout titleText
            , LinearLayout footerRow, TextView durationText, LinearLayout bottomRow, TextView timeText, TextView labelText){

        // The root view and a local field count of 0 go to ViewDataBinding, while view2 is kept
        // separately as contentView.
        super(bindingComponent, view, 0);
        this.contentView = view2;
        this.container = viewHolder;
        this.seekBar = seekBar;
        this.titleText = textView;
        this.coverImage = coverImage;
        this.controlsRow = controlsRow;
        this.overlayFrame = progressRow;
        this.progressRow = buttonRow;
        this.durationText = positionText;
        this.buttonRow = titleText;
        this.footerRow = footerRow;
        this.positionText = durationText;
        this.bottomRow = bottomRow;
        this.timeText = timeText;
        this.labelText = labelText;
    }
}
