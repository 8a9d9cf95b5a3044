/*
 * Builds a Predicate from one of two static flag tests, fixed by the constructor used. The
 * ToIntFunction constructor tests Enum constants through EnumUtils.b. The AnnotatedFlag
 * constructor tests Map entries through AnnotatedFlag.a. Both pass the stored mask along
 * unchanged.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import org.apache.commons.lang3.EnumUtils;
import org.apache.poi.util.GenericRecordUtil;

public final class EnumFlagPredicate implements Predicate {
    public final int kind;
    public final int mask;
    /**
     * Holds the ToIntFunction for kind 0 and the AnnotatedFlag for kind 1; test casts it back
     * according to kind.
     */
    public final Object operand;

    public EnumFlagPredicate(int mask, ToIntFunction toIntFunction) {
        this.kind = 0;
        this.mask = mask;
        this.operand = toIntFunction;
    }

    public EnumFlagPredicate(GenericRecordUtil.AnnotatedFlag annotatedFlag, int mask) {
        this.kind = 1;
        this.operand = annotatedFlag;
        this.mask = mask;
    }

    @Override
    public final boolean test(Object value) {
        int kind = this.kind;
        int mask = this.mask;
        Object operand = this.operand;
        switch (kind) {
            case 0: {
                // With kind 0 the tested value must be an Enum; with kind 1 it must be a
                // Map.Entry, or the cast throws.
                Enum constant = (Enum)value;
                return EnumUtils.b(mask, (ToIntFunction)operand, constant);
            }
        }
        Map.Entry entry = (Map.Entry)value;
        GenericRecordUtil.AnnotatedFlag annotatedFlag = (GenericRecordUtil.AnnotatedFlag)operand;
        return GenericRecordUtil.AnnotatedFlag.a(annotatedFlag, mask, entry);
    }
}
