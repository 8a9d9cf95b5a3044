/* Stand-in for the Vungle (Liftoff) SDK's VunglePrivacySettings (com.vungle:vungle-ads, not served here). */
package com.vungle.ads;

/**
 * Stores the last GDPR opt-in, its consent message version and the CCPA opt-in in static fields
 * that no code here reads, so no ad SDK ever receives them.
 */
public final class VunglePrivacySettings {
    private static Boolean gdprConsent;
    private static String gdprConsentMessageVersion;
    private static Boolean ccpaStatus;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprConsent = optIn;
        gdprConsentMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaStatus = optIn;
    }
}
