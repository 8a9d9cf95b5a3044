/*
 * Builds the deprecated Phenotype.API descriptor once, at class load, from a new client builder
 * and key.
 */
package unnamed;

public final class PhenotypeApiHolder {
    @Deprecated
    public static final ApiDescriptor PHENOTYPE_API;

    static {
        ApiDescriptor.Key key = new ApiDescriptor.Key<>();
        ClientBuilder builder = new ClientBuilder();
        PHENOTYPE_API = new ApiDescriptor<>("Phenotype.API", builder, key);
    }
}
