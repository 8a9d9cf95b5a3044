/*
 * Function that casts its argument to TranslateItemRecord and returns that record's value field.
 */
package unnamed;

public final class ItemRecordExtractor implements DbFunction {
    @Override
    public final Object invoke(Object obj) {
        return ((TranslateItemRecord) obj).value;
    }
}
