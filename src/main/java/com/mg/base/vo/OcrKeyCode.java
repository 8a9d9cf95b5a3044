/*
 * Integer result codes for OCR key requests, plus two classification helpers. isTerminal is true
 * for QUOTA_EXHAUSTED, DEVICE_BLOCKED, ACCOUNT_BLOCKED and APP_CHECK_INVALID, and false for
 * SIGN_INVALID, RATE_LIMITED, UNAVAILABLE, MISSING_IDENTITY, NETWORK_ERROR and OK. needsPurchase
 * is true only for QUOTA_EXHAUSTED.
 */
package com.mg.base.vo;

/**
 * Result codes for OCR key requests.
 */
public final class OcrKeyCode {

    public static final int OK                 = 200;

    public static final int QUOTA_EXHAUSTED    = 4020;
    public static final int DEVICE_BLOCKED     = 4032;
    public static final int ACCOUNT_BLOCKED    = 4033;
    public static final int APP_CHECK_INVALID  = 4030;
    public static final int SIGN_INVALID       = 4031;

    public static final int RATE_LIMITED       = 4290;

    public static final int UNAVAILABLE        = 5030;

    public static final int MISSING_IDENTITY   = 4010;

    public static final int NETWORK_ERROR      = -1;

    private OcrKeyCode() {
    }

    /**
     * For example, isTerminal(4030) is true but isTerminal(4031) is false, even though both sit in
     * the 403x group. Any code not listed above returns false.
     */
    public static boolean isTerminal(int code) {
        return code == QUOTA_EXHAUSTED
                || code == DEVICE_BLOCKED
                || code == ACCOUNT_BLOCKED
                || code == APP_CHECK_INVALID;
    }

    public static boolean needsPurchase(int code) {
        return code == QUOTA_EXHAUSTED;
    }
}
