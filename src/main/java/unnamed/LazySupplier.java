/*
 * A no-argument function whose action is picked by the type byte. Byte 0 wraps the camera's stream
 * configuration map together with an output-size filter; any other byte cancels an HTTP call and
 * returns the shared unit value.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

public final class LazySupplier implements NoArgFunction {
    public final byte type;
    public final Object target;

    public LazySupplier(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                CharacteristicsWrapper characteristics = ((CameraInfoHolder) obj).characteristics;

                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;

                // Calling getClass works as a null check, throwing NullPointerException before the
                // key is used.
                key.getClass();

                StreamConfigurationMap streamConfigurationMap = characteristics.get(key);

                StreamConfigWrapper configWrapper;

                // A missing stream configuration map is reported through throwIllegalArgument; the
                // null assigned after it is reached only if that helper returns.
                if (streamConfigurationMap != null) {
                    configWrapper = new StreamConfigWrapper(streamConfigurationMap, new OutputSizeFilter(characteristics));
                } else {
                    CompositeKeyHelper.throwIllegalArgument("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                    configWrapper = null;
                }

                return configWrapper;

            default:
                HttpCall httpCall = ((CallHolder) obj).call;
                httpCall.getClass();
                // Cancelling has no result of its own, so the shared unit instance is returned.
                httpCall.cancel();
                return UnitValue.INSTANCE;
        }
    }
}
