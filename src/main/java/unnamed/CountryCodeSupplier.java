/*
 * Supplies one country code of a country record as a boxed Short, chosen once by the selector
 * given at construction: 0 yields the default country, and any other value yields the current one.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CountryRecord;

public final class CountryCodeSupplier implements Supplier {
    public final int selector;
    public final CountryRecord record;

    public CountryCodeSupplier(CountryRecord countryRecord, int i) {
        this.selector = i;
        this.record = countryRecord;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return Short.valueOf(this.record.getDefaultCountry());
            default:
                return Short.valueOf(this.record.getCurrentCountry());
        }
    }
}
