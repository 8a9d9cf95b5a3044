/*
 * Decides whether a camera2 capture result has settled enough to use, by reading the autofocus,
 * auto-exposure and auto-white-balance modes from the frame metadata and turning each raw mode
 * into an enum. A mode of OFF makes that part ready at once. Otherwise the current state reported
 * by the holder must be in the matching fixed set. The result is ready only when all three parts
 * are ready.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureResult;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

/** Utility class to get capture state. */
public final class CaptureStateChecker {

    /**
     * Both passive and locked states count, focused or not, so a focus lock that failed still
     * counts as ready; any state outside these four, such as a scan still running, blocks
     * readiness.
     */
    public static final Set<AfState> afStates =
            Collections.unmodifiableSet(
                    EnumSet.of(
                            AfState.PASSIVE_FOCUSED,
                            AfState.PASSIVE_NOT_FOCUSED,
                            AfState.LOCKED_FOCUSED,
                            AfState.LOCKED_NOT_FOCUSED));
    public static final Set<AwbState> awbStates =
            Collections.unmodifiableSet(EnumSet.of(AwbState.CONVERGED, AwbState.UNKNOWN));
    /**
     * FLASH_REQUIRED and UNKNOWN count as ready here, so a scene needing flash does not hold up
     * capture when AE stays locked afterwards.
     */
    public static final Set<AeState> aeReadyStates =
            Collections.unmodifiableSet(
                    EnumSet.of(AeState.CONVERGED, AeState.FLASH_REQUIRED, AeState.UNKNOWN));
    public static final Set<AeState> aeConvergedStates;

    static {
        // aeReadyStates is declared above this block, so it is already built here; EnumSet.copyOf
        // needs a non-empty source when given a plain collection, and the copy is needed because
        // the source is unmodifiable. The result holds only CONVERGED.
        Set<AeState> tmp = EnumSet.copyOf(aeReadyStates);
        tmp.remove(AeState.FLASH_REQUIRED);
        tmp.remove(AeState.UNKNOWN);
        aeConvergedStates = Collections.unmodifiableSet(tmp);
    }

    /**
     * Example: continuous AF in PASSIVE_NOT_FOCUSED, AE ON in FLASH_REQUIRED and AWB AUTO in
     * CONVERGED gives true when isUnlockAePostCapture is false, but false when it is true, because
     * only CONVERGED then satisfies AE.
     */
    public static boolean isCaptureResultReady(
            CaptureResultHolder holder, boolean isUnlockAePostCapture) {
        boolean isAfReady;
        boolean isAeReady;
        boolean isAwbReady;

        // A missing mode key maps to UNKNOWN, which is not OFF, so the state is still checked
        // rather than assumed ready.
        AfMode afMode = convertAfMode(holder.frameInfo.getMetadata());
        if (afMode == AfMode.OFF) {
            isAfReady = true;
        } else {
            isAfReady = afStates.contains(holder.afState());
        }

        AeMode aeMode = convertAeMode(holder.frameInfo.getMetadata());
        if (aeMode == AeMode.OFF) {
            isAeReady = true;
        } else {
            if (isUnlockAePostCapture) {
                isAeReady = aeConvergedStates.contains(holder.aeState());
            } else {
                isAeReady = aeReadyStates.contains(holder.aeState());
            }
        }

        AwbMode awbMode = convertAwbMode(holder.frameInfo.getMetadata());
        if (awbMode == AwbMode.OFF) {
            isAwbReady = true;
        } else {
            isAwbReady = awbStates.contains(holder.awbState());
        }

        Objects.toString(holder.aeState());
        Objects.toString(holder.afState());
        Objects.toString(holder.awbState());
        return isAfReady && isAeReady && isAwbReady;
    }

    /**
     * EDOF is grouped with OFF, so AF never has to reach a ready state in that mode; MACRO is
     * treated like AUTO.
     */
    private static AfMode convertAfMode(FrameMetadata metadata) {
        Integer mode = metadata.get(CaptureResult.CONTROL_AF_MODE);
        if (mode == null) return AfMode.UNKNOWN;
        switch (mode) {
            case CameraMetadata.CONTROL_AF_MODE_OFF:
            case CameraMetadata.CONTROL_AF_MODE_EDOF:
                return AfMode.OFF;
            case CameraMetadata.CONTROL_AF_MODE_AUTO:
            case CameraMetadata.CONTROL_AF_MODE_MACRO:
                return AfMode.ON_MANUAL_AUTO;
            case CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE:
            case CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
                return AfMode.ON_CONTINUOUS_AUTO;
            default:
                // Unrecognized value: the metadata is only formatted when debug logging is on.
                if (LogLevels.isEnabled(3, "")) {
                    MetadataFormatter.format(metadata.unwrap());
                }
                return AfMode.UNKNOWN;
        }
    }

    /**
     * The five listed AE modes map one to one; any other value becomes UNKNOWN, and only OFF skips
     * the state check.
     */
    private static AeMode convertAeMode(FrameMetadata metadata) {
        Integer mode = metadata.get(CaptureResult.CONTROL_AE_MODE);
        if (mode == null) return AeMode.UNKNOWN;
        switch (mode) {
            case CameraMetadata.CONTROL_AE_MODE_OFF:
                return AeMode.OFF;
            case CameraMetadata.CONTROL_AE_MODE_ON:
                return AeMode.ON;
            case CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH:
                return AeMode.ON_AUTO_FLASH;
            case CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                return AeMode.ON_ALWAYS_FLASH;
            case CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                return AeMode.ON_AUTO_FLASH_REDEYE;
            default:
                if (LogLevels.isEnabled(3, "")) {
                    MetadataFormatter.format(metadata.unwrap());
                }
                return AeMode.UNKNOWN;
        }
    }

    /**
     * Each listed AWB preset keeps its own enum value, but only OFF skips the state check in
     * isCaptureResultReady; all presets still need a CONVERGED or UNKNOWN state.
     */
    private static AwbMode convertAwbMode(FrameMetadata metadata) {
        Integer mode = metadata.get(CaptureResult.CONTROL_AWB_MODE);
        if (mode == null) return AwbMode.UNKNOWN;
        switch (mode) {
            case CameraMetadata.CONTROL_AWB_MODE_OFF:
                return AwbMode.OFF;
            case CameraMetadata.CONTROL_AWB_MODE_AUTO:
                return AwbMode.AUTO;
            case CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT:
                return AwbMode.INCANDESCENT;
            case CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT:
                return AwbMode.FLUORESCENT;
            case CameraMetadata.CONTROL_AWB_MODE_WARM_FLUORESCENT:
                return AwbMode.WARM_FLUORESCENT;
            case CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT:
                return AwbMode.DAYLIGHT;
            case CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT:
                return AwbMode.CLOUDY_DAYLIGHT;
            case CameraMetadata.CONTROL_AWB_MODE_TWILIGHT:
                return AwbMode.TWILIGHT;
            case CameraMetadata.CONTROL_AWB_MODE_SHADE:
                return AwbMode.SHADE;
            default:
                if (LogLevels.isEnabled(3, "")) {
                    MetadataFormatter.format(metadata.unwrap());
                }
                return AwbMode.UNKNOWN;
        }
    }
}
