package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;

import com.mg.translation.main.TranslationActivity;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.KeyVo;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import androidx.lifecycle.MutableLiveData;

/**
 * One Runnable for several unrelated deferred actions. type picks the branch, and target must be
 * that branch's class or the cast throws ClassCastException.
 */
public final class DeferredTask5 implements Runnable {
    public final byte type;
    public final Object target;

    public DeferredTask5(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.type) {
            case 0:
                PresenterHolder presenterHolder = (PresenterHolder) this.target;
                ArrayList<String> validGoogleLangIds = presenterHolder.items;
                // A null or empty list skips the task entirely.
                if (validGoogleLangIds != null && !validGoogleLangIds.isEmpty()) {
                    OcrCallbacks ocrDoTask = new OcrCallbacks(presenterHolder.context);
                    ocrDoTask.items = presenterHolder.items;
                    ocrDoTask.listener = new OcrTypeCallback(presenterHolder);
                    ocrDoTask.execute();
                    return;
                }
                return;
            case 2:
                KeyListHolder keyListHolder = (KeyListHolder) this.target;
                Context context = keyListHolder.context;
                ArrayList arrayList = keyListHolder.items;
                // With no keys there is nothing to choose, so no dialog is shown.
                if (!arrayList.isEmpty()) {
                    String[] names = new String[arrayList.size()];
                    while (i < arrayList.size()) {
                        names[i] = ((KeyVo) arrayList.get(i)).getName();
                        i++;
                    }
                    // The stored long-click value defaults to 2 when unset. toIndex maps it to the
                    // position to pre-check in the names array.
                    int index = keyListHolder.toIndex(MmkvUtils.getInstance(context).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2));
                    OptionsDialogBuilder optionsDialogBuilder = new OptionsDialogBuilder(context);
                    optionsDialogBuilder.setTitle(R.string.float_key_long_click_str);
                    optionsDialogBuilder.items = names;
                    optionsDialogBuilder.checkedIndex = index;
                    optionsDialogBuilder.listener = new KeySelectListener(keyListHolder);
                    optionsDialogBuilder.show();
                    return;
                }
                return;
            case 3:
                FloatingModeMenu modeMenu = (FloatingModeMenu) this.target;
                FloatingModeMenu.ModeListener modeListener = modeMenu.listener;
                if (modeListener != null) {
                    ActionBinder actionBinder = (ActionBinder) modeListener;
                    UnifiedCaptureService service = actionBinder.service;
                    // Ordinal 0 opens reading settings, 2 opens area selection, 3 opens full
                    // screen, and any other ordinal shows the default window.
                    int ordinal = actionBinder.mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            FloatWindowController controller = service.floatController;
                            if (ordinal != 3) {
                                controller.showDefault();
                            } else {
                                controller.showFullScreen(false);
                            }
                        } else {
                            service.floatController.showSelectArea(false);
                        }
                    } else {
                        FloatWindowController controller = service.floatController;
                        FloatWindowManager windowManager = controller.windowManager;
                        Context controllerContext = controller.context;
                        ReadingSettingCallback callback = new ReadingSettingCallback(controller);
                        // Other floating windows are hidden first, so the reading settings view is
                        // the only one on screen.
                        windowManager.hideAll(controllerContext);
                        windowManager.readingSettingView = new ReadingSettingView(controllerContext, callback);
                        // If addView fails, the field is cleared so it never refers to a view that
                        // was not attached.
                        if (!windowManager.addView(controllerContext, windowManager.readingSettingView, FloatWindowManager.createLayoutParams(controllerContext), "ReadingSettingView")) {
                            windowManager.readingSettingView = null;
                        }
                    }
                }
                return;
            case 4:
                MutableLiveData liveData = (MutableLiveData) this.target;
                // Only the response's Date header is used, as a server clock reading. The host
                // depends on region.
                String url = BaseUtils.isChineseRegion(BasicApp.instance2) ? "https://www.baidu.com" : "https://time.is/Unix_time_now";
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.method("HEAD", null);
                // Bypasses caches, which could otherwise return an old Date header.
                builder.header("Cache-Control", "no-cache");
                Request request = builder.build();
                try {
                    OkHttpClient client = ClockSync.createClient();
                    // try-with-resources closes the response on every path, including exceptions.
                    try (Response response = client.newCall(request).execute()) {
                        Date parse = response.headers().getDate("Date");
                        // 0 is posted when the header is missing or unparseable and on any
                        // failure, so observers must read 0 as "no server time".
                        long time = 0;
                        if (parse != null) {
                            Date parse2 = response.headers().getDate("Date");
                            time = parse2.getTime();
                        }
                        if (time > 0) {
                            liveData.postValue(Long.valueOf(time));
                        } else {
                            liveData.postValue(0L);
                        }
                    }
                    return;
                } catch (SocketTimeoutException e) {
                    e.getMessage();
                    liveData.postValue(0L);
                    return;
                } catch (UnknownHostException e2) {
                    e2.getMessage();
                    liveData.postValue(0L);
                    return;
                } catch (IOException e3) {
                    e3.getMessage();
                    liveData.postValue(0L);
                    return;
                } catch (Exception e4) {
                    e4.getMessage();
                    liveData.postValue(0L);
                    return;
                }
            case 6:
                ((TranslationActivity) this.target).finishAndRemoveTask();
                return;
        }
    }
}
