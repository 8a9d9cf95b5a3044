/*
 * Holds one conversation entry and carries it across a Parcel. An entry has source and translated
 * text, the source and target languages, two speak flags, a translate flag and an int type. Its
 * identity is a random UUID set by the no-argument constructor or restored from the parcel. equals
 * and hashCode compare entries by that id alone, so editing the content never changes equality.
 */
package com.mg.translation.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mg.translation.language.LanguageVO;

import java.util.Objects;
import java.util.UUID;

public class ConversationVO implements Parcelable {

    /**
     * Set only at construction or when read from a parcel, since no setter exists. A copy rebuilt
     * from a parcel therefore equals the original.
     */
    private String uuid;

    private int type;
    private String sourceContent;
    private String destContent;
    private LanguageVO sourceLanguageVO;
    private LanguageVO toLanguageVO;
    private boolean sourceSpeak;
    private boolean destSpeak;
    private boolean isTranslate;

    public ConversationVO() {
        uuid = UUID.randomUUID().toString();
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them: the int, two strings,
     * two language parcelables, the uuid, then three flag bytes. Reordering either side misreads
     * every later field.
     */
    public ConversationVO(Parcel in) {
        type = in.readInt();
        sourceContent = in.readString();
        destContent = in.readString();
        // LanguageVO's class loader is passed so the nested parcelable can be resolved when
        // reading.
        sourceLanguageVO = in.readParcelable(LanguageVO.class.getClassLoader());
        toLanguageVO = in.readParcelable(LanguageVO.class.getClassLoader());
        uuid = in.readString();
        sourceSpeak = in.readByte() != 0;
        destSpeak = in.readByte() != 0;
        isTranslate = in.readByte() != 0;
    }

    /**
     * Android builds instances from parcels and arrays through this static CREATOR field, which
     * every Parcelable needs.
     */
    public static final Creator<ConversationVO> CREATOR = new Creator<ConversationVO>() {
        @Override
        public ConversationVO createFromParcel(Parcel in) {
            return new ConversationVO(in);
        }

        @Override
        public ConversationVO[] newArray(int size) {
            return new ConversationVO[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ConversationVO)) {
            return false;
        }
        ConversationVO that = (ConversationVO) obj;
        return Objects.equals(uuid, that.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uuid);
    }

    public String getDestContent() {
        return destContent;
    }

    /**
     * Returns the same value as getType.
     */
    public int getItemType() {
        return type;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public LanguageVO getSourceLanguageVO() {
        return sourceLanguageVO;
    }

    public LanguageVO getToLanguageVO() {
        return toLanguageVO;
    }

    public int getType() {
        return type;
    }

    public boolean isDestSpeak() {
        return destSpeak;
    }

    public boolean isSourceSpeak() {
        return sourceSpeak;
    }

    public boolean isTranslate() {
        return isTranslate;
    }

    public void setDestContent(String destContent) {
        this.destContent = destContent;
    }

    public void setDestSpeak(boolean destSpeak) {
        this.destSpeak = destSpeak;
    }

    public void setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
    }

    public void setSourceLanguageVO(LanguageVO sourceLanguageVO) {
        this.sourceLanguageVO = sourceLanguageVO;
    }

    public void setSourceSpeak(boolean sourceSpeak) {
        this.sourceSpeak = sourceSpeak;
    }

    public void setToLanguageVO(LanguageVO toLanguageVO) {
        this.toLanguageVO = toLanguageVO;
    }

    public void setTranslate(boolean translate) {
        isTranslate = translate;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(sourceContent);
        dest.writeString(destContent);
        dest.writeParcelable(sourceLanguageVO, flags);
        dest.writeParcelable(toLanguageVO, flags);
        dest.writeString(uuid);
        // Booleans travel as one byte, 1 or 0. The reading constructor treats any nonzero byte as
        // true.
        dest.writeByte((byte) (sourceSpeak ? 1 : 0));
        dest.writeByte((byte) (destSpeak ? 1 : 0));
        dest.writeByte((byte) (isTranslate ? 1 : 0));

    }
}
