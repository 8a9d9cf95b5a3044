package unnamed;

/**
 * Base of the translation engines' request payloads (TranslateRequest, ChatRequest, ...); the
 * payload fields live in the subclasses.
 */
public abstract class BaseRequest {
}
