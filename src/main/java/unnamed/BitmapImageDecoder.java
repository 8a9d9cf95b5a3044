/*
 * Decodes an ImageDecoder source into a bitmap resource that shares one pool adapter. The handles
 * method accepts a source once validateSource returns, and decode casts the source and hands it to
 * decodeSource. decodeSource builds a HeaderListener from the requested size and options and
 * passes it to ImageDecoder.decodeBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

/**
 * Decodes an {@link ImageDecoder.Source} into a {@link BitmapResource}.
 */
public final class BitmapImageDecoder implements ResourceDecoder2 {
    private static final String LOG_TAG = "BitmapImageDecoder";
    public final BitmapPoolAdapter pool = new BitmapPoolAdapter();

    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        // A source can be rejected only by an exception from this call; once it returns, handles
        // answers true.
        ImageSourceHelper.validateSource(source);
        return true;
    }

    @Override
    public DecodedResource decode(Object source, int outWidth, int outHeight, DecodeOptions options) throws IOException {
        // A source that is not an ImageDecoder.Source fails here with a ClassCastException.
        return decodeSource((ImageDecoder.Source) source, outWidth, outHeight, options);
    }

    public BitmapResource decodeSource(ImageDecoder.Source source, int outWidth, int outHeight, DecodeOptions options) throws IOException {
        HeaderListener listener = new HeaderListener(outWidth, outHeight, options);
        Bitmap result = ImageDecoder.decodeBitmap(source, listener);
        if (Log.isLoggable(LOG_TAG, Log.VERBOSE)) {
            result.getWidth();
            result.getHeight();
        }
        // Every result is wrapped with the same pool instance held by this decoder.
        return new BitmapResource(pool, result);
    }
}
