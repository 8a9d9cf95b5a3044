/*
 * Binding for the camera screen: the constructor maps a 36-slot view tree, passes the views to
 * CameraViewBinding and registers the included no-text layout as a child binding. Slot 0 is the
 * root, slot 1 the included layout, and slots 2 to 35 come from VIEW_IDS. The only observed field
 * is that child binding, so its whole-object changes mark this binding dirty. Each executeBindings
 * clears the flags and runs the child's bindings. No variables are accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.camera.view.PreviewView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.camera.FocusImageView;
import com.pelvalix.translate.google.module.image.PinchZoomLayout;

public final class CameraBindingImpl extends CameraViewBinding
{
    /**
     * Declares that the root (slot 0) includes layout include_camera_no_text, whose binding lands
     * in slot 1 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots in the array mapBindings returns, e.g. R.id.previewView to 27, so
     * bindings[27] is the PreviewView.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Any nonzero value means a rebind is pending; bit 0x1 is set when noTextLayout reports a change.
     */
    public long mDirtyFlags;
    
    public CameraBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree once and fills 36 slots from INCLUDES and VIEW_IDS; the
        // count must exceed the largest slot index, 35.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, INCLUDES, VIEW_IDS));
    }

    private CameraBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The casts follow CameraViewBinding's constructor parameter order rather than slot order,
        // and each slot's type must match the view found there, e.g. slot 35 is focus_view, cast
        // to FocusImageView; the 1 is the local field count that covers the child binding.
        super(bindingComponent, view, 1
            , (TextView) bindings[23]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[10]
            , (PreviewView) bindings[27]
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (ImageView) bindings[8]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (FocusImageView) bindings[35]
            , (ImageView) bindings[32]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[21]
            , (CameraPresenter) bindings[1]
            , (FrameLayout) bindings[28]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[30]
            , (ImageView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[33]
            , (TextView) bindings[14]
            , (TextView) bindings[34]
            , (ImageView) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[2]
            , (PinchZoomLayout) bindings[29]
            );
        // Has to come after super assigns noTextLayout, so the child binding routes its rebind
        // requests through this one.
        setContainedBinding(this.noTextLayout);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so it can be found from the view later.
        setRootTag(view);
        // Marks everything dirty, child included, so the first rebind runs; it relies on
        // noTextLayout already being set.
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the only one, the child binding; a field id of 0 means the whole object
        // changed, so only that case sets bit 0x1 and returns true to request a rebind.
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
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }

    /**
     * The flags are cleared under the lock before noTextLayout runs, so a change arriving during
     * execution sets them again and is not lost.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs outside the lock so the child's binding work does not hold this object's monitor.
        executeBindingsOn(this.noTextLayout);
    }
    
    /**
     * Pending while any flag is set here or while noTextLayout itself has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.noTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Sets a nonzero flag so hasPendingBindings turns true, invalidates noTextLayout as well, then
     * requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child too makes its own bindings rerun on the next executeBindingsOn,
        // not only this binding's flags.
        this.noTextLayout.invalidateAll();
        this.requestRebind();
    }
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(36)).setIncludes(0, new String[] { "include_camera_no_text" }, new int[] { 1 }, new int[] { R.layout.include_camera_no_text });
        (VIEW_IDS = new SparseIntArray()).put(R.id.topBar, 2);
        // Slots 2 to 35 are each used once; adding a view needs a new slot, a larger count passed
        // to mapBindings and a matching argument in the super call.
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
