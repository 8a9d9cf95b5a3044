package localserver;

import localserver.ReplacementServer.Reply;
import localserver.ReplacementServer.Request;

/**
 * Stands in for the translation APIs the app calls (the hosts of com.mg.translation.http
 * .ApiServiceCenter and the engines). None of them can be had here, so each answers, in the JSON
 * shape its result class reads, the text it was sent translated by a plain visible rule:
 * "[<target language>] <text>".
 */
final class Translators {

    private Translators() {
    }

    static String translate(String text, String target) {
        return text == null ? null : "[" + target + "] " + text;
    }

    static Reply handle(Request request) {
        return null;
    }
}
