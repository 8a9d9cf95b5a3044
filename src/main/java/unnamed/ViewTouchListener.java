/*
 * Routes touch events for several kinds of views through one listener class. The kind fixed at
 * construction decides how the stored target is cast and which handler receives the view and
 * event. Each handler's boolean is returned as the consumed flag, except in the camera case, which
 * always returns false.
 */
package unnamed;

import ads_mobile_sdk.jy;
import ads_mobile_sdk.qn2;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPointFactory;
import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;
import com.pelvalix.translate.google.databinding.FragmentImageBinding;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.vungle.ads.internal.NativeAdInternal;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * The target's real type must match the kind, since each case casts it; a mismatch throws
     * ClassCastException on the first touch.
     */
    public final Object target;

    public ViewTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((DragStartHelper) obj).onTouch(view, motionEvent);
            case 1:
                // Tap on the camera preview focuses and meters at the touched point
                ImageFragment imageFragment = (ImageFragment) obj;
                // Without a bound camera the touch is ignored. Otherwise the preview's own factory
                // maps the touch coordinates to a metering point.
                if (imageFragment.camera != null) {
                    MeteringPointFactory meteringPointFactory = ((FragmentImageBinding) imageFragment.binding).previewView
                            .getMeteringPointFactory();
                    FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(meteringPointFactory.createPoint(motionEvent.getX(),
                            motionEvent.getY()));
                    imageFragment.camera.getCameraControl().startFocusAndMetering(builder.build());
                }
                // Returning false leaves the event unconsumed.
                return false;
            case 2:
                // Kinds 2 to 5 pass the target, view and event to a static method of the target's
                // class and return its result unchanged.
                return MRAIDAdWidget.a((MRAIDAdWidget) obj, view, motionEvent);
            case 3:
                return NativeAdInternal.a((NativeAdInternal) obj, view, motionEvent);
            case 4:
                return SearchView.c((SearchView) obj, view, motionEvent);
            case 5:
                return com.bytedance.sdk.openadsdk.common.gs.b((com.bytedance.sdk.openadsdk.common.gs) obj, view, motionEvent);
            // Kind 6 and any value outside 0 to 5 cast the target to qn2.
            default:
                return jy.a((qn2) obj, view, motionEvent);
        }
    }
}
