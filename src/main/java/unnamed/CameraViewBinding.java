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
 * Abstract binding that holds the camera screen's views and its presenter, all assigned once in
 * the constructor.
 */
public abstract class CameraViewBinding extends ViewDataBinding {

    public final PreviewView cameraPreview;

    public final ImageView backButton;

    public final LinearLayout topBar;

    public final TextView sourceText;

    public final LinearLayout switchButton;

    public final TextView targetText;

    public final LinearLayout languageBar;

    public final LinearLayout bottomBar;

    public final TextView hintText;

    public final ImageView galleryButton;

    public final LinearLayout hintBar;

    public final ImageView micButton;

    public final ImageView flashButton;

    public final ImageView helpButton;

    /**
     * This is the only field that is not a view.
     */
    public final CameraPresenter presenter;

    public final FrameLayout overlayContainer;

    public final ImageView rotateButton;

    public final RelativeLayout loadingLayout;

    public final TextView progressText;

    public final LinearLayout resultContainer;

    public final TextView sourceResultText;

    public final PinchZoomLayout zoomLayout;

    public final TextView translateLabel;

    public final TextView resultText;

    public final ImageView speakerButton;

    public final ImageView copyButton;

    public final TextView copyText;

    public final ImageView shareButton;

    public final ImageView favoriteButton;

    public final TextView errorText;

    public final FocusImageView focusIndicator;

    public final ImageView clearButton;

    public final TextView statusText;

    /**
     * Parameter order differs from field declaration order. Many parameters share a type
     * (ImageView, TextView, LinearLayout), so a swapped argument still compiles and binds the
     * wrong view. Keep callers in this exact order.
     */
    public CameraViewBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, LinearLayout topBar, LinearLayout languageBar, TextView sourceText, LinearLayout switchButton, TextView resultText, FocusImageView focusIndicator, TextView targetText, PinchZoomLayout zoomLayout, ImageView speakerButton, ImageView copyButton, FrameLayout overlayContainer, TextView copyText, TextView translateLabel, CameraPresenter presenter, TextView statusText, LinearLayout bottomBar, ImageView micButton, TextView sourceResultText, ImageView shareButton, PreviewView cameraPreview, ImageView clearButton, LinearLayout hintBar, ImageView galleryButton, ImageView flashButton, ImageView rotateButton, RelativeLayout loadingLayout, LinearLayout resultContainer, TextView errorText, ImageView helpButton, ImageView favoriteButton, TextView progressText, TextView hintText) {
        // The root and component go to the base class before any field is set.
        super(bindingComponent, root, 1);
        this.backButton = backButton;
        this.topBar = topBar;
        this.languageBar = languageBar;
        this.sourceText = sourceText;
        this.switchButton = switchButton;
        this.resultText = resultText;
        this.focusIndicator = focusIndicator;
        this.targetText = targetText;
        this.zoomLayout = zoomLayout;
        this.speakerButton = speakerButton;
        this.copyButton = copyButton;
        this.overlayContainer = overlayContainer;
        this.copyText = copyText;
        this.translateLabel = translateLabel;
        this.presenter = presenter;
        this.statusText = statusText;
        this.bottomBar = bottomBar;
        this.micButton = micButton;
        this.sourceResultText = sourceResultText;
        this.shareButton = shareButton;
        this.cameraPreview = cameraPreview;
        this.clearButton = clearButton;
        this.hintBar = hintBar;
        this.galleryButton = galleryButton;
        this.flashButton = flashButton;
        this.rotateButton = rotateButton;
        this.loadingLayout = loadingLayout;
        this.resultContainer = resultContainer;
        this.errorText = errorText;
        this.helpButton = helpButton;
        this.favoriteButton = favoriteButton;
        this.progressText = progressText;
        this.hintText = hintText;
    }

}
