/*
 * Firebase JSON ValueEncoder that passes one primitive value and its encoding context to a static
 * JsonDataEncoderBuilder helper, with the type picking the kind of value.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class JsonValueEncoder implements ValueEncoder {
    public final int type;

    public JsonValueEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Type 0 treats the value as a String and calls JsonDataEncoderBuilder.c; any other type
        // treats it as a Boolean and calls JsonDataEncoderBuilder.a. A value of the other kind
        // throws ClassCastException.
        switch (this.type) {
            default: {
                final Boolean b = (Boolean)object;
                final ValueEncoderContext valueEncoderContext = (ValueEncoderContext)object2;
                JsonDataEncoderBuilder.a(b, valueEncoderContext);
                return;
            }
            case 0: {
                final String s = (String)object;
                final ValueEncoderContext valueEncoderContext2 = (ValueEncoderContext)object2;
                JsonDataEncoderBuilder.c(s, valueEncoderContext2);
                return;
            }
        }
    }
}
