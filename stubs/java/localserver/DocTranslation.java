/*
 * Answers document translation create and query calls locally. create translates the whole
 * document before it returns and keeps the task under a random id, query reports on that task, and
 * the output path serves its bytes. Baidu's service runs a task over time, but here each task is
 * finished once it has been created.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localserver.ReplacementServer.Reply;
import localserver.ReplacementServer.Request;

/**
 * Stands in for Baidu AI document translation (rpc/2.0/mt/v2/doc-translation/create and query, as
 * BaiduAiOcrService calls them): create takes the base64 document with its format, translates its
 * text at once (Translators' "[to] text") and keeps the result; query answers the task's state and
 * the address of the translated file, which this server then serves. Text formats (txt, html, xml)
 * and docx are translated; any other format fails as an unsupported one.
 */
final class DocTranslation {

    /** One task: its state, the characters translated, the failure reason or the file. */
    static final class Task {
        String status;
        int charCount;
        String reason;
        String fileName;
        byte[] output;
    }

    private static final Pattern TEXT_BETWEEN_TAGS = Pattern.compile(">([^<]*\\S[^<]*)<");

    private final ReplacementServer server;
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    DocTranslation(ReplacementServer server) {
        this.server = server;
    }

    static boolean serves(String path) {
        return path.startsWith("rpc/2.0/mt/v2/doc-translation/") || path.startsWith("doc-translation/output/");
    }

    Reply handle(Request request) throws IOException {
        String path = request.path;
        if (path.startsWith("doc-translation/output/")) {
            Task task = tasks.get(path.split("/")[2]);
            return task == null || task.output == null ? new Reply(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8))
                    : new Reply(200, "application/octet-stream", task.output);
        }
        JsonObject body = request.json();
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", System.nanoTime());
        // Neither an access_token nor the source language is checked here.
        if (path.endsWith("/create")) {
            JsonObject input = body.getAsJsonObject("input");
            Task task = translate(Base64.getMimeDecoder().decode(input.get("content").getAsString()),
                    input.get("format").getAsString(), input.get("filename").getAsString(), body.get("to").getAsString());
            String id = UUID.randomUUID().toString().replace("-", "");
            tasks.put(id, task);
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            answer.add("result", result);
            return Reply.json(answer);
        }
        String id = body.has("id") ? body.get("id").getAsString() : null;
        Task task = id == null ? null : tasks.get(id);
        if (task == null) {
            answer.addProperty("error_code", 31101);
            answer.addProperty("error_msg", "task not found");
            return Reply.json(answer);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("status", task.status);
        // Progress is always 100 and the status is already final, so no query ever sees a running
        // task.
        data.addProperty("progress", 100);
        data.addProperty("char_count", task.charCount);
        data.addProperty("reason", task.reason);
        if (task.output != null) {
            JsonObject file = new JsonObject();
            file.addProperty("url", server.url() + "doc-translation/output/" + id + "/" + task.fileName);
            JsonArray files = new JsonArray();
            files.add(file);
            JsonObject output = new JsonObject();
            output.add("files", files);
            data.add("output", output);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        answer.add("result", result);
        return Reply.json(answer);
    }

    /** The document translated into to, or a failed task when its format is not one of those above. */
    private static Task translate(byte[] content, String format, String fileName, String to) throws IOException {
        Task task = new Task();
        task.fileName = fileName;
        task.status = "Succeeded";
        int[] count = new int[1];
        switch (format) {
            case "txt": {
                String[] lines = new String(content, StandardCharsets.UTF_8).split("\n", -1);
                for (int i = 0; i < lines.length; i++) {
                    lines[i] = lines[i].trim().isEmpty() ? lines[i] : counted(lines[i], to, count);
                }
                task.output = String.join("\n", lines).getBytes(StandardCharsets.UTF_8);
                break;
            }
            case "html":
            case "xml": {
                Matcher m = TEXT_BETWEEN_TAGS.matcher(new String(content, StandardCharsets.UTF_8));
                StringBuffer out = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(out, Matcher.quoteReplacement(">" + counted(m.group(1).trim(), to, count) + "<"));
                }
                m.appendTail(out);
                task.output = out.toString().getBytes(StandardCharsets.UTF_8);
                break;
            }
            case "docx": {
                try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(content))) {
                    for (XWPFParagraph paragraph : doc.getParagraphs()) {
                        String text = paragraph.getText();
                        if (text.trim().isEmpty() || paragraph.getRuns().isEmpty()) {
                            continue;
                        }
                        while (paragraph.getRuns().size() > 1) {
                            paragraph.removeRun(1);
                        }
                        paragraph.getRuns().get(0).setText(counted(text, to, count), 0);
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    doc.write(out);
                    task.output = out.toByteArray();
                }
                break;
            }
            default:
                task.status = "Failed";
                task.reason = "unsupported format: " + format;
        }
        task.charCount = count[0];
        return task;
    }

    private static String counted(String text, String to, int[] count) {
        count[0] += text.length();
        return Translators.translate(text, to);
    }
}
