/*
 * Converts a captured image bundle into a ProcessingResult holding the image, EXIF, format, output
 * size, crop rect, rotation, transform matrix and metadata. For JPEG input, EXIF is first read
 * from a copy of the plane bytes. When the rotation quirk is absent and the image is JPEG, the
 * geometry is recomputed for the rotation still left after the EXIF orientation. Otherwise the
 * transform's crop, rotation and matrix pass through unchanged with the image's own size.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.core.util.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CaptureResultConverter {
    @NonNull
    public final Object convert(@NonNull Object obj) throws ErrorCodeException2 {
        ProcessingInput.Bundle bundle = (ProcessingInput.Bundle) obj;
        ImageProxy image = bundle.getImage();
        OutputTransform outputTransform = bundle.getTransform();
        ExifInfo exifInfo = null;
        if (ImageFormats.isJpeg(image.getFormat())) {
            try {
                // Copy the JPEG bytes so the EXIF reader does not move the plane buffer.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                ((Buffer) buffer).rewind();
                // Copies the whole buffer capacity, starting at position 0 after the rewind. The
                // second rewind below restores the position for later readers of the plane.
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                exifInfo = new ExifInfo(new IoHelpers(new ByteArrayInputStream(bytes)));
                ((Buffer) image.getPlanes()[0].getBuffer()).rewind();
            } catch (IOException e) {
                // An EXIF read failure is reported as ErrorCodeException2 with code 1.
                throw new ErrorCodeException2(1, "Failed to extract EXIF data.", e);
            }
        }
        // With the quirk present, this branch only reads a default value and then falls through to
        // the pass-through path, even for JPEG images.
        if (AnalyticsHolder.instance.getQuirk(ImageCaptureRotationOptionQuirk.class) != null) {
            Object defaultOption = CameraDefaults.DEFAULT_OPTION;
        } else if (ImageFormats.isJpeg(image.getFormat())) {
            Preconditions.checkNotNull(exifInfo, "JPEG image must have exif.");
            Size size = new Size(image.getWidth(), image.getHeight());
            // The remaining rotation is the requested rotation minus what EXIF already records.
            // For example, 90 requested with EXIF 90 gives 0, so no further turn is applied.
            int rotationDegrees = outputTransform.rotation - exifInfo.getRotation();
            Size rotatedSize;
            // When the normalized rotation swaps the axes, the output size is the image size
            // transposed, for example 640x480 becomes 480x640.
            if (RotationUtil.isSwapped(RotationUtil.normalize(rotationDegrees))) {
                rotatedSize = new Size(size.getHeight(), size.getWidth());
            } else {
                rotatedSize = size;
            }
            // Maps the image rectangle onto the rotated-size rectangle by rotationDegrees. The
            // same matrix moves the crop rect and is appended to the sensor matrix, so both end up
            // in output coordinates.
            Matrix surfaceToImageProxyMatrix = RotationUtil.getMatrix(new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight()), new RectF(0.0f, 0.0f, rotatedSize.getWidth(), rotatedSize.getHeight()), rotationDegrees, false);
            RectF rectF = new RectF(outputTransform.cropRect);
            surfaceToImageProxyMatrix.mapRect(rectF);
            // Rotation can swap left and right or top and bottom, so the edges are sorted before
            // rounding to an integer Rect.
            rectF.sort();
            Rect rect = new Rect();
            rectF.round(rect);
            // Reports the EXIF rotation here, not rotationDegrees.
            int rotation = exifInfo.getRotation();
            Matrix matrix = new Matrix(outputTransform.sensorToBufferTransformMatrix);
            matrix.postConcat(surfaceToImageProxyMatrix);
            // Reuses the metadata of an ImageInfoWrapper when the image has one, otherwise starts
            // a new builder.
            Metadata builder = image.getImageInfo() instanceof ImageInfoWrapper ? ((ImageInfoWrapper) image.getImageInfo()).metadata : new Metadata.Builder();
            if (ImageFormats.isJpeg(image.getFormat())) {
                Preconditions.checkNotNull(exifInfo, "JPEG image must have Exif.");
            }
            return new ProcessingResult<>(image, exifInfo, image.getFormat(), rotatedSize, rect, rotation, matrix,    builder);
        }
        // Pass-through path, reached with the quirk present or for non-JPEG images. exifInfo is
        // non-null only for JPEG.
        Rect cropRect = outputTransform.cropRect;
        int rotation2 = outputTransform.rotation;
        Matrix sensorToBufferTransformMatrix = outputTransform.sensorToBufferTransformMatrix;
        Metadata builder2 = image.getImageInfo() instanceof ImageInfoWrapper ? ((ImageInfoWrapper) image.getImageInfo()).metadata : new Metadata.Builder();
        Size size2 = new Size(image.getWidth(), image.getHeight());
        if (ImageFormats.isJpeg(image.getFormat())) {
            Preconditions.checkNotNull(exifInfo, "JPEG image must have Exif.");
        }
        return new ProcessingResult<>(image, exifInfo, image.getFormat(), size2, cropRect, rotation2, sensorToBufferTransformMatrix,    builder2);
    }
}
