/*
 * Runs one of three static presenter callbacks on the wrapped MRAIDPresenter, chosen by kind: 0
 * and 1 each pick their own callback, and every other value falls through to the third.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterRunnable implements Runnable {
    public final int kind;
    public final MRAIDPresenter presenter;
    public MraidPresenterRunnable(MRAIDPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter=presenter;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MRAIDPresenter.a(this.presenter);
                break;
            case 1:
                MRAIDPresenter.b(this.presenter);
                break;
            default:
                MRAIDPresenter.c(this.presenter);
        }
    }
}
