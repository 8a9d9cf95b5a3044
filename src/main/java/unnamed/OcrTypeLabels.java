/*
 * Chooses display labels for OCR and translation engine types. Known flags map to localized string
 * resources from the given Context. Any other flag falls back to the name or tips stored in the
 * value object itself.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

import java.util.Objects;

public final class OcrTypeLabels {

    public static String getOcrTypeName(Context context, OcrTypeVO type) {
        // A null type yields null; getOcrTypeTips has no such check and needs a non-null type.
        if (type == null) return null;
        Objects.requireNonNull(context);
        switch (type.getFlag()) {
            case 2:
                return context.getString(R.string.name_googe_str);
            case 9:
                return context.getString(R.string.name_youdao_str);
            case 15:
                return context.getString(R.string.name_comic_bubble_ocr);
            case 11:
                return context.getString(R.string.name_ai_str);
            default:
                return type.getName();
        }
    }

    public static String getOcrTypeTips(Context context, OcrTypeVO type) {
        Objects.requireNonNull(context);
        switch (type.getFlag()) {
            case 2:
                return context.getString(R.string.ocr_tips_1);
            case 9:
                return context.getString(R.string.ocr_tips_2);
            case 15:
                return context.getString(R.string.ocr_tips_comic_bubble);
            case 11:
                return context.getString(R.string.ocr_tips_6);
            default:
                return type.getTips();
        }
    }

    public static String getTranslateTypeName(Context context, TranslateTypeVO type) {
        if (type == null) return null;
        int flag = type.getFlag();
        String name = type.getName();
        Objects.requireNonNull(context);
        // Only flags 2 and 8 whose stored name is one of the two literal names get the localized
        // label. Every other combination returns the stored name unchanged, so flag 2 with a
        // different name keeps that name.
        if ((flag == 2 || flag == 8)
                && ("Google".equals(name) || "谷歌".equals(name))) {
            return context.getString(R.string.name_googe_str);
        }
        return name;
    }
}
