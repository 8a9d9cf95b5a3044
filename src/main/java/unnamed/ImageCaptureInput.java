/*
 * Immutable value that carries an image proxy, rotation and file options into capture processing.
 * equals and hashCode both use all three fields, and equals accepts any CaptureProcessing.Input
 * whose getters return equal values.
 */
package unnamed;

public final class ImageCaptureInput extends CaptureProcessing.Input {
    public final androidx.camera.core.e imageProxy;
    public final int rotationDegrees;
    public final CaptureOutput.FileOptions outputFileOptions;

    public ImageCaptureInput(androidx.camera.core.e imageProxy, int rotationDegrees, CaptureOutput.FileOptions outputFileOptions) {
        // A null imageProxy is reported through throwNullPointer; the throw after it ends that
        // path for the compiler.
        if (imageProxy != null) {
            this.imageProxy = imageProxy;
            this.rotationDegrees = rotationDegrees;
            this.outputFileOptions = outputFileOptions;
            return;
        }
        ThrowHelper.throwNullPointer("Null imageProxy");
        throw null;
    }

    @Override
    public final androidx.camera.core.e getImageProxy() {
        return this.imageProxy;
    }

    @Override
    public final CaptureOutput.FileOptions getOutputFileOptions() {
        return this.outputFileOptions;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CaptureProcessing.Input) {
            CaptureProcessing.Input input = (CaptureProcessing.Input) obj;
            return this.imageProxy.equals(input.getImageProxy()) && this.rotationDegrees == input.getRotationDegrees() && this.outputFileOptions.equals(input.getOutputFileOptions());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in order: imageProxy's hash XOR 1000003, times 1000003, XOR rotation,
        // times 1000003, XOR the options' hash, so equal inputs give equal hashes.
        return (this.outputFileOptions.hashCode() ^ ((((this.imageProxy.hashCode() ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003));
    }

    @Override
    public final String toString() {
        return "In{imageProxy=" + this.imageProxy + ", rotationDegrees=" + this.rotationDegrees + ", outputFileOptions=" + this.outputFileOptions + "}";
    }
}
