/*
 * Receives window layout updates and turns them into a fold state and hinge orientation on the
 * target helper. It notifies the helper's listener only when either value changes. Only the first
 * folding feature in an update is read, and other display features are skipped. An update with no
 * folding feature gives NORMAL with UNKNOWN orientation.
 */
package unnamed;

import android.graphics.Rect;

import androidx.core.util.Consumer;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import com.pelvalix.translate.google.utils.FoldableScreenHelper;

import java.util.Iterator;
import java.util.Objects;


public final class MultiActionConsumer implements Consumer {
  // Chooses which action this instance performs.
  public final int selector;
  
  public final Object target;
  
  public MultiActionConsumer(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }
  
  @Override
  public final void accept(Object value) {
    Object target = this.target;
    switch (this.selector) {
      case 0: {
        FoldableScreenHelper helper = (FoldableScreenHelper)target;
        Iterator iterator = ((WindowLayoutInfo)value).getDisplayFeatures().iterator();
        FoldableScreenHelper.HingeOrientation orientation;
        FoldableScreenHelper.FoldState state;
        // Fold state and hinge orientation come from the first folding feature.
        while (true) {
          boolean hasNext = iterator.hasNext();
          // Set before each check, so both the no-feature exit and a folding feature whose
          // orientation is neither horizontal nor vertical end with UNKNOWN.
          orientation = FoldableScreenHelper.HingeOrientation.UNKNOWN;
          if (!hasNext) {
            state = FoldableScreenHelper.FoldState.NORMAL;
            break;
          }
          DisplayFeature feature = (DisplayFeature)iterator.next();
          if (!(feature instanceof FoldingFeature)) {
            continue;
          }
          FoldingFeature foldingFeature = (FoldingFeature)feature;
          Rect bounds = foldingFeature.getBounds();
          if (foldingFeature.getOrientation() == FoldingFeature.Orientation.HORIZONTAL) {
            orientation = FoldableScreenHelper.HingeOrientation.HORIZONTAL;
          } else if (foldingFeature.getOrientation() == FoldingFeature.Orientation.VERTICAL) {
            orientation = FoldableScreenHelper.HingeOrientation.VERTICAL;
          }
          // FLAT and HALF_OPENED map across directly; any other state becomes UNFOLDED.
          FoldingFeature.State featureState = foldingFeature.getState();
          if (featureState == FoldingFeature.State.FLAT) {
            state = FoldableScreenHelper.FoldState.FLAT;
          } else if (featureState == FoldingFeature.State.HALF_OPENED) {
            state = FoldableScreenHelper.FoldState.HALF_OPENED;
          } else {
            state = FoldableScreenHelper.FoldState.UNFOLDED;
          }
          // Results unused.
          foldingFeature.getOrientation();
          Objects.toString(bounds);
          foldingFeature.isSeparating();
          break;
        }
        // Example: a vertical hinge that is half opened yields VERTICAL and HALF_OPENED. If the
        // helper held NORMAL and UNKNOWN, both fields are updated and the listener is called once
        // with the new pair. An identical later update changes nothing.
        if (state != helper.currentFoldState || orientation != helper.currentOrientation) {
          helper.currentFoldState = state;
          helper.currentOrientation = orientation;
          Objects.toString(state);
          Objects.toString(helper.currentOrientation);
          // The fields are updated even when no listener is set, so a listener added later hears
          // only of the next change.
          FoldableScreenHelper.FoldStateListener listener = helper.listener;
          if (listener != null) {
            listener.onFoldStateChanged(helper.currentFoldState, helper.currentOrientation);
          }
        }
        return;
      }
    } 
  }
}
