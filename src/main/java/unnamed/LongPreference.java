/*
 * Long-valued LazyField3 preference. parse reads a decimal string with Long.parseLong, convert
 * casts an object to Long, and the current value lives in a volatile field kept apart from the
 * constructor's default.
 */
package unnamed;

import java.io.IOException;

public final class LongPreference extends LazyField3
{
    public final long value;
    public volatile long value1;
    public LongPreference(String str, PreferenceSource source, long value)
    {
        super(str, source);
        this.value = value;
    }

    @Override
    public final Object getDefaultValue()
    {
        return Long.valueOf(this.value);
    }

    @Override
    public final Object parse(String str) throws IOException
    {
        // Non-numeric text such as "12a" throws NumberFormatException.
        return Long.parseLong(str);
    }

    @Override
    public final Object convert(Object var) throws IOException
    {
        return (Long)var;
    }

    @Override
    public final Object getValue()
    {
        return Long.valueOf(this.value1);
    }

    @Override
    public final void setValue(Object value)
    {
        this.value1 = (Long)value;
    }
}
