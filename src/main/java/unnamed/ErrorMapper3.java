/*
 * Checks a status result. It passes the result through when its status ordinal is 1 or 2. For any
 * other ordinal it reports event 1003 or 1004 with the numeric status code as text, then throws an
 * exception carrying "r: " and that code.
 */
package unnamed;

public final class ErrorMapper3 implements Transformer {
    public final ads_mobile_sdk.m24 eventLogger;

    public ErrorMapper3(ads_mobile_sdk.m24 eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final Object apply(Object obj) {
        ads_mobile_sdk.ms0 result = (ads_mobile_sdk.ms0) obj;
        ads_mobile_sdk.oy3 reporter = eventLogger.d;
        // Ordinal 3 reports 1003 and throws AdLoadException. Ordinal 12 reports 1004 and throws
        // AppRuntimeException. Ordinals 0 and 4 to 11 report 1004 and throw
        // SimpleRuntimeException.
        switch (StatusOrdinals.ordinalOf(result.x$1())) {
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                ads_mobile_sdk.ir0 eventId = ads_mobile_sdk.ir0.EVENT_ID_UNSPECIFIED;
                ((ads_mobile_sdk.hw1) reporter.a).a(1004, -1L, null, "" + ((int) StatusCodes.codeOf(result.x$1())));
                throw new SimpleRuntimeException(AdParsingUtils.formatString("r: ", StatusCodes.codeOf(result.x$1())));
            case 1:
            case 2:
                return result;
            case 3:
                ads_mobile_sdk.ir0 eventId2 = ads_mobile_sdk.ir0.EVENT_ID_UNSPECIFIED;
                ((ads_mobile_sdk.hw1) reporter.a).a(1003, -1L, null, "" + ((int) StatusCodes.codeOf(result.x$1())));
                throw new AdLoadException(AdParsingUtils.formatString("r: ", StatusCodes.codeOf(result.x$1())));
            case 12:
                ads_mobile_sdk.ir0 eventId3 = ads_mobile_sdk.ir0.EVENT_ID_UNSPECIFIED;
                ((ads_mobile_sdk.hw1) reporter.a).a(1004, -1L, null, "" + ((int) StatusCodes.codeOf(result.x$1())));
                throw new AppRuntimeException(AdParsingUtils.formatString("r: ", StatusCodes.codeOf(result.x$1())));
            default:
                // Any ordinal outside 0 to 12 throws IncompatibleClassChangeError without
                // reporting.
                throw new IncompatibleClassChangeError();
        }
    }
}
