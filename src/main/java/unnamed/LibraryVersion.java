/*
 * Immutable pair of library name and version, whose equality matches any Primitive reporting the
 * same name and version through its getters.
 */
package unnamed;

public final class LibraryVersion extends Primitive {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is rejected through MultiTypeHandler.throwNullPointer; the library name
        // is stored as given.
        if (version == null) {
            MultiTypeHandler.throwNullPointer("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Primitive) {
            Primitive libraryVersion = (Primitive) obj;
            if (this.libraryName.equals(libraryVersion.getLibraryName()) && this.version.equals(libraryVersion.getVersion())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name's hash is XORed with 1000003 and multiplied by 1000003, and the result is XORed
        // with the version's hash.
        int hashCode = (this.libraryName.hashCode() ^ 1000003) * 1000003;
        return this.version.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        // The text starts with LibraryVersion{libraryName=<name>, version= and is completed by
        // appendClosing from the version and the closing brace.
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return TextFormatter.appendClosing(sb, this.version, "}");
    }
}
