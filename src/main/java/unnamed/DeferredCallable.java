/*
 * Defers one of twelve calls until call runs, each casting the stored target and argument to the
 * types its kind expects. The three-argument constructor stores both objects unchecked, so the
 * caller must pair kind with matching types; the two-argument constructor fixes kind 6. Any
 * exception a branch throws propagates out of call.
 */
package unnamed;

import ads_mobile_sdk.ki1;
import ads_mobile_sdk.lu2;
import ads_mobile_sdk.ms2;
import ads_mobile_sdk.qs2;
import ads_mobile_sdk.ww2;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import org.apache.commons.compress.archivers.zip.ParallelScatterZipCreator;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequest;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequestSupplier;

public final class DeferredCallable implements java.util.concurrent.Callable {
    public final Object argument;
    public final Object target;
    public final int kind;

    @Override
    public final Object call() throws java.lang.Exception {
        var kind = this.kind;
        var target = this.target;
        var argument = this.argument;
        // Kinds 0 to 10 each name a branch; any other value, e.g. 11, takes the default, which
        // casts target to ww2 and argument to e6. A type mismatch surfaces as ClassCastException
        // only when call runs, not at construction.
        return switch (kind) {
            case 9 -> ((ms2)target).b((android.content.Context)argument);
            default -> ((ww2)target).b((ads_mobile_sdk.e6)argument);
            case 7 -> ((ads_mobile_sdk.cj0)target).b(argument);
            case 10 -> ((qs2)target).c((android.content.Context)argument);
            case 8 -> ((ki1)target).a((lu2)argument);
            // Here argument is passed first and target second, matching how the two-argument
            // constructor stores the Callable as argument and the Function0 as target.
            case 6 -> VungleThreadPoolExecutor.Companion.a((java.util.concurrent.Callable)argument, (kotlin.jvm.functions.Function0)target);
            case 4 -> ParallelScatterZipCreator.c((ParallelScatterZipCreator)target, (java.util.concurrent.Callable)argument);
            case 3 -> ParallelScatterZipCreator.a((ParallelScatterZipCreator)target, (ZipArchiveEntryRequestSupplier)argument);
            case 5 -> ParallelScatterZipCreator.b((ParallelScatterZipCreator)target, (ZipArchiveEntryRequest)argument);
            // Kinds 0 to 2 pair a supplier, Computable or Function target with the argument it is
            // applied to or wraps.
            case 0 -> com.google.common.util.concurrent.Callables.c((com.google.common.base.Supplier)target, (java.util.concurrent.Callable)argument);
            case 1 -> org.apache.commons.lang3.concurrent.Memoizer.b((org.apache.commons.lang3.concurrent.Computable)target, argument);
            case 2 -> org.apache.commons.lang3.concurrent.Memoizer.a((java.util.function.Function)target, argument);
        };
    }
    public DeferredCallable(Object target, Object argument, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    public DeferredCallable(java.util.concurrent.Callable callable, kotlin.jvm.functions.Function0 function) {
        super();
        this.kind = 6;
        this.argument = callable;
        this.target = function;
    }
}
