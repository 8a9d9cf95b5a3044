/*
 * Copy of a SettingsSource's numeric value, descriptor and three flags, taken at construction;
 * later reassignment of the source's fields doesn't change it.
 */
package unnamed;

public final class SettingsSnapshot3 {

    public final Long numericValue;

    public final Descriptor descriptor;

    public final Boolean primaryFlag;

    public final Boolean secondaryFlag;

    public final Boolean extraFlag;

    public SettingsSnapshot3(SettingsSource settingsSource) {
        this.numericValue = settingsSource.numericValue;
        this.descriptor = settingsSource.descriptor;
        this.primaryFlag = settingsSource.primaryFlag;
        this.secondaryFlag = settingsSource.secondaryFlag;
        this.extraFlag = settingsSource.extraFlag;
    }
}
