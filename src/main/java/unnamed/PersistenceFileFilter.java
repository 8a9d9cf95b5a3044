/*
 * A FilenameFilter whose decision is delegated to a static helper of CrashlyticsReportPersistence,
 * a for type 0 and b for any other value, each given the directory and the candidate name
 * unchanged.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class PersistenceFileFilter implements FilenameFilter {
    public final int type;

    public PersistenceFileFilter(int i) {
        this.type = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.type) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
