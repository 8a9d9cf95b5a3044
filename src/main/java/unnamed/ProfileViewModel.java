/*
 * View model that sends error logs and invite codes to the remote API from RemoteRepository. Each
 * call is chained through d and b, wrapped with a transform and a fallback, then subscribed with a
 * bh1 observer. Error reporting is static and keeps no result. Invite-code use returns a pp4 that
 * only its observer's callbacks receive, and registers that observer with the sd1 field that b()
 * calls d() on.
 */
package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.api.dto.ErrorLogRequest;
import com.pelvalix.translate.google.api.dto.InviteCodeRequest;

public class ProfileViewModel extends i18 {

    public final sd1 repository = new sd1();

    @Override
    public final void b() {
        repository.d();
    }

    public static void reportError(final Context context, ErrorLogRequest payload) {
        try {
            final h25 single = RemoteRepository.getInstance(context).api
                .logError(payload)
                .d(nb6.c)
                .b(ej.a());
            final ot6 observable = new iu6<>(new fu6<>(new x15<>(single), new LogErrorTransform()),
                new LogErrorFallback(), null);
            // Subscribing starts the call; any exception thrown while building or subscribing is
            // caught and dropped, so the caller never sees it.
            observable.b(new bh1<>(new BridgeUtils(), new SwitchingConsumer((byte) 8)));
        } catch (Exception e) {
            // Failures while reporting are ignored.
            e.getMessage();
        }
    }

    public final pp4 useInviteCode(final Context context,
                                                                      String code) {
        final pp4 result = new pp4<>();
        // The raw code is wrapped in an InviteCodeRequest, and the same code also goes to
        // CallbackAdapter2 below.
        final InviteCodeRequest request = new InviteCodeRequest();
        request.setInviteCode(code);

        final h25 single = RemoteRepository.getInstance(context).api
            .useInviteCode(request)
            .d(nb6.c)
            .b(ej.a());
        final ot6 observable = new iu6<>(new fu6<>(new x15<>(single), new InviteCodeTransform()),
            new InviteCodeFallback(), null);
        final bh1 observer = new bh1<>(new CallbackAdapter2(code, result), new TargetSwitchingConsumer(result, (byte) 5));
        observable.b(observer);
        // Registering the observer ties it to the same sd1 instance that b() acts on.
        repository.a(observer);
        // The result is returned right after subscribing and is filled only through the two
        // consumers given result above.
        return result;
    }
}
