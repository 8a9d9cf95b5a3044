package unnamed;

/**
 * The translation engines, by the engine code that TranslateFactory and the engines'
 * getRowCount() use. Callers switch on the ordinal (ProviderAvailability, TranslateStates), so
 * the declaration order is fixed; constants that no caller names fill the ordinals those switches
 * skip. A code of -1 means no engine file gives the code, and fromCode never returns it.
 * cooldownMillis is the retry wait that BaseTranslateControl reads under the engine's state key;
 * 0 where it gives none.
 */
public enum ApiConstants {
    BAIDU(16, 600000L),
    QWEN(45, 0L),
    DEEPSEEK(43, 300000L),
    HY_MT2(-1, 0L),
    GPT_4O_MINI(-1, 0L),
    GEMMA(-1, 0L),
    EXTRA_LLM(-1, 0L),
    NON_BATCHABLE(-1, 0L),
    EXCLUDED(-1, 0L),
    ZHIPU_FLASH(46, 300000L),
    GOOGLE(2, 5400000L),
    GOOGLE_FREE_CLIENT(8, 5400000L),
    EXTENDED_TIMEOUT(-1, 0L),
    GOOGLE_LOCAL(3, 0L),
    BD(1, 600000L),
    MICROSOFT(15, 86400000L),
    MEMORY(4, 300000L),
    GOOGLE_V(9, 0L),
    SELF_HOSTED_GOOGLE(48, 0L),
    SELF_HOSTED_YOUDAO(-1, 0L),
    SELF_HOSTED_DEEPL(-1, 0L),
    SELF_HOSTED_YANDEX(55, 0L),
    AI(18, 0L),
    TRANSLO(11, 300000L),
    DEEP(14, 300000L),
    VIP_TIPS(21, 0L),
    PLUS(19, 300000L),
    YD(22, 600000L),
    AIBIT(27, 0L),
    MOHAMMED(28, 300000L),
    WEBSITE_PLUS(32, 300000L),
    MULTI(34, 300000L),
    IRCTCAPI(36, 300000L),
    JUSTMOBI(29, 300000L),
    YOUDAO(23, 0L),
    MICROSOFT_VIP(31, 0L);

    public final int code;
    public final long cooldownMillis;

    ApiConstants(int code, long cooldownMillis) {
        this.code = code;
        this.cooldownMillis = cooldownMillis;
    }

    /** A constant that no engine file gives a code (-1): no engine stands behind it. */
    public final boolean isDisabled() {
        return code < 0;
    }

    /**
     * The most time a request may take on this engine: 42 s for the self-hosted engines and
     * EXTENDED_TIMEOUT, 40 s for the others, as RequestDispatcher2 gives its tasks.
     */
    public final long getDelayMillis() {
        return this == SELF_HOSTED_GOOGLE || this == SELF_HOSTED_YOUDAO || this == SELF_HOSTED_DEEPL
                || this == SELF_HOSTED_YANDEX || this == EXTENDED_TIMEOUT ? 42000L : 40000L;
    }

    public static ApiConstants fromCode(int code) {
        if (code < 0) {
            return null;
        }
        for (ApiConstants engine : values()) {
            if (engine.code == code) {
                return engine;
            }
        }
        return null;
    }
}
