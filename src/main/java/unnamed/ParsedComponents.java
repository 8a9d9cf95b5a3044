/*
 * Copies the header, payload and trailer from an adapter into typed final fields; a
 * ClassCastException arises if any of them holds a different type.
 */
package unnamed;

public final class ParsedComponents {
    public final ConfigSnapshot2 header;
    public final Payload payload;
    public final SettingsSnapshot trailer;

    public ParsedComponents(AbstractAdapterBase adapterBase) {
        AbstractAdapterBase encryptionBase = adapterBase;
        this.header = (ConfigSnapshot2) encryptionBase.header;
        this.payload = (Payload) encryptionBase.payload;
        this.trailer = (SettingsSnapshot) encryptionBase.trailer;
    }
}
