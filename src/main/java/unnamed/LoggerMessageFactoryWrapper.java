/*
 * Adapts a LogMessageFactory to StatusMessageSource, so each method builds its message with the
 * delegate's newMessage or newTextMessage. Some methods pass the caller's format straight through.
 * intPropertyError and loggingError supply fixed format strings whose {} placeholders are filled
 * in argument order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class LoggerMessageFactoryWrapper implements StatusMessageSource {

    public final LogMessageFactory delegate;

    public LoggerMessageFactoryWrapper(final LogMessageFactory delegate) {
        // A null delegate is rejected at construction with NullPointerException instead of failing
        // later on first use.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final CharSequenceSource message(final String message, final Object... params) {
        return delegate.newMessage(message, params);
    }

    @Override
    public final CharSequenceSource intPropertyError(final String value, final Integer defaultValue, final NumberFormatException error) {
        // The property name is fixed. The arguments fill the placeholders in order: value, the
        // property name, then defaultValue. error is a fourth argument beyond the three
        // placeholders, so the delegate decides what to do with it.
        return delegate.newMessage("Unable to read int `{}` from property `{}`. Falling back to the default: `{}`", value, "log4j.maxReusableMsgSize", defaultValue, error);
    }

    @Override
    public final CharSequenceSource textMessage(final String str) {
        return delegate.newTextMessage(str);
    }

    @Override
    public final CharSequenceSource loggingError(final String x0, final String x1, final String x2, final String x3, final Object param) {
        // Five arguments are given for four placeholders; param follows the four strings.
        return delegate.newMessage("{} caught {} logging {}: {}", x0, x1, x2, x3, param);
    }

    @Override
    public final CharSequenceSource pairMessage(String message, Object param1, Object param2) {
        return delegate.newMessage(message, param1, param2);
    }

    @Override
    public final CharSequenceSource singleParamMessage(Object param0, String message) {
        // The parameter order is reversed relative to the delegate call: the parameter comes first
        // in the signature, the format second.
        return delegate.newMessage(message, param0);
    }

    @Override
    public final CharSequenceSource tripleMessage(String format, Object param0, Object param1, Serializable param2) {
        return delegate.newMessage(format, param0, param1, param2);
    }
}
