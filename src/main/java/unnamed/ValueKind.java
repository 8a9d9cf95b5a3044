/*
 * Unrelated static helpers: a five-byte tag from a SHA-1 digest, filtering and copying of OCR
 * results, finding the Activity behind a Context, an active-network check, and HTTP method tests.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class ValueKind {

    public static final byte[] computeSha1Prefix(byte[] data, byte[] signature) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        // Updating with an empty array adds nothing, so the digest covers data followed by
        // signature.
        digest.update(new byte[]{});
        digest.update(data);
        digest.update(signature);
        byte[] hash = digest.digest();
        if (hash.length < 4) {
            return null;
        }
        // a zero byte followed by the first four bytes of the hash
        return new byte[]{0, hash[0], hash[1], hash[2], hash[3]};
    }

    public static ArrayList filterOcrResults(int width, int height, List list) {
        ArrayList objs = new ArrayList();
        if (list == null){
            return objs;
        }
        int totalSize = 0;
        for (Object obj : list) {
            OcrResultVO ocrResultVO = (OcrResultVO) obj;
            if (ocrResultVO != null && !TextUtils.isEmpty(ocrResultVO.getSourceStr()) && ocrResultVO.getRect() != null) {
                // The rect is copied so that clipping does not change the input entry.
                Rect rect = new Rect(ocrResultVO.getRect());
                // intersect clips the copy to the image and returns false when they don't overlap;
                // for example, (-5,-5,10,10) in a 100x100 image becomes 10x10 and is kept. An item
                // that would push the text total past 16000 is skipped, but later shorter items
                // may still fit.
                if (rect.intersect(0, 0, width, height) && rect.width() >= 3 && rect.height() >= 3 && totalSize + ocrResultVO.getSourceStr().length() <= 16000) {
                    OcrResultVO ocrResultVO2 = new OcrResultVO(ocrResultVO.getSourceStr());
                    ocrResultVO2.setDestStr(ocrResultVO.getDestStr());
                    ocrResultVO2.setRect(rect);
                    // A line count of 0 or less becomes 1.
                    ocrResultVO2.setLines(Math.max(1, ocrResultVO.getLines()));
                    ocrResultVO2.setOcrFlag(ocrResultVO.getOcrFlag());
                    ocrResultVO2.setOcrLanguage(ocrResultVO.getOcrLanguage());
                    ocrResultVO2.setVerticalState(ocrResultVO.isVerticalState());
                    objs.add(ocrResultVO2);
                    totalSize += ocrResultVO.getSourceStr().length();
                    // At most 32 results are returned.
                    if (objs.size() == 32) {
                        return objs;
                    }
                }
            }
        }
        return objs;
    }

    // 查找上下文的Activity
    public static Activity findActivity(Context context) {
        // Walks base contexts down the wrapper chain and returns null once a context is not a
        // wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    public static final boolean isModifyingMethod(String method) {
        // This is an exact, case-sensitive match, and a null method throws NullPointerException.
        return method.equals("POST") ||
                method.equals("PATCH") ||
                method.equals("PUT") ||
                method.equals("DELETE") ||
                method.equals("MOVE");
    }


    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager conn = (ConnectivityManager)context.getSystemService("connectivity");
        if (conn == null){
            return false;
        }
        Network currentNetwork = conn.getActiveNetwork();
        if (currentNetwork == null){
            return false;
        }
        NetworkCapabilities capabilities = conn.getNetworkCapabilities(currentNetwork);
        // Requires an active network whose capabilities include both 12 and 16; any missing piece
        // returns false.
        if (capabilities == null || !capabilities.hasCapability(12) || !capabilities.hasCapability(16)) {
            return false;
        }
        return true;
    }

    public static final boolean hasRequestBody(String method) {
        // Every method except exact GET and HEAD counts as having a body.
        return !method.equals("GET") && !method.equals("HEAD");
    }


}
