/*
 * Abstract base whose only constructor passes null for all nine arguments of the p60 constructor.
 */
package unnamed;

public abstract class AbstractEngineConfig extends p60 {

    protected AbstractEngineConfig() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
