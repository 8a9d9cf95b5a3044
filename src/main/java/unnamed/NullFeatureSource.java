/*
 * Fills the nra type with no state or data; invoking any of its three members ends in a
 * NullPointerException.
 */
package unnamed;

// Stub whose methods always throw.
public final class NullFeatureSource implements nra {

    @Override
    public final bsa zza() {
        throw null;
    }

    @Override
    public final boolean zzb() {
        throw null;
    }

    @Override
    public final int zzc() {
        throw null;
    }
}
