/*
 * Requests are routed in handle by host or path, with fields merged from the query, form or JSON
 * body, and each reply is built in the JSON shape its API returns, but without fields that the
 * real services add about the detected source language, the model or usage.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localserver.ReplacementServer.Reply;
import localserver.ReplacementServer.Request;

/**
 * Stands in for the translation APIs the app calls (the hosts of com.mg.translation.http
 * .ApiServiceCenter: Google, Microsoft, Baidu, Youdao, MyMemory, the RapidAPI translators,
 * TranslatePlus, and the chat-completion APIs of OpenAI, DeepSeek, Zhipu and Qwen). None of them
 * can be had here, so each answers, in the JSON shape its result class reads, the text it was
 * sent translated by a plain visible rule: "[<target language>] <text>".
 */
final class Translators {

    /** The target language named in the system prompt of the chat-completion engines. */
    private static final Pattern PROMPT_TARGET = Pattern.compile("翻译为(.*?)[。\\n]|into ([^.\\n]*)");

    private Translators() {
    }

    static String translate(String text, String target) {
        return text == null ? null : "[" + target + "] " + text;
    }

    /** Every string in the value, translated; arrays and objects keep their shape. */
    static JsonElement translate(JsonElement value, String target) {
        if (value == null || value.isJsonNull()) {
            return value;
        }
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) {
                out.add(translate(e, target));
            }
            return out;
        }
        if (value.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), translate(e.getValue(), target));
            }
            return out;
        }
        return new JsonPrimitive(translate(value.getAsString(), target));
    }

    /** The request's fields: query parameters, then form fields or the JSON body's members. */
    private static JsonObject fields(Request request) {
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, String> e : request.query.entrySet()) {
            fields.addProperty(e.getKey(), e.getValue());
        }
        String type = request.header("Content-Type");
        if (type != null && type.contains("form-urlencoded")) {
            for (Map.Entry<String, String> e : ReplacementServer.parseQuery(request.text()).entrySet()) {
                fields.addProperty(e.getKey(), e.getValue());
            }
        } else if (request.body.length > 0) {
            JsonElement body = JsonParser.parseString(request.text());
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    fields.add(e.getKey(), e.getValue());
                }
            } else {
                fields.add("body", body);
            }
        }
        return fields;
    }

    private static String first(JsonObject fields, String... keys) {
        for (String key : keys) {
            JsonElement e = fields.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    private static JsonElement firstValue(JsonObject fields, String... keys) {
        for (String key : keys) {
            JsonElement e = fields.get(key);
            if (e != null && !e.isJsonNull()) {
                return e;
            }
        }
        return JsonParser.parseString("\"\"");
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : ReplacementServer.GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonArray list(JsonElement value) {
        if (value.isJsonArray()) {
            return value.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    /** The answer for a translation host, or null when the request is no translation call. */
    static Reply handle(Request request) throws IOException {
        String host = request.host;
        String path = request.path;
        JsonObject f = fields(request);
        String target = first(f, "tl", "to", "target", "toLang", "dest", "target_lang");
        if (path.equals("translate_a/single")) {
            // Google's free API: [[[translation, source, ...], ...], ..., source language], a row
            // for each line of the text (the line's newline kept at its end, as Google has it)
            String q = first(f, "q");
            JsonArray segments = new JsonArray();
            for (String line : q.split("(?<=\n)")) {
                JsonArray segment = new JsonArray();
                segment.add(translate(line, target));
                segment.add(line);
                segments.add(segment);
            }
            JsonArray answer = new JsonArray();
            answer.add(segments);
            answer.add((JsonElement) null);
            // Google puts the detected source language in this slot, but this stub echoes the sl
            // field or gives "auto" and detects nothing.
            answer.add(first(f, "sl") == null ? "auto" : first(f, "sl"));
            return Reply.json(answer.toString());
        }
        if (path.equals("chat/completions") || path.endsWith("/chat/completions")) {
            return CloudOcr.findImage(firstValue(f, "messages")) != null ? CloudOcr.visionChat(f) : chat(f);
        }
        if (path.equals("language/translate/v2") && host.startsWith("deep-translate")) {
            return Reply.json(obj("data", obj("translations", obj("translatedText", translate(list(firstValue(f, "q")), target)))));
        }
        if (path.equals("language/translate/v2") || path.equals("v2") && host.startsWith("google-translator9")) {
            JsonArray translations = new JsonArray();
            for (JsonElement q : list(firstValue(f, "q"))) {
                translations.add(obj("translatedText", translate(q, target)));
            }
            // Google Cloud Translation v2 adds detectedSourceLanguage to each translation when the
            // request names no source language, but this stub never sends it.
            return Reply.json(obj("data", obj("translations", translations)));
        }
        if (host.startsWith("api.cognitive.microsofttranslator")) {
            JsonArray answer = new JsonArray();
            for (JsonElement item : list(firstValue(f, "body"))) {
                JsonArray translations = new JsonArray();
                // Microsoft Translator adds a detectedLanguage object to each item when no from
                // parameter is given, but this stub leaves it out.
                translations.add(obj("text", translate(item.getAsJsonObject().get("text").getAsString(), target), "to", target));
                answer.add(obj("translations", translations));
            }
            return Reply.json(answer);
        }
        if (path.equals("api/trans/vip/translate") || path.equals("rpc/2.0/mt/texttrans/v1")) {
            JsonArray items = new JsonArray();
            for (String line : String.valueOf(first(f, "q")).split("\n")) {
                items.add(obj("src", line, "dst", translate(line, target)));
            }
            // Baidu's real from field holds the detected source language, while this stub always
            // answers "auto".
            return Reply.json(path.startsWith("rpc") ? obj("result", obj("trans_result", items)) : obj("from", "auto", "to", target, "trans_result", items));
        }
        if (host.startsWith("openapi.youdao")) {
            JsonArray results = new JsonArray();
            for (JsonElement q : list(firstValue(f, "q"))) {
                results.add(obj("query", q, "translation", translate(q, target)));
            }
            return Reply.json(obj("errorCode", 0, "translateResults", results));
        }
        if (host.startsWith("translate.service.")) {
            return Reply.json(obj("code", 200, "texts", translate(list(firstValue(f, "q")), first(f, "tl"))));
        }
        if (host.startsWith("api.mymemory")) {
            String pair = String.valueOf(first(f, "langpair"));
            String to = pair.substring(pair.indexOf('|') + 1);
            return Reply.json(obj("responseData", obj("translatedText", translate(first(f, "q"), to), "match", 1), "responseStatus", 200));
        }
        if (host.startsWith("nlp-translation")) {
            return Reply.json(obj("status", 200, "to", target, "translated_json", translate(JsonParser.parseString(first(f, "json")), target)));
        }
        if (host.startsWith("ai-translate")) {
            return Reply.json(obj("code", 200, "texts", translate(firstValue(f, "texts"), target)));
        }
        if (host.startsWith("translate-plus") || host.startsWith("api.translateplus")) {
            return Reply.json(obj("translations", obj("text", first(f, "text"), "translation", translate(first(f, "text"), target))));
        }
        if (host.startsWith("aibit-translator") || host.startsWith("google-translate113")) {
            return Reply.json(obj("trans", path.endsWith("json") ? translate(firstValue(f, "json"), target) : translate(firstValue(f, "text"), target)));
        }
        if (host.startsWith("translate281")) {
            return Reply.json(obj("response", translate(first(f, "text"), target)));
        }
        if (host.startsWith("translate-all-languages")) {
            return Reply.json(obj("status", 200, "translatedText", translate(first(f, "text"), target)));
        }
        if (host.startsWith("rapid-translate-multi")) {
            JsonArray answer = new JsonArray();
            answer.add(translate(list(firstValue(f, "q")), target));
            return Reply.json(answer);
        }
        if (host.startsWith("google-translate-v21")) {
            return Reply.json(obj("translation", translate(first(f, "text_to_translate"), target)));
        }
        return null;
    }

    /**
     * Chat completions: the last user message, translated into the language that the system prompt
     * (or Qwen-MT's translation_options) names; an indexed JSON object keeps its keys.
     */
    private static Reply chat(JsonObject f) {
        String target = null;
        String text = "";
        JsonElement options = f.get("translation_options");
        if (options != null && options.isJsonObject() && options.getAsJsonObject().has("target_lang")) {
            target = options.getAsJsonObject().get("target_lang").getAsString();
        }
        for (JsonElement m : list(firstValue(f, "messages"))) {
            JsonObject message = m.getAsJsonObject();
            String content = message.get("content").isJsonPrimitive() ? message.get("content").getAsString() : message.get("content").toString();
            Matcher matcher = PROMPT_TARGET.matcher(content);
            if ("system".equals(message.get("role").getAsString()) && matcher.find() && target == null) {
                target = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
            } else if ("user".equals(message.get("role").getAsString())) {
                text = content;
            }
        }
        String answer;
        try {
            JsonElement indexed = JsonParser.parseString(text);
            answer = indexed.isJsonObject() ? translate(indexed, target).toString() : translate(text, target);
        } catch (RuntimeException e) {
            answer = translate(text, target);
        }
        JsonArray choices = new JsonArray();
        choices.add(obj("index", 0, "message", obj("role", "assistant", "content", answer), "finish_reason", "stop"));
        // OpenAI-style chat completions also carry created, model and usage, but this stub sends
        // only id, object and choices, and its id is always "local".
        return Reply.json(obj("id", "local", "object", "chat.completion", "choices", choices));
    }
}
