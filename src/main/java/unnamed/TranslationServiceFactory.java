/*
 * Builds a new TranslationService on each getValue call. It resolves the application, data,
 * client, storage and preference providers, reads the value already stored in moduleHolder, and
 * passes the network module on as it is.
 */
package unnamed;

import android.app.Application;

public final class TranslationServiceFactory implements InstanceProvider {

    // 1. Context 주입 (Application)
    public final InstanceProvider applicationProvider;

    // 2. Data Source 주입
    public final InstanceProvider dataProvider;

    // 3. 클라이언트 설정 주입
    public final CachedProvider clientProvider;

    // 4. 저장소 주입
    public final InstanceProvider storageProvider;

    // 5. 모듈 주입
    public final CallbackAdapter moduleHolder;

    // 6. 네트워크 모듈
    public final NetworkModule networkModule;

    // 7. Preference 주입
    public final InstanceProvider preferencesProvider;

    /**
     * The constructor's flagProvider becomes moduleHolder and apiProvider becomes networkModule;
     * the order here is application, data, client, storage, module, network, preferences.
     */
    public TranslationServiceFactory(
            CallbackAdapter applicationProvider,
            CachedProvider dataProvider,
            CachedProvider clientProvider,
            CachedProvider storageProvider,
            CallbackAdapter flagProvider,
            NetworkModule apiProvider,
            CachedProvider preferencesProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.dataProvider = dataProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.moduleHolder = flagProvider;
        this.networkModule = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each cast is unchecked, so a provider that yields the wrong type throws ClassCastException
     * here.
     */
    @Override
    public final Object getValue() {
        // DI Container가 해결한 의존성들을 가져옴
        Application context = (Application) this.applicationProvider.getValue();
        DataSource dataSource = (DataSource) this.dataProvider.getValue();
        ClientConfig clientConfig = (ClientConfig) this.clientProvider.getValue();
        StorageBackend storageBackend = (StorageBackend) this.storageProvider.getValue();
        PreferenceSource prefSource = (PreferenceSource) this.preferencesProvider.getValue();
        
        // moduleHolder가 보관한 모듈 인스턴스 추출
        KeyValuePair module = (KeyValuePair) this.moduleHolder.value;
        NetworkModule networkFactory = this.networkModule;

        // The TranslationService argument order differs from this factory's constructor order, so
        // keep the two apart when editing.
        return new TranslationService(
                context,
                clientConfig,
                storageBackend,
                module,
                networkFactory,
                prefSource
        );
    }
}
