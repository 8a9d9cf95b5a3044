/*
 * Supplies log message objects that are reused per thread instead of being allocated on every
 * call. Each parameterised factory method gets a message from getThreadMessage, fills its params
 * array and sets a pattern together with an argument count. newSimpleMessage reuses a separate
 * per-thread text message. The reserved flag marks the thread's cached parameter message as taken,
 * and clearIfReusable calls clear on any message that implements Clearable. On serialization the
 * factory is replaced by a proxy that resolves back to the shared INSTANCE.
 */
package unnamed;

import java.io.Serializable;

/**
 * Creates re-usable {@link CharSequenceSource} message instances to reduce memory allocation.
 */
public final class ReusableLogMessageFactory implements LogMessageFactory, Serializable {

    private static final long serialVersionUID = 1L;

    public static final ReusableLogMessageFactory INSTANCE = new ReusableLogMessageFactory();

    /**
     * One cached message of each kind per thread; these fields are transient and are not
     * serialized.
     */
    public final transient ThreadLocal<ReusableParamMessage> threadMessage = new ThreadLocal<>();
    public final transient ThreadLocal<ReusableTextMessage> threadLogger = new ThreadLocal<>();

    public static void clearIfReusable(final CharSequenceSource message) {
        if (message instanceof Clearable) {
            ((Clearable) message).clear();
        }
    }

    public final ReusableParamMessage getThreadMessage() {
        ReusableParamMessage result = threadMessage.get();
        if (result == null) {
            result = new ReusableParamMessage();
            threadMessage.set(result);
        }
        // A message already in use on this thread is not handed out again
        if (!result.reserved) {
            result.reserved = true;
            return result;
        }
        // When the cached message is already reserved, a fresh reserved message is returned but
        // not stored, so the cached one stays the thread's reusable instance.
        ReusableParamMessage formatted = new ReusableParamMessage();
        formatted.reserved = true;
        return formatted;
    }

    @Override
    public CharSequenceSource newMessage(final String message, final Object... params) {
        final ReusableParamMessage result = getThreadMessage();
        // A null params array is treated as zero arguments.
        result.set(message, params, params == null ? 0 : params.length);
        // varargs also keeps a reference to the caller's array.
        result.varargs = params;
        return result;
    }

    @Override
    public CharSequenceSource newIntPropertyError(final String message, final Integer defaultValue, final NumberFormatException error) {
        final ReusableParamMessage result = getThreadMessage();
        // These methods write into the message's own params array, which must have at least as
        // many slots as the call fills (five for newLoggingFailure).
        final Object[] args = result.params;
        args[0] = message;
        // The property name is fixed, so this message always names log4j.maxReusableMsgSize; the
        // message argument is the value that could not be read.
        args[1] = "log4j.maxReusableMsgSize";
        args[2] = defaultValue;
        args[3] = error;
        result.set("Unable to read int `{}` from property `{}`. Falling back to the default: `{}`", args, 4);
        return result;
    }

    @Override
    public CharSequenceSource newSimpleMessage(final String id) {
        ReusableTextMessage result = threadLogger.get();
        if (result == null) {
            result = new ReusableTextMessage();
            threadLogger.set(result);
        }
        // The text message has no reserved flag, so a second call on the same thread overwrites
        // the text of a message that was handed out earlier.
        result.text = id;
        return result;
    }

    @Override
    public CharSequenceSource newLoggingFailure(final String ctx, final String caught, final String logger, final String details, final Object trimmed) {
        final ReusableParamMessage result = getThreadMessage();
        final Object[] args = result.params;
        args[0] = ctx;
        args[1] = caught;
        args[2] = logger;
        args[3] = details;
        args[4] = trimmed;
        result.set("{} caught {} logging {}: {}", args, 5);
        return result;
    }

    @Override
    public CharSequenceSource newMessageWithTwoParams(final String toLog, final Object arg1, final Object arg2) {
        final ReusableParamMessage result = getThreadMessage();
        final Object[] args = result.params;
        args[0] = arg1;
        args[1] = arg2;
        result.set(toLog, args, 2);
        return result;
    }

    @Override
    public CharSequenceSource newMessageWithOneParam(final Object message, final String id) {
        final ReusableParamMessage result = getThreadMessage();
        final Object[] args = result.params;
        args[0] = message;
        // The pattern here is the second parameter, id, and message is its only argument.
        result.set(id, args, 1);
        return result;
    }

    @Override
    public CharSequenceSource newMessageWithThreeParams(final String id, final Object p0, final Object p1, final Serializable p2) {
        final ReusableParamMessage result = getThreadMessage();
        final Object[] args = result.params;
        args[0] = p0;
        args[1] = p1;
        args[2] = p2;
        result.set(id, args, 3);
        return result;
    }

    /**
     * Serialization writes a SerialProxy in place of this object.
     */
    private Object writeReplace() {
        return new SerialProxy();
    }

    public static final class SerialProxy implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Deserialization yields the shared INSTANCE rather than a rebuilt object whose transient
         * thread-locals would be null.
         */
        private Object readResolve() {
            return ReusableLogMessageFactory.INSTANCE;
        }
    }
}
