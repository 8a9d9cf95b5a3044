/*
 * Sends an OCR request built as YoudaoOcrReq through ApiServiceCenter's service, as the field map
 * HttpUtil.toMap makes of it, to a ReplacementServer that lives only inside the test's try block.
 * The request carries a base64 PNG plus fixed key, salt, time, sign, detect type and language
 * fields. The test checks for a zero error code and that the first line of the first region reads
 * the drawn text. png renders that text black on white.
 */
package com.mg.translation.http;

import static org.junit.Assert.assertEquals;

import com.mg.base.HttpUtil;
import com.mg.translation.http.req.YoudaoOcrReq;
import com.mg.translation.http.result.YoudaoOcrResult;

import localserver.ReplacementServer;
import org.junit.Test;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

/** The cloud OCR request as the Youdao OCR engine sends it (form fields, base64 image), answered with the regions it reads. */
public class YoudaoOcrCallTest {

    @Test
    public void imageTextComesBackAsRegions() throws Exception {
        // Started inside the test, not in a @Before method; the finally below stops it even when
        // an assertion fails.
        ReplacementServer server = ReplacementServer.start();
        try {
            YoudaoOcrReq req = new YoudaoOcrReq();
            // The image travels as a base64 string field, not as a multipart upload.
            req.setImg(Base64.getEncoder().encodeToString(png("HELLO WORLD")));
            req.setAppKey("key");
            req.setSalt("1");
            req.setCurtime("1");
            req.setSign("sign");
            // Constant field values keep the request the same on every run.
            req.setDetectType("10012");
            req.setLangType("en");
            // blockingFirst waits for the first response of the Observable, so the result can be
            // asserted straight away.
            YoudaoOcrResult result = ApiServiceCenter.getInstance().youdaoTranslate.youdaoOcr(HttpUtil.toMap(req)).blockingFirst();
            assertEquals(0, result.getErrorCode());
            assertEquals("HELLO WORLD", result.getResult().getRegions().get(0).getLines().get(0).getText());
        } finally {
            server.stop();
        }
    }

    /**
     * Renders the text in 48 pt bold sans serif, black on a 600 by 120 white canvas with its
     * baseline at y 80, and returns the PNG-encoded bytes.
     */
    private static byte[] png(String text) throws Exception {
        BufferedImage image = new BufferedImage(600, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 120);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        g.drawString(text, 20, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
