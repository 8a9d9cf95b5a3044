/*
 * Contract for a request handler: handle does the work, while onBegin and onEnd default to
 * returning Unit.INSTANCE.
 */
package unnamed;

public interface ActionHandler2 extends ValidityCheck
{
    Object handle( RequestContext context, Continuation2 continuation );
    default Object onBegin( Continuation2 continuation )
    {
        return Unit.INSTANCE;
    }
    default Object onEnd( Continuation2 continuation )
    {
        return Unit.INSTANCE;
    }
}
