/*
 * Turns MessageCreator requests into CharSequenceSource messages. Every method except
 * createStringMessage hands a pattern and its arguments to newMessage, so the formatting is done
 * wherever newMessage is implemented. Instances are Serializable and carry a fixed
 * serialVersionUID.
 */
package unnamed;

import java.io.Serializable;

/**
 * Base class for message factories that build messages from a pattern and parameters.
 */
public abstract class AbstractMessageFactory implements MessageCreator, Serializable {

    private static final long serialVersionUID = -1307891137684031187L;

    @Override
    public CharSequenceSource createIntParseError(final String fallbackValueString, final Integer fallbackValue,
                                                  final NumberFormatException exception) {
        // The property key is fixed here, so the placeholders take, in order, the unreadable text,
        // that key and the fallback value; the exception goes as a fourth argument with no
        // placeholder of its own.
        return newMessage(
                "Unable to read int `{}` from property `{}`. Falling back to the default: `{}`",
                fallbackValueString,
                "log4j.maxReusableMsgSize",
                fallbackValue,
                exception);
    }

    @Override
    public final CharSequenceSource createStringMessage(final String message) {
        // Final, and skips newMessage: the text is wrapped in a LazyCharSequence as it is, with no
        // placeholder handling.
        return new LazyCharSequence(message);
    }

    @Override
    public CharSequenceSource createCaughtMessage(
            final String caughtUp, final String loggerName, final String message, final String originalException,
            final Object caught) {
        // The pattern has four placeholders but gets five arguments; caught comes last, after the
        // four values the pattern uses.
        return newMessage(
                "{} caught {} logging {}: {}",
                caughtUp, loggerName, message, originalException, caught);
    }

    @Override
    public CharSequenceSource createParamMessage(String message, Object param1, Object param2) {
        return newMessage(message, param1, param2);
    }

    @Override
    public CharSequenceSource createReversedMessage(Object message1, String message2) {
        // The order is swapped: message2 is the pattern and message1 is its only argument.
        return newMessage(message2, message1);
    }

    @Override
    public CharSequenceSource createSerializableMessage(String message1, Object message2, Object message3,
                                                        Serializable message4) {
        return newMessage(message1, message2, message3, message4);
    }
}
