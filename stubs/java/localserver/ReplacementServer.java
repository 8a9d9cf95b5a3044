package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for every server the app talks to, which cannot be reached from here: the app's own
 * backend (the api/... paths of TranslateApiService, ModelDownloadApi and AiGatewayService, see
 * Backend), the translation APIs (Translators), the cloud OCR APIs (CloudOcr, Debian's tesseract),
 * document translation (DocTranslation), the speech services (Speech, Debian's espeak-ng), the
 * model and library download hosts (files from
 * modelDir()) and the DNS-over-HTTP resolver
 * (its own table). It runs on 127.0.0.1 on a free port; start() also sets the app's base-URL
 * override (the system property NetInterceptor.BASE_URL_OVERRIDE), so that the app's HTTP layer
 * sends each request here, with the original host as the first path segment.
 */
public final class ReplacementServer {

    /** The system property the app's HTTP layer reads (com.mg.base.http.NetInterceptor). */
    public static final String BASE_URL_OVERRIDE = "app.baseUrlOverride";

    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Backend backend = new Backend(this);
    private final DocTranslation docs = new DocTranslation(this);
    private final Speech speech = new Speech();
    private final File modelDir;
    private volatile int failure;
    /** The host and path of each request, in the order they came ("translate.service.example/api/baidu/translate"). */
    public final List<String> requested = new CopyOnWriteArrayList<>();

    private ReplacementServer(HttpServer server, File modelDir) {
        this.server = server;
        this.modelDir = modelDir;
    }

    public static ReplacementServer start() {
        try {
            HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ReplacementServer replacement = new ReplacementServer(httpServer, Files.createTempDirectory("models").toFile());
            httpServer.createContext("/", replacement::handle);
            // Requests are answered side by side (a model download does not hold up the others).
            httpServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "replacement-server");
                thread.setDaemon(true);
                return thread;
            }));
            httpServer.start();
            System.setProperty(BASE_URL_OVERRIDE, replacement.url());
            return replacement;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        System.clearProperty(BASE_URL_OVERRIDE);
        server.stop(0);
        speech.stop();
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** The speech services (Edge's read-aloud websocket, Google's translate_tts). */
    public Speech speech() {
        return speech;
    }

    /** The folder the model hosts serve from: a request for .../name answers the file modelDir()/name. */
    public File modelDir() {
        return modelDir;
    }

    /**
     * Publishes a release: api/update/check then offers it (store page, no download address) to
     * every app whose versionCode is lower.
     */
    public void publishRelease(int versionCode, String versionName, String notes) {
        JsonObject release = new JsonObject();
        release.addProperty("versionCode", versionCode);
        release.addProperty("versionName", versionName);
        release.addProperty("updateTitle", "Version " + versionName);
        release.addProperty("updateContent", notes);
        backend.latestVersion = release;
    }

    /** From now on every request is answered with this HTTP status (a server fault); 0 ends it. */
    public void setFailure(int status) {
        failure = status;
    }

    /** One request as the handlers see it: the original host, the path below it, query and body. */
    static final class Request {
        String method;
        String host;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        byte[] body;

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            JsonElement element = JsonParser.parseString(text());
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    /** An answer: status, content type and body. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** A file to send from offset on, instead of body. */
        File file;
        long offset;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8",
                    (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(Object body) {
            return json(200, body);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().substring(1);
            int slash = path.indexOf('/');
            String first = slash < 0 ? path : path.substring(0, slash);
            request.host = "";
            if (first.contains(".")) {
                request.host = first;
                path = slash < 0 ? "" : path.substring(slash + 1);
            }
            request.path = path;
            requested.add(request.host + "/" + path);
            request.query = parseQuery(exchange.getRequestURI().getRawQuery());
            request.headers = exchange.getRequestHeaders();
            request.body = readAll(exchange.getRequestBody());
            int status = failure;
            reply = status != 0 ? new Reply(status, "text/plain", "server error".getBytes(StandardCharsets.UTF_8))
                    : route(request);
        } catch (RuntimeException | IOException e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        long length = reply.file != null ? reply.file.length() - reply.offset : reply.body.length;
        exchange.sendResponseHeaders(reply.status, length == 0 ? -1 : length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply.file == null) {
                out.write(reply.body);
            } else {
                try (InputStream in = new FileInputStream(reply.file)) {
                    in.skip(reply.offset);
                    in.transferTo(out);
                }
            }
        }
    }

    private Reply route(Request request) throws IOException {
        if (request.method.equals("OPTIONS")) {
            return new Reply(204, "text/plain", new byte[0]);
        }
        if (request.method.equals("HEAD")) {
            // The server-time check reads only the Date header, which every answer carries.
            return new Reply(200, "text/plain", new byte[0]);
        }
        if (request.path.startsWith("api/") && Backend.serves(request.path)) {
            return backend.handle(request);
        }
        if (request.path.equals("resolve") || request.path.equals("d")) {
            return dns(request);
        }
        if (DocTranslation.serves(request.path)) {
            return docs.handle(request);
        }
        Reply answer = speech.handle(request);
        if (answer == null) {
            answer = CloudOcr.handle(request);
        }
        if (answer == null) {
            answer = Translators.handle(request);
        }
        if (answer != null) {
            return answer;
        }
        String name = request.path.substring(request.path.lastIndexOf('/') + 1);
        if (name.matches(".+\\.(onnx|so|zip|bin|tflite|json|txt)") || request.path.startsWith("models/")) {
            File file = new File(modelDir, URLDecoder.decode(name, "UTF-8"));
            if (!file.isFile()) {
                return new Reply(404, "text/plain", "no such model".getBytes(StandardCharsets.UTF_8));
            }
            String range = request.header("Range");
            // A resumed download ("bytes=<offset>-") gets the rest of the file from that offset.
            long from = range != null && range.matches("bytes=\\d+-") ? Math.min(file.length(), Long.parseLong(range.substring(6, range.length() - 1))) : -1;
            Reply reply = new Reply(from < 0 ? 200 : 206, "application/octet-stream", new byte[0]);
            reply.file = file;
            reply.offset = Math.max(0, from);
            return reply;
        }
        return new Reply(404, "text/plain", ("not served: " + request.host + "/" + request.path).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The DNS-over-HTTP resolver (JSON answer of /resolve?name=&type=, or the short form ?short=1):
     * every host resolves to this server's own address; a name that is not a host name has no
     * answer.
     */
    private Reply dns(Request request) {
        String name = request.query.get("name");
        if (name == null) {
            name = request.query.get("host");
        }
        boolean ipv6 = "28".equals(request.query.get("type")) || "AAAA".equalsIgnoreCase(request.query.get("type"));
        String address = ipv6 ? "::1" : "127.0.0.1";
        boolean known = name != null && name.matches("[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\\.?");
        if (request.query.containsKey("short")) {
            return Reply.json(known ? "[\"" + address + "\"]" : "[]");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", known ? 0 : 3);
        com.google.gson.JsonArray records = new com.google.gson.JsonArray();
        if (known) {
            JsonObject record = new JsonObject();
            record.addProperty("name", name);
            record.addProperty("type", ipv6 ? 28 : 1);
            record.addProperty("TTL", 600);
            record.addProperty("data", address);
            records.add(record);
        }
        answer.add("Answer", records);
        return Reply.json(answer);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                // not a form field
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
