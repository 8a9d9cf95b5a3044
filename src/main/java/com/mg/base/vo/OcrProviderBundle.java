/*
 * A Gson model of OCR provider credentials. A bundle with a revision, TTL and issue time holds
 * Provider entries, each with an id, a default credential id and a list of Credential entries (id,
 * type, encrypted value). Getters replace null lists from JSON with empty lists, so find and
 * callers can iterate without null checks. find does a case-insensitive linear search over the
 * providers by id.
 */
package com.mg.base.vo;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Bundle of OCR provider credentials.
 */
public class OcrProviderBundle {

    @SerializedName("revision")
    private long revision;

    @SerializedName("ttlSeconds")
    private long ttlSeconds;

    /**
     * issuedAt and ttlSeconds are stored as separate numbers, and this class computes no expiry
     * from them.
     */
    @SerializedName("issuedAt")
    private long issuedAt;

    @SerializedName("providers")
    private List<Provider> providers;

    /** First provider with the given {@code providerId} (case-insensitive), or null. */
    public Provider find(String providerId) {
        if (providerId == null) return null;
        // A null providerId returns before iterating. Null entries are skipped, and so are entries
        // with a null id, because equalsIgnoreCase(null) is false. Example: find("google") matches
        // an entry whose id is "GOOGLE", and any later entry with the same id is never reached.
        for (Provider p : getProviders()) {
            if (p != null && providerId.equalsIgnoreCase(p.getProviderId())) {
                return p;
            }
        }
        return null;
    }

    public long getIssuedAt() {
        return issuedAt;
    }

    public List<Provider> getProviders() {
        // The empty fallback is immutable, so callers must not add to it. A non-null list is
        // returned as the stored list itself.
        return providers == null ? Collections.emptyList() : providers;
    }

    public long getRevision() {
        return revision;
    }

    public long getTtlSeconds() {
        return ttlSeconds;
    }

    public void setProviders(List<Provider> providers) {
        this.providers = providers;
    }

    public void setTtlSeconds(long ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    /** One provider entry in the bundle. */
    public static class Provider {

        @SerializedName("providerId")
        private String providerId;

        /**
         * This is a plain string and is not checked against the ids in the credentials list.
         */
        @SerializedName("defaultCredentialId")
        private String defaultCredentialId;

        @SerializedName("credentials")
        private List<Credential> credentials;

        public Provider() {
            // gson
        }

        public Provider(String providerId, String defaultCredentialId, List<Credential> credentials) {
            this.providerId = providerId;
            this.defaultCredentialId = defaultCredentialId;
            this.credentials = credentials;
        }

        public List<Credential> getCredentials() {
            return credentials == null ? Collections.emptyList() : credentials;
        }

        public String getDefaultCredentialId() {
            return defaultCredentialId;
        }

        public String getProviderId() {
            return providerId;
        }
    }

    /** One provider credential. */
    public static class Credential {

        @SerializedName("credentialId")
        private String credentialId;

        @SerializedName("type")
        private String type;

        /**
         * Kept exactly as received; nothing in this class decrypts it.
         */
        @SerializedName("encryptedValue")
        private String encryptedValue;

        public Credential() {
        }

        public Credential(String credentialId, String type, String encryptedValue) {
            this.credentialId = credentialId;
            this.type = type;
            this.encryptedValue = encryptedValue;
        }

        public String getCredentialId() {
            return credentialId;
        }

        public String getEncryptedValue() {
            return encryptedValue;
        }

        public String getType() {
            return type;
        }
    }
}
