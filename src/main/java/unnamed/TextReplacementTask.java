/*
 * Replaces text in a bitmap on the thread that runs this task and hands the outcome to a
 * MediatorLiveData with postValue, so observers receive it on the main thread. The context, image
 * list, source bitmap and text captured at construction go to TextReplacementUtils.replaceText
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.mg.translation.inpaint.TextReplacementUtils;

import java.util.List;

public final class TextReplacementTask implements Runnable {
    public final int selector;
    public final Context context;
    public final List images;
    public final Bitmap bitmap;
    public final String text;
    public final MediatorLiveData data;

    public TextReplacementTask(Context context, List list, Bitmap bitmap, String text, MediatorLiveData mediatorLiveData, int selector) {
        this.selector = selector;
        this.context = context;
        this.images = list;
        this.bitmap = bitmap;
        this.text = text;
        this.data = mediatorLiveData;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        // Starts as null, so a failed replacement posts null and observers see null when
        // replacement throws.
        Bitmap bitmap = null;
        MutableLiveData data = this.data;
        String text = this.text;
        List images = this.images;
        Context context = this.context;
        // Both selector branches run the same replacement and post the result the same way.
        switch (selector) {
            case 0:
                try {
                    bitmap = TextReplacementUtils.replaceText(context, images, this.bitmap, text);
                } catch (Exception e) {
                    e.getMessage();
                }
                // Posting happens after the try, so one value is posted per run whether the
                // replacement succeeds or throws.
                data.postValue(bitmap);
                return;
            default:
                try {
                    bitmap = TextReplacementUtils.replaceText(context, images, this.bitmap, text);
                } catch (Exception e) {
                    e.getMessage();
                }
                data.postValue(bitmap);
                return;
        }
    }
}
