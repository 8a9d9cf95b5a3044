/*
 * Supplies, boxed as an Integer, the current length of one repeated list in a CTSettingsImpl, with
 * the list chosen by the mode given at construction. Mode 0 reads attached schemas, mode 1 reads
 * active writing styles, and any other mode reads smart tag types.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

public final class SettingsSizeSupplier implements Supplier {
    public final int mode;
    public final CTSettingsImpl impl;

    public SettingsSizeSupplier(CTSettingsImpl cTSettingsImpl, int mode) {
        this.mode = mode;
        this.impl = cTSettingsImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int mode = this.mode;
        CTSettingsImpl cTSettingsImpl = this.impl;
        // Each get counts again, so the result reflects the list as it is at call time.
        switch (mode) {
            case 0:
                return Integer.valueOf(cTSettingsImpl.sizeOfAttachedSchemaArray());
            case 1:
                return Integer.valueOf(cTSettingsImpl.sizeOfActiveWritingStyleArray());
            default:
                return Integer.valueOf(cTSettingsImpl.sizeOfSmartTagTypeArray());
        }
    }
}
