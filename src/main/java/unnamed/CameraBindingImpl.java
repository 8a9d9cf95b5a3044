package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.camera.FocusImageView;
import com.pelvalix.translate.google.module.image.PinchZoomLayout;

public final class CameraBindingImpl extends CameraViewBinding
{
    /**
     * 36 binding slots: 0 is the root, 1 is the included include_camera_no_text layout, and 2 to
     * 35 are the 34 views in VIEW_IDS.
     */
    public static final BaseViewHolder.IncludedLayouts INCLUDES;
    /**
     * Maps each layout view id to its slot index; the indexes must stay unique and within the 36
     * slots declared in INCLUDES.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Any nonzero value means a rebind is pending; bit 0x1 is set when presenter reports a change.
     */
    public long mDirtyFlags;
    
    public CameraBindingImpl(final BindingComponent bindingComponent, final View view, final ImageView backBtn, final LinearLayout topBar, final LinearLayout scanStatus, final TextView scanStatusText, final LinearLayout lightBtn, final TextView resultStatus, final FocusImageView focusView, final TextView originalHint, final PinchZoomLayout imageViewport, final ImageView resultShareBtn, final ImageView resultSaveBtn, final FrameLayout liveFrameHost, final TextView translationSourceTextview, final TextView translationSourceDestText, final CameraPresenter presenter, final TextView translationToTextview, final LinearLayout langCapsule, final ImageView selectPictureImageview, final TextView centerLabel, final ImageView compareItem, final PreviewView previewView, final ImageView previewImage, final LinearLayout bottomPanel, final ImageView photoModeBtn, final ImageView liveModeBtn, final ImageView liveActionBtn, final RelativeLayout bottomLayout, final LinearLayout permissionState, final TextView endLabel, final ImageView grantCameraBtn, final ImageView rePhotoBtn, final TextView liveStatus, final TextView resultText) {
        super(bindingComponent, view, backBtn, topBar, scanStatus, scanStatusText, lightBtn, resultStatus, focusView, originalHint, imageViewport, resultShareBtn, resultSaveBtn, liveFrameHost, translationSourceTextview, translationSourceDestText, presenter, translationToTextview, langCapsule, selectPictureImageview, centerLabel, compareItem, previewView, previewImage, bottomPanel, photoModeBtn, liveModeBtn, liveActionBtn, bottomLayout, permissionState, endLabel, grantCameraBtn, rePhotoBtn, liveStatus, resultText);
    }
    
    /**
     * Only a change of field 0 with change id 0 marks this binding dirty; any other change returns
     * false and triggers no rebind.
     */
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        if (n == 0) {
            final CameraPresenter cameraPresenter = (CameraPresenter)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * The flags are cleared under the lock before presenter runs, so a change arriving during
     * execution sets them again and is not lost.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.presenter.executePendingBindings();
    }
    
    /**
     * Pending while any flag is set here or while presenter itself has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.presenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Sets a nonzero flag so hasPendingBindings turns true, invalidates presenter as well, then
     * requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.presenter.invalidateAll();
        this.requestRebind();
    }
    
    static {
        (INCLUDES = new BaseViewHolder.IncludedLayouts(36)).setIncludes(0, new String[] { "include_camera_no_text" }, new int[] { 1 }, new int[] { R.layout.include_camera_no_text });
        (VIEW_IDS = new SparseIntArray()).put(R.id.topBar, 2);
        CameraBindingImpl.VIEW_IDS.put(R.id.back_btn, 3);
        CameraBindingImpl.VIEW_IDS.put(R.id.scanStatus, 4);
        CameraBindingImpl.VIEW_IDS.put(R.id.scanStatusText, 5);
        CameraBindingImpl.VIEW_IDS.put(R.id.light_btn, 6);
        CameraBindingImpl.VIEW_IDS.put(R.id.resultActions, 7);
        CameraBindingImpl.VIEW_IDS.put(R.id.resultShareBtn, 8);
        CameraBindingImpl.VIEW_IDS.put(R.id.resultSaveBtn, 9);
        CameraBindingImpl.VIEW_IDS.put(R.id.bottomPanel, 10);
        CameraBindingImpl.VIEW_IDS.put(R.id.langCapsule, 11);
        CameraBindingImpl.VIEW_IDS.put(R.id.translation_source_textview, 12);
        CameraBindingImpl.VIEW_IDS.put(R.id.translation_source_dest_text, 13);
        CameraBindingImpl.VIEW_IDS.put(R.id.translation_to_textview, 14);
        CameraBindingImpl.VIEW_IDS.put(R.id.cameraModes, 15);
        CameraBindingImpl.VIEW_IDS.put(R.id.photoModeBtn, 16);
        CameraBindingImpl.VIEW_IDS.put(R.id.liveModeBtn, 17);
        CameraBindingImpl.VIEW_IDS.put(R.id.bottom_layout, 18);
        CameraBindingImpl.VIEW_IDS.put(R.id.select_picture_imageview, 19);
        CameraBindingImpl.VIEW_IDS.put(R.id.photo_btn, 20);
        CameraBindingImpl.VIEW_IDS.put(R.id.liveActionBtn, 21);
        CameraBindingImpl.VIEW_IDS.put(R.id.re_photo_btn, 22);
        CameraBindingImpl.VIEW_IDS.put(R.id.centerLabel, 23);
        CameraBindingImpl.VIEW_IDS.put(R.id.compareItem, 24);
        CameraBindingImpl.VIEW_IDS.put(R.id.result_duizhao_btn, 25);
        CameraBindingImpl.VIEW_IDS.put(R.id.endLabel, 26);
        CameraBindingImpl.VIEW_IDS.put(R.id.previewView, 27);
        CameraBindingImpl.VIEW_IDS.put(R.id.liveFrameHost, 28);
        CameraBindingImpl.VIEW_IDS.put(R.id.imageViewport, 29);
        CameraBindingImpl.VIEW_IDS.put(R.id.preview_image, 30);
        CameraBindingImpl.VIEW_IDS.put(R.id.permissionState, 31);
        CameraBindingImpl.VIEW_IDS.put(R.id.grantCameraBtn, 32);
        CameraBindingImpl.VIEW_IDS.put(R.id.originalHint, 33);
        CameraBindingImpl.VIEW_IDS.put(R.id.liveStatus, 34);
        CameraBindingImpl.VIEW_IDS.put(R.id.focus_view, 35);
    }
}
