/*
 * Builds an OCR engine from a numeric type code, the same codes recorded in a request's tried-type
 * list.
 */
package com.mg.translation.ocr.base;

import android.content.Context;

import com.mg.translation.ocr.GoogleLocalOcr;
import com.mg.translation.ocr.GoogleOcr;
import com.mg.translation.ocr.LocalBubbleComicOcr;
import com.mg.translation.ocr.QwenAliyunOcr;
import com.mg.translation.ocr.SpaceOCR;
import com.mg.translation.ocr.YouDaoOcr;
import com.mg.translation.ocr.ZhipuOcr;

public class OcrFactory {


    /**
     * Codes 2, 9, 10, 7, 11, 12 and 15 map to specific engines; any other code, including 0, falls
     * back to GoogleOcr, so the result is never null.
     */
    public static BaseOcrControl createOcr(Context context, int type) {
        if(type == 2){
            return new GoogleOcr(context);
        }else if(type == 9){
            return new YouDaoOcr(context);
        }else if(type == 10){
            return new GoogleLocalOcr(context);
        }else if(type == 7){
            return new SpaceOCR(context);
        }else if(type == 11){
            return new QwenAliyunOcr(context);
        }else if(type == 12){
            return new ZhipuOcr(context);
        } else if (type == 15) {
            return new LocalBubbleComicOcr(context, false);
        }
        return new GoogleOcr(context);
    }
}
