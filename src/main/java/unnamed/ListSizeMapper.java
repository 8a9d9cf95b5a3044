/*
 * RxJava mapper that wraps each provider response in an ApiResult together with the list's size at
 * the moment apply runs.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListSizeMapper implements Function {
    public final List items;

    @Override
    public final Object apply(Object result) {
       return new SelfHostedYandexProvider.ApiResult((ProviderResponse) result, items.size());
    }

    public ListSizeMapper(List items) {
        this.items = items;
    }


}
