/*
 * Holds a provider, a service locator and request arguments captured at construction. On each
 * result callback, it schedules a ProviderRequestTask on that locator with those arguments plus
 * the listener it was given.
 */
package unnamed;

import java.util.List;

// Callback that combines the request with contextual parameters.
public final class CallbackWithContext implements ThrowingCallback {

    public final SelfHostedYandexProvider provider;
    public final ServiceLocator request;
    public final long startTime;
    public final long endTime;
    public final List payloads;
    public final String tag;
    public final String locale;

    public CallbackWithContext(SelfHostedYandexProvider selfHostedYandexProvider, ServiceLocator serviceLocator, long j, long j2, List list, String str, String str2) {
        this.provider = selfHostedYandexProvider;
        this.request = serviceLocator;
        this.startTime = j;
        this.endTime = j2;
        this.payloads = list;
        this.tag = str;
        this.locale = str2;
    }

    @Override
    public final void onResult(ResultChannel.Listener listener) {
        SelfHostedYandexProvider selfHostedYandexProvider = this.provider;
        ServiceLocator serviceLocator = this.request;
        long j = this.startTime;
        long j2 = this.endTime;
        List list = this.payloads;
        String str = this.tag;
        String str2 = this.locale;
        // The thread tag is saved and set to 55 only for the scheduling call. The finally block
        // restores the saved value even if execute throws, so the caller's tag is unchanged
        // afterwards.
        Integer num = Clock.threadTag.get();
        Clock.setThreadTag(55);
        try {
            ServiceLocator.execute(serviceLocator, new ProviderRequestTask(selfHostedYandexProvider, j, j2, list, str, str2, listener));
        } finally {
            Clock.setThreadTag(num);
        }
    }
}
