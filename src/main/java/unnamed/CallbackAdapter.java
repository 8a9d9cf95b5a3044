package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One object serves three callback interfaces. Each call casts target and argument to the types
 * that interface needs, so a wrong pair throws ClassCastException.
 */
public final class CallbackAdapter implements e57.a, com.applovin.impl.w2.a, com.applovin.impl.v0.c {

    public final Object target;
    public final Object argument;

    public CallbackAdapter(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object execute() {
        ((dw7) target).c.M4((ArrayList) argument);
        return null;
    }

    @Override
    public void a(com.applovin.impl.n2 request, com.applovin.impl.v2 response) {
        com.applovin.impl.g0.a((com.applovin.impl.g0) target, (List) argument, request, response);
    }

    @Override
    public void a(com.applovin.impl.v0.b event) {
        com.applovin.impl.v0.e((com.applovin.impl.v0) target, (com.applovin.impl.v0.c) argument, event);
    }
}
