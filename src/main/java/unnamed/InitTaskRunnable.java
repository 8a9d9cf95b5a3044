/*
 * Runnable whose run performs one fixed static call picked by the kind code given at construction.
 * It keeps no data besides that code, so one class stands in for many unrelated no-argument tasks
 * across camera, spreadsheet, analytics and account code, and the caller chooses the task only by
 * the number it passes.
 */
package unnamed;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.mg.translation.utils.LiveDataHelper;
import com.pelvalix.translate.google.utils.ServerUtil;
import com.tiktok.appevents.TTAppEventLogger;
import com.tiktok.appevents.TTCrashHandler;
import com.vungle.ads.AnalyticsClient;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.util.LocaleUtil;

public final class InitTaskRunnable implements Runnable {
    public final int kind;

    public InitTaskRunnable(int i) {
        this.kind = i;
    }

    private final void noOp() {}

    @Override // java.lang.Runnable
    public final void run() {
        // Most kinds call a single static no-argument method and return; kind 9 returns without
        // any call, and any value outside 0 to 13, negatives included, reaches the default call.
        switch (this.kind) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 1:
                AnalyticsClient.b();
                return;
            case 2:
                CrashlyticsWorker.c();
                return;
            case 3:
                DateUtil.a();
                return;
            case 4:
                DefaultSurfaceProcessor.j();
                return;
            case 5:
                DualSurfaceProcessor.b();
                return;
            case 6:
                HSSFCellStyle.a();
                return;
            case 7:
                LocaleUtil.a();
                return;
            case 8:
                // Kind 8 requests the server time and watches the resulting value once through
                // LiveDataHelper with a timeout, handing it to a new ServerTimeObserver; no
                // timeout length is passed here, so it is set inside the helper.
                LiveDataHelper.observeOnceWithTimeout(ServerUtil.requestServerTime(), new ServerTimeObserver());
                return;
            case 9:
                return;
            case 10:
                Recorder.b();
                return;
            case 11:
                TTAppEventLogger.d();
                return;
            case 12:
                // Kind 12 initializes the crash reporter and kind 13 persists it to file; they are
                // separate kinds, so each must be scheduled on its own.
                TTCrashHandler.initCrashReporter();
                return;
            case 13:
                TTCrashHandler.persistToFile();
                return;
            default:
                com.applovin.impl.q7.c();
                return;
        }
    }
}
