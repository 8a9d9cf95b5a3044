/*
 * Maps an Integer index either to the custom property at that index or to a newly inserted one on
 * the captured CTCustomPropertiesImpl. The choice comes from opCode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;

public final class CustomPropertiesFunction2 implements Function {
    // 0 = getCustomPrArray(int), any other = insertNewCustomPr(int)
    public final int opCode;
    public final CTCustomPropertiesImpl target;

    public CustomPropertiesFunction2(CTCustomPropertiesImpl target, int opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // A null or non-Integer argument fails on unboxing before the target is touched.
        int idx = (Integer) arg;
        switch (opCode) {
            case 0: return target.getCustomPrArray(idx);
            default: return target.insertNewCustomPr(idx);
        }
    }
}
