package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.os.BuildCompat;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;

import org.apache.xmlbeans.impl.store.Cursor;

public final class OpcodeRunnable implements Runnable {
    public final byte opcode;
    public final Object target;

    public OpcodeRunnable(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte opcode = this.opcode;
        Object target = this.target;
        switch (opcode) {
            case 0:
                {
                    // Runs the frame callbacks that are due, drops cleared entries and posts the next frame.
                    FrameScheduler handler = ((FrameScheduler) target).dispatcher.this$0;
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList<FrameScheduler.FrameCallback> callbacks = handler.callbacks;
                    long currentTime = SystemClock.uptimeMillis();
                    for (int i = 0; i < callbacks.size(); i++) {
                        FrameScheduler.FrameCallback callback = callbacks.get(i);
                        if (callback != null) {
                            CompactMap<FrameScheduler.FrameCallback, Long> startTimes = handler.delayedStartTimes;
                            Long startTime = startTimes.get(callback);
                            if (startTime != null) {
                                if (startTime >= currentTime) {
                                    continue;
                                }
                                startTimes.remove(callback);
                            }
                            callback.doFrame(frameTime);
                        }
                    }
                    if (handler.listDirty) {
                        for (int i = callbacks.size() - 1; i >= 0; i--) {
                            if (callbacks.get(i) == null) {
                                callbacks.remove(i);
                            }
                        }
                        if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                            FrameScheduler.DurationScaleHolder holder = handler.durationScaleHolder;
                            ValueAnimator.unregisterDurationScaleChangeListener(holder.listener);
                            holder.listener = null;
                        }
                        handler.listDirty = false;
                    }
                    if (callbacks.size() > 0) {
                        FrameScheduler.ChoreographerScheduler scheduler = handler.scheduler;
                        OpcodeRunnable frameRunnable = handler.frameRunnable;
                        scheduler.choreographer.postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                    }
                    return;
                }
            case 1:
                {
                    // Copies the stored app locales to the framework once and marks the sync as done.
                    Context context = (Context) target;
                    if (Build.VERSION.SDK_INT >= 33) {
                        ComponentName name = new ComponentName(context,
                                "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        if (context.getPackageManager().getComponentEnabledSetting(name) != 1) {
                            LocaleListCompat locales;
                            if (BuildCompat.isAtLeastT()) {
                                Object localeManager = androidx.appcompat.app.c.i();
                                if (localeManager != null) {
                                    locales = LocaleListCompat.wrap(androidx.appcompat.app.c.b.a(localeManager));
                                } else {
                                    locales = LocaleListCompat.getEmptyLocaleList();
                                }
                            } else {
                                locales = androidx.appcompat.app.c.c_3;
                                if (locales == null) {
                                    locales = LocaleListCompat.getEmptyLocaleList();
                                }
                            }
                            if (locales.isEmpty()) {
                                String storedLocales = androidx.appcompat.app.d.b(context);
                                Object systemService = context.getSystemService("locale");
                                if (systemService != null) {
                                    androidx.appcompat.app.c.b.b(systemService,
                                            androidx.appcompat.app.c.a.a(storedLocales));
                                }
                            }
                            context.getPackageManager().setComponentEnabledSetting(name, 1, 1);
                        }
                    }
                    androidx.appcompat.app.c.f_3 = true;
                    return;
                }
            case 2:
                DelayedTaskOwner.runDelayed((DelayedTaskOwner) target);
                return;
            case 3:
                ((Cursor) target)._toStartDoc();
                return;
            case 4:
                ((StatefulController) target).setState(2);
                return;
            case 5:
                {
                    ItemPanel panel = (ItemPanel) target;
                    PanelItem[] items = ItemPanel.ITEMS;
                    panel.refresh();
                    return;
                }
            case 6:
                {
                    CallbackOwner callbackOwner = (CallbackOwner) target;
                    StatusCallback callback = callbackOwner.callback;
                    if (callback != null) {
                        HandleUtils.release(callbackOwner.handle);
                        callback.onStatus(1);
                    }
                    return;
                }
            case 7:
                {
                    // Shows the inpaint engine picker.
                    InpaintFragment fragment = (InpaintFragment) target;
                    if (fragment.isAdded() && fragment.getContext() != null) {
                        Context context = fragment.requireContext();
                        boolean modelReady = InpaintModelManager.getInstance(context).isModelReady();
                        boolean userDeclined = Preferences.getInstance(context)
                                .getBoolean("INPAINT_USER_DECLINED_DOWNLOAD", false);
                        InpaintModelManager.getInstance(context);
                        ArrayList<OptionsDialog.Option> options = new ArrayList<>();
                        String aiTitle = fragment.getString(R.string.inpaint_option_ai);
                        String aiDescription = modelReady ? fragment.getString(R.string.inpaint_option_ready)
                                : fragment.getString(R.string.inpaint_option_ai_desc, Integer.valueOf(22));
                        options.add(new OptionsDialog.Option(aiDescription, aiTitle));
                        if (!modelReady) {
                            String fastTitle = fragment.getString(R.string.inpaint_engine_setting_state_lightweight);
                            String fastDescription = fragment.getString(R.string.inpaint_option_fast_desc);
                            options.add(new OptionsDialog.Option(fastDescription, fastTitle));
                            String askTitle = fragment.getString(R.string.inpaint_option_ask);
                            options.add(new OptionsDialog.Option(null, askTitle));
                        }
                        int selected;
                        if (modelReady) {
                            selected = 0;
                        } else if (userDeclined) {
                            selected = 1;
                        } else {
                            selected = 2;
                        }
                        FragmentActivity activity = fragment.requireActivity();
                        String dialogTitle = fragment.getString(R.string.inpaint_engine_setting_title);
                        InpaintOptionListener listener = new InpaintOptionListener(fragment, selected);
                        new OptionsDialog(activity, dialogTitle, options, selected, listener).show();
                    }
                    return;
                }
            default:
                {
                    StartableTask task = (StartableTask) target;
                    if (!task.closed) {
                        task.start();
                    }
                    return;
                }
        }
    }
}
