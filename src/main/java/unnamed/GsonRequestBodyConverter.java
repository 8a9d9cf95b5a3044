/*
 * Serializes a value to JSON through the Gson TypeAdapter, encoding it as UTF-8 into an in-memory
 * byte buffer, and wraps those bytes as a request body typed application/json.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public final class GsonRequestBodyConverter<T> implements ValueReader {
    public static final MediaTypes JSON_MEDIA_TYPE = MediaTypes.Companion.get("application/json; charset=UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ByteStringBuffer byteStringBuffer = new ByteStringBuffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new ByteStringBuffer.BufferOutputStream(byteStringBuffer), StandardCharsets.UTF_8);
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(newJsonWriter, (T) obj);
        // Closing the writer flushes the characters still buffered in the OutputStreamWriter into
        // the byte buffer; without it the byte string read next could miss its tail.
        newJsonWriter.close();
        // Reads exactly size bytes, which is everything written.
        return RequestBody.create(JSON_MEDIA_TYPE, byteStringBuffer.readByteString(byteStringBuffer.size));
    }
}
