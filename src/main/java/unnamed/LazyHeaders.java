/*
 * Keeps HTTP request headers as a map from name to lists of HeaderValue and exposes them as a flat
 * name-to-string map. asMap builds that map on first use by joining each name's non-empty values
 * with commas, then caches it. A double-checked lock over a volatile field ensures the map is
 * built once even under concurrent calls. Equality and hashing use only the header lists, never
 * the cache. DefaultHeaders supplies a User-Agent header taken from the http.agent system
 * property, and StringHeader is a HeaderValue with a fixed string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders
implements TranslationMapSource {
    public final Map<String, List<HeaderValue>> headers;
    /**
     * Null until the first asMap call, then the unmodifiable joined map returned from then on.
     */
    public volatile Map<String, String> headersCache;

    public LazyHeaders(Map<String, List<HeaderValue>> map) {
        this.headers = Collections.unmodifiableMap(map);
    }

    /**
     * A comma follows each non-empty value except the one at the list's last index; for values a,
     * empty, b the result is a,b.
     */
    public final HashMap buildHeaders() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        for (Map.Entry<String, List<HeaderValue>> object : this.headers.entrySet()) {
            List<HeaderValue> list = object.getValue();
            StringBuilder stringBuilder = new StringBuilder();
            int n = list.size();
            for (int i = 0; i < n; ++i) {
                String string2 = list.get((int)i).getValue();
                if (TextUtils.isEmpty((CharSequence)string2)) continue;
                stringBuilder.append(string2);
                if (i == list.size() - 1) continue;
                stringBuilder.append(',');
            }
            String string3 = stringBuilder.toString();
            // A name whose values are all empty produces an empty string and is left out of the
            // map.
            if (TextUtils.isEmpty((CharSequence)string3)) continue;
            hashMap.put(object.getKey(), string3);
        }
        return hashMap;
    }

    @Override
    public final Map<String, String> asMap() {
        // The field is checked once without the lock for the common cached case, and again inside
        // it so that only one thread builds the map.
        if (this.headersCache == null) {
            synchronized (this) {
                if (this.headersCache == null) {
                    Map<String, String> map = Collections.unmodifiableMap(this.buildHeaders());
                    this.headersCache = map;
                }
            }
        }
        return this.headersCache;
    }

    @Override
    public final boolean equals(Object object) {
        // Two instances are equal when their header lists are equal, whether or not either has
        // built its cache.
        if (object instanceof LazyHeaders) {
            Object object2 = (LazyHeaders)object;
            Object object3 = this.headers;
            Map<String, List<HeaderValue>> map = ((LazyHeaders)object2).headers;
            return object3.equals(map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + "}";
    }

    public static final class DefaultHeaders {
        public static final Map<String, List<HeaderValue>> defaultHeaders;

        static {
            // replace control and non-ASCII characters in the system user agent
            String string2 = System.getProperty("http.agent");
            // Characters up to 0x1f other than tab, and characters 0x7f or above, become ?; for
            // example, a newline in the agent turns into ?.
            if (!TextUtils.isEmpty((CharSequence)string2)) {
                int n = string2.length();
                StringBuilder stringBuilder = new StringBuilder(string2.length());
                for (int i = 0; i < n; ++i) {
                    char c = string2.charAt(i);
                    if (c <= '\u001f' && c != '\t' || c >= '\u007f') {
                        stringBuilder.append('?');
                        continue;
                    }
                    stringBuilder.append(c);
                }
                string2 = stringBuilder.toString();
            }
            HashMap hashMap = new HashMap(2);
            // With no agent property, the defaults are an empty map.
            if (!TextUtils.isEmpty((CharSequence)string2)) {
                StringHeader stringHeader = new StringHeader(string2);
                hashMap.put("User-Agent", Collections.singletonList(stringHeader));
            }
            defaultHeaders = Collections.unmodifiableMap(hashMap);
        }
    }

    public static final class StringHeader
    implements HeaderValue {
        public final String value;

        public StringHeader(String string2) {
            this.value = string2;
        }

        @Override
        public final boolean equals(Object object) {
            if (object instanceof StringHeader) {
                Object object2 = (StringHeader)object;
                Object object3 = this.value;
                String string2 = ((StringHeader)object2).value;
                return object3.equals(string2);
            }
            return false;
        }

        @Override
        public final String getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("StringHeaderFactory{value='");
            String string2 = this.value;
            return TextFormatter.format(stringBuilder, string2, "'}");
        }
    }
}
