package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.camera2.adapter.PipeCameraPresenceSource;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.lifecycle.LifecycleCameraProvider;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.view.PreviewView;
import androidx.camera.viewfinder.core.ZoomGestureDetector;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.mg.base.MmkvUtils;
import com.mg.translation.language.LanguageDetector;
import com.mg.translation.offline.ModelPreloadChecker;
import com.mg.translation.offline.OfflineModelManager;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.PdfModeDialog;
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.setting.offline.OfflineModelManagerFragment;
import com.pelvalix.translate.google.module.userinfo.mine.MyFragmentV4;
import com.pelvalix.translate.google.utils.FoldableScreenHelper;
import com.pelvalix.translate.google.vo.PdfModeVO;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.IntPredicate;

import org.apache.commons.collections4.bloomfilter.BitMapExtractor;
import org.apache.commons.collections4.bloomfilter.IndexExtractor;
import org.apache.commons.io.filefilter.MagicNumberFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOTriFunction;
import org.chromium.net.impl.JavaUrlRequestUtils;
import org.chromium.net.impl.VersionSafeCallbacks;

// One callback class for many listener types; "kind" selects which behaviour applies to "target".
public final class OfflineModelCallback implements IOPredicate, IOTriFunction, ImageAnalysis.Analyzer, ResolutionFilter, ActivityResultCallback, IndexExtractor, InputConnectionCompat.OnCommitContentListener, JavaUrlRequestUtils.CheckedRunnable, OnFailureListener, Function, CallbackToFutureAdapter.Resolver, IOFunction, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, OfflineModelManager.ModelsCheckCallback, BaseQuickAdapter.OnItemClickListener, SuccessContinuation, ZoomGestureDetector.OnZoomGestureListener {
    /**
     * Which case runs is fixed at construction. Methods that do not switch on kind ignore it.
     * Every method casts target to the type it expects, so a target of any other type throws
     * ClassCastException on the first call.
     */
    public final int kind;
    public final Object target;
    public OfflineModelCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void showModelList(final ArrayList list) {
        // The model check can report back after the fragment has been detached. In that state
        // requireActivity() would throw IllegalStateException, so the result is dropped instead.
        final OfflineModelManagerFragment offlineModelManagerFragment = (OfflineModelManagerFragment)this.target;
        final String[] languageCodes = OfflineModelManagerFragment.languageCodes;
        if (!offlineModelManagerFragment.isAdded()) {
            return;
        }
        // runOnUiThread runs at once when already on the main thread and posts otherwise, so this
        // works from any calling thread. The list is passed on as given, including when it is
        // empty.
        offlineModelManagerFragment.requireActivity().runOnUiThread(new FragmentListRunnable(offlineModelManagerFragment, list, 6));
    }
    
    @Override
    public void analyze(final ImageProxy imageProxy) {
        ImageAnalysis.c((ImageAnalysis.Analyzer)this.target, imageProxy);
    }
    
    @Override
    public List filter(final List list, final int n) {
        return ImageAnalysis.d((Size)this.target, list, n);
    }
    
    @Override
    public Object apply(final Object o) {
        // Kinds 12 and 13 apply camera provider transforms. Any other kind treats target as a
        // MagicNumberFileFilter and o as a RandomAccessFile, so an unexpected kind fails on a cast
        // instead of being rejected.
        switch (this.kind) {
            default: {
                return MagicNumberFileFilter.a((MagicNumberFileFilter)this.target, (RandomAccessFile)o);
            }
            case 13: {
                return LifecycleCameraProviderImpl.e((CameraProviderTransform)this.target, o);
            }
            case 12: {
                return LifecycleCameraProvider.Companion.b((CameraProviderCompanionTransform)this.target, o);
            }
        }
    }
    
    @Override
    public Object apply(final Object o, final Object o2, final Object o3) throws IOException {
        // This is the buffer, offset, length form of InputStream.read. It returns the byte count
        // boxed as Integer, or -1 at end of stream, and passes IOException through. Null offset or
        // length arguments fail on unboxing.
        return ((InputStream)this.target).read((byte[])o, (int)o2, (int)o3);
    }
    
    @Override
    public boolean onCommitContent(final InputContentInfoCompat inputContentInfoCompat, final int n, final Bundle bundle) {
        return InputConnectionCompat.a((View)this.target, inputContentInfoCompat, n, bundle);
    }
    
    @Override
    public void onCornerSizeChange(final float n) {
        MaterialButton.b((MaterialButton)this.target, n);
    }
    
    @Override
    public void onFailure(final Exception ex) {
        // Kinds 10, 11, 18, 20 and 21 have their own handling. Every other kind reports to a
        // ModelPreloadChecker that the model check failed.
        switch (this.kind) {
            default: {
                ex.getMessage();
                ((ModelPreloadChecker)this.target).onModelChecked(false);
                return;
            }
            case 21: {
                ((OfflineModelManager.DeleteCallback)this.target).onFailure();
                return;
            }
            case 20: {
                ex.getMessage();
                ((OfflineModelCallback)this.target).showModelList(new ArrayList());
                return;
            }
            case 18: {
                ex.getMessage();
                ((MyFragmentV4)this.target).openAppSettings();
                return;
            }
            case 11: {
                final LanguageDetector.LanguageDetectionCallback languageDetectionCallback = (LanguageDetector.LanguageDetectionCallback)this.target;
                final HashMap<String, String> languageCodes = LanguageDetector.languageCodes;
                // Only the message is forwarded. It may be null for exceptions created without
                // one.
                languageDetectionCallback.onFailure(ex.getMessage());
                return;
            }
            case 10: {
                final LanguageDetector.LanguageKeyCallback languageKeyCallback = (LanguageDetector.LanguageKeyCallback)this.target;
                final HashMap<String, String> languageCodes2 = LanguageDetector.languageCodes;
                languageKeyCallback.onFailure(ex.getMessage());
                return;
            }
        }
    }
    
    @Override
    public boolean onZoomEvent(final ZoomGestureDetector.ZoomEvent zoomEvent) {
        return PreviewView.a((PreviewView)this.target, zoomEvent);
    }
    
    @Override
    public boolean processIndices(final IntPredicate intPredicate) {
        return IndexExtractor.l((BitMapExtractor)this.target, intPredicate);
    }
    
    @Override
    public void run() throws IOException {
        ((VersionSafeCallbacks.UploadDataProviderWrapper)this.target).close();
    }
    
    @Override
    public void run(final Canvas canvas) {
        // Kind 16 draws for a MaskableFrameLayout. Every other kind treats target as a
        // NavigationView.
        switch (this.kind) {
            default: {
                NavigationView.a((NavigationView)this.target, canvas);
                return;
            }
            case 16: {
                MaskableFrameLayout.b((MaskableFrameLayout)this.target, canvas);
                return;
            }
        }
    }
    
    @Override
    public boolean test(final Object o) {
        // Kind 1 needs an IOPredicate target. Every other kind passes target through untyped.
        switch (this.kind) {
            default: {
                return IOPredicate.f(this.target, o);
            }
            case 1: {
                return IOPredicate.x((IOPredicate)this.target, o);
            }
        }
    }
    
    @Override
    public Task then(final Object o) {
        // Continues the integrity token task. o must be an IntegrityTokenResponse.
        return PlayIntegrityAppCheckProvider.d((PlayIntegrityAppCheckProvider)this.target, (IntegrityTokenResponse)o);
    }
    
    @Override
    public void u(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Handles a click in the PDF mode list. Picking the mode already stored under PDF_MODE_KEY
        // only dismisses the dialog. Picking a new mode updates the selection, rebinds the list
        // and stores the flag, then dismisses.
        final PdfModeDialog pdfModeDialog = (PdfModeDialog)this.target;
        final int default_FLAG = PdfModeDialog.DEFAULT_FLAG;
        final Context context3 = pdfModeDialog.context3;
        // A position outside the list is ignored and the dialog stays open.
        if (n >= 0 && n < baseQuickAdapter.j().size()) {
            final PdfModeVO pdfModeVO = (PdfModeVO)baseQuickAdapter.g(n);
            // A null item also leaves the dialog open.
            if (pdfModeVO != null) {
                final int flag = pdfModeVO.getFlag();
                // If the key was never written, the stored value reads as 0.
                if (flag != MmkvUtils.getInstance(context3).getInt("PDF_MODE_KEY", 0)) {
                    pdfModeDialog.adapter.selectedFlag = flag;
                    // selectedFlag is set before the adapter is reattached, so the rebound list
                    // shows the new choice.
                    RecyclerViewUtils.applyWithRetry(pdfModeDialog.binding.recyclerView, pdfModeDialog.adapter);
                    // putInt takes the value first and the key second.
                    MmkvUtils.getInstance(context3).putInt(flag, "PDF_MODE_KEY");
                }
                pdfModeDialog.dismiss();
            }
        }
    }
    
    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Kind 14 resolves from a LiveDataObservable. Every other kind resolves from a
        // PipeCameraPresenceSource.
        switch (this.kind) {
            default: {
                return PipeCameraPresenceSource.b((PipeCameraPresenceSource)this.target, completer);
            }
            case 14: {
                return LiveDataObservable.c((LiveDataObservable)this.target, completer);
            }
        }
    }
    
    @Override
    public void b(final Object o) {
        // These are permission results. true runs the save and false shows
        // request_permission_error. Kind 24 is the PDF image preview, kind 6 the image preview,
        // and any other kind the PDF text preview. o must be a non-null Boolean.
        switch (this.kind) {
            default: {
                final PdfTextPreviewActivity pdfTextPreviewActivity = (PdfTextPreviewActivity)this.target;
                final Boolean granted = (Boolean)o;
                final int initialTab = PdfTextPreviewActivity.initialTab;
                if (granted) {
                    pdfTextPreviewActivity.saveFile();
                }
                else {
                    pdfTextPreviewActivity.showToast(pdfTextPreviewActivity.getString(R.string.request_permission_error));
                }
                return;
            }
            case 24: {
                final PdfImagePreviewActivity pdfImagePreviewActivity = (PdfImagePreviewActivity)this.target;
                final Boolean granted = (Boolean)o;
                final int defaultTabIndex = PdfImagePreviewActivity.defaultTabIndex;
                if (granted) {
                    pdfImagePreviewActivity.saveImage();
                }
                else {
                    pdfImagePreviewActivity.showToast(pdfImagePreviewActivity.getString(R.string.request_permission_error));
                }
                return;
            }
            case 6: {
                final ImagePreviewActivity imagePreviewActivity = (ImagePreviewActivity)this.target;
                final Boolean granted = (Boolean)o;
                final int defaultTabIndex2 = ImagePreviewActivity.defaultTabIndex;
                if (granted) {
                    imagePreviewActivity.saveImage();
                }
                else {
                    imagePreviewActivity.showToast(imagePreviewActivity.getString(R.string.request_permission_error));
                }
                return;
            }
        }
    }
}
