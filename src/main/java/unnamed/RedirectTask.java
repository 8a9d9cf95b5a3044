/*
 * ThrowingTask that, when executed, calls onRedirectReceived on the engine's field a. It passes
 * the engine's field d along with the stored response info and redirect location.
 */
package unnamed;

public final class RedirectTask implements ThrowingTask
{
    public final org.chromium.net.impl.p engine;
    public final ResponseInfo response;
    public final String location;

    public RedirectTask(org.chromium.net.impl.p engine, ResponseInfo response, String str)
    {
        this.engine = engine;
        this.response = response;
        this.location = str;
    }

    @Override
    public final void execute() throws Exception
    {
        org.chromium.net.impl.p request = this.engine;
        CronetConnection connection = request.d;
        String redirectLocation = this.location;
        request.a.onRedirectReceived(connection, this.response, redirectLocation);
    }
}
