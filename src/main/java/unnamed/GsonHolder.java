package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Shared Gson instance that leaves HTML characters unescaped. */
public final class GsonHolder {
    public static final Gson GSON =
            new GsonBuilder()
                    .disableHtmlEscaping()
                    .create();
}
