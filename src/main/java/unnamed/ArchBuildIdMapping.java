/*
 * Holds an architecture, a library name and a build id behind the BuildIdMapping getters, with
 * equality and hashing built from all three fields so that matching mappings can serve as the same
 * map key.
 */
package unnamed;

public final class ArchBuildIdMapping extends CrashReport.ExitInfo.BuildIdMapping {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public ArchBuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final String getArch() {
        return this.arch;
    }

    @Override
    public final String getBuildId() {
        return this.buildId;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof CrashReport.ExitInfo.BuildIdMapping) {
                CrashReport.ExitInfo.BuildIdMapping mapping = (CrashReport.ExitInfo.BuildIdMapping) other;
                // Compares through the other object's getters, so any BuildIdMapping
                // implementation with the same three values is equal. This method and hashCode
                // call methods on the fields, so all three must be non-null.
                if (this.arch.equals(mapping.getArch()) && this.libraryName.equals(mapping.getLibraryName()) && this.buildId.equals(mapping.getBuildId())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int archHash = this.arch.hashCode();
        int libraryHash = this.libraryName.hashCode();
        // Folds the three hashes in the order arch, library, build id, xoring and multiplying by
        // 1000003 at each step, so the position of each value affects the result.
        return ((archHash ^ 1000003) * 1000003 ^ libraryHash) * 1000003 ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("BuildIdMappingForArch{arch=").append(this.arch).append(", libraryName=").append(this.libraryName).append(", buildId=");
        return TextFormatter.build(builder, this.buildId, "}");
    }
}
