/*
 * Sends one HTTPS GET request built from a base URL and a map of query parameters, and returns the
 * status code and body. The parameters are set at construction, and headers can be added with
 * addHeader before execute runs. execute first runs the ModeChecks check, then appends the encoded
 * query with buildUrl. It opens the connection, applies the headers and reads the whole body as
 * UTF-8, then closes the stream and disconnects whether the read succeeds or fails.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetClient {
    public final HashMap params;
    public final String url;
    /**
     * Filled only through addHeader and read by execute when it sets request properties.
     */
    public final HashMap headers;

    public HttpGetClient(HashMap params, String baseUrl) {
        this.url = baseUrl;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Keys are appended as they are and only values are URL-encoded, with a null value written as
     * an empty string. Parameter order follows HashMap iteration, so it is unspecified. With
     * params {a: "x y"}, the query is "a=x+y".
     */
    public static String buildUrl(HashMap params, String baseUrl) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();

        // Build query string
        if (iterator.hasNext()) {
            Map.Entry first = (Map.Entry) iterator.next();
            sb.append((String) first.getKey());
            sb.append("=");
            sb.append(first.getValue() != null ? URLEncoder.encode((String) first.getValue(), "UTF-8") : "");
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                sb.append("&");
                sb.append((String) entry.getKey());
                sb.append("=");
                sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
            }
        }

        String queryString = sb.toString();
        // When the map has no entries, the base URL comes back unchanged.
        if (queryString.isEmpty()) {
            return baseUrl;
        }

        String prefix = !baseUrl.contains("?")
                ? CryptoHelper.concat3(baseUrl, "?", queryString)
                : baseUrl + (!baseUrl.endsWith("&") ? "&" + queryString : queryString);

        return prefix;
    }

    public final CodeMessage execute() throws IOException {
        // Get instance of ModeChecks check provider
        ModeChecks.Check check = ModeChecks.DEFAULT_CHECK;
        // The check result is cast to Boolean, so invoke must return one. When it is false,
        // release runs, and the request still goes ahead.
        if (!((Boolean) new CheckInvoker(check).invoke()).booleanValue()) {
            ModeChecks.Check.release();
        }
        int responseCode;
        String responseBody = null;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        try {
            // Build URL with query string
            String url = this.url;
            String queryUrl = buildUrl(this.params, url);
            // The cast requires an https URL; a plain http URL opens a different connection type
            // and fails with ClassCastException.
            connection = (HttpsURLConnection) new URL(queryUrl).openConnection();

            // Connecting and reading each wait at most 10000 ms before failing with a timeout
            // exception.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            // Add headers
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // Read response stream; an error status has its body on the error stream
            inputStream = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (inputStream != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // The body is copied in chunks of up to 8192 chars until read returns -1.
                char[] chunk = new char[8192];
                StringBuilder builder = new StringBuilder();
                for (; ; ) {
                    int len = in.read(chunk);
                    if (len == -1)
                        break;
                    builder.append(chunk, 0, len);
                }
                responseBody = builder.toString();
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return new CodeMessage(responseCode, responseBody);
    }

    /**
     * A second call with the same header name replaces the earlier value. Only headers added
     * before execute are sent.
     */
    public void addHeader(String header, String value) {
        this.headers.put(header, value);
    }
}
