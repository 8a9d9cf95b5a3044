/*
 * Builds a camera2 InputConfiguration, taking the format first and the stream list second, the
 * reverse of the constructor.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;

public final class InputConfigurationFactory {
    public static InputConfiguration createInputConfiguration(int i, ArrayList arrayList) {
        return new InputConfiguration(arrayList, i);
    }
}
