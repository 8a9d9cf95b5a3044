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
        }
    }
}
