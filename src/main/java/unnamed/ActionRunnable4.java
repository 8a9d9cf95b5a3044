package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.View;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

/**
 * Runnable carrying a single payload; the kind byte picks the action and how the payload is cast.
 */
public final class ActionRunnable4 implements Runnable {
    public final byte kind;
    public final Object payload;

    public ActionRunnable4(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FullscreenAdListener.dispatch((AdState) this.payload);
                return;
            case 1:
                BasicApp basicApp = (BasicApp) this.payload;
                BasicApp basicApp2 = BasicApp.instance2;
                NotificationHelper notificationHelper = new NotificationHelper(basicApp.getApplicationContext());
                NotificationManager notificationManager = notificationHelper.notificationManager;
                // The NotificationManager is fetched once and then cached on the helper.
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) notificationHelper.getSystemService("notification");
                    notificationHelper.notificationManager = notificationManager;
                }
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationHelper.channelId);
                // The channel is recreated when it is missing or when its name no longer matches
                // the current string resource.
                if (notificationChannel == null || !notificationHelper.getString(R.string.notification_channel_float).contentEquals(notificationChannel.getName())) {
                    notificationHelper.createChannel();
                    return;
                }
                return;
            case 2:
                RequestScheduler scheduler = (RequestScheduler) this.payload;
                View view = scheduler.view;
                scheduler.pending.set(false);
                // getAndSet(null) takes the latest request and leaves none behind, so each request
                // is handled at most once.
                RequestScheduler.Request andSet = scheduler.pendingRequest.getAndSet(null);
                if (andSet != null) {
                    try {
                        float[] fArr = andSet.points;
                        // Stale requests are dropped: a different source, an older generation, or
                        // an age over 250 ms of elapsedRealtime.
                        if (scheduler.isCurrent(andSet.sourceId) && andSet.generation == scheduler.generation.get() && SystemClock.elapsedRealtime() - andSet.timestamp <= 250) {
                            // A view with zero width or height is skipped, and the request is
                            // released.
                            if (view.getWidth() != 0 && view.getHeight() != 0) {
                                Matrix matrix = RequestScheduler.createMatrix(fArr, view.getWidth(), view.getHeight());
                                // Points are mapped on a copy so the request's own array stays
                                // unchanged.
                                float[] fArr2 = (float[]) fArr.clone();
                                matrix.mapPoints(fArr2);
                                // A true result returns without release(). Every other path,
                                // including a throw, releases the request.
                                if (scheduler.view.applyResult(andSet.image, andSet.metadata, matrix, fArr2, andSet.generation, andSet.rotation, andSet.timestamp)) {
                                    return;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        andSet.release();
                        throw th;
                    }
                    andSet.release();
                }
                return;
            // Posted by FloatViewAnimatorListener after the close animation ends.
            case 3:
                ((FloatViewAnimatorListener) this.payload).owner.refreshLayout();
                return;
        }
    }
}
