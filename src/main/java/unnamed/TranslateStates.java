package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class TranslateStates {

    public static final AtomicLong lastSequence = new AtomicLong(Long.MIN_VALUE);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Returns the state name for the given code, or null when the code is unknown
     * or its state has no name here.
     */
    public static String getTranslateStateName(int code) {
        ApiConstants state = ApiConstants.fromCode(code);
        if (state == null) {
            return null;
        }
        // This switches on the enum ordinal, not on the code. Reordering ApiConstants
        // constants changes which name comes back. Ordinal 17 and every unlisted ordinal yield
        // null.
        switch (state.ordinal()) {
            case 16:
                return "MEMORY_TRANSLATE_STATE";
            case 18:
                return "SELF_HOSTED_GOOGLE_TRANSLATE_STATE";
            case 19:
                return "SELF_HOSTED_YOUDAO_TRANSLATE_STATE";
            case 20:
                return "SELF_HOSTED_DEEPL_TRANSLATE_STATE";
            case 21:
                return "SELF_HOSTED_YANDEX_TRANSLATE_STATE";
            default:
                return null;
        }
    }
}
