/*
 * Groups unrelated static helpers: merging a story's JSON text with its explanation, reading
 * bounded numeric system properties and computing a grown capacity. It also provides a
 * createDefault that delegates to the supplier in LazyEncoderHolder.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

public class StoryTextUtils implements TypeMarker {
    public static final StoryTextUtils INSTANCE = new StoryTextUtils();

    /**
     * For STORY content that is a JSON object with a primitive "text",
     * {"text":"A","aiExplanation":"B"} gives "A\n\nB", an empty text gives "B", and a missing or
     * empty explanation gives "A". Any other type, null content, a non-object or a non-primitive
     * text returns content unchanged.
     */
    public static String mergeStoryText(String type, String content) {
        if ("STORY".equals(type) && content != null) {
            // Malformed JSON throws JsonSyntaxException, a RuntimeException, which is caught so
            // the raw content is returned.
            try {
                JsonElement parsed = JsonParser.parseString(content);
                if (parsed.isJsonObject()) {
                    JsonObject asJsonObject = parsed.getAsJsonObject();
                    if (asJsonObject.has("text") && asJsonObject.get("text").isJsonPrimitive()) {
                        String asString = asJsonObject.get("text").getAsString();
                        JsonElement jsonElement = asJsonObject.get("aiExplanation");
                        if (jsonElement != null && jsonElement.isJsonPrimitive()) {
                            String explanation = jsonElement.getAsString();
                            if (!explanation.isEmpty()) {
                                if (asString.isEmpty()) {
                                    return explanation;
                                }
                                return asString + "\n\n" + explanation;
                            }
                        }
                        return asString;
                    }
                }
            } catch (RuntimeException ignored) {
            }
        }
        return content;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * A missing property, or one hidden by a SecurityException, returns the default without a
     * range check. A present value must parse as a long within min..max inclusive, otherwise
     * IllegalStateException is thrown.
     */
    public static final long getLongProperty(long defaultValue, long min, long max, String name) {
        int i = SystemProps.initMarker;
        long result = defaultValue;
        String property = null;
        try {
            property = System.getProperty(name);
        } catch (SecurityException ignored) {
        }
        if (property != null) {
            Long parsed = StringParsing.toLongOrNull(property);
            if (parsed != null) {
                long value = parsed.longValue();
                if (min <= value && value <= max) {
                    result = value;
                    return result;
                }
                throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'").toString());
            }
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
        }
        return result;
    }

    public static int getIntProperty(int defaultValue, int flags, String name) {
        // The minimum is 1 and the maximum is Integer.MAX_VALUE when bit 8 of flags is set, else
        // 2097150. For example "3000000" throws when that bit is clear.
        return (int) getLongProperty(defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150, name);
    }

    /**
     * Grows by half plus one; if that still falls short, takes the smallest power of two at or
     * above minCapacity. For example old 4 and min 10 give 7, then highestOneBit(9)=8 gives 16. A
     * negative minCapacity means the count has overflowed, and an overflowed result is capped at
     * MAX_VALUE.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            Failures.fail("cannot store more than MAX_VALUE elements");
            return 0;
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            int highestBit = Integer.highestOneBit(minCapacity - 1);
            capacity = highestBit + highestBit;
        }
        if (capacity < 0) {
            return Integer.MAX_VALUE;
        }
        return capacity;
    }

    @Override
    public Object createDefault() {
        List modules = EncoderModules.ALL;
        return LazyEncoderHolder.supplier.get().create();
    }
}
