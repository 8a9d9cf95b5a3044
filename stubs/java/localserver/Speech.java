package localserver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Stands in for the speech services of the app's speech engines (com.mg.translation.tts):
 * Microsoft Edge's read-aloud service (EdgeTtsEngine: a websocket; a speech.config message and an
 * SSML message in, "Path:audio" binary frames of MP3 and a "Path:turn.end" message back) and
 * Google Translate's translate_tts (GoogleTranslateTtsEngine: GET ?tl=&q=, an MP3 back). The
 * speech is made from the requested text by the machine's own synthesizer, Debian's espeak-ng, and
 * encoded as MP3 by Debian's lame (both installed by .ci/run). com.sun.net.httpserver cannot
 * switch protocols, so ReplacementServer answers Edge's handshake with a redirect to this class's
 * websocket port (OkHttp's MockWebServer).
 */
public final class Speech {
    static final String EDGE_HOST = "speech.platform.bing.com";
    private static final Pattern MP3_FORMAT = Pattern.compile("audio-(\\d+)khz-(\\d+)kbitrate-mono-mp3");

    private final List<String> edgeTexts = Collections.synchronizedList(new ArrayList<>());
    private final List<String> googleTexts = Collections.synchronizedList(new ArrayList<>());
    private MockWebServer webSockets;
    private volatile int edgeRefusal;

    /** The texts the service of that host (Edge's or Google's) has spoken, in order. */
    public List<String> heard(String host) {
        return new ArrayList<>(EDGE_HOST.equals(host) ? edgeTexts : googleTexts);
    }

    /**
     * From now on Edge's service refuses the websocket handshake with this HTTP status (as it does
     * a client whose token it rejects); 0 ends it.
     */
    public void refuseEdge(int status) {
        edgeRefusal = status;
    }

    /** The answer to a speech request, or null when the request is for another service. */
    ReplacementServer.Reply handle(ReplacementServer.Request request) throws IOException {
        if (request.host.equals(EDGE_HOST) && request.path.startsWith("consumer/speech/synthesize/readaloud/")) {
            if (edgeRefusal != 0) {
                return new ReplacementServer.Reply(edgeRefusal, "text/plain", "refused".getBytes(StandardCharsets.UTF_8));
            }
            ReplacementServer.Reply reply = new ReplacementServer.Reply(307, "text/plain", new byte[0]);
            reply.headers.put("Location", webSocketUrl() + request.path);
            return reply;
        }
        if (request.path.equals("translate_tts")) {
            String text = request.query.get("q");
            String language = request.query.get("tl");
            if (text == null || text.isEmpty() || language == null) {
                return new ReplacementServer.Reply(400, "text/plain", "q and tl are required".getBytes(StandardCharsets.UTF_8));
            }
            byte[] mp3 = synthesize(language, text, 24, 32, 175);
            if (mp3 == null) {
                return new ReplacementServer.Reply(400, "text/plain", ("no voice for " + language).getBytes(StandardCharsets.UTF_8));
            }
            googleTexts.add(text);
            return new ReplacementServer.Reply(200, "audio/mpeg", mp3);
        }
        return null;
    }

    private synchronized String webSocketUrl() throws IOException {
        if (webSockets == null) {
            webSockets = new MockWebServer();
            webSockets.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return "websocket".equalsIgnoreCase(request.getHeaders().get("Upgrade"))
                            ? new MockResponse.Builder().webSocketUpgrade(new EdgeSession()).build()
                            : new MockResponse.Builder().code(404).build();
                }
            });
            webSockets.start(InetAddress.getLoopbackAddress(), 0);
        }
        return "http://127.0.0.1:" + webSockets.getPort() + "/";
    }

    synchronized void stop() {
        if (webSockets != null) {
            webSockets.close();
            webSockets = null;
        }
    }

    /** One Edge connection: the output format of its speech.config, then one SSML request at a time. */
    private final class EdgeSession extends WebSocketListener {
        private int khz = 24;
        private int kbps = 48;

        @Override
        public void onMessage(WebSocket ws, String message) {
            int split = message.indexOf("\r\n\r\n");
            String headers = split < 0 ? message : message.substring(0, split);
            String body = split < 0 ? "" : message.substring(split + 4);
            String requestId = header(headers, "X-RequestId");
            if (headers.contains("Path:speech.config")) {
                Matcher format = MP3_FORMAT.matcher(body);
                if (!format.find()) {
                    ws.close(1007, "Unsupported output format");
                    return;
                }
                khz = Integer.parseInt(format.group(1));
                kbps = Integer.parseInt(format.group(2));
            } else if (headers.contains("Path:ssml")) {
                Matcher voice = Pattern.compile("<voice name=\"([^\"]+)\"").matcher(body);
                Matcher rate = Pattern.compile("rate=\"([+-]\\d+)%\"").matcher(body);
                String text = body.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">")
                        .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
                String language = voice.find() ? voice.group(1).substring(0, Math.max(0, voice.group(1).lastIndexOf('-'))) : "";
                int wordsPerMinute = rate.find() ? 175 * (100 + Integer.parseInt(rate.group(1))) / 100 : 175;
                byte[] mp3;
                try {
                    mp3 = synthesize(language, text, khz, kbps, wordsPerMinute);
                } catch (IOException e) {
                    mp3 = null;
                }
                if (mp3 == null) {
                    ws.close(1007, "Unsupported voice");
                    return;
                }
                edgeTexts.add(text);
                String prefix = "X-RequestId:" + requestId + "\r\n";
                ws.send(prefix + "Content-Type:application/json; charset=utf-8\r\nPath:turn.start\r\n\r\n{}");
                byte[] audioHeaders = (prefix + "Content-Type:audio/mpeg\r\nPath:audio\r\n").getBytes(StandardCharsets.UTF_8);
                for (int offset = 0; offset < mp3.length; offset += 4096) {
                    int length = Math.min(4096, mp3.length - offset);
                    byte[] frame = new byte[2 + audioHeaders.length + length];
                    frame[0] = (byte) (audioHeaders.length >> 8);
                    frame[1] = (byte) audioHeaders.length;
                    System.arraycopy(audioHeaders, 0, frame, 2, audioHeaders.length);
                    System.arraycopy(mp3, offset, frame, 2 + audioHeaders.length, length);
                    ws.send(ByteString.of(frame));
                }
                ws.send(prefix + "Content-Type:application/json; charset=utf-8\r\nPath:turn.end\r\n\r\n{}");
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }
    }

    private static String header(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            if (line.regionMatches(true, 0, name + ":", 0, name.length() + 1)) {
                return line.substring(name.length() + 1).trim();
            }
        }
        return "";
    }

    /**
     * The text spoken by espeak-ng in the voice of the language (a tag such as "fr-FR", else its
     * first part), as mono MP3 at that sample rate and bit rate; null when espeak-ng has no such
     * voice.
     */
    static byte[] synthesize(String language, String text, int khz, int kbps, int wordsPerMinute) throws IOException {
        File wav = File.createTempFile("speech", ".wav");
        File mp3 = File.createTempFile("speech", ".mp3");
        try {
            String tag = language.toLowerCase(Locale.ROOT).replace('_', '-');
            for (String voice : new String[] {tag, tag.split("-")[0]}) {
                if (!voice.isEmpty() && run(text, "espeak-ng", "-v", voice, "-s", String.valueOf(wordsPerMinute), "--stdin", "-w", wav.getPath())) {
                    if (!run(null, "lame", "--silent", "--resample", String.valueOf(khz), "-b", String.valueOf(kbps), "-m", "m", wav.getPath(), mp3.getPath())) {
                        throw new IOException("lame failed");
                    }
                    return Files.readAllBytes(mp3.toPath());
                }
            }
            return null;
        } finally {
            wav.delete();
            mp3.delete();
        }
    }

    private static boolean run(String input, String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            if (input != null) {
                process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
            }
            process.getOutputStream().close();
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException(command[0] + " timed out");
            }
            return process.exitValue() == 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
