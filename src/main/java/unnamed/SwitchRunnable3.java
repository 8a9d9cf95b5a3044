package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchRunnable3 implements Runnable {
    public final byte type;
    public final Object target;

    public SwitchRunnable3(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((FileDownloader.ActionTarget) this.target).onFailure(new InterruptedException("Download cancelled"));
                return;
            case 1:
                ComponentController controller = ((LinkedComponent) this.target).parent.controller;
                if (controller != null) {
                    controller.handler.update();
                    return;
                }
                return;
            case 2:
                ((DeferredAction) this.target).perform();
                return;
            case 3:
                PreviewFragment previewFragment = (PreviewFragment) this.target;
                RecyclerView.Adapter adapter = previewFragment.pageAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 4:
                com.applovin.impl.d2.D((com.applovin.impl.d2) this.target);
                return;
            case 5:
                com.applovin.impl.f1.i((com.applovin.impl.f1) this.target);
                return;
            default:
                com.applovin.impl.t8.f((com.applovin.impl.sdk.l) this.target);
                return;
        }
    }
}
