package com.mg.translation.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mg.base.HttpUtil;
import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.http.req.MemoryTranslateReq;
import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.http.tranlsate.memory.MemoryTranslateService;
import com.mg.translation.http.tranlsate.youdao.YoudaoService;
import com.mg.translation.translate.vo.MemoryTranslateResult;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import localserver.ReplacementServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The app's translation and cloud-OCR services against the replacement hosts. */
public class TranslationHostsTest {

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
        MemoryTranslateResult result = RetrofitServiceManager.getInstance()
                .createTranslate("https://api.mymemory.translated.net/", MemoryTranslateService.class)
                .memoryTranslate(HttpUtil.toMap(req)).blockingFirst();
        assertEquals("[fr] good morning", result.getResponseData().getTranslatedText());
    }

    @Test
    public void cloudOcrReadsTheImage() throws Exception {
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
        Map<String, String> fields = new HashMap<>();
        fields.put("img", Base64.getEncoder().encodeToString(png.toByteArray()));
        YoudaoOcrResult result = RetrofitServiceManager.getInstance()
                .createOcr("https://openapi.youdao.com/", YoudaoService.class).youdaoOcr(fields).blockingFirst();
        YoudaoOcrResult.Line line = result.getResult().getRegions().get(0).getLines().get(0);
        assertEquals("HELLO WORLD", line.getText());
        int left = Integer.parseInt(line.getBoundingBox().split(",")[0]);
        assertTrue(left >= 30 && left < 60);
    }
}
