/*
 * Gson-mapped value recording whether the app is an instant app (nullable, key instant_app) and
 * whether the process is privileged, with equals, hashCode and toString built on both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SdkEnvironment {
    @SerializedName("instant_app")
    public Boolean isInstantApp = null;
    @SerializedName("is_privileged_process")
    public boolean isPrivilegedProcess = false;

    /**
     * The int argument is ignored, so both constructors leave the defaults null and false.
     */
    public SdkEnvironment(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkEnvironment)) {
            return false;
        }
        SdkEnvironment sdkEnvironment = (SdkEnvironment) obj;
        return Assertions.areEqual(this.isInstantApp, sdkEnvironment.isInstantApp) && this.isPrivilegedProcess == sdkEnvironment.isPrivilegedProcess;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.isInstantApp;
        // For isInstantApp true and privileged false, the hash is Boolean.TRUE.hashCode() times 31
        // plus 0, which is 1231 × 31 = 38161. A null isInstantApp contributes 0, leaving just the
        // flag.
        return (this.isPrivilegedProcess ? 1 : 0) + ((bool == null ? 0 : bool.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SdkEnvironment(isInstantApp=" + this.isInstantApp + ", isPrivilegedProcess=" + this.isPrivilegedProcess + ")";
    }

    public SdkEnvironment() {
        this(0);
    }
}
