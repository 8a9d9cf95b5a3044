/*
 * LiveData observer with two behaviours chosen by `kind`. Kind 1 turns a single HttpResult into a
 * Boolean success flag on a MediatorLiveData and then stops listening to its source. Any other
 * kind hands a loaded bitmap to a PDF preview fragment, falling back to a bitmap supplied at
 * construction.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.mg.base.http.HttpResult;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewFragment;

public final class SourceObserver implements Observer {
    public final int kind;
    public final Object owner;
    /**
     * For kind 1, the source LiveData that was added to the mediator in `owner`; otherwise, the
     * fallback bitmap.
     */
    public final Object extra;

    public SourceObserver(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) owner;
                MediatorLiveData mediatorLiveData2 = (MediatorLiveData) extra;
                HttpResult httpResult = (HttpResult) obj;
                // Removing the source first means the mediator reacts to only the first result and
                // later emissions are ignored.
                mediatorLiveData.removeSource(mediatorLiveData2);
                // A null result counts as failure and yields FALSE.
                if (httpResult != null && httpResult.isSuccess()) {
                    mediatorLiveData.setValue(Boolean.TRUE);
                    return;
                } else {
                    mediatorLiveData.setValue(Boolean.FALSE);
                    return;
                }
            default:
                PdfImagePreviewFragment pdfImagePreviewFragment = (PdfImagePreviewFragment) owner;
                Bitmap bitmap = (Bitmap) extra;
                Bitmap loadedBitmap = (Bitmap) obj;
                // Skips the bitmap when the fragment is detached or its translating flag is off,
                // so late results are dropped.
                if (pdfImagePreviewFragment.isAdded() && pdfImagePreviewFragment.translating) {
                    // falls back to the given bitmap when nothing was loaded
                    pdfImagePreviewFragment.addBitmap(loadedBitmap != null ? loadedBitmap : bitmap);
                }
                return;
        }
    }
}
