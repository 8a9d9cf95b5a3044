/*
 * Holds one detected text area: its bounds, recognized text, confidence, language and selection
 * state. A region's identity is its regionId, drawn from a static counter shared by every
 * instance. equals and hashCode compare only that id, so list lookups such as contains and remove
 * match by id rather than by content. The copy constructor gives the copy a fresh id, so a copy is
 * not equal to its source, while a Parcel round trip keeps the id, so the restored object is
 * equal.
 */
package com.mg.translation.intelligent;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 文本区域模型
 */
public class SmartTextRegion implements Parcelable {
    public Rect bounds;                  // 区域边界
    public String text;                   // 识别的文本内容
    public float confidence;               // 置信度
    public String language;                // 语言类型
    public int textLength;                 // 文本长度
    public RegionType type;                // 区域类型
    public Priority priority;              // 优先级
    public boolean selected;               // 是否被选中
    public boolean locked;                 // 是否锁定
    public String tag;                     // 自定义标签
    public long timestamp;                 // 时间戳
    public int regionId;                   // 区域ID

    /**
     * Static and atomic, so ids stay distinct even when regions are created on several threads.
     */
    private static final AtomicInteger NEXT_REGION_ID = new AtomicInteger();

    // 创建原始区域
    public SmartTextRegion(Rect bounds, String text, float confidence) {
        // Bounds are copied so that later changes to the caller's Rect do not move the region.
        this.bounds = new Rect(bounds);
        this.text = text;
        this.confidence = confidence;
        this.language = "unknown";
        // text must be non-null. textLength is fixed here and does not follow later changes to
        // text.
        this.textLength = text.length();
        this.type = RegionType.SINGLE;
        this.priority = Priority.MEDIUM;
        this.selected = false;
        this.locked = false;
        this.tag = "";
        this.timestamp = System.currentTimeMillis();
        // Each new region takes the next counter value. The mask clears the sign bit, so the id
        // is never negative.
        this.regionId = NEXT_REGION_ID.getAndIncrement() & 0x7FFFFFFF; // 简单ID生成
    }

    // 深拷贝构造函数
    public SmartTextRegion(SmartTextRegion other) {
        // Gets its own Rect, while the strings and enum constants are shared, since they cannot be
        // changed.
        this.bounds = new Rect(other.bounds);
        this.text = other.text;
        this.confidence = other.confidence;
        this.language = other.language;
        this.textLength = other.textLength;
        this.type = other.type;
        this.priority = other.priority;
        this.selected = other.selected;
        this.locked = other.locked;
        this.tag = other.tag;
        this.timestamp = other.timestamp;
        // A copy takes its own id from the counter instead of other.regionId.
        this.regionId = NEXT_REGION_ID.getAndIncrement() & 0x7FFFFFFF;
    }

    /**
     * Leaves every field at its Java default. createFromParcel uses this constructor and then
     * fills in each field.
     */
    public SmartTextRegion() {
    }

    // 区域类型枚举
    public enum RegionType {
        SINGLE,    // 单一文本区域
        MERGED,    // 合并的区域
        PARAGRAPH, // 段落
        TITLE,     // 标题
        CAPTION   // 图注/标签
    }

    // 优先级枚举
    public enum Priority {
        HIGH,      // 高优先级
        MEDIUM,    // 中优先级
        LOW        // 低优先级
    }

    // ==================== Parcelable 实现 ====================

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, and createFromParcel reads them back in that same
        // order. Adding or reordering a field means changing both.
        dest.writeParcelable(bounds, flags);
        dest.writeString(text);
        dest.writeFloat(confidence);
        dest.writeString(language);
        dest.writeInt(textLength);
        // Enums are sent by name, so type and priority must be non-null here. Renaming a constant
        // makes valueOf throw when reading parcels written with the old name.
        dest.writeString(type.name());
        dest.writeString(priority.name());
        // Each boolean is sent as one byte, and any non-zero byte reads back as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeString(tag);
        dest.writeLong(timestamp);
        dest.writeInt(regionId);
    }

    public static final Creator<SmartTextRegion> CREATOR = new Creator<>() {
        @Override
        public SmartTextRegion createFromParcel(Parcel in) {
            SmartTextRegion region = new SmartTextRegion();
            region.bounds = in.readParcelable(Rect.class.getClassLoader());
            region.text = in.readString();
            region.confidence = in.readFloat();
            region.language = in.readString();
            region.textLength = in.readInt();
            region.type = RegionType.valueOf(in.readString());
            region.priority = Priority.valueOf(in.readString());
            region.selected = in.readByte() != 0;
            region.locked = in.readByte() != 0;
            region.tag = in.readString();
            region.timestamp = in.readLong();
            // The id is restored rather than drawn anew, so the unparceled object equals the one
            // that was written.
            region.regionId = in.readInt();
            return region;
        }

        @Override
        public SmartTextRegion[] newArray(int size) {
            return new SmartTextRegion[size];
        }
    };

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmartTextRegion that = (SmartTextRegion) o;
        return regionId == that.regionId;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal ids give equal hashes.
        return regionId;
    }

    @Override
    public final String toString() {
        return "SmartTextRegion{" +
                "id=" + regionId +
                ", rect=" + bounds +
                ", text='" + text + '\'' +
                ", confidence=" + confidence +
                ", language='" + language + '\'' +
                ", type=" + type +
                ", priority=" + priority +
                ", selected=" + selected +
                '}';
    }
}
