/*
 * Runnable whose byte type selects a deferred task; type 0 hands a selected file URI to the file
 * translation fragment, and other types do nothing.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable9 implements Runnable {
    public final byte type;
    public final Object target;
    public final Object argument;

    public TaskRunnable9(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                Uri uri = (Uri) this.argument;
                // The fragment may have been detached before this runs, so the file is handled
                // only while the fragment is still added; otherwise the URI is dropped.
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.handleSelectedFile(uri);
                    return;
                }
                return;
        }
    }
}
