/*
 * Bundles four supplier behaviours in one class, chosen by caseId, and each one casts the stored
 * target to the type that case needs. Case 0 looks up a camera's supported extensions, case 1
 * wraps a CameraHolder's camera, case 2 reads a StateHolder, and any other id builds a
 * WeightedSpec from a SpecPair.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.Set;

public final class MultiCaseSupplier implements t83 {
    public final byte caseId;
    public final Object target;

    public MultiCaseSupplier(Object target, byte caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // unnamed.t83
    public final Object invoke() {
        byte caseId = this.caseId;
        Object target = this.target;
        // A target of the wrong type for its caseId throws ClassCastException.
        switch (caseId) {
            case 0:
                Set set = ExtensionSets.DEFAULT;
                CameraExtensionSource source = (CameraExtensionSource) target;
                String cameraId = source.cameraId;
                try {
                    String section = "Camera-" + CameraIds.describe(cameraId) + "#supportedExtensions";
                    Set supported;
                    try {
                        Trace.beginSection(section);
                        CameraService cameraService = source.cameraService;
                        cameraId.getClass();
                        // Below API 31 the query is skipped and ExtensionSets.DEFAULT is returned
                        // unchanged.
                        if (Build.VERSION.SDK_INT >= 31) {
                            List<Integer> supportedExtensions = cameraService.getExtensionCharacteristics(cameraId).getSupportedExtensions();
                            supportedExtensions.getClass();
                            supported = CollectionUtils.toSet(supportedExtensions);
                        } else {
                            supported = set;
                        }
                    } finally {
                        // Ending the trace in finally keeps begin and end balanced even when the
                        // query throws.
                        Trace.endSection();
                    }
                    set = supported;
                } catch (AssertionError e) {
                    CameraIds.describe(cameraId);
                }
                return set;
            case 1:
                CameraHandle camera = ((CameraHolder) target).camera;
                return new CameraHandleWrapper(camera);
            case 2:
                return StateHolder.read((StateHolder) target);
            default:
                SpecPair pair = (SpecPair) target;
                return new WeightedSpec(1.0f, pair.first, pair.second);
        }
    }
}
