/*
 * Carries one recognised text block: its source and translated text, several boxes locating it on
 * the image, per-line boxes and texts, and layout values such as line count, orientation and text
 * size. The same object travels through three encodings: Java serialization via custom writeObject
 * and readObject, Android Parcel via writeToParcel and the Parcel constructor, and a JSON array
 * via toJsonArray and fromJsonArray. Each encoding covers a different set of fields: the transient
 * line fields are in none of them, and isCanShow is absent from JSON. copy and copyList duplicate
 * every box, so changing a copy's Rect leaves the original untouched. equals and hashCode treat
 * two blocks as the same when their source text matches, ignoring case.
 */
package com.mg.translation.ocr.vo;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class OcrResultVO implements Serializable, Parcelable {
    private String sourceStr;
    private String destStr;
    private Rect rect;
    private Rect expandedRect;
    private Rect bubbleRect;
    private Rect balloonRect;
    /**
     * These three line fields are transient and are also left out of the Parcel and JSON forms, so
     * they come back null or 0 after any of those round trips; only copy carries them over.
     */
    private transient List<Rect> lineRects;
    private transient List<String> lineTexts;
    private transient float lineAngle;
    /**
     * Defaults to 1, and fromJsonArray and readObject also fall back to 1 when the value is
     * missing.
     */
    private int lines = 1;
    private boolean verticalState = false;
    private float textSize;

    public boolean isCanShow() {
        return isCanShow;
    }

    public void setCanShow(boolean canShow) {
        isCanShow = canShow;
    }

    /**
     * Kept by Java serialization, Parcel and copy, but not written to JSON, so it reverts to false
     * after fromJsonArray.
     */
    private boolean isCanShow;

    private int ocrFlag;

    /** Language used for OCR. */
    private String ocrLanguage;

    public OcrResultVO() {

    }

    public OcrResultVO(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public String getDestStr() {
        return destStr;
    }

    public void setDestStr(String destStr) {
        this.destStr = destStr;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public Rect getExpandedRect() {
        return expandedRect;
    }

    public void setExpandedRect(Rect expandedRect) {
        this.expandedRect = expandedRect;
    }

    public Rect getBubbleRect() {
        return bubbleRect;
    }

    public void setBubbleRect(Rect bubbleRect) {
        this.bubbleRect = bubbleRect;
    }

    public Rect getBalloonRect() {
        return balloonRect;
    }

    public void setBalloonRect(Rect balloonRect) {
        this.balloonRect = balloonRect;
    }

    public List<Rect> getLineRects() {
        return lineRects;
    }

    public void setLineRects(List<Rect> lineRects) {
        this.lineRects = lineRects;
    }

    public List<String> getLineTexts() {
        return lineTexts;
    }

    public void setLineTexts(List<String> lineTexts) {
        this.lineTexts = lineTexts;
    }

    public float getLineAngle() {
        return lineAngle;
    }

    public void setLineAngle(float lineAngle) {
        this.lineAngle = lineAngle;
    }

    public int getLines() {
        return lines;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public boolean isVerticalState() {
        return verticalState;
    }

    public void setVerticalState(boolean verticalState) {
        this.verticalState = verticalState;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getOcrFlag() {
        return ocrFlag;
    }

    public void setOcrFlag(int ocrFlag) {
        this.ocrFlag = ocrFlag;
    }

    public String getOcrLanguage() {
        return ocrLanguage;
    }

    public void setOcrLanguage(String ocrLanguage) {
        this.ocrLanguage = ocrLanguage;
    }

    private static String normalizeSource(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OcrResultVO that = (OcrResultVO) o;
        // Equality by text only (case-insensitive).
        return Objects.equals(normalizeSource(sourceStr), normalizeSource(that.sourceStr));
    }

    @Override
    public int hashCode() {
        // Hashes the same lower-cased text that equals compares, so "Hello" and "HELLO" collide
        // and count as duplicates in a HashSet. Two null sourceStr values are also equal and hash
        // alike.
        return Objects.hash(normalizeSource(sourceStr));
    }

    /** 深拷贝一份。 */
    public OcrResultVO copy() {
        OcrResultVO o = new OcrResultVO();
        o.sourceStr = this.sourceStr;
        o.destStr = this.destStr;
        // new Rect(Rect) copies the four coordinates, so offsetting the copy's box does not move
        // the original's.
        o.rect = this.rect != null ? new Rect(this.rect) : null;
        o.expandedRect = this.expandedRect != null ? new Rect(this.expandedRect) : null;
        o.bubbleRect = this.bubbleRect != null ? new Rect(this.bubbleRect) : null;
        o.balloonRect = this.balloonRect != null ? new Rect(this.balloonRect) : null;
        if (this.lineRects != null) {
            List<Rect> copy = new ArrayList<>(this.lineRects.size());
            for (Rect r : this.lineRects) {
                // Null entries are skipped rather than copied, so the result can be shorter than
                // the source: [r1, null, r2] becomes a two-element list of copies of r1 and r2.
                if (r != null) copy.add(new Rect(r));
            }
            o.lineRects = copy;
        }
        if (this.lineTexts != null) {
            // Strings are immutable, so a new list holding the same references is enough to make
            // the copy's list independent.
            o.lineTexts = new ArrayList<>(this.lineTexts);
        }
        o.lineAngle = this.lineAngle;
        o.lines = this.lines;
        o.verticalState = this.verticalState;
        o.textSize = this.textSize;
        o.ocrFlag = this.ocrFlag;
        o.isCanShow = this.isCanShow;
        o.ocrLanguage = this.ocrLanguage;
        return o;
    }

    public static List<OcrResultVO> copyList(List<OcrResultVO> list) {
        // Null and empty input both yield a new, modifiable empty list rather than null.
        if (list == null || list.isEmpty()) return new ArrayList<>();
        List<OcrResultVO> out = new ArrayList<>(list.size());
        for (OcrResultVO o : list) {
            // Null elements stay null in place, so indices in the output match the input.
            out.add(o != null ? o.copy() : null);
        }
        return out;
    }

    /** 序列化为 JSON 字符串。 */
    public static String toJsonArray(List<OcrResultVO> list) {
        // Returns null rather than "[]" for null or empty input; fromJsonArray maps null back to
        // an empty list.
        if (list == null || list.isEmpty()) return null;
        try {
            JSONArray arr = new JSONArray();
            for (OcrResultVO item : list) {
                JSONObject o = new JSONObject();
                // Null strings are written as "", so a round trip turns a null sourceStr, destStr
                // or ocrLanguage into an empty string.
                o.put("sourceStr", item.sourceStr != null ? item.sourceStr : "");
                o.put("destStr", item.destStr != null ? item.destStr : "");
                // Each box is written only when present, as four keys sharing a prefix;
                // fromJsonArray checks the key ending in L to decide whether to rebuild that box.
                if (item.rect != null) {
                    o.put("rectL", item.rect.left);
                    o.put("rectT", item.rect.top);
                    o.put("rectR", item.rect.right);
                    o.put("rectB", item.rect.bottom);
                }
                if (item.expandedRect != null) {
                    o.put("exRectL", item.expandedRect.left);
                    o.put("exRectT", item.expandedRect.top);
                    o.put("exRectR", item.expandedRect.right);
                    o.put("exRectB", item.expandedRect.bottom);
                }
                if (item.bubbleRect != null) {
                    o.put("bubRectL", item.bubbleRect.left);
                    o.put("bubRectT", item.bubbleRect.top);
                    o.put("bubRectR", item.bubbleRect.right);
                    o.put("bubRectB", item.bubbleRect.bottom);
                }
                if (item.balloonRect != null) {
                    o.put("balRectL", item.balloonRect.left);
                    o.put("balRectT", item.balloonRect.top);
                    o.put("balRectR", item.balloonRect.right);
                    o.put("balRectB", item.balloonRect.bottom);
                }
                o.put("lines", item.lines);
                o.put("verticalState", item.verticalState);
                o.put("textSize", item.textSize);
                o.put("ocrFlag", item.ocrFlag);
                o.put("ocrLanguage", item.ocrLanguage != null ? item.ocrLanguage : "");
                arr.put(o);
            }
            return arr.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** 从 JSON 字符串解析。 */
    public static List<OcrResultVO> fromJsonArray(String json) {
        List<OcrResultVO> list = new ArrayList<>();
        if (json == null || json.isEmpty()) return list;
        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                OcrResultVO item = new OcrResultVO();
                item.sourceStr = o.optString("sourceStr", "");
                item.destStr = o.optString("destStr", "");
                if (o.has("rectL")) {
                    // Once rectL exists, getInt requires the other three keys as well; a missing
                    // one throws and ends parsing at this element.
                    item.rect = new Rect(o.getInt("rectL"), o.getInt("rectT"), o.getInt("rectR"), o.getInt("rectB"));
                }
                if (o.has("exRectL")) {
                    item.expandedRect = new Rect(o.getInt("exRectL"), o.getInt("exRectT"), o.getInt("exRectR"), o.getInt("exRectB"));
                }
                if (o.has("bubRectL")) {
                    item.bubbleRect = new Rect(o.getInt("bubRectL"), o.getInt("bubRectT"), o.getInt("bubRectR"), o.getInt("bubRectB"));
                }
                if (o.has("balRectL")) {
                    item.balloonRect = new Rect(o.getInt("balRectL"), o.getInt("balRectT"), o.getInt("balRectR"), o.getInt("balRectB"));
                }
                // Missing keys fall back to the field defaults: 1 line, horizontal, size 0, flag 0
                // and an empty language.
                item.lines = o.optInt("lines", 1);
                item.verticalState = o.optBoolean("verticalState", false);
                item.textSize = (float) o.optDouble("textSize", 0);
                item.ocrFlag = o.optInt("ocrFlag", 0);
                item.ocrLanguage = o.optString("ocrLanguage", "");
                list.add(item);
            }
        } catch (Exception ignored) {
        }
        // On a parse error, the items built before the failing element are kept and returned, and
        // JSON that cannot be parsed at all yields an empty list.
        return list;
    }

    /**
     * Rect is not Serializable, so the rect fields are written as null and their coordinates follow
     * the other fields as plain data.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField f = out.putFields();
        f.put("sourceStr", sourceStr);
        f.put("destStr", destStr);
        f.put("lines", lines);
        f.put("verticalState", verticalState);
        f.put("textSize", textSize);
        f.put("isCanShow", isCanShow);
        f.put("ocrFlag", ocrFlag);
        f.put("ocrLanguage", ocrLanguage);
        // writeFields must come before the extra rect data, because readObject calls readFields
        // first and then reads the rects in this same order: rect, expandedRect, bubbleRect,
        // balloonRect.
        out.writeFields();
        writeRect(out, rect);
        writeRect(out, expandedRect);
        writeRect(out, bubbleRect);
        writeRect(out, balloonRect);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Each get supplies the value used when the stream lacks that field; for example, lines
        // becomes 1 and the strings become null.
        ObjectInputStream.GetField f = in.readFields();
        sourceStr = (String) f.get("sourceStr", null);
        destStr = (String) f.get("destStr", null);
        lines = f.get("lines", 1);
        verticalState = f.get("verticalState", false);
        textSize = f.get("textSize", 0f);
        isCanShow = f.get("isCanShow", false);
        ocrFlag = f.get("ocrFlag", 0);
        ocrLanguage = (String) f.get("ocrLanguage", null);
        try {
            // If the stream ends partway, the rects read before the EOF keep their values and the
            // rest stay null.
            rect = readRect(in);
            expandedRect = readRect(in);
            bubbleRect = readRect(in);
            balloonRect = readRect(in);
        } catch (EOFException ignored) {
            // Older streams carry no rect data.
        }
    }

    private static void writeRect(ObjectOutputStream out, Rect r) throws IOException {
        // A leading boolean marks presence, so a null Rect takes only that flag and readRect knows
        // whether four ints follow.
        out.writeBoolean(r != null);
        if (r != null) {
            out.writeInt(r.left);
            out.writeInt(r.top);
            out.writeInt(r.right);
            out.writeInt(r.bottom);
        }
    }

    private static Rect readRect(ObjectInputStream in) throws IOException {
        // Java evaluates constructor arguments left to right, so the ints arrive as left, top,
        // right, bottom, matching the order writeRect used.
        return in.readBoolean() ? new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt()) : null;
    }

    /**
     * Android rebuilds instances through this creator, and createFromParcel delegates to the
     * Parcel constructor, so both depend on the field order in writeToParcel.
     */
    public static final Creator<OcrResultVO> CREATOR = new Creator<OcrResultVO>() {
        @Override
        public OcrResultVO createFromParcel(Parcel in) {
            return new OcrResultVO(in);
        }

        @Override
        public OcrResultVO[] newArray(int size) {
            return new OcrResultVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field; balloonRect sits
        // last, after ocrLanguage, on both sides.
        dest.writeString(this.sourceStr);
        dest.writeString(this.destStr);
        dest.writeParcelable(this.rect, flags);
        dest.writeParcelable(this.expandedRect, flags);
        dest.writeParcelable(this.bubbleRect, flags);
        dest.writeInt(this.lines);
        // Booleans travel as a byte of 1 or 0, and the constructor treats any non-zero byte as
        // true.
        dest.writeByte((byte) (this.verticalState ? 1 : 0));
        dest.writeFloat(this.textSize);
        dest.writeInt(this.ocrFlag);
        dest.writeByte((byte) (this.isCanShow ? 1 : 0));
        dest.writeString(this.ocrLanguage);
        dest.writeParcelable(this.balloonRect, flags);
    }

    public OcrResultVO(Parcel in) {
        this.sourceStr = in.readString();
        this.destStr = in.readString();
        // Passing Rect's class loader lets readParcelable locate Rect's creator; a null written by
        // writeParcelable reads back as null.
        this.rect = in.readParcelable(Rect.class.getClassLoader());
        this.expandedRect = in.readParcelable(Rect.class.getClassLoader());
        this.bubbleRect = in.readParcelable(Rect.class.getClassLoader());
        this.lines = in.readInt();
        this.verticalState = in.readByte() != 0;
        this.textSize = in.readFloat();
        this.ocrFlag = in.readInt();
        this.isCanShow = in.readByte() != 0;
        this.ocrLanguage = in.readString();
        this.balloonRect = in.readParcelable(Rect.class.getClassLoader());
    }
}
