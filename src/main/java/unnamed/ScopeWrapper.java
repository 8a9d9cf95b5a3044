/*
 * Component that passes its arguments to BaseComponent and adds nothing of its own.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ScopeWrapper extends BaseComponent implements ComponentContract {
    public   ScopeWrapper(@NonNull ComponentArgs componentArgs) {
        super(componentArgs);
    }

}
