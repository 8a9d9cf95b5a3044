/*
 * Represents a PDF content-stream operator by name and interns instances in a process-wide
 * concurrent map, so lookups of the same name share one object.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class PdfOperator {
    public static final ConcurrentHashMap sCache = new ConcurrentHashMap();
    public byte[] cachedBytes;
    public final String name;

    public PdfOperator(String operator) {
        this.name = operator;
        if (operator.startsWith("/")) {
            ExceptionFactory.throwIllegalArgument(CryptoHelper.concat("Operators are not allowed to start with / '", operator, "'"));
            throw null;
        }
    }

    public static PdfOperator intern(String operator) {
        // ID and BI get a fresh instance on every call and never enter the cache, so their
        // cachedBytes are not shared.
        if (operator.equals("ID") || "BI".equals(operator)) {
            return new PdfOperator(operator);
        }
        ConcurrentHashMap concurrentHashMap = sCache;
        PdfOperator pdfOperator = (PdfOperator) concurrentHashMap.get(operator);
        if (pdfOperator == null) {
            // putIfAbsent returns null when this thread's instance was stored, so the map is read
            // again; otherwise it returns the instance another thread stored first.
            pdfOperator = (PdfOperator) concurrentHashMap.putIfAbsent(operator, new PdfOperator(operator));
            if (pdfOperator == null) {
                return (PdfOperator) concurrentHashMap.get(operator);
            }
        }
        return pdfOperator;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("PDFOperator{"), this.name, "}");
    }
}
