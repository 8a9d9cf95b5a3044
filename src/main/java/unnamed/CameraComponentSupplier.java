/*
 * Wraps one of six camera or window-library calls as a Kotlin Function0, chosen by kind, and casts
 * target to the type that call needs. Kinds 0 to 3 and the fallback delegate to static methods on
 * the target's class, while kind 4 computes a number from a Version.
 */
package unnamed;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl;
import androidx.camera.camera2.config.UseCaseGraphContext;
import androidx.camera.camera2.pipe.config.ThreadConfigModule;
import androidx.window.core.Version;

import java.math.BigInteger;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CameraComponentSupplier implements Function0 {
    /**
     * Any value other than 0 to 4 falls through to ZslControlImpl, so target must then be a
     * ZslControlImpl.
     */
    public final int kind;
    public final Object target;

    public CameraComponentSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                return ThreadConfigModule.b((ThreadConfigModule) target);
            }
            case 1: {
                return ThreadConfigModule.g((Executor) target);
            }
            case 2: {
                return UseCaseGraphContext.b((UseCaseGraphContext) target);
            }
            case 3: {
                return UseTorchAsFlashImpl.a((UseTorchAsFlashImpl) target);
            }
            case 4: {
                Version version = (Version) target;
                // Packs fields a, b and c into one BigInteger as a·2^64 + b·2^32 + c; a=1, b=2,
                // c=3 gives 18446744082299486211. When b and c are non-negative and below 2^32,
                // comparing results orders by a, then b, then c.
                return BigInteger.valueOf(version.a).shiftLeft(32).or(BigInteger.valueOf(version.b)).shiftLeft(32).or(BigInteger.valueOf(version.c));
            }
        }
        return ZslControlImpl.d((ZslControlImpl) target);
    }
}
