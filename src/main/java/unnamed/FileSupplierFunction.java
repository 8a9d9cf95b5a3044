/*
 * Serves two unrelated uses. Built from a File, an append flag and a string array, it is an
 * IOSupplier whose get calls FileUtils.a. Built from a b_2, a MotionEvent and a flag, it is a
 * Function whose apply calls b_2.u. The Object fields are cast back on use, so each method works
 * only on an instance made by the matching constructor.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class FileSupplierFunction implements IOSupplier, Function {
    public final Object target;
    public final Object arguments;
    public final boolean append;

    public FileSupplierFunction(File target, boolean append, String[] arguments) {
        this.target = target;
        this.append = append;
        this.arguments = arguments;
    }

    public FileSupplierFunction(com.applovin.impl.sdk.ad.b_2 target, MotionEvent arguments, boolean append) {
        this.target = target;
        this.arguments = arguments;
        this.append = append;
    }

    @Override
    public Object apply(Object i) {
        return com.applovin.impl.sdk.ad.b_2.u((com.applovin.impl.sdk.ad.b_2) this.target, (MotionEvent) this.arguments, this.append, (com.applovin.impl.j5) i);
    }

    @Override
    public final Object get() {
        return FileUtils.a((File) this.target, this.append, (String[]) this.arguments);
    }
}
