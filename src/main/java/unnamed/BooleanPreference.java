/*
 * Boolean preference built on LazyField3 that keeps the fixed default from construction apart from
 * a volatile current value, which getValue and setValue read and write.
 */
package unnamed;

/**
 * bool 类型属性
 */
public final class BooleanPreference extends LazyField3
{
    public final boolean value;
    public volatile boolean value1;
    public BooleanPreference(String str, PreferenceSource source, boolean value)
    {
        super(str, source);
        this.value = value;
    }

    @Override
    public final Object getDefaultValue()
    {
        return this.value;
    }

    @Override
    public final Object getValue()
    {
        return this.value1;
    }

    @Override
    public final void setValue(Object value)
    {
        // A null argument throws NullPointerException, since the Boolean is unboxed.
        this.value1 = (Boolean)value;
    }
}
