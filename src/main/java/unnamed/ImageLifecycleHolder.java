/*
 * Pairs an ImageFragment with the camera's zoom-state LiveData; both references are final and set
 * once.
 */
package unnamed;

import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

import com.pelvalix.translate.google.module.image.ImageFragment;

/**
 * 数据类：持有生命周期对象和模块引用
 */
public final class ImageLifecycleHolder {
    /**
     * Holds zoom-state LiveData, not a lifecycle owner.
     */
    public final LiveData<ZoomState> lifecycleOwner;
    public final ImageFragment imageModule;

    public ImageLifecycleHolder(ImageFragment imageModule, LiveData<ZoomState> lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.imageModule = imageModule;
    }
}
