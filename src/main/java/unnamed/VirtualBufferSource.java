/*
 * Camera info wrapper that gives a virtual camera its own id and subtracts an adjustable offset
 * from the wrapped value, passing the result through AngleUtils.wrapDegrees.
 */
package unnamed;

import java.util.UUID;

public final class VirtualBufferSource extends CameraInfoWrapper {
    public int offset;
    public final String virtualId;

    public VirtualBufferSource(CameraCapabilities cs) {
        super(cs);
        String str = cs.getCameraId();
        // The random UUID keeps ids distinct even for wrappers around the same underlying camera
        // id.
        this.virtualId = "virtual-" + str + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int getOffsetValue(int mode) {
        return AngleUtils.wrapDegrees(super.getOffsetValue(mode) - offset);
    }

    @Override
    public final int getDefaultValue() {
        // The default is the offset-adjusted value for mode 0.
        return getOffsetValue(0);
    }

    @Override
    public final String getVirtualId() {
        return virtualId;
    }
}
