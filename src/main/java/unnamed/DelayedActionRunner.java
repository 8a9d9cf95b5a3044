/*
 * Runs one of several deferred jobs chosen by an action code, casting the target to the type that
 * job needs. The jobs are: bring the main activity forward from a floating menu, collect the
 * accessibility text nodes and hand them to the UI handler, record a failed config request and
 * schedule a retry, or run a chain of startup checks on the capture service. A failed check shows
 * an error and reposts a follow-up runnable on the service's main handler. Codes other than 2 to 5
 * do nothing.
 */
package unnamed;

import com.mg.translation.utils.TranslationUtils;
import com.mg.base.security.LocalSecurityBaseline;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.BasicApp;

import java.util.ArrayList;

import retrofit2.HttpException;

public final class DelayedActionRunner implements Runnable {

    /**
     * Picks the switch branch; a target of the wrong type throws ClassCastException.
     */
    public final byte action;

    public final Object target;

    public DelayedActionRunner(Object obj, byte b) {
        this.action = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.action;
        Object obj = this.target;
        switch (b) {
            case 2:
                final FloatingModeMenu floatingModeMenu = (FloatingModeMenu) obj;
                FloatingModeMenu.ModeListener defaultInputHandler = floatingModeMenu.listener;
                // With no listener set, nothing is launched.
                if (defaultInputHandler != null) {
                    final ActionBinder actionBinder = (ActionBinder) defaultInputHandler;
                    Context context = actionBinder.service;
                    // Any failure while resolving the class name or starting the activity is
                    // swallowed, so the menu stays in place.
                    try {
                        Intent intent = new Intent(TranslationUtils.getMainActivityClassName(context.getApplicationContext()));
                        intent.setFlags(335544320);
                        intent.setPackage(context.getPackageName());
                        context.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 3:
                TextRecognizeService textRecognizeService = (TextRecognizeService) obj;
                // The root can be null when no window is active; collectTextNodes receives it
                // unchanged.
                AccessibilityNodeInfo rootInActiveWindow = textRecognizeService.getRootInActiveWindow();
                ArrayList arrayList = new ArrayList();
                // Holds the service's monitor during the walk, so it cannot overlap other code
                // synchronized on the same service.
                synchronized (textRecognizeService) {
                    textRecognizeService.collectTextNodes(rootInActiveWindow, arrayList, 0);
                }
                // The list goes out as message 201 through the UI handler, so the handler thread
                // does the processing.
                Message message = textRecognizeService.uiHandler.obtainMessage(201);
                message.obj = arrayList;
                textRecognizeService.uiHandler.sendMessage(message);
                break;
            case 4:
                Throwable th = (Throwable) obj;
                // Clears the in-flight flag first so that a later request can start, even if the
                // throwable is null and the next line throws.
                TranslationConfigLoader.configRequestInFlight.set(false);
                th.getClass();
                // Passes the HTTP status for Retrofit HTTP errors and -1 for any other failure.
                TranslationConfigLoader.scheduleRetry(th instanceof HttpException ? ((HttpException) th).code() : -1);
                break;
            case 5:
                UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) obj;
                Handler handler = unifiedCaptureService.mainHandler;
                Context applicationContext = unifiedCaptureService.getApplicationContext();
                // Starts empty, so a null result or an exception from detectShell counts as
                // passing this check.
                String str = "";
                try {
                    String issue = LocalSecurityBaseline.detectShell(applicationContext);
                    if (issue != null) {
                        str = issue;
                    }
                } catch (Exception ignored) {
                }
                BaseApp app = BaseApp.instance;
                // The checks run in order and the first failure stops the chain; each failure
                // shows its own error code.
                if (!TextUtils.isEmpty(str)) {
                    ConfigSupplier.showError(unifiedCaptureService.getApplicationContext(), 8007, str);
                    handler.postDelayed(new UiActionRunnable(unifiedCaptureService, (byte) 7), 60000L);
                    break;
                } else if (app != null && ((BasicApp) app).billingLock != null && !"secure".equals(AppSecurityChecker.getSecurityStatus(unifiedCaptureService.getApplicationContext()))) {
                    String securityStatus = AppSecurityChecker.getSecurityStatus(unifiedCaptureService.getApplicationContext());
                    if (TextUtils.isEmpty(securityStatus)) {
                        // An empty status is replaced by a fixed reason, so the error always
                        // carries text.
                        securityStatus = "security_check_failed";
                    }
                    ConfigSupplier.showError(unifiedCaptureService.getApplicationContext(), 8011, securityStatus);
                    handler.postDelayed(new UiActionRunnable(unifiedCaptureService, (byte) 7), 60000L);
                    break;
                } else {
                    Context applicationContext2 = unifiedCaptureService.getApplicationContext();
                    boolean z = false;
                    try {
                        // If the metadata cannot be read, or metaData is null, the exception is
                        // swallowed and z stays false, so the check passes.
                        if (!applicationContext2.getPackageManager().getApplicationInfo(applicationContext2.getPackageName(), 128).metaData.containsKey("UMENG_CHANNEL")) {
                            z = true;
                        }
                    } catch (Exception ignored) {
                    }
                    if (z) {
                        ConfigSupplier.showError(unifiedCaptureService.getApplicationContext(), 8008, "channel error");
                        // A channel failure waits 120 seconds before the follow-up, twice the 60
                        // seconds used by the other checks.
                        handler.postDelayed(new UiActionRunnable(unifiedCaptureService, (byte) 7), 120000L);
                        break;
                    }
                }
                break;
        }
    }
}
