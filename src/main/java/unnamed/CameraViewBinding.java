/*
 * Typed handles to the camera screen's views, grouped into the top and bottom bars, the camera
 * preview with focus indicator and zoom layout, the source and target text views with their
 * actions, and the permission, empty-state and no-text panels. A concrete subclass passes each
 * view to the constructor, which assigns it once to a public final field, so callers read views
 * straight from the binding instead of searching the hierarchy.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.pelvalix.translate.google.module.camera.FocusImageView;
import com.pelvalix.translate.google.module.image.PinchZoomLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Abstract binding that holds the camera screen's views and its no-text panel, all assigned once
 * in the constructor.
 */
public abstract class CameraViewBinding extends ViewDataBinding {

    public final TextView actionLabel;

    public final ImageView backButton;

    public final LinearLayout bottomBar;

    public final RelativeLayout bottomLayout;

    public final LinearLayout bottomPanel;

    /**
     * CameraX PreviewView, so callers attach the camera preview through this field rather than
     * looking the view up.
     */
    public final PreviewView cameraPreview;

    public final ImageView captureButton;

    public final ImageView clearButton;

    public final ImageView copyButton;

    public final TextView copyText;

    public final LinearLayout emptyStateLayout;

    public final TextView emptyStateText;

    public final TextView errorText;

    public final ImageView favoriteButton;

    public final ImageView flashButton;

    /**
     * Typed as the project's own FocusImageView rather than a plain ImageView, so its own methods
     * are callable without a cast.
     */
    public final FocusImageView focusIndicator;

    public final ImageView helpButton;

    public final TextView hintText;

    public final LinearLayout langCapsule;

    public final ImageView liveToggleButton;

    /**
     * Unlike the other fields, typed as CameraPresenter rather than a widget class, so callers use
     * that type's members directly.
     */
    public final CameraPresenter noTextLayout;

    public final FrameLayout overlayContainer;

    public final LinearLayout permissionLayout;

    public final LinearLayout resultActionsBar;

    public final ImageView resultImage;

    public final ImageView rotateButton;

    public final TextView sourceText;

    public final TextView statusText;

    public final TextView targetLanguageText;

    public final TextView targetText;

    public final ImageView toolButton;

    public final TextView toolLabel;

    public final LinearLayout toolsPanel;

    public final LinearLayout topBar;

    /**
     * Typed as PinchZoomLayout so zoom-specific calls on it need no cast.
     */
    public final PinchZoomLayout zoomLayout;

    /**
     * Arguments after localFieldCount follow field declaration order; a subclass must pass them in
     * exactly this order, because same-typed views such as the many TextViews or ImageViews could
     * be swapped without a compile error. Whatever is passed, including null, stays in the final
     * field for the binding's lifetime.
     */
    public CameraViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView actionLabel, ImageView backButton, LinearLayout bottomBar, RelativeLayout bottomLayout, LinearLayout bottomPanel, PreviewView cameraPreview, ImageView captureButton, ImageView clearButton, ImageView copyButton, TextView copyText, LinearLayout emptyStateLayout, TextView emptyStateText, TextView errorText, ImageView favoriteButton, ImageView flashButton, FocusImageView focusIndicator, ImageView helpButton, TextView hintText, LinearLayout langCapsule, ImageView liveToggleButton, CameraPresenter noTextLayout, FrameLayout overlayContainer, LinearLayout permissionLayout, LinearLayout resultActionsBar, ImageView resultImage, ImageView rotateButton, TextView sourceText, TextView statusText, TextView targetLanguageText, TextView targetText, ImageView toolButton, TextView toolLabel, LinearLayout toolsPanel, LinearLayout topBar, PinchZoomLayout zoomLayout) {
        // ViewDataBinding is set up first with the binding component, root view and local field
        // count, before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.actionLabel = actionLabel;
        this.backButton = backButton;
        this.bottomBar = bottomBar;
        this.bottomLayout = bottomLayout;
        this.bottomPanel = bottomPanel;
        this.cameraPreview = cameraPreview;
        this.captureButton = captureButton;
        this.clearButton = clearButton;
        this.copyButton = copyButton;
        this.copyText = copyText;
        this.emptyStateLayout = emptyStateLayout;
        this.emptyStateText = emptyStateText;
        this.errorText = errorText;
        this.favoriteButton = favoriteButton;
        this.flashButton = flashButton;
        this.focusIndicator = focusIndicator;
        this.helpButton = helpButton;
        this.hintText = hintText;
        this.langCapsule = langCapsule;
        this.liveToggleButton = liveToggleButton;
        this.noTextLayout = noTextLayout;
        this.overlayContainer = overlayContainer;
        this.permissionLayout = permissionLayout;
        this.resultActionsBar = resultActionsBar;
        this.resultImage = resultImage;
        this.rotateButton = rotateButton;
        this.sourceText = sourceText;
        this.statusText = statusText;
        this.targetLanguageText = targetLanguageText;
        this.targetText = targetText;
        this.toolButton = toolButton;
        this.toolLabel = toolLabel;
        this.toolsPanel = toolsPanel;
        this.topBar = topBar;
        this.zoomLayout = zoomLayout;
    }

}
