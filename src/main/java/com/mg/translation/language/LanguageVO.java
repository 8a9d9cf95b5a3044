/*
 * A language entry that can be cloned and passed between Android components as a Parcelable,
 * holding a code, a numeric type, a name, display and alias text, a selection state, a sort order
 * and a speech-recognition code. Each constructor fills a different subset of these fields and
 * sets its own value for flag. writeToParcel and CREATOR must write and read the fields in the
 * same order. Equality and hashing look at name alone. parseAll gives entries that have no code a
 * code made from their name.
 */
package com.mg.translation.language;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class LanguageVO implements Cloneable, Parcelable {

    // 语言代码，例如 "en"（英语）, "fr"（法语）等
    public String code;
    // 语言类型
    public int type;
    // 语言名称，例如 "English"（英语）, "French"（法语）等
    public String name;

    //语言展示名称,不一定和name一样
    public String displayName;
    //语言别名
    public String alias;
    ///标签
    public String tag;
    // 是否为默认语言
    public boolean isDefault;
    // 是否被选中
    public boolean selected;
    ///顺序
    public int sortOrder;
    ///语音code
    public String speechCode;
    ///扩展字段
    public String extra;

    public long timestamp;//时间戳

    /**
     * Set to -1 by most constructors, to 9 by the sortOrder-only constructor, and to the caller's
     * value by the (name, type, flag) constructor; the no-arg constructor leaves it 0.
     */
    public int flag;


    /**
     * Only displayName is set here; name stays null, and equals and hashCode go by name.
     */
    public LanguageVO(String name) {
        this.flag = -1;
        this.displayName = name;
    }

    /**
     * Leaves every reference null and flag at 0; CREATOR uses this constructor and then assigns
     * each field itself.
     */
    public LanguageVO() {

    }


    public LanguageVO(String name, int type, String code) {
        this.flag = -1;
        this.code = code;
        this.type = type;
        this.name = name;
    }

    public LanguageVO(String name, int type, String code, String speechCode) {
        this.flag = -1;
        this.code = code;
        this.type = type;
        this.name = name;
        this.speechCode = speechCode;
    }

    /**
     * code is fixed to "auto" and isDefault stays false, which is how this differs from the (name,
     * type) constructor below.
     */
    public LanguageVO(String name, int type, int flag) {
        this.code = "auto";
        this.type = type;
        this.name = name;
        this.flag = flag;
    }

    /**
     * Also gives code "auto", but marks the entry as the default and sets flag to -1.
     */
    public LanguageVO(String name, int type) {
        this.flag = -1;
        this.code = "auto";
        this.type = type;
        this.name = name;
        this.isDefault = true;
    }

    public LanguageVO(String name, int type, String code, String tag, int sortOrder) {
        this.flag = -1;
        this.code = code;
        this.type = type;
        this.name = name;
        this.tag = tag;
        this.sortOrder = sortOrder;
    }

    /**
     * The only constructor that sets flag to 9 together with isDefault true and a caller-given
     * sort order.
     */
    public LanguageVO(String name, int type, String code, int sortOrder) {
        this.code = code;
        this.type = type;
        this.name = name;
        this.isDefault = true;
        this.sortOrder = sortOrder;
        this.flag = 9;
    }

    /**
     * A field-by-field copy through Object.clone; every field is a primitive or an immutable
     * String, so the copy and the source share no mutable state, and because the class implements
     * Cloneable the declared exception is not thrown.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here has to match the read order in createFromParcel; a field added to one
     * side but not the other shifts every later read. Each boolean is written as a single byte, 1
     * or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.flag);
        dest.writeString(this.displayName);
        dest.writeString(this.alias);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.tag);
        dest.writeString(this.speechCode);
        dest.writeString(this.extra);
        dest.writeLong(this.timestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageVO)) {
            return false;
        }
        LanguageVO that = (LanguageVO) o;
        // Two entries with the same name are equal even when their codes or types differ, and two
        // entries whose names are both null are also equal.
        return Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null name hashes to 0, and equal names give equal hashes.
        return Objects.hashCode(this.name);
    }

    /**
     * An engine's language list as it sends the languages: an entry without a code of its own goes
     * under its name, words apart ("Traditional_Chinese" as "Traditional Chinese").
     */
    public static List<LanguageVO> parseAll(List<LanguageVO> languages) {
        // The entries are changed in place, and the returned list is a read-only view over a new
        // list that holds those same objects. For example, an entry with code "" and name
        // "Simplified_Chinese" gets the code "Simplified Chinese". An entry whose code and name
        // are both null is kept unchanged, and a null input list throws on iteration.
        List<LanguageVO> result = new ArrayList<>();
        for (LanguageVO language : languages) {
            if ((language.code == null || language.code.isEmpty()) && language.name != null) {
                language.code = language.name.replace('_', ' ');
            }
            result.add(language);
        }
        return Collections.unmodifiableList(result);
    }

    public static final Creator<LanguageVO> CREATOR = new Creator<LanguageVO>() {
        @Override
        public LanguageVO createFromParcel(Parcel in) {
            LanguageVO languageVO = new LanguageVO();
            languageVO.flag = -1;
            languageVO.code = in.readString();
            languageVO.type = in.readInt();
            languageVO.name = in.readString();
            // Any nonzero byte reads as true, which matches the 1/0 that writeToParcel writes.
            languageVO.isDefault = in.readByte() != 0;
            languageVO.selected = in.readByte() != 0;
            languageVO.flag = in.readInt();
            languageVO.displayName = in.readString();
            languageVO.alias = in.readString();
            languageVO.sortOrder = in.readInt();
            languageVO.tag = in.readString();
            languageVO.speechCode = in.readString();
            languageVO.extra = in.readString();
            languageVO.timestamp = in.readLong();
            return languageVO;

        }

        @Override
        public LanguageVO[] newArray(int size) {
            return new LanguageVO[size];
        }
    };
}
