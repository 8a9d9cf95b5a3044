/*
 * Serves two roles set by its constructor: built from an AboutFragment and ConsentHelper it reacts
 * to the consent form closing, and built from an AppComponentImpl it assembles a DelegateHolder
 * whose delegate leads to a translation provider. component and instance are shared by both roles
 * and hold different types in each, so each method only works on an object made by the matching
 * constructor. For building, setInstance must be called before build.
 */
package unnamed;

import com.google.android.ump.FormError;
import com.pelvalix.translate.google.BasicApp;

public final class ProviderBuilder {
    public final Object component;
    public Object instance;

    public ProviderBuilder(AboutFragment fragment, ConsentHelper consentHelper) {
        this.component = consentHelper;
        this.instance = fragment;
    }

    /**
     * The fragment is told the flow finished before the error check, so it hears of both outcomes;
     * on error nothing else happens, otherwise ads are allowed only if an ads manager exists and
     * consent permits requesting ads.
     */
    public void onConsentFormDismissed(FormError error) {
        ((AboutFragment) instance).onConsentFlowFinished();
        if (error != null) {
            error.getMessage();
            return;
        }
        if (BasicApp.adsManager != null && ((ConsentHelper) component).consentInformation.canRequestAds()) {
            BasicApp.adsManager.setAdsAllowed(true);
        }
    }

    public ProviderBuilder setInstance(BoundInstance instance) {
        this.instance = instance;
        return this;
    }

    /**
     * Requires instance to be a BoundInstance set through setInstance; if it is null, failNotSet
     * is called with the message "<canonical name> must be set" and null is returned if that call
     * returns.
     */
    public DelegateHolder build() {
        BoundInstance boundInstance = (BoundInstance) this.instance;
        if (boundInstance != null) {
            AppComponentImpl appComponent = (AppComponentImpl) this.component;
            DelegateHolder holder = new DelegateHolder();
            InstanceProvider contextFactory = appComponent.contextFactory;
            // This one wrapped context provider is handed to the repository factory, the provider
            // pair and the translation factory, so all three share it.
            SingletonProvider2 contextProvider = SingletonProvider2.wrap(new FactoryProvider(contextFactory));
            if (boundInstance == null) {
                ErrorUtils.throwNullPointer("instance cannot be null");
                throw null;
            }
            InstanceProvider instanceProvider = new InstanceProvider(boundInstance, (byte) 7);
            // delegateHolder starts empty and is given to RepositoryFactory before the translation
            // provider exists, since that provider depends on the repository factory through
            // providerPair; it is filled in afterwards, closing the cycle.
            DelegateHolder delegateHolder = new DelegateHolder();
            // The returned holder reaches the translation provider through two hops:
            // holder.delegate is delegateHolder, whose delegate is translationProvider.
            holder.delegate = delegateHolder;
            InstanceProvider sharedContextFactory = appComponent.contextFactory;
            SingletonProvider2 languageProvider = appComponent.languageProvider;
            ProviderFactory3 dispatcherFactory = appComponent.dispatcherFactory;
            SingletonProvider2 repositoryProvider = appComponent.repositoryProvider;
            RepositoryFactory repositoryFactory = new RepositoryFactory(sharedContextFactory, contextProvider, languageProvider, dispatcherFactory, delegateHolder, repositoryProvider);
            ProviderPair providerPair = new ProviderPair(contextProvider, repositoryFactory);
            SingletonProvider2 serviceProvider = appComponent.serviceProvider;
            SingletonProvider2 settingsProvider = appComponent.settingsProvider;
            SingletonProvider2 translationProvider = SingletonProvider2.wrap(new TranslationServiceFactory(sharedContextFactory, serviceProvider, contextProvider, repositoryProvider, instanceProvider, providerPair, settingsProvider));
            // The delegate may be set only once; delegateHolder was created fresh in this call, so
            // it is still null here.
            if ((SingletonProvider2) delegateHolder.delegate != null) {
                Checks.failAlreadySet();
                throw null;
            }
            delegateHolder.delegate = translationProvider;
            return holder;
        }
        Checks.failNotSet(String.valueOf(BoundInstance.class.getCanonicalName()).concat(" must be set"));
        return null;
    }

    /**
     * Builder role: instance stays null until setInstance is called.
     */
    public ProviderBuilder(AppComponentImpl appComponent) {
        this.component = appComponent;
    }
}
