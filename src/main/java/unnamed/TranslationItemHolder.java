/*
 * Abstract data binding that holds final references to the views of one translation list item.
 * These include an icon, a switch, text views for source, result, time and content, a
 * FullTranslationView, layout panels, a copy icon and a divider. Its subclass supplies the views
 * through the constructor, which stores each one as it is given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.mg.translation.floatview.FullTranslationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationItemHolder extends ViewDataBinding {
  public final ImageView icon;

  public final MaterialSwitch translateSwitch;

  public final RelativeLayout itemLayout;

  public final TextView contentText;

  public final FullTranslationView translationView;

  public final LinearLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final LinearLayout bottomPanel;

  public final TextView sourceText;

  public final TextView resultText;

  public final ImageView copyIcon;

  public final TextView timeText;

  public final View divider;

  /**
   * The views are expected to be already inflated inside _root. Each argument is assigned to the
   * field of the same name, so the arguments must come in the declared order.
   */
  public TranslationItemHolder(final DataBindingComponent _bindingComponent, final View _root,
      final ImageView icon, final MaterialSwitch translateSwitch,
      final RelativeLayout itemLayout, final TextView contentText,
      final FullTranslationView translationView, final LinearLayout leftPanel,
      final RelativeLayout rightPanel, final LinearLayout bottomPanel, final TextView sourceText,
      final TextView resultText, final ImageView copyIcon, final TextView timeText,
      final View divider) {
    // Passing 0 as the local field count tells ViewDataBinding that this binding observes no
    // fields, so no change listeners are registered for it.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.translateSwitch = translateSwitch;
    this.itemLayout = itemLayout;
    this.contentText = contentText;
    this.translationView = translationView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.sourceText = sourceText;
    this.resultText = resultText;
    this.copyIcon = copyIcon;
    this.timeText = timeText;
    this.divider = divider;
  }


}
