package com.mg.base;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.mg.base.http.NetInterceptor;
import com.pelvalix.translate.google.BasicApp;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.BaseApp;
import localserver.ReplacementServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The network check that the start begins: it stores what ProviderAvailability and OcrDiagnostics read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class NetworkTimeingCheckUtilsTest {

    /** The app's static instances outlive the test (NetInterceptor would check this app's network). */
    @After
    public void forgetTheApp() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
    }

    @Test
    public void startStoresTheReachability() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            MmkvUtils mmkv = MmkvUtils.getInstance(context);
            // A start of an earlier test class leaves its check (bound to that test's looper) running.
            NetworkTimeingCheckUtils.instance = null;
            NetworkTimeingCheckUtils.start(context);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 100 && !mmkv.getBoolean("GOOGLE_STATE", false); i++) {
                Thread.sleep(50);
            }
            assertTrue(mmkv.getBoolean("GOOGLE_STATE", false));
            assertTrue(mmkv.getBoolean("NET_STATE", false));
        } finally {
            server.stop();
        }
    }

    /** With no network a request fails as an IOException, which OkHttp hands to the caller's failure path. */
    @Test
    public void offlineRequestFailsAsIOException() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new NetInterceptor()).build();
        try {
            client.newCall(new Request.Builder().url("http://127.0.0.1/").build()).execute().close();
            fail();
        } catch (IOException expected) {
        }
    }
}
