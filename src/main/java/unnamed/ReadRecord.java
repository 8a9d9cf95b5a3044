/*
 * Font table reader that reads one header value and then fourteen values, keeping only the first
 * as version.
 */
package unnamed;

import java.io.IOException;

public final class ReadRecord extends FontTableReader {
    public int version;

    @Override
    public final void readTable(FontInput input, FontDataReader reader) throws IOException {
        reader.readHeaderValue();
        version = reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        reader.readValue();
        // Set only after every read succeeds; an IOException from the reader leaves loaded as it
        // was.
        this.loaded = true;
    }

    public ReadRecord(FontInput fontInput) {
        super(fontInput);
    }
}
