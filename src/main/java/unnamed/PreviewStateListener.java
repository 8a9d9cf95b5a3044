/*
 * One listener class serving two unrelated callbacks. Each callback casts the three Object fields
 * to its own types, so an instance only works for the callback it was built for. onStateChanged
 * copies the request's crop rect, rotations and transforms, the provider's resolution and a facing
 * check into the preview view's state object. It then sets view.e_3 and calls view.a(). a()
 * forwards the fields and its two arguments to the static q.a.
 */
package unnamed;

import android.util.Size;

import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import java.util.List;
import java.util.Objects;

public final class PreviewStateListener implements SurfaceProvider.InfoListener, com.applovin.impl.w2.a {
   public final Object viewHolder;
   public final Object cameraInfo;
   public final Object stateSource;

   public PreviewStateListener(Object viewHolder, Object cameraInfo, Object stateSource) {
      this.viewHolder = viewHolder;
      this.cameraInfo = cameraInfo;
      this.stateSource = stateSource;
   }

   @Override
   public void onStateChanged(SurfaceProvider.Info request) {
      // These casts throw ClassCastException if this instance was built for the other callback.
      PreviewView$a surfaceRequest = (PreviewView$a) this.viewHolder;
      CameraHandle implementation = (CameraHandle) this.cameraInfo;
      SurfaceProvider provider = (SurfaceProvider) this.stateSource;
      PreviewView view = surfaceRequest.this$0;
      Objects.toString(request);
      boolean torch = implementation.getInfo().getFacing() == 0;
      androidx.camera.view.b viewState = view.d_3;
      Size resolution = provider.resolution;
      Objects.toString(request);
      Objects.toString(resolution);
      // Every state field is written before view.a() is called at the end.
      viewState.b = request.getCropRect();
      viewState.c = request.getRotationDegrees();
      viewState.e = request.getTargetRotation();
      viewState.a = resolution;
      viewState.f = torch;
      viewState.g = request.hasCameraTransform();
      viewState.d_3 = request.getSensorTransform();
      // A target rotation of -1 always sets e_3 to true. Any other value sets it to true only when
      // view.b is an androidx.camera.view.d.
      if (request.getTargetRotation() != -1) {
         androidx.camera.view.c current = view.b;
         boolean useDisplayRotation;
         if (current == null || !(current instanceof androidx.camera.view.d)) {
            useDisplayRotation = false;
         } else {
            useDisplayRotation = true;
         }

         view.e_3 = useDisplayRotation;
      } else {
         view.e_3 = true;
      }

      view.a();
   }

   @Override
   public void a(com.applovin.impl.n2 adEvent, com.applovin.impl.v2 extraParameters) {
      com.applovin.impl.q.a((com.applovin.impl.q) this.viewHolder, (List) this.cameraInfo, (com.applovin.impl.sdk.l) this.stateSource, adEvent, extraParameters);
   }
}
