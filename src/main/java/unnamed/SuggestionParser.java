package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public final class SuggestionParser implements Consumer {
    public final DefaultGoogleTranslateEngine loader;
    public final ChainedResult state;
    public final ResultListener callback;

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
        DefaultGoogleTranslateEngine service = this.loader;
        Context context = service.context;
        if (TextUtils.isEmpty(str)) {
            this.state.markCancelled();
            service.retryOrFail(context, this.state, this.callback);
            return;
        }
        try {
            JSONArray jSONArray = (JSONArray) new JSONArray(str).get(0);
            int length = jSONArray.length();
            this.state.markCancelled();
            ArrayList arrayList = new ArrayList(length);
            ArrayList arrayList2 = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                JSONArray x = jSONArray.optJSONArray(i);
                if (x == null || x.isNull(1)) {
                    str = null;
                } else {
                    str = x.optString(1, null);
                }
                arrayList.add(str);
                if (x == null || x.isNull(0)) {
                    str = null;
                } else {
                    str = x.optString(0, null);
                }
                arrayList2.add(str);
            }
            if (BatchResponseMatcher.alignTranslations(this.state, arrayList, arrayList2) == 0) {
                service.retryOrFail(context, this.state, this.callback);
            } else {
                this.callback.onResult(this.state, 2, true);
            }
        } catch (Exception e) {
            this.state.markCancelled();
            service.retryOrFail(context, this.state, this.callback);
        }
    }

    public SuggestionParser(DefaultGoogleTranslateEngine service, ChainedResult result, ResultListener listener) {
        this.loader = service;
        this.state = result;
        this.callback = listener;
    }
}
