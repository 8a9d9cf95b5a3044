/*
 * Finds on-screen text and shows translations as overlay windows through a FloatWindowManager that
 * onCreate creates. Local ACTION_FLOAT_MOVE broadcasts update a screen rectangle and, debounced by
 * 300 ms on uiHandler, trigger scanRunnable, which replaces any running FindTextThread with a new
 * one over the active window's root. uiHandler turns messages 100 and 101 into showTranslationFor
 * calls and message 201 into a full-screen overlay. The destroyed flag, the translating flag and
 * scanThread are shared across the handler, receiver, scan thread and lifecycle methods.
 * onServiceConnected must register the receiver before moves are seen, and onDestroy stops the
 * thread, clears the handler, unregisters and removes every overlay.
 */
package com.mg.translation.service;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mg.base.BaseApplication;
import com.mg.base.ScreenUtil;
import com.mg.translation.floatview.AccessibilityFullTranslationView;
import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.AccessibilitySimpleView;
import com.mg.translation.floatview.FloatWindowManager;

import unnamed.AccessibilityEditTextView;
import unnamed.DelayedActionRunner;
import com.mg.base.MmkvUtils;
import unnamed.ServiceHolder;
import unnamed.SpeakCallback;

public class TextRecognizeService extends AccessibilityService {
    /**
     * Time of the last unpaired press of each volume key in milliseconds. Zero means no pending
     * press, because the current time minus zero is always far above the 400 ms window.
     */
    public long lastVolumeUpTime = 0;
    public long lastVolumeDownTime = 0;
    /**
     * translating lets only one ACTION_FLOAT_DOUBLE request be queued until message 201,
     * onInterrupt or onDestroy clears it. destroyed makes the handler, scanRunnable and
     * collectTextNodes stop early.
     */
    public boolean translating, destroyed;
    /**
     * Last rectangle received from ACTION_FLOAT_MOVE; all four start at 0 and are read by
     * scanRunnable on the main thread.
     */
    public int startX, startY, endX, endY;
    public FloatWindowManager overlayManager;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * onDestroy unregisters only when this is true, so a service destroyed before
     * onServiceConnected ran does not unregister a receiver it never registered.
     */
    public boolean receiverRegistered;
    /**
     * At most one scan runs at a time: scanRunnable stops and replaces this thread, and
     * onInterrupt and onDestroy stop and clear it.
     */
    public FindTextThread scanThread;

    // 100: node text, 101: node content description, 201: nodes collected for full-screen translation
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    AccessibilityNodeInfo edit = (AccessibilityNodeInfo) msg.obj;
                    // getText can be null for a node, so the message is ignored unless both the
                    // node and its text exist.
                    if (edit != null && edit.getText() != null) {
                        showTranslationFor(edit, edit.getText().toString());
                    }
                    break;
                case 101:
                    AccessibilityNodeInfo image = (AccessibilityNodeInfo) msg.obj;
                    if (image != null && image.getContentDescription() != null) {
                        showTranslationFor(image, image.getContentDescription().toString());
                    }
                    break;
                case 201:
                    if (!destroyed) {
                        // Cleared before the view is built so a failure in showFullTranslation
                        // still lets the next double-tap start a new request.
                        translating = false;
                        // msg.obj must be a List of nodes for code 201; any exception while
                        // building the full view is caught here so the handler keeps running.
                        List<AccessibilityNodeInfo> collectedNodes = (List<AccessibilityNodeInfo>) msg.obj;
                        try {
                            showFullTranslation(collectedNodes);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    break;
            }
        }
    };

    public final void showFullTranslation(List<AccessibilityNodeInfo> collectedNodes) {
        FloatWindowManager overlayManager = this.overlayManager;
        Context applicationContext = this.getApplicationContext();
        AccessibilityOverlayCallback fullCallback = new AccessibilityOverlayCallback(this, 2);
        // Existing overlays are reset before the full-screen view is added. The full view field is
        // cleared again if adding fails, so no reference to an unattached view remains.
        overlayManager.removeAccessibilityViews(applicationContext);
        AccessibilityFullTranslationView fullTranslationView = overlayManager.accessibilityFullTranslationView = new AccessibilityFullTranslationView(applicationContext, collectedNodes, fullCallback);
        // Covers the whole screen from the top-left corner, sized to the current screen width and
        // height.
        WindowManager.LayoutParams createParams = FloatWindowManager.createPositionedParams(ScreenUtil.getScreenWidth(applicationContext), ScreenUtil.getScreenHeight(applicationContext), 0, 0, false);
        if (overlayManager.addViewSafely(applicationContext, fullTranslationView, createParams)) {
            // A tap anywhere on the full-screen view goes through the same callback close path as
            // the callback itself.
            overlayManager.accessibilityFullTranslationView.setOnClickListener(v -> fullCallback.onDestroy());
        } else {
            overlayManager.accessibilityFullTranslationView = null;
        }
    }

    /**
     * Any earlier simple view is removed first, so at most one is attached; the new view is placed
     * exactly over the given bounds. The overlay field is reset to null when adding fails, so it
     * only refers to an attached view.
     */
    public final void showSimpleTranslation(int startX, int startY, int width, int height, String contentText, boolean displayPrefixIcon) {
        FloatWindowManager overlayManager = this.overlayManager;
        Context applicationContext = this.getApplicationContext();
        AccessibilitySimpleView.AccessibilityListen callback = new AccessibilityOverlayCallback(this, 0);
        overlayManager.removeAccessibilitySimpleView(applicationContext);
        AccessibilitySimpleView simpleView = new AccessibilitySimpleView(applicationContext, contentText, displayPrefixIcon, callback);
        overlayManager.accessibilitySimpleView = simpleView;
        WindowManager.LayoutParams createParams = FloatWindowManager.createPositionedParams(width, height, startX, startY, true);
        if (!overlayManager.addViewSafely(applicationContext, simpleView, createParams)) {
            overlayManager.accessibilitySimpleView = null;
        }
    }

    public final BroadcastReceiver floatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_FLOAT_MOVE".equals(intent.getAction())) {
                // Missing extras default to 0.
                int newSX = intent.getIntExtra("startX", 0),
                        newSY = intent.getIntExtra("startY", 0),
                        newEX = intent.getIntExtra("endX", 0),
                        newEY = intent.getIntExtra("endY", 0);
                // Unchanged rectangles are ignored. For a changed one, the pending scan is
                // replaced, so a burst of moves less than 300 ms apart leads to one scan of the
                // final rectangle.
                if (startX != newSX || startY != newSY || endX != newEX || endY != newEY) {
                    startX = newSX;
                    startY = newSY;
                    endX = newEX;
                    endY = newEY;
                    uiHandler.removeCallbacks(scanRunnable);
                    uiHandler.postDelayed(scanRunnable, 300L);
                }
                return;
            }
            if ("ACTION_FLOAT_DOUBLE".equals(intent.getAction())) {
                // LocalBroadcastManager delivers on the main thread, so this check-and-set runs in
                // order with the handler that later clears translating.
                if (!translating) {
                    translating = true;
                    BaseApplication.getInstance().getAppExecutors().networkIO.execute(new DelayedActionRunner(TextRecognizeService.this, (byte) 3));
                }
            }
        }
    };

    public final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (TextRecognizeService.this.destroyed) return;
                // The root may be null, for example when no window is active; it is passed to the
                // thread as is.
                AccessibilityNodeInfo rootInActive = TextRecognizeService.this.getRootInActiveWindow();
                int startX = TextRecognizeService.this.startX;
                int startY = TextRecognizeService.this.startY;
                int endX = TextRecognizeService.this.endX;
                int endY = TextRecognizeService.this.endY;
                // The old thread is told to stop and interrupted before the new one starts, so
                // results for an outdated rectangle are not followed by a second scan.
                if (TextRecognizeService.this.scanThread != null) {
                    FindTextThread old = TextRecognizeService.this.scanThread;
                    old.running = false;
                    old.interrupt();
                    TextRecognizeService.this.scanThread = null;
                }
                TextRecognizeService.this.scanThread = new FindTextThread(rootInActive, startX, startY, endX, endY, uiHandler);
                TextRecognizeService.this.scanThread.start();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };

    /**
     * Picks the overlay for one node's text. Empty or null text removes the simple and edit-text
     * overlays. A node counts as editable when its own class, or its first child's class, is the
     * EditText class name. If the same text is already shown in the chosen overlay, the method
     * returns without rebuilding it.
     */
    public final void showTranslationFor(AccessibilityNodeInfo node, String content) {
        if (destroyed) return;
        if (TextUtils.isEmpty(content)) {
            overlayManager.removeAccessibilitySimpleView(getApplicationContext());
            overlayManager.removeAccessibilityEdittextView(getApplicationContext());
            return;
        }
        Rect bounds = new Rect();
        node.getBoundsInScreen(bounds);
        CharSequence className = node.getClassName();
        boolean isEditTextNode = className != null
                && (EditText.class.getName().contentEquals(node.getClassName())
                || (node.getChildCount() > 0 && node.getChild(0) != null
                && node.getChild(0).getClassName() != null
                && EditText.class.getName().contentEquals(node.getChild(0).getClassName())));

        if (isEditTextNode) {
            AccessibilityEditTextView existingEditView = overlayManager.accessibilityEdittextView;
            if (existingEditView != null) {
                // The same text is already on screen, so the existing edit overlay is kept as is.
                if (content.equals(existingEditView.getContent())) return;
                overlayManager.removeAccessibilityEdittextView(getApplicationContext());
            }
            int left = bounds.left;
            int top = bounds.top;
            int width = bounds.width();
            int height = bounds.height();
            FloatWindowManager overlayManager = this.overlayManager;
            Context applicationContext = this.getApplicationContext();
            ServiceHolder callback = new ServiceHolder(this);
            overlayManager.removeAccessibilityEdittextView(applicationContext);
            AccessibilityEditTextView accessibilityEditTextView = new AccessibilityEditTextView(applicationContext, node, content, callback);
            overlayManager.accessibilityEdittextView = accessibilityEditTextView;
            WindowManager.LayoutParams createParams = FloatWindowManager.createPositionedParams(width, height, left, top, true);
            if (!overlayManager.addViewSafely(applicationContext, accessibilityEditTextView, createParams)) {
                overlayManager.accessibilityEdittextView = null;
                return;
            }
        } else {
            // STYLE_KEY defaults to 0. Styles 0 and 2 both use the simple view, and only style 2
            // shows the prefix icon. Style 1 uses the ordinary view, and any other value shows
            // nothing.
            int currentTranslateStyle = MmkvUtils.getInstance(getApplicationContext()).getInt("STYLE_KEY", 0);
            if (0 == currentTranslateStyle || 2 == currentTranslateStyle) {
                AccessibilitySimpleView existingSimpleView = overlayManager.accessibilitySimpleView;
                if (existingSimpleView != null) {
                    if (content.equals(existingSimpleView.getContent())) return;
                    overlayManager.removeAccessibilitySimpleView(getApplicationContext());
                }
                showSimpleTranslation(bounds.left, bounds.top, bounds.width(), bounds.height(), content, 2 == currentTranslateStyle);
            } else if (1 == currentTranslateStyle) {
                AccessibilityOrdinaryView existingOrdinaryView = overlayManager.accessibilityOrdinaryView;
                if (existingOrdinaryView != null) {
                    if (content.equals(existingOrdinaryView.getContent())) return;
                    overlayManager.removeAccessibilityOrdinaryView(getApplicationContext());
                }
                int top = bounds.top;
                int height = bounds.height();
                FloatWindowManager overlayManager = this.overlayManager;
                Context applicationContext = this.getApplicationContext();
                AccessibilityOrdinaryView.AccessibilityListen clickListener = new AccessibilityOverlayCallback(this, 1);
                overlayManager.removeAccessibilitySimpleView(applicationContext);
                overlayManager.removeAccessibilityOrdinaryView(applicationContext);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                int screenWidth = ScreenUtil.getScreenWidth(applicationContext);
                int orientation = applicationContext.getResources().getConfiguration().orientation;
                // Portrait uses 90% of the width centred by a 5% left margin: a 1080 px screen
                // gives width 972 and x 54. Landscape uses half the width offset by a quarter:
                // 2400 px gives width 1200 and x 600.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    layoutParams.x = (int) ((1.0f - 0.9f) * screenWidth / 2.0f);
                    layoutParams.width = (int) (0.9f * screenWidth);
                } else {
                    layoutParams.width = (int) (screenWidth * 0.5f);
                    layoutParams.x = (int) (layoutParams.width / 2.0f);
                }
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                layoutParams.format = PixelFormat.TRANSLUCENT;
                layoutParams.dimAmount = -1.0f;
                layoutParams.flags = (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                int screenHeight = ScreenUtil.getScreenHeight(applicationContext);
                int translationHeight = applicationContext.getResources().getDimensionPixelOffset(R.dimen.accessibility_ordinary_height);
                int padding = applicationContext.getResources().getDimensionPixelOffset(R.dimen.accessibility_ordinary_space_height);
                // Place the view above the node when it sits in the lower half, otherwise below it
                int yPos;
                // Example with screenHeight 2000, translationHeight 200 and padding 20. A node at
                // top 1500 gives y 1280. A node at top 100 and height 80 gives 200, which fits
                // since 200 + 200 ≤ 2000. A node whose bottom passes 1500 (three quarters of the
                // screen) gets yPos = padding, with y left unset and no vertical gravity.
                if (top > screenHeight / 2) {
                    yPos = top - translationHeight - padding;
                    // A result above the screen edge falls back to the padding value.
                    if (yPos < 0) yPos = padding;
                    layoutParams.y = yPos;
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                } else {
                    yPos = top + height + padding;
                    if (top + height > screenHeight * 3 / 4) {
                        yPos = padding;
                        layoutParams.gravity = Gravity.START;
                    } else {
                        if (yPos + translationHeight > screenHeight) {
                            yPos = padding;
                            layoutParams.gravity = Gravity.START;
                        } else {
                            layoutParams.y = yPos;
                            layoutParams.gravity = Gravity.START | Gravity.TOP;
                        }
                    }
                }
                layoutParams.buttonBrightness = (float) DEFAULT_FLAG;
                // Receives the space from yPos to the screen bottom, 2000 − 1280 = 720 in the
                // example above, together with the params and the window manager used to add the
                // view.
                SpeakCallback languageStore = new SpeakCallback(overlayManager, screenHeight - yPos, layoutParams, screenHeight, padding, overlayManager.getWindowManager(applicationContext));
                AccessibilityOrdinaryView accessibilityOrdinaryView =
                        overlayManager.createAccessibilityOrdinaryView(applicationContext, content, clickListener, languageStore);
                overlayManager.accessibilityOrdinaryView = accessibilityOrdinaryView;
                if (!overlayManager.addViewSafely(applicationContext, accessibilityOrdinaryView, layoutParams)) {
                    overlayManager.accessibilityOrdinaryView = null;
                }
                // After the ordinary view, a simple view with no text and no prefix icon is also
                // placed over the node's own bounds.
                showSimpleTranslation(bounds.left, bounds.top, bounds.width(), bounds.height(), null, false);
            }
        }
    }

    /**
     * Depth-first walk collecting children that have non-empty text; such a child is collected and
     * not descended into, while text-less children with children are searched. The walk stops past
     * depth 50, after teardown, or when the calling thread is interrupted, which lets a replaced
     * scan thread stop. The 1000-node limit is checked only when a call starts, so one node's
     * children can take the list past it. An exception ends only the level where it is thrown.
     */
    public final synchronized void collectTextNodes(AccessibilityNodeInfo node, ArrayList<AccessibilityNodeInfo> textNodes, int  depth) {
        if (node == null) return;
        if (destroyed) return;
        if (depth > 50) return;
        if (textNodes.size() > 1000) return;
        if (Thread.currentThread().isInterrupted()) return;

        try {
            int childCount = node.getChildCount();
            for (int i = 0; i < childCount; i++) {
                AccessibilityNodeInfo child = node.getChild(i);
                if (child == null) continue;
                if (!TextUtils.isEmpty(child.getText())) {
                    textNodes.add(child);
                } else if (child.getChildCount() > 0) {
                    collectTextNodes(child, textNodes, depth  + 1);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Events are not read; scanning is driven by the float-window broadcasts instead.
     */
    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public final void onInterrupt() {
        // Same teardown as onDestroy, except the receiver stays registered, no disconnect event
        // is posted and destroyed is cleared again afterwards since the service stays connected.
        destroyed = true;
        if (scanThread != null) {
            scanThread.running = false;
            scanThread.interrupt();
            scanThread = null;
        }
        translating = false;
        uiHandler.removeCallbacksAndMessages(null);
        if (overlayManager != null) {
            overlayManager.removeAccessibilityViews(getApplicationContext());
        }
        destroyed = false;
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        // Cleared so a service connected again after a teardown resumes handling messages and
        // scans.
        destroyed = false;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_FLOAT_MOVE");
        intentFilter.addAction("ACTION_FLOAT_DOUBLE");
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        // Registered with LocalBroadcastManager, so only broadcasts sent through it in this
        // process reach the receiver.
        localBroadcastManager.registerReceiver(floatReceiver, intentFilter);
        receiverRegistered = true;
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_CONNECTED", Boolean.class).post(true);
    }

    // A second press of the same volume key within 400 ms triggers a translation
    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        // The shortcut is off unless the stored flag is true, and then every key passes through
        // unchanged.
        if (!MmkvUtils.getInstance(getApplicationContext()).getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false)) {
            return super.onKeyEvent(event);
        }
        // Only key-down events are counted, so a key-up never counts as the second press.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyEvent(event);
        }
        int keyCode = event.getKeyCode();
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Example: presses at 1000 and 1300 ms are 300 ms apart, so the event is posted and
            // the second press is consumed. The timer resets to 0, so a third press at 1500 ms
            // starts a new pair instead of firing again.
            if (currentTime - lastVolumeUpTime <= 400) {
                lastVolumeUpTime = 0L;
                LiveEventBus.get("ACTION_VOLUME_FULLSCREEN_TRANSLATE", Boolean.class).post(true);
                return true;
            }
            lastVolumeUpTime = currentTime;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (currentTime - lastVolumeDownTime <= 400) {
                lastVolumeDownTime = 0L;
                LiveEventBus.get("ACTION_VOLUME_AREA_TRANSLATE", Boolean.class).post(true);
                return true;
            }
            lastVolumeDownTime = currentTime;
        }
        return super.onKeyEvent(event);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Created before any connection so every overlay method, and the null checks in teardown,
        // find it.
        overlayManager = new FloatWindowManager();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set first so handler messages and scan work still in flight stop before the overlays are
        // removed.
        destroyed = true;
        if (scanThread != null) {
            scanThread.running = false;
            scanThread.interrupt();
            scanThread = null;
        }
        translating = false;
        uiHandler.removeCallbacksAndMessages(null);
        if (receiverRegistered) {
            localBroadcastManager.unregisterReceiver(floatReceiver);
        }
        if (overlayManager != null) {
            overlayManager.removeAccessibilityViews(getApplicationContext());
        }
        // Posted last, after the thread, handler, receiver and overlays are all shut down.
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_DISCONNECTED", Boolean.class).post(true);
    }

    public final void translateText(int displayStyle, String content) {
        // The same callback class as the other overlays is used here, with mode 3 for the dialog;
        // the simple, ordinary and full views use modes 0, 1 and 2.
        overlayManager.showAlertDialog(getApplicationContext(), content, displayStyle, new AccessibilityOverlayCallback(this, 3));
    }

    public static final int DEFAULT_FLAG = 0;
}
