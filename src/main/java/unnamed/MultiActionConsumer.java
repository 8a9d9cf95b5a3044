package unnamed;

import android.graphics.Rect;
import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import com.pelvalix.translate.google.utils.FoldableScreenHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.channels.ProducerScope;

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
    int i = this.selector;
    Object target = this.target;
    switch (i) {
      case 0: {
        FoldableScreenHelper helper = (FoldableScreenHelper)target;
        Iterator iterator = ((WindowLayoutInfo)value).getDisplayFeatures().iterator();
        FoldableScreenHelper.HingeOrientation orientation;
        FoldableScreenHelper.FoldState state;
        // Fold state and hinge orientation come from the first folding feature.
        while (true) {
          boolean hasNext = iterator.hasNext();
          // Orientation is reset on every pass, so when a feature has neither orientation it stays
          // UNKNOWN.
          orientation = FoldableScreenHelper.HingeOrientation.UNKNOWN;
          if (!hasNext) {
            // When no folding feature exists, the result is NORMAL with UNKNOWN orientation.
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
          FoldingFeature.State featureState = foldingFeature.getState();
          if (featureState == FoldingFeature.State.FLAT) {
            state = FoldableScreenHelper.FoldState.FLAT;
          } else if (featureState == FoldingFeature.State.HALF_OPENED) {
            state = FoldableScreenHelper.FoldState.HALF_OPENED;
          } else {
            // Any state other than FLAT or HALF_OPENED counts as UNFOLDED.
            state = FoldableScreenHelper.FoldState.UNFOLDED;
          }
          // Results unused.
          foldingFeature.getOrientation();
          Objects.toString(bounds);
          foldingFeature.a();
          // Later folding features in the same layout are ignored.
          break;
        }
        // The listener fires only on a change, so identical layouts are dropped. The new pair is
        // stored before the callback, which makes the helper's fields match the arguments during
        // it. The listener may be null.
        if (state != helper.foldState || orientation != helper.hingeOrientation) {
          helper.foldState = state;
          helper.hingeOrientation = orientation;
          Objects.toString(state);
          Objects.toString(helper.hingeOrientation);
          FoldableScreenHelper.FoldStateListener listener = helper.foldStateListener;
          if (listener != null) {
            listener.onFoldStateChanged(helper.foldState, helper.hingeOrientation);
          }
        }
        return;
      }
      case 1:
        Recorder.j((Recorder)target, (Uri)value);
        return;
      case 2:
        Recorder.Builder.a((QualitySelector)target, (VideoSpec.Builder)value);
        return;
      case 3:
        SurfaceProcessorNode.b((Map)target, (SurfaceRequest.TransformationInfo)value);
        return;
      case 4:
        ((CallbackToFutureAdapter.Completer)target).set((SurfaceRequest.Result)value);
        return;
      case 5:
        ((ProducerScope)target).k((WindowLayoutInfo)value);
        return;
    } 
    // Every selector outside 0 to 5, including negatives, ends here.
    com.applovin.impl.sdk.ad.a_2.e1((com.applovin.impl.sdk.ad.a_2)target, (com.applovin.impl.j5)value);
  }
}
