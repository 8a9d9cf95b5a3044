package com.pelvalix.translate.google.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.navigation.NavigationBarView;
import com.pelvalix.translate.google.R;
import java.io.File;
import java.time.Duration;
import localserver.ReplacementServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start launcher (README: `mvn -B -o test -Dtest=AppStart`; surefire does not pick it up on
 * its own): the replacement server answers for the app's servers, Robolectric creates the
 * Application and the launcher activity from the manifest, the main looper runs until the app
 * settles; the showing activity and its visible texts are printed and its window is saved as
 * target/screens/&lt;activity&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static ReplacementServer server;
    /** The app's own process: BasicApp does its start work only where /proc/<pid>/cmdline is the package. */
    private static Process appProcess;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        appProcess = new ProcessBuilder("bash", "-c", "exec -a com.pelvalix.translate.google cat").start();
        ShadowProcess.setPid((int) appProcess.pid());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        appProcess.destroy();
    }

    @Test
    public void start() throws Exception {
        Activity activity = AppHost.launch(20_000);
        System.out.println("Showing: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : AppHost.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Dialog dialog = AppHost.showingDialog();
        if (dialog != null) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            for (String text : AppHost.visibleTexts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        File png = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        AppHost.savePng(activity.getWindow().getDecorView(), png);
        System.out.println("Screenshot: " + png.getPath());

        // The app settles on MainActivity, and each tab of its bottom navigation opens its page.
        assertEquals("MainActivity", activity.getClass().getSimpleName());
        NavigationBarView nav = activity.findViewById(R.id.nav_view);
        ViewPager2 pager = activity.findViewById(R.id.container_pager);
        Menu menu = nav.getMenu();
        assertEquals(4, menu.size());
        for (int i = menu.size() - 1; i >= 0; i--) {
            nav.findViewById(menu.getItem(i).getItemId()).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(i, pager.getCurrentItem());
            Fragment page = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("f" + i);
            System.out.println("Tab " + menu.getItem(i).getTitle() + ": " + page.getClass().getName()
                    + (page.isResumed() ? "" : " (not resumed)"));
            assertEquals(true, page.isResumed());
        }
    }
}
