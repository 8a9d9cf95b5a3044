/*
 * Immutable value holding a report, its session id and the report file, exposed through a(), c()
 * and b() respectively. Equality and hashing use all three values, and toString prints each of
 * them.
 */
package unnamed;

import java.io.File;

public final class ReportWithSessionId extends om1 {
    public final jz report;
    public final String sessionId;
    public final File reportFile;

    public ReportWithSessionId(jz report, String str, File file) {
        this.report = report;
        // A null sessionId or reportFile ends the constructor with an exception, so c() and b()
        // never return null.
        if (str == null) {
            h9.e("Null sessionId");
            throw null;
        }
        this.sessionId = str;
        if (file == null) {
            h9.e("Null reportFile");
            throw null;
        }
        this.reportFile = file;
    }

    @Override
    public final bm1 a() {
        return this.report;
    }

    @Override
    public final File b() {
        return this.reportFile;
    }

    @Override
    public final String c() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any om1 qualifies and is compared through its getters, so a different implementation
        // holding equal values is equal to this one.
        if (obj instanceof om1) {
            om1 other = (om1) obj;
            if (this.report.equals(other.a()) && this.sessionId.equals(other.c()) && this.reportFile.equals(other.b())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The report hash and then the sessionId hash are each XORed into a running value that is
        // multiplied by 1000003. The reportFile hash is XORed in last with no multiply, and int
        // overflow wraps silently.
        return this.reportFile.hashCode() ^ ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }

}
