/*
 * Two helpers that start TranslationActivity in a new task, with a CaptureVO stored under the
 * "fromService" extra; one builds the CaptureVO from a flag, the other passes a given one.
 */
package com.mg.translation.main;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.vo.CaptureVO;

public class TranslationUtil {

    public static void startTranslation(Context context, int flag) {
        Intent intent = new Intent(context, TranslationActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets these helpers be called with a context that is not an
        // Activity, such as a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromService", new CaptureVO(flag));
        context.startActivity(intent);
    }


    public static void startTranslationWithCapture(Context context, CaptureVO vo) {
        Intent intent = new Intent(context, TranslationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromService", vo);
        context.startActivity(intent);
    }
}
