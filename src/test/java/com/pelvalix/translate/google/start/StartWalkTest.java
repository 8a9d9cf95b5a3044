package com.pelvalix.translate.google.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.navigation.NavigationBarView;
import com.pelvalix.translate.google.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import localserver.ReplacementServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

/**
 * The walk from the start on a phone of 360 by 740 dp: in the mode guide of the first start and on
 * each tab, every control that shows has a size, lies on the screen (scrolled to, where its page
 * scrolls) and takes a touch at its middle (itself, or a control inside it); so do those of the
 * screens and sheets that the tabs' entries open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {
    private static ReplacementServer server;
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
    public void eachTabsControlsAreThereToTouch() throws Exception {
        Activity activity = AppHost.launch(20_000);
        NavigationBarView nav = activity.findViewById(R.id.nav_view);
        ViewPager2 pager = activity.findViewById(R.id.container_pager);
        List<String> faults = new ArrayList<>();
        // The first start shows the mode guide over the tabs; Skip closes it.
        Dialog guide = AppHost.showingDialog();
        assertNotNull("the mode guide shows", guide);
        for (View control : controls(guide.getWindow().getDecorView(), new ArrayList<>())) {
            faults.add(fault(control));
        }
        touch(guide.findViewById(R.id.btnSkip));
        assertFalse(guide.isShowing());
        for (int i = 0; i < nav.getMenu().size(); i++) {
            View tab = nav.findViewById(nav.getMenu().getItem(i).getItemId());
            faults.add(fault(tab));
            touch(tab);
            assertEquals(i, pager.getCurrentItem());
            View page = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("f" + i).getView();
            for (View control : controls(page, new ArrayList<>())) {
                faults.add(fault(control));
            }
            // The screens and sheets that this tab's entries open.
            for (String entry : ENTRIES[i]) {
                View control = page.findViewById(page.getResources().getIdentifier(entry, "id", page.getContext().getPackageName()));
                touch(control);
                Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
                Dialog dialog = AppHost.showingDialog();
                if (started != null) {
                    ActivityController<? extends Activity> opened = Robolectric.buildActivity(
                            Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
                    idle(1000);
                    for (View openedControl : controls(opened.get().getWindow().getDecorView(), new ArrayList<>())) {
                        faults.add(fault(openedControl));
                    }
                    opened.pause().stop().destroy();
                } else {
                    assertNotNull(entry + " opens nothing", dialog);
                    for (View openedControl : controls(dialog.getWindow().getDecorView(), new ArrayList<>())) {
                        faults.add(fault(openedControl));
                    }
                    dialog.dismiss();
                }
                idle(500);
            }
        }
        faults.removeIf(fault -> fault == null);
        assertEquals("", String.join("\n", faults));
    }

    /** Per tab, the ids of the entries whose screens or sheets the walk opens. */
    private static final String[][] ENTRIES = {
        {"sourceLangSelector", "ocrTypeRow", "translateTypeRow", "primaryActionButton", "secondaryActionButton", "vipCardAction"},
        {"engineSelector", "historyCard"},
        {"pdfModeRow", "viewMoreHistoryBtn"},
        {"quickEntryTask", "quickEntryInvite"},
    };

    /** A press and release at the control's middle, as a finger gives it. */
    private static void touch(View control) throws InterruptedException {
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        idle(100);
        View root = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(200);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        idle(1000);
    }

    /** The shown clickable views under root; a bare View that draws nothing (a backdrop) is none. */
    private static List<View> controls(View view, List<View> found) {
        if (!view.isShown()) {
            return found;
        }
        if (view.isClickable() && (view.getClass() != View.class || view.getBackground() != null)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Null where the control has a size, is scrolled onto the screen and a press at its middle reaches it. */
    private static String fault(View control) throws InterruptedException {
        String name = name(control);
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            return name + " is 0 px";
        }
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        idle(100);
        View root = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return name + " is off the screen";
        }
        if (!control.isEnabled()) {
            return null;
        }
        // A press that reaches the control marks it pressed; it is then cancelled, so nothing is clicked.
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(200);
        boolean pressed = pressed(control);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_CANCEL, x, y, 0));
        idle(100);
        return pressed ? null : name + " is not reached by a touch";
    }

    /** The view, or a control inside it, is pressed. */
    private static boolean pressed(View view) {
        if (view.isPressed()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressed(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName() + " " + (view instanceof TextView ? ((TextView) view).getText() : "");
        }
    }

    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
