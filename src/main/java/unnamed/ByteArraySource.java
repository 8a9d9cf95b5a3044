/*
 * Wraps a StreamOverlay as a LocaleSource. readBytes opens a fresh stream from it, copies all of
 * it into memory through LanguageNames.copy and returns the bytes. getBase hands back the wrapped
 * overlay itself.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ByteArraySource implements LocaleSource
{
    public final StreamOverlay source;

    public ByteArraySource(StreamOverlay source)
    {
        this.source = source;
    }
    public final byte[] readBytes() throws IOException
    {
        InputStream stream = null;
        byte[] retult;
        try
        {
            stream = source.openStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            LanguageNames.copy(stream, bytes);
            retult = bytes.toByteArray();
        }
        catch (Throwable e)
        {
            // The stream is still null if openStream itself threw, so only a stream that was
            // opened is closed before the error is rethrown.
            if (stream != null)
            {
                stream.close();
            }
            throw e;
        }
        stream.close();
        return retult;
    }

    @Override
    public final LegacyBaseOverlay getBase()
    {
        return this.source;
    }
}
