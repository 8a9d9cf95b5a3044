/*
 * Decides whether a camera2 capture result has settled, returning Boolean true only when the
 * auto-exposure, autofocus and white-balance checks all pass. Each check reads a mode from the
 * FrameMetadata. Mode 0 (OFF in camera2) passes outright; for any other mode, the reported state
 * is looked up in a ConvergedStates set. The flags tighten the checks: requireAf tests every
 * non-off AF mode against afStates, and requireAwb decides whether the AWB state is examined at
 * all.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Collection;
import java.util.List;

public final class CaptureSettledPredicate implements DbFunction {
    public final boolean requireAwb;
    public final boolean requireAf;

    public CaptureSettledPredicate(boolean requireAwb, boolean requireAf) {
        this.requireAwb = requireAwb;
        this.requireAf = requireAf;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean awbMet;
        // Stays false when the frame reports no AF mode, so a missing mode fails the whole
        // predicate.
        boolean afMet = false;
        FrameMetadata result = (FrameMetadata) obj;
        CaptureResult.Key<Integer> key = CaptureResult.CONTROL_AF_MODE;
        Number number = (Integer) result.get(key);
        if (number != null) {
            int afModeValue = number.intValue();
            List<AfModeValues> list = AfModeValues.ALL;
            if (afModeValue != 0) {
                if (this.requireAf) {
                    CaptureResult.Key<Integer> key2 = CaptureResult.CONTROL_AF_STATE;
                    Object s = result.get(key2);
                    Collection collection = (Collection) ConvergedStates.afStates;
                    // A frame that has an AF mode but no AF state still counts as settled.
                    if (s == null || collection.contains(s)) {
                        afMet = true;
                    }
                } else {
                    // Without requireAf, only the continuous modes (3 is video and 4 is picture in
                    // camera2) must reach a continuous-AF state, and every other non-off mode
                    // passes.
                    if (afModeValue == 3 || afModeValue == 4) {
                        Iterable iterable = (Iterable) ConvergedStates.continuousAfStates;
                        CaptureResult.Key<Integer> key3 = CaptureResult.CONTROL_AF_STATE;
                        afMet = IterableUtils.contains(iterable, result.get(key3));
                    } else {
                        afMet = true;
                    }
                }
            } else {
                afMet = true;
            }
        }

        CaptureResult.Key<Integer> key4 = CaptureResult.CONTROL_AE_MODE;
        Number number2 = (Integer) result.get(key4);
        // As with AF, a frame with no AE mode leaves this false and fails the predicate.
        boolean aeMet = false;
        if (number2 != null) {
            int aeModeValue = number2.intValue();
            List<AeModeValues> list2 = AeModeValues.ALL;
            if (aeModeValue != 0) {
                CaptureResult.Key<Integer> key5 = CaptureResult.CONTROL_AE_STATE;
                Object s2 = result.get(key5);
                Collection collection2 = (Collection) ConvergedStates.aeStates;
                if (s2 == null || collection2.contains(s2)) {
                    aeMet = true;
                }
            } else {
                aeMet = true;
            }
        }

        CaptureResult.Key<Integer> key6 = CaptureResult.CONTROL_AWB_MODE;
        Integer num = (Integer) result.get(key6);
        int awbModeValue = num != null ? num.intValue() : 0;
        List<AwbModeValues> list3 = AwbModeValues.ALL;
        // When requireAwb is set, a missing AWB mode fails; when it is clear, the final branch
        // passes AWB whatever the frame reports.
        if (this.requireAwb && num == null) {
            awbMet = false;
        } else if (this.requireAwb && awbModeValue != 0) {
            CaptureResult.Key<Integer> key7 = CaptureResult.CONTROL_AWB_STATE;
            Object s3 = result.get(key7);
            Collection collection3 = (Collection) ConvergedStates.awbStates;
            awbMet = s3 == null || collection3.contains(s3);
        } else {
            awbMet = true;
        }
        FrameIds.of(result.frameId());
        // Example: AE mode 1 with its state in aeStates, AF mode 0 and requireAwb false gives
        // true, but the same frame with no AE mode gives false.
        return Boolean.valueOf(aeMet && afMet && awbMet);
    }
}
