/*
 * Value object for OS data: the release and codename are read from Build.VERSION at construction,
 * and the rooted flag comes from the caller. equals accepts any SessionData.OsData and compares
 * the three values through its getters. hashCode combines the same three, so equal objects hash
 * alike.
 */
package unnamed;

import android.os.Build;

public final class OsDataInfo extends SessionData.OsData {
    public final boolean isRooted;
    public final String osCodeName;
    public final String osRelease;

    public OsDataInfo(boolean rooted) {
        String release = Build.VERSION.RELEASE;
        String codeName = Build.VERSION.CODENAME;
        if (release == null) {
            // Construction stops here on a null value, so no instance ever holds a null string; if
            // fail returns normally, throw null raises a NullPointerException.
            NullChecks.fail("Null osRelease");
            throw null;
        }
        this.osRelease = release;
        if (codeName == null) {
            NullChecks.fail("Null osCodeName");
            throw null;
        }
        this.osCodeName = codeName;
        this.isRooted = rooted;
    }

    @Override
    public boolean isRooted() {
        return this.isRooted;
    }

    @Override
    public String getOsCodeName() {
        return this.osCodeName;
    }

    @Override
    public String getOsRelease() {
        return this.osRelease;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionData.OsData) {
            SessionData.OsData other = (SessionData.OsData) o;
            if (!this.osRelease.equals(other.getOsRelease()) || !this.osCodeName.equals(other.getOsCodeName()) || this.isRooted != other.isRooted()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The boolean term uses the same 1231 and 1237 pair as Boolean.hashCode for true and
        // false.
        return (((((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ this.osCodeName.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237));
    }

    public String toString() {
        return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" + this.isRooted + "}";
    }
}
