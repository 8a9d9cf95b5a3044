package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.pelvalix.translate.google.BasicApp;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * The delegate must be a ServiceProviders when get() is used, and a BasicApp for the billing
 * callbacks. Otherwise the casts throw ClassCastException.
 */
public final class BillingStateListener implements BillingClientStateListener, Provider5 {

    public static final ExtensionParser resultFactory = new ExtensionParser();
    public final Object delegate;

    public BillingStateListener() {
        int index = VersionHolder.VERSION;

        SerializerStrategy[] factories = {
                DefaultSerializer.INSTANCE,
                resultFactory
        };

        MessageFactoryChain chain = new MessageFactoryChain(factories);
        Charset charset = CharsetHolder.CHARSET;

        this.delegate = chain;
    }

    public BillingStateListener(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        ServiceProviders providers = (ServiceProviders) delegate;

        AutoClosingScheduledExecutor executor =
                (AutoClosingScheduledExecutor) providers.executorProvider.get();
        // getClass() acts as a null check: it throws NullPointerException if the provider returned
        // null.
        executor.getClass();

        TaskBuilderFactory dataSource =
                (TaskBuilderFactory) providers.configProvider.get();
        dataSource.getClass();

        // CodedException failures from the data are mapped by TimestampedMessageMapper. The result
        // then goes through CacheCommitFunction, with every step on the same executor.
        TaskFactory.ListenableTask mapped = TaskFactory.transform(
                StreamFactory.catching(
                        ObservableHelper.of(dataSource.getData()),
                        CodedException.class,
                        TimestampedMessageMapper.INSTANCE,
                        executor
                ),
                new CacheCommitFunction(providers),
                executor
        );

        mapped.addListener(new TaskRunner4(mapped), executor);

        return mapped;
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((BasicApp) delegate).connecting.set(false);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        billingResult.getResponseCode();

        int code = billingResult.getResponseCode();
        BasicApp app = (BasicApp) delegate;

        // On failure an empty purchase list is posted, so observers receive a value instead of
        // waiting. postValue may be called from any thread.
        if (code == BillingClient.BillingResponseCode.OK) {
            app.querySubscriptions();
        } else {
            app.connecting.set(false);
            ArrayList<Purchase> empty = new ArrayList<>();
            app.purchasesLiveData.postValue(empty);
        }
    }

}
