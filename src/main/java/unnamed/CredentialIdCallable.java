/*
 * On each call, looks up the stored credential for providerId with the holder's context and adds
 * its id to the shared credentialIds set. It then obtains a fresh Single from callSupplier and
 * wraps it: first in MappedCall with ResponseMapper, then in FallbackCall with HttpResultMapper7,
 * and finally in ChainedCall with a CredentialErrorHandler. The handler receives the same holder,
 * provider id, supplier, function, set and found id.
 */
package unnamed;

import io.reactivex.Single;

import android.content.Context;

import com.mg.base.vo.ProviderCredential;

import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.function.ToIntFunction;

public final class CredentialIdCallable implements Callable {
    public final ContextHolder holder;
    public final String providerId;
    public final HashSet credentialIds;
    public final Callable callSupplier;
    public final ToIntFunction toIntFunction;

    public CredentialIdCallable(ContextHolder holder, String str, HashSet hashSet, Callable callable, ToIntFunction toIntFunction) {
        this.holder = holder;
        this.providerId = str;
        this.credentialIds = hashSet;
        this.callSupplier = callable;
        this.toIntFunction = toIntFunction;
    }

    @Override
    public final Object call() throws Exception {
        String credentialId;
        ContextHolder holder = this.holder;
        Context context = (Context) holder.context;
        String str = this.providerId;
        ProviderCredential credential = LanguageUtils.findCredential(context, str);
        if (credential == null) {
            credentialId = null;
        } else {
            credentialId = credential.getCredentialId();
        }
        HashSet hashSet = this.credentialIds;
        // When no credential is found, nothing is added, but the null id is still passed to
        // CredentialErrorHandler.
        if (credentialId != null) {
            hashSet.add(credentialId);
        }
        Callable callable = this.callSupplier;
        // callSupplier runs again on every call(), and its result must be a Single or the cast
        // throws ClassCastException.
        return new ChainedCall<>(new FallbackCall<>(new MappedCall<>((Single) callable.call(), new ResponseMapper((byte) 0)), new HttpResultMapper7((byte) 0), null), new CredentialErrorHandler(holder, str, callable, this.toIntFunction, hashSet, credentialId));
    }
}
