/*
 * Encodes an InferenceLogRecord by writing its three members to an EncoderContext as named fields
 * tagged 1, 2 and 3. The static block builds the field descriptors once. Each descriptor pairs a
 * field name with an unmodifiable map holding its FieldTag, and encode reuses them through the
 * shared INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceLogEncoder implements Encoder {

    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();
    public static final EncoderField INFERENCE_COMMON_LOG_EVENT;
    public static final EncoderField IMAGE_INFO;
    public static final EncoderField RECOGNIZER_OPTIONS;

    static {
        HashMap inferenceCommonLogEventTags = TagMaps.of(FieldTag.class, new FieldTagImpl(1));
        INFERENCE_COMMON_LOG_EVENT = new EncoderField("inferenceCommonLogEvent", MapUtils.unmodifiable(inferenceCommonLogEventTags));
        HashMap imageInfoTags = TagMaps.of(FieldTag.class, new FieldTagImpl(2));
        IMAGE_INFO = new EncoderField("imageInfo", MapUtils.unmodifiable(imageInfoTags));
        HashMap recognizerOptionsTags = TagMaps.of(FieldTag.class, new FieldTagImpl(3));
        RECOGNIZER_OPTIONS = new EncoderField("recognizerOptions", MapUtils.unmodifiable(recognizerOptionsTags));
    }

    @Override
    public final void encode(Object data, Object argContext) throws IOException {
        InferenceLogRecord record = (InferenceLogRecord) data;
        EncoderContext ec = (EncoderContext) argContext;
        // Fields are written in tag order 1, 2, 3, each paired with the descriptor built for it
        // above.
        ec.add(INFERENCE_COMMON_LOG_EVENT, record.inferenceCommonLogEvent);
        ec.add(IMAGE_INFO, record.imageInfo);
        ec.add(RECOGNIZER_OPTIONS, record.recognizerOptions);
    }
}
