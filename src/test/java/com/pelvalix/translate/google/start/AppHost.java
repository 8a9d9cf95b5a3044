package com.pelvalix.translate.google.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The host's part of a start, and no more: the launcher activity from the manifest is created,
 * each activity the app starts is created in its turn (the one before it paused and stopped, and
 * destroyed once it finishes), and the main looper runs until the app settles.
 */
public final class AppHost {
    private static final long STEP_MS = 100;
    /** Settled: the same activity has shown this long with nothing new started. */
    private static final long QUIET_MS = 3000;

    private AppHost() {
    }

    /** Starts the launcher and returns the activity that shows once the app has settled. */
    public static Activity launch(long maxMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The device is online: Robolectric's active network lacks the internet capability and
        // the system's check that it reaches the internet (validated).
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> top = create(intent);
        List<ActivityController<? extends Activity>> below = new ArrayList<>();
        long quiet = 0;
        for (long t = 0; t < maxMillis && quiet < QUIET_MS; t += STEP_MS) {
            Thread.sleep(10); // the app's own threads (executors, Rx io) get their turn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                top.pause().stop();
                below.add(top);
                top = create(next);
                quiet = 0;
            } else {
                quiet += STEP_MS;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(below)) {
                if (c.get().isFinishing()) {
                    c.destroy();
                    below.remove(c);
                }
            }
        }
        return top.get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> create(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("not in the build: " + intent.getComponent().getClassName(), e);
        }
    }

    /** The dialog showing over the activity, if any. */
    static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of the shown TextViews (buttons included) under root, in layout order. */
    static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the window's view tree into a PNG. */
    static void savePng(View root, File file) throws IOException {
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
