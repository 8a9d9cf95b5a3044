/*
 * Lets a StatusSource report status codes, optionally with a message, and error codes.
 */
package unnamed;

public interface ServiceCallbacks {

    public interface StatusListener {
        void notifyStatus(StatusSource source, int i);

        void notifyStatus(StatusSource source, int i, String str);

        void notifyError(StatusSource source, int i);
    }
}
