/*
 * Holds the six parts of one crash-report execution snapshot in final fields: threads, exception,
 * app exit info, profiling info, signal and binary images. They are exposed through the Execution
 * getters. equals accepts any Execution and compares through that object's getters. hashCode mixes
 * the same six values in a fixed order. toBuilder copies the references into a Builder.
 */
package unnamed;

import java.util.List;

import unnamed.CrashReport.Session.Event.Application.Execution;

public final class ExecutionReport extends Execution {

    /**
     * May be null, as may exception, appExitInfo and profilingManagerInfo; equals and hashCode
     * test these four for null.
     */
    public final List<Execution.ThreadInfo> threads;
    public final Execution.ExceptionInfo exception;
    public final CrashReport.AppExitInfo appExitInfo;
    public final CrashReport.ProfilingManagerInfo profilingManagerInfo;
    /**
     * equals and hashCode call methods on signal and binaries without null checks, so both must be
     * non-null for those methods to work.
     */
    public final Execution.Signal signal;
    public final List<Execution.BinaryImage> binaries;

    public ExecutionReport(List<Execution.ThreadInfo> threads, Execution.ExceptionInfo exception,
                    CrashReport.AppExitInfo appExitInfo, CrashReport.ProfilingManagerInfo profilingManagerInfo,
                    Execution.Signal signal, List<Execution.BinaryImage> binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingManagerInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public CrashReport.AppExitInfo getAppExitInfo() {
        return appExitInfo;
    }

    @Override
    public List<Execution.BinaryImage> getBinaries() {
        return binaries;
    }

    @Override
    public Execution.ExceptionInfo getException() {
        return exception;
    }

    @Override
    public CrashReport.ProfilingManagerInfo getProfilingManagerInfo() {
        return profilingManagerInfo;
    }

    @Override
    public Execution.Signal getSignal() {
        return signal;
    }

    @Override
    public List<Execution.ThreadInfo> getThreads() {
        return threads;
    }

    @Override
    public String toString() {
        return "Execution{"
                + "threads=" + threads
                + ", exception=" + exception
                + ", appExitInfo=" + appExitInfo
                + ", profilingManagerInfo=" + profilingManagerInfo
                + ", signal=" + signal
                + ", binaries=" + binaries
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Execution) {
            Execution that = (Execution) o;
            // Reads the other side through getters, not fields, so any Execution implementation
            // with equal values matches. A nullable field matches only when both sides are null.
            return (this.threads == null ? that.getThreads() == null : this.threads.equals(that.getThreads()))
                    && (this.exception == null ? that.getException() == null : this.exception.equals(that.getException()))
                    && (this.appExitInfo == null ? that.getAppExitInfo() == null : this.appExitInfo.equals(that.getAppExitInfo()))
                    && (this.profilingManagerInfo == null ? that.getProfilingManagerInfo() == null : this.profilingManagerInfo.equals(that.getProfilingManagerInfo()))
                    && this.signal.equals(that.getSignal())
                    && this.binaries.equals(that.getBinaries());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in declaration order, h is multiplied by 1000003 and then XORed with the
        // field's hash, or with 0 for null. After the first step h is 1000003 XOR the threads
        // hash, so swapping two fields' values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= (this.threads == null) ? 0 : this.threads.hashCode();
        h *= 1000003;
        h ^= (this.exception == null) ? 0 : this.exception.hashCode();
        h *= 1000003;
        h ^= (this.appExitInfo == null) ? 0 : this.appExitInfo.hashCode();
        h *= 1000003;
        h ^= (this.profilingManagerInfo == null) ? 0 : this.profilingManagerInfo.hashCode();
        h *= 1000003;
        h ^= this.signal.hashCode();
        h *= 1000003;
        h ^= this.binaries.hashCode();
        return h;
    }

    @Override
    public Builder toBuilder() {
        // The builder receives the same list references, not copies, so list changes made through
        // the builder are visible from this report too.
        Builder builder = new Builder();
        builder.threads = this.threads;
        builder.exception = this.exception;
        builder.appExitInfo = this.appExitInfo;
        builder.profilingManagerInfo = this.profilingManagerInfo;
        builder.signal = this.signal;
        builder.binaries = this.binaries;
        return builder;
    }

    /**
     * Carries the six values as public mutable fields that toBuilder fills in.
     */
    public static final class Builder extends Execution.Builder {

        public List<Execution.ThreadInfo> threads;
        public Execution.ExceptionInfo exception;
        public CrashReport.AppExitInfo appExitInfo;
        public CrashReport.ProfilingManagerInfo profilingManagerInfo;
        public Execution.Signal signal;
        public List<Execution.BinaryImage> binaries;

    }
}
