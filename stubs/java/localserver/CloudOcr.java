/*
 * Answers cloud OCR requests from a local tesseract run. image() pulls the picture out of a
 * multipart, form or JSON body, recognize() groups tesseract's word rows into lines with boxes,
 * and handle() picks the reply shape by path or host. The text found is tesseract's, not the
 * services', and no request is checked for a key or token.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import localserver.ReplacementServer.Reply;
import localserver.ReplacementServer.Request;

/**
 * Stands in for the cloud OCR APIs (Baidu picture translation, Baidu AI OCR, Youdao OCR, OCR.space,
 * Qwen multimodal on DashScope or through the backend's AI gateway): the image is handed to
 * Debian's tesseract, and the lines it found, with their boxes, are answered in the JSON shape
 * each result class reads.
 */
final class CloudOcr {

    private CloudOcr() {
    }

    /** One line tesseract found: its words joined by spaces and the box around them. */
    static final class Line {
        String text = "";
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right;
        int bottom;
    }

    /** The lines of the image, from tesseract's TSV output (level 5 rows are words). */
    static List<Line> recognize(byte[] image) throws IOException {
        return recognize(image, new int[2]);
    }

    /** As recognize(image), and puts the image's width and height (the level 1 row) into size. */
    static List<Line> recognize(byte[] image, int[] size) throws IOException {
        File in = File.createTempFile("ocr", ".img");
        try {
            Files.write(in.toPath(), image);
            ProcessBuilder builder = new ProcessBuilder("tesseract", in.getPath(), "stdout", "tsv");
            // One thread: OpenMP's spinning threads make tesseract take seconds on a busy machine.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            builder.redirectError(ProcessBuilder.Redirect.DISCARD);
            Process process = builder.start();
            byte[] out = process.getInputStream().readAllBytes();
            process.waitFor(60, TimeUnit.SECONDS);
            Map<String, Line> lines = new LinkedHashMap<>();
            for (String row : new String(out, StandardCharsets.UTF_8).split("\n")) {
                String[] c = row.split("\t");
                if (c.length >= 10 && c[0].equals("1")) {
                    size[0] = Integer.parseInt(c[8]);
                    size[1] = Integer.parseInt(c[9]);
                }
                if (c.length < 12 || !c[0].equals("5") || c[11].trim().isEmpty()) {
                    continue;
                }
                Line line = lines.computeIfAbsent(c[2] + "/" + c[3] + "/" + c[4], k -> new Line());
                int left = Integer.parseInt(c[6]);
                int top = Integer.parseInt(c[7]);
                line.text = line.text.isEmpty() ? c[11].trim() : line.text + " " + c[11].trim();
                line.left = Math.min(line.left, left);
                line.top = Math.min(line.top, top);
                line.right = Math.max(line.right, left + Integer.parseInt(c[8]));
                line.bottom = Math.max(line.bottom, top + Integer.parseInt(c[9]));
            }
            return new ArrayList<>(lines.values());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            in.delete();
        }
    }

    /** The image of the request: a multipart file part, a base64 form field or a base64/data-URL JSON value. */
    static byte[] image(Request request) {
        String type = String.valueOf(request.header("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String body = new String(request.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split(boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split > 0 && part.substring(0, split).contains("filename=")) {
                    String data = part.substring(split + 4);
                    return data.substring(0, data.lastIndexOf("\r\n")).getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            return new byte[0];
        }
        if (type.contains("form-urlencoded")) {
            Map<String, String> form = ReplacementServer.parseQuery(request.text());
            for (String key : new String[]{"image", "img", "base64Image", "url"}) {
                if (form.get(key) != null) {
                    return decode(form.get(key));
                }
            }
            return new byte[0];
        }
        String found = findImage(JsonParser.parseString(request.text()));
        return found == null ? new byte[0] : decode(found);
    }

    static String findImage(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonPrimitive() && entry.getKey().matches("image|img|image_url|url|base64Image")
                        || entry.getValue().isJsonPrimitive() && entry.getValue().getAsString().startsWith("data:image")) {
                    return entry.getValue().getAsString();
                }
                String inner = entry.getValue().isJsonPrimitive() ? null : findImage(entry.getValue());
                if (inner != null) {
                    return inner;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                String inner = findImage(item);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static byte[] decode(String value) {
        return Base64.getMimeDecoder().decode(value.substring(value.indexOf("base64,") < 0 ? 0 : value.indexOf("base64,") + 7));
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : ReplacementServer.GSON.toJsonTree(v));
        }
        return o;
    }

    /** Qwen multimodal (DashScope, or the backend's AI gateway): output.lines with text and bbox edges. */
    static Reply qwen(Request request) throws IOException {
        JsonArray lines = new JsonArray();
        for (Line line : recognize(image(request))) {
            lines.add(obj("text", line.text, "bbox", new int[]{line.left, line.top, line.right, line.bottom}));
        }
        return Reply.json(obj("output", obj("lines", lines), "request_id", "local"));
    }

    /**
     * A chat completion with an image part (Zhipu's vision OCR): the answer's content is the JSON
     * array the prompt asks for, [{"text", "bbox": [left, top, right, bottom] in 0..1}].
     */
    static Reply visionChat(JsonElement body) throws IOException {
        // The prompt and model are not read: the content is always the recognized lines in this
        // array shape, whatever the messages ask for.
        String image = findImage(body);
        int[] size = new int[2];
        JsonArray items = new JsonArray();
        for (Line line : recognize(image == null ? new byte[0] : decode(image), size)) {
            double w = Math.max(1, size[0]);
            double h = Math.max(1, size[1]);
            items.add(obj("text", line.text, "bbox", new double[]{line.left / w, line.top / h, line.right / w, line.bottom / h}));
        }
        JsonArray choices = new JsonArray();
        choices.add(obj("index", 0, "message", obj("role", "assistant", "content", items.toString()), "finish_reason", "stop"));
        return Reply.json(obj("id", "local", "object", "chat.completion", "choices", choices));
    }

    /** The answer for a cloud OCR host, or null when the request is no OCR call. */
    static Reply handle(Request request) throws IOException {
        String path = request.path;
        if (path.equals("oauth/2.0/token")) {
            // Any request gets this fixed token, while Baidu's token endpoint checks client_id and
            // client_secret and answers an error for wrong ones.
            return Reply.json(obj("access_token", "local-token", "expires_in", 2592000));
        }
        if (path.endsWith("multimodal-generation/generation")) {
            return qwen(request);
        }
        // The access_token that Baidu's OCR endpoints require is never read here. A missing image
        // gives an empty words_result rather than the error the service answers.
        if (path.startsWith("rest/2.0/ocr/v1/")) {
            JsonArray words = new JsonArray();
            for (Line line : recognize(image(request))) {
                words.add(obj("words", line.text, "location", obj("left", line.left, "top", line.top,
                        "width", line.right - line.left, "height", line.bottom - line.top)));
            }
            return Reply.json(obj("words_result", words, "words_result_num", words.size(), "log_id", 1));
        }
        if (path.equals("ocrapi")) {
            JsonArray regions = new JsonArray();
            for (Line line : recognize(image(request))) {
                String box = line.left + "," + line.top + "," + line.right + "," + line.top + "," + line.right + ","
                        + line.bottom + "," + line.left + "," + line.bottom;
                JsonArray one = new JsonArray();
                one.add(obj("boundingBox", box, "text", line.text));
                regions.add(obj("boundingBox", box, "dir", "h", "lang", "auto", "lines", one));
            }
            return Reply.json(obj("errorCode", 0, "Result", obj("regions", regions)));
        }
        // Baidu's picture translation checks appid, salt and sign. Here they are ignored, only the
        // to parameter is read, and the source language is never checked.
        if (path.equals("api/trans/sdk/picture")) {
            String to = request.query.get("to");
            JsonArray content = new JsonArray();
            StringBuilder src = new StringBuilder();
            StringBuilder dst = new StringBuilder();
            for (Line line : recognize(image(request))) {
                String translated = Translators.translate(line.text, to);
                content.add(obj("src", line.text, "dst", translated, "rect", line.left + " " + line.top + " "
                        + (line.right - line.left) + " " + (line.bottom - line.top)));
                src.append(src.length() > 0 ? "\n" : "").append(line.text);
                dst.append(dst.length() > 0 ? "\n" : "").append(translated);
            }
            return Reply.json(obj("error_code", "0", "error_msg", "success", "data",
                    obj("sumSrc", src.toString(), "sumDst", dst.toString(), "content", content)));
        }
        // OCR.space rejects a request without a valid apikey. This branch checks no key and
        // ignores the language and every other option.
        if (request.host.contains("ocr.space")) {
            JsonArray lines = new JsonArray();
            StringBuilder text = new StringBuilder();
            for (Line line : recognize(image(request))) {
                JsonArray words = new JsonArray();
                words.add(obj("WordText", line.text, "Left", line.left, "Top", line.top,
                        "Width", line.right - line.left, "Height", line.bottom - line.top));
                lines.add(obj("LineText", line.text, "Words", words, "MinTop", line.top, "MaxHeight", line.bottom - line.top));
                text.append(line.text).append("\r\n");
            }
            JsonArray parsed = new JsonArray();
            parsed.add(obj("ParsedText", text.toString(), "TextOverlay", obj("Lines", lines), "FileParseExitCode", 1));
            return Reply.json(obj("ParsedResults", parsed, "OCRExitCode", 1, "IsErroredOnProcessing", false));
        }
        return null;
    }
}
