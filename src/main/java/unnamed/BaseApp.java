/*
 * Base application that publishes itself in a static field once it is created, sets JVM properties
 * for document parsing, and starts MMKV. It also lazily builds and caches an AppExecutors instance
 * and the signed-in PhoneUser for later callers.
 */
package unnamed;

import com.mg.base.BaseApplication;
import android.content.Context;

import com.mg.base.AppExecutors;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.tencent.mmkv.MMKV;

public abstract class BaseApp extends BaseApplication {
    public static BaseApp instance;
    public AppExecutors sharedCache;
    public PhoneUser currentUser;

    /**
     * Built on the first call and reused on every later call.
     */
    public final AppExecutors getSharedCache() {
        AppExecutors sharedCache = this.sharedCache;
        if (sharedCache == null) {
            sharedCache = new AppExecutors();
            this.sharedCache = sharedCache;
        }
        return sharedCache;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public final PhoneUser getCurrentUser() {
        PhoneUser currentUser = this.currentUser;
        if (currentUser == null) {
            PrimitiveFactory2 factory = ((BasicApp) this).billingLock.retryPolicy;
            // The user is read from encrypted preferences and cached. If the read yields null, the
            // field stays null and the next call reads again.
            currentUser = EncryptedSharedPreferencesUtils.getInstance(getApplicationContext()).getUserInfo();

            this.currentUser = currentUser;
        }
        return currentUser;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate(), so code reading the static instance sees it only from
        // this point on.
        instance = this;

        // These properties are set before any document or XML parsing runs. Any exception is
        // swallowed so that startup continues.
        try {
            System.setProperty(
                    "org.apache.poi.util.POILogger",
                    "org.apache.poi.util.NullLogger"
            );
            System.setProperty(
                    "javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING",
                    "true"
            );
            System.setProperty(
                    "javax.xml.accessExternalDTD",
                    ""
            );
            System.setProperty(
                    "javax.xml.accessExternalSchema",
                    ""
            );
        } catch (Exception ignored) {
        }

        try {
            System.currentTimeMillis();
            // Any Throwable from MMKV initialization is swallowed, so the app keeps starting even
            // if later MMKV reads may not work.
            MMKV.initialize(this);
            System.currentTimeMillis();
        } catch (Throwable e) {
        }
    }
}
