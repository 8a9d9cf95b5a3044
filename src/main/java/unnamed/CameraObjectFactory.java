/*
 * Static helpers that build camera2 configuration objects from plain arguments, each returning a
 * new instance straight from the platform constructor. reset and prepare do nothing, so callers
 * may invoke them in any order or not at all.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.MultiResolutionImageReader;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class CameraObjectFactory {
	public static void reset() {
		// No-op.
	}

	/**
	 * The first int is passed as the reader's image format and the second as the maximum image
	 * count. The format comes before the stream list here, although the constructor takes the list
	 * first.
	 */
	public static MultiResolutionImageReader createImageReader(int n, Collection collection, int n2) {
		return new MultiResolutionImageReader(collection, n, n2);
	}

	public static ExtensionSessionConfiguration createExtensionSessionConfig(int n, List list, Executor executor, CameraExtensionSession.StateCallback stateCallback) {
		return new ExtensionSessionConfiguration(n, list, executor, stateCallback);
	}

	public static InputConfiguration createInputConfiguration(ArrayList<MultiResolutionStreamInfo> arrayList, int n) {
		return new InputConfiguration(arrayList, n);
	}

	public static MultiResolutionStreamInfo createNamedStreamInfo(int n, int n2, String string) {
		return new MultiResolutionStreamInfo(n, n2, string);
	}

	/**
	 * Builds the same object as createNamedStreamInfo from the same arguments: width, height, then
	 * physical camera id.
	 */
	public static MultiResolutionStreamInfo createStreamInfo(int n, int n2, String string) {
		return new MultiResolutionStreamInfo(n, n2, string);
	}

	public static void prepare() {
		// No-op.
	}
}
