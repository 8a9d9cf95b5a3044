/*
 * Returns one value of a FeatProtection as a Supplier. Action 0 gives the FSD, 1 the password
 * verifier and 2 the title; any other action gives the result of the static a.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FeatProtection;

public final class ProtectionValueSupplier implements Supplier {
    public final FeatProtection protection;

    public final int action;

    public ProtectionValueSupplier(FeatProtection protection, int action) {
        this.action = action;
        this.protection = protection;
    }

    @Override
    public final Object get() {
        return this.action != 0 ? this.action != 1 ? this.action != 2 ? FeatProtection.a(this.protection) : this.protection.getTitle() : this.protection.getPasswordVerifier() : this.protection.getFSD();
    }
}
