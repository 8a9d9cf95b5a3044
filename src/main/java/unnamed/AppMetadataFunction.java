/*
 * Script function named internal.appMetadata that calls the supplier and converts its result to a
 * ScriptValue; the arguments are ignored.
 */
package unnamed;

import java.util.List;

public final class AppMetadataFunction extends NamedFunction {

    public final ProviderRequest metadataSupplier;

    public AppMetadataFunction(ProviderRequest metadataSupplier) {
        super("internal.appMetadata");
        this.metadataSupplier = metadataSupplier;
    }

    @Override
    public final ScriptValue execute(ScopeEnvironment scope, List args) {
        try {
            return JsonConverter.fromObject(this.metadataSupplier.call());
        } catch (Exception e) {
            return ScriptValue.FALLBACK;
        }
    }
}
