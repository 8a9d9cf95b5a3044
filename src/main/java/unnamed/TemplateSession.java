/*
 * A session type that passes its messenger and resource context straight to BaseSession.
 */
package unnamed;

public final class TemplateSession extends BaseSession {
    public TemplateSession(RequestMessenger requestMessenger, ResourceContext handle) {
        super(requestMessenger, handle);
    }
}
