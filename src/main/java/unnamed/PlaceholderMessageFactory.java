/*
 * Message factory that builds placeholder messages, where each {} in a pattern is filled by the
 * next argument in order. Besides the generic pattern methods, it builds two fixed-text messages:
 * one for a failed int property read and one for an error caught while logging.
 */
package unnamed;

import java.io.Serializable;

public final class PlaceholderMessageFactory extends BaseMessageFactory {
    private static final long serialVersionUID = -8970940216592525651L;
    /**
     * Shared singleton; the class holds no state of its own.
     */
    public static final PlaceholderMessageFactory INSTANCE = new PlaceholderMessageFactory();

    @Override
    public final CharSequenceSource newMessage(String str, Object... objArr) {
        return new PlaceholderMessage(str, objArr);
    }

    @Override
    public final CharSequenceSource newIntPropertyWarning(String str, Integer obj, NumberFormatException numberFormatException) {
        // The first {} takes str, the second takes the fixed property name, the third takes the
        // default obj, and the exception is passed as one extra trailing argument.
        return new PlaceholderMessage("Unable to read int `{}` from property `{}`. Falling back to the default: `{}`", str, "log4j.maxReusableMsgSize", obj, numberFormatException);
    }

    @Override
    public final CharSequenceSource newLoggingError(String str, String str2, String str3, String str4, Object obj) {
        return new PlaceholderMessage("{} caught {} logging {}: {}", str, str2, str3, str4, obj);
    }

    @Override
    public final CharSequenceSource newMessageWithTwoParams(String str, Object obj, Object obj2) {
        return new PlaceholderMessage(str, obj, obj2);
    }

    @Override
    public final CharSequenceSource newMessageWithParam(Object obj, String str) {
        // The parameter order is reversed here: the value comes first in the call, while the
        // pattern comes first in the message.
        return new PlaceholderMessage(str, obj);
    }

    @Override
    public final CharSequenceSource newMessageWithThreeParams(String str, Object obj, Object obj2, Serializable serializable) {
        return new PlaceholderMessage(str, obj, obj2, serializable);
    }
}
