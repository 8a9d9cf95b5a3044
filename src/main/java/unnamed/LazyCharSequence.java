/*
 * CharSequence that keeps a possibly mutable value and caches its String form in format, which
 * materialize builds on demand. Only format is serialized, since value is transient: writeObject
 * materializes first, and readObject restores value from format. toString, appendTo and equals go
 * through format when it is set, while charAt, length and subSequence read value directly.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Objects;

public final class LazyCharSequence implements CharSequenceSource, FormattedText, CharSequence {
    private static final long serialVersionUID=-8398002534962715992L;
    public String format;
    public transient CharSequence value;
    public LazyCharSequence() { }
    public LazyCharSequence(String format) {
        this.format=format;
        this.value=format; 
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        value=format; 
    }
    private void writeObject(ObjectOutputStream out) throws IOException {
        materialize();
        out.defaultWriteObject();
    }
    @Override
    public final void appendTo(StringBuilder builder) {
        builder.append(format==null?value:format);
    }
    @Override
    public final char charAt(int index) {
        return value.charAt(index);
    }
    @Override
    public final Throwable getCause() {
        return null;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyCharSequence))
            return false;
        LazyCharSequence other=(LazyCharSequence) o;
        // Falls back to comparing materialized strings, which also caches format on both objects.
        return Objects.equals(value, other.value) || Objects.equals(materialize(), other.materialize());
    }
    @Override
    public final String getFormat() {
        return format;
    }
    @Override
    public final Object[] getParameters() {
        return null;
    }
    @Override
    public final int hashCode() {
        return value!=null?value.hashCode():0;
    }
    @Override
    public final int length() {
        // A null value, as after the no-arg constructor, counts as length 0, but charAt and
        // subSequence would throw NullPointerException.
        return value==null?0:value.length();
    }
    @Override
    public final String materialize() {
        String s0=format;
        if (s0==null)
            s0=String.valueOf(value);
        // Caches the result, so once format is set, later changes to a mutable value no longer
        // show in toString or appendTo. A null value with no format yields the text "null".
        return format=s0;
    }
    @Override
    public final CharSequence subSequence(int start, int end) {
        return value.subSequence(start, end);
    }
    @Override
    public final String toString() {
        return materialize();
    }
}
