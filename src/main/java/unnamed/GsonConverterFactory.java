/*
 * Builds Gson-based converters. For each requested type, it asks the shared Gson for a TypeAdapter
 * and pairs it with that Gson, using GsonRequestBodyConverter for request bodies and MmkvUtils for
 * response bodies.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends ValueReader.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Uses a Gson with default settings.
     */
    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public final ValueReader requestConverter(Type type) {
        TypeToken typeToken = TypeToken.get(type);
        Gson gson2 = this.gson;
        return new GsonRequestBodyConverter(gson2, gson2.getAdapter(typeToken));
    }

    @Override
    public final ValueReader<ResponseBody, ?> responseConverter(Type type, Annotation[] annotationArr, RestClient restClient) {
        TypeToken typeToken = TypeToken.get(type);
        Gson gson2 = this.gson;
        return new MmkvUtils(gson2, gson2.getAdapter(typeToken));
    }
}
