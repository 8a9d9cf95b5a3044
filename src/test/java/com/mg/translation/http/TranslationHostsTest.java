/*
 * Calls two HTTP services of the app through their Retrofit interfaces and checks the replies from
 * a ReplacementServer that is started before each test and stopped after it. The translation test
 * sends a query and a language pair as the map HttpUtil.toMap builds. It expects the text back,
 * prefixed with the target language in brackets. The OCR test draws a PNG of known text and wraps
 * it as a base64 data URL in a hand-built JSON body. It then reads the text and the left box edge
 * of the first line from the JSON answer.
 */
package com.mg.translation.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.base.HttpUtil;
import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.http.req.MemoryTranslateReq;
import com.mg.translation.http.tranlsate.memory.MemoryTranslateService;
import com.mg.translation.translate.vo.MemoryTranslateResult;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import localserver.ReplacementServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.TranslationServices;

/** The app's translation and cloud-OCR services against the replacement hosts. */
public class TranslationHostsTest {

    /**
     * Assigned in setUp and stopped in tearDown, so each test gets a server of its own.
     */
    private ReplacementServer server;

    @Before
    public void setUp() {
        server = ReplacementServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void translationAnswersTheSentText() {
        MemoryTranslateReq req = new MemoryTranslateReq();
        req.setQ("good morning");
        req.setLangpair("en|fr");
        // blockingFirst waits for the first item of the RxJava Observable, which turns the
        // asynchronous call into a plain value for the assertion.
        MemoryTranslateResult result = RetrofitServiceManager.getInstance()
                .createTranslate("https://api.mymemory.translated.net/", MemoryTranslateService.class)
                .memoryTranslate(HttpUtil.toMap(req)).blockingFirst();
        // The server answers with the target language in brackets followed by the source text, so
        // "en|fr" with "good morning" gives "[fr] good morning".
        assertEquals("[fr] good morning", result.getResponseData().getTranslatedText());
    }

    @Test
    public void cloudOcrReadsTheImageWithItsBox() throws Exception {
        // A 600 by 160 white canvas with black 48 pt bold text, drawn from x 40 on baseline y 100,
        // gives the reader known words and a known left edge.
        BufferedImage image = new BufferedImage(600, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 160);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        g.drawString("HELLO WORLD", 40, 100);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // The JSON is built by concatenation. Base64 output contains no quote or backslash, so the
        // embedded image needs no escaping.
        String body = "{\"model\":\"qwen-vl-ocr\",\"input\":{\"messages\":[{\"role\":\"user\",\"content\":[{\"image\":\"data:image/png;base64,"
                + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}]}]}}";
        // The header values are plain test strings. string() reads the raw response body, so the
        // test parses the JSON itself with Gson.
        String answer = TranslationServices.getInstance().qwenOcrService
                .ocr("Bearer key", "application/json", RequestBody.create(body, MediaType.parse("application/json")))
                .blockingFirst().string();
        JsonObject line = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("output")
                .getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals("HELLO WORLD", line.get("text").getAsString());
        int left = line.getAsJsonArray("bbox").get(0).getAsInt();
        // The text starts at x 40, so a left edge from 30 to 59 allows for the glyph's side
        // bearing and the padding of the reader's box.
        assertTrue(left >= 30 && left < 60);
    }
}
