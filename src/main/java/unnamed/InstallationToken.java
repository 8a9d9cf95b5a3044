/*
 * Abstract model of an installation token, exposing the FID, auth and refresh tokens, error
 * message, registration status, expiry and creation time.
 */
package unnamed;

/*
 * 安装令牌字段的模型。
 */
public abstract class InstallationToken {
    public static final int UNSET_VALUE;

    static {
        UNSET_VALUE = 0;
        // 必需属性均已设置时创建默认实例，否则报告缺失的属性
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        if (setFlags == 3) {
            new InstallationTokenValue(null, InstallationStore.RegistrationStatus.ATTEMPT_MIGRATION, null, null, 0L, 0L, null);
        } else {
            StringBuilder builder = new StringBuilder();
            // Each clear bit appends its property's name; for flags 1 the message would end in "
            // tokenCreationEpochInSecs".
            if ((setFlags & 1) == 0) {
                builder.append(" expiresInSecs");
            }
            if ((setFlags & 2) == 0) {
                builder.append(" tokenCreationEpochInSecs");
            }
            ErrorReporter.fail(TextUtil.prefix(builder, "Missing required properties:"));
        }
    }

    /**
     * True only for REGISTERED; every other status, ATTEMPT_MIGRATION included, gives false.
     */
    public final boolean isRegistered() {
        return this.getRegistrationStatus() == InstallationStore.RegistrationStatus.REGISTERED;
    }

    public abstract String getFid();

    public abstract long getExpiresInSecs();

    public abstract String getAuthToken();

    public abstract String getRefreshToken();

    public abstract String getErrorMessage();

    public abstract InstallationStore.RegistrationStatus getRegistrationStatus();

    public abstract long getTokenCreationEpochInSecs();

    public abstract static class Builder {
    }
}
