package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.mg.base.http.HttpResult;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewFragment;

public final class SourceObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public SourceObserver(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        switch (i) {
            case 1:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) obj3;
                MediatorLiveData mediatorLiveData2 = (MediatorLiveData) obj2;
                HttpResult httpResult = (HttpResult) obj;
                // Removing the source first makes this a one-shot bridge. Only the first result is
                // turned into a Boolean, and later emissions are ignored.
                mediatorLiveData.removeSource(mediatorLiveData2);
                // A null result counts as failure and yields FALSE.
                if (httpResult != null && httpResult.isSuccess()) {
                    // setValue requires the main thread, which is where MediatorLiveData delivers
                    // source changes.
                    mediatorLiveData.setValue(Boolean.TRUE);
                    return;
                } else {
                    mediatorLiveData.setValue(Boolean.FALSE);
                    return;
                }
            default:
                PdfImagePreviewFragment pdfImagePreviewFragment = (PdfImagePreviewFragment) obj3;
                Bitmap bitmap = (Bitmap) obj2;
                Bitmap loadedBitmap = (Bitmap) obj;
                // Bitmaps that arrive after the fragment is detached or after translation has
                // ended are dropped.
                if (pdfImagePreviewFragment.isAdded() && pdfImagePreviewFragment.translating) {
                    // falls back to the given bitmap when nothing was loaded
                    pdfImagePreviewFragment.addBitmap(loadedBitmap != null ? loadedBitmap : bitmap);
                }
                return;
        }
    }
}
