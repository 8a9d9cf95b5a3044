package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.api.interceptor.UnauthorizedInterceptor;
import com.pelvalix.translate.google.data.AccountRepository;

/**
 * Posted on the main thread by UnauthorizedInterceptor when the server answers 401 for a signed-in
 * user: ends the session as the account screen's logout does, then lets a later 401 log out again.
 */
public final class LogoutRunnable implements Runnable {
    public final UnauthorizedInterceptor interceptor;

    public LogoutRunnable(UnauthorizedInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final void run() {
        AccountRepository.getInstance(interceptor.context).logout();
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
        UnauthorizedInterceptor.unauthorizedHandled.set(false);
    }
}
