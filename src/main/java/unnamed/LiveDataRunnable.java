/*
 * Runnable that calls one of two static methods on ComputableLiveData with the stored instance.
 * Selector 0 runs a, and any other value runs b.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRunnable implements Runnable {
    /**
     * Fixed at construction. Only 0 is distinguished, so 1 and 7 behave alike.
     */
    public final int selector;
    public final ComputableLiveData target;

    public LiveDataRunnable(ComputableLiveData computableLiveData, int i) {
        this.selector = i;
        this.target = computableLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ComputableLiveData computableLiveData = this.target;
        switch (this.selector) {
            case 0:
                ComputableLiveData.a(computableLiveData);
                return;
            default:
                ComputableLiveData.b(computableLiveData);
                return;
        }
    }
}
