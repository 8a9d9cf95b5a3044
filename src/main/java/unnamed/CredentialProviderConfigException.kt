package unnamed

/**
 * Credential exception of type
 * `androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION` with an optional message.
 */
class CredentialProviderConfigException(
    errorMessage: CharSequence?
) : hc3(
    "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
    errorMessage
)
