package unnamed;

import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.api.dto.OrderCreateRequest;

/**
 * Error callback of an order upload: owner is the app, state the order, which is kept as pending.
 */
public final class UsageResultHandler implements Consumer {
    public final Object owner;
    public final Object state;

    public UsageResultHandler(Object owner, Object state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void accept(Object obj) {
        OrderCreateRequest orderCreateRequest = (OrderCreateRequest) this.state;
        BasicApp basicApp = (BasicApp) this.owner;
        BasicApp current = BasicApp.instance2;
        ((Throwable) obj).getMessage();
        // The failure message is not used. The order is only kept as pending.
        basicApp.savePendingOrder(orderCreateRequest);
    }
}
