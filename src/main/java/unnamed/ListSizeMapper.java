package unnamed;

import java.util.List;

public final class ListSizeMapper implements ThrowingFunction {
    public final List items;

    @Override
    public final Object apply(Object result) {
       return new SelfHostedYandexProvider.ApiResult((ProviderResponse) result, items.size());
    }

    public ListSizeMapper(List items) {
        this.items = items;
    }


}
