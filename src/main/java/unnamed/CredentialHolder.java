package unnamed;

public final class CredentialHolder {
    public final AdManager2 adManager;

    public CredentialHolder(AdManager2 adManager) {
        this.adManager = adManager;
    }
}
