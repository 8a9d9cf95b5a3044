package unnamed;

/**
 * What the user is told to do about a {@link TranslateError}.
 */
public enum ErrorAction {
    NONE, CONTINUE_SILENTLY, PURCHASE_MEMBERSHIP, CORRECT_REQUEST, INITIALIZE_SDK, SELECT_ANOTHER_ENGINE,
    CHECK_NETWORK, RETRY, CONTACT_SUPPORT
}
