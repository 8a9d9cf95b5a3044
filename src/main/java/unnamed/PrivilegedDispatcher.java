/*
 * Packs one of four static library calls and its two arguments into a PrivilegedAction, so the
 * call can be handed to anything that accepts one; run casts the stored arguments to that call's
 * parameter types.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;
import java.util.Locale;

import org.apache.commons.compress.harmony.archive.internal.nls.Messages;
import org.apache.commons.compress.java.util.jar.Pack200;
import org.apache.logging.log4j.util.LoaderUtil;
import org.apache.poi.poifs.nio.CleanerUtil;

// Runs the privileged call selected by type with the two stored arguments.
public final class PrivilegedDispatcher implements PrivilegedAction {
    public final int type;
    public final Object first;
    public final Object second;

    public PrivilegedDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        // Type 0 expects a MethodHandle and ByteBuffer, 1 two Classes, 2 a String and Locale, any
        // other value two Strings; a wrong class throws ClassCastException, while null passes the
        // casts.
        switch (type) {
            case 0:
                return CleanerUtil.c((MethodHandle) first, (ByteBuffer) second);
            case 1:
                return LoaderUtil.b((Class) first, (Class) second);
            case 2:
                return Messages.b((String) first, (Locale) second);
            default:
                return Pack200.a((String) first, (String) second);
        }
    }
}
