package unnamed;

public final class CredentialHolder {
    public final UserStateStore adManager;

    public CredentialHolder(UserStateStore adManager) {
        this.adManager = adManager;
    }

    /** The stored bearer token as a key, or null when signed out. */
    public final CacheEntryHolder.Key getCachedKey() {
        String token = adManager.getJwtToken();
        return token == null ? null : new CacheEntryHolder.Key(0L, token);
    }
}
