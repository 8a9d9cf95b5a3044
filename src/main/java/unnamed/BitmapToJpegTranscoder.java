/*
 * Converts a decoded Bitmap resource into a resource holding its JPEG-encoded bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapToJpegTranscoder implements Transcoder<Bitmap, byte[]> {
    @Override // unnamed.Transcoder
    public final DecodedResource<byte[]> transcode(DecodedResource<Bitmap> resource, DecodeOptions options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Quality 100 is the maximum JPEG setting.
        resource.get().compress(Bitmap.CompressFormat.JPEG, 100, os);
        // Recycling has to come after compress, because the bitmap's pixels are read during
        // compression.
        resource.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
