/*
 * Wires the home-screen quick-translate widget. onUpdate gives each widget instance four click
 * targets: three launch activities directly, and the screen-capture button broadcasts back to this
 * provider. onReceive catches that broadcast and starts capture translation unless the capture
 * service is already running, in which case it only shows a toast. The action string set in
 * onUpdate and the one compared in onReceive must stay identical, or the button does nothing.
 */
package com.pelvalix.translate.google.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.mg.base.BaseUtils;
import com.mg.translation.main.TranslationUtil;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.conversation.ConversationTranslateActivity;
import com.pelvalix.translate.google.module.image.ImageActivity;
import com.pelvalix.translate.google.module.image.TextActivity;

public class QuickTranslateWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // None of the intents depend on appWidgetId, so every instance gets identical
        // PendingIntents; only the RemoteViews push is per id.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_quick_translate);

            // 1. 文本输入区域 -> 打开文本输入界面（TextActivity）
            Intent intentKeyboard = new Intent(context, TextActivity.class);
            // NEW_TASK is needed because the start comes from a non-Activity context; CLEAR_TOP
            // drops any activities above an existing TextActivity in that task.
            intentKeyboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request codes 0 to 3 keep the four PendingIntents apart; FLAG_IMMUTABLE supplies the
            // explicit mutability flag newer Android versions require, and UPDATE_CURRENT
            // refreshes a matching existing one.
            PendingIntent piKeyboard = PendingIntent.getActivity(context, 0, intentKeyboard,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.inputArea, piKeyboard);

            // 2. 截屏按钮 → 发送广播，由 onReceive 启动截屏服务
            Intent intentScreen = new Intent(context, QuickTranslateWidgetProvider.class);
            // An explicit target plus this action routes the tap into onReceive below rather than
            // to an activity.
            intentScreen.setAction("com.pelvalix.translate.google.widget.ACTION_SCREEN");
            PendingIntent piScreen = PendingIntent.getBroadcast(context, 1, intentScreen,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btnScreen, piScreen);

            // 3. 摄像头 → 启动图片翻译
            Intent intentCamera = new Intent(context, ImageActivity.class);
            intentCamera.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent piCamera = PendingIntent.getActivity(context, 2, intentCamera,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btnCamera, piCamera);

            // 4. 会话 → 启动会话翻译
            Intent intentConversation = new Intent(context, ConversationTranslateActivity.class);
            intentConversation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent piConversation = PendingIntent.getActivity(context, 3, intentConversation,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btnConversation, piConversation);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The superclass call keeps standard widget broadcasts such as updates dispatched to
        // onUpdate; the custom action is checked afterwards.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if ("com.pelvalix.translate.google.widget.ACTION_SCREEN".equals(action)) {
            // The service is matched by this class-name string, which must track the service's
            // real name.
            boolean running = BaseUtils.isServiceRunning(context, "com.mg.translation.service.UnifiedCaptureService");
            if (!running){
                TranslationUtil.startTranslation(context, 0);
            }else {
                Toast.makeText(context, R.string.widget_service_already_running, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
