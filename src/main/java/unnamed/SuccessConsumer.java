package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.pelvalix.translate.google.data.ServerRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Success callback of a request, by kind: 0 sets the data of a server result on a live data (null
 * when the request failed), 1 shows a conversation history day's records.
 */
public final class SuccessConsumer implements Consumer<Object> {
    public final byte kind;
    public final Object target;

    public SuccessConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                ServerRepository.ApiResult result = (ServerRepository.ApiResult) value;
                ((MutableLiveData) this.target).setValue(result.success ? result.data : null);
                return;
            }
            default:
                ((ConversationHistoryDetailFragment) this.target).updateEmptyState(new ArrayList((List) value));
                return;
        }
    }
}
