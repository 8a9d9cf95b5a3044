/*
 * Immutable logging options: a library name and two flags that the constructor always sets true.
 * equals accepts any MlkitOptions and compares through its getters, so it can match another
 * implementation with the same values. hashCode mixes the three values with the multiplier
 * 1000003.
 */
package unnamed;

public final class LoggingOptions extends MlkitOptions {

    public final String libraryName;

    public final boolean enableFirelog;

    public final boolean useFirelogEventType;

    /**
     * The name must be non-null, because equals and hashCode dereference it.
     */
    public LoggingOptions(String str) {
        this.libraryName = str;
        this.enableFirelog = true;
        this.useFirelogEventType = true;
    }

    @Override
    public final int getFirelogEventType() {
        // Encodes the flag as 1 when true and 0 when false.
        return true != this.useFirelogEventType ? 0 : 1;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MlkitOptions)) {
            return false;
        }
        MlkitOptions other = (MlkitOptions) obj;
        return this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.isEnableFirelog() && (true != this.useFirelogEventType ? 0 : 1) == other.getFirelogEventType();
    }

    @Override
    public final int hashCode() {
        // The booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ (true != this.useFirelogEventType ? 0 : 1);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName).append(", enableFirelog=").append(this.enableFirelog)
                .append(", firelogEventType="), "}", true != this.useFirelogEventType ? 0 : 1);
    }
}
