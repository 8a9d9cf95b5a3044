package unnamed;

import java.util.List;
import java.util.Objects;

public final class CacheRecord extends GeneratedMessageLite3 implements Provider3 {
  private static final CacheRecord DEFAULT_INSTANCE;
  private long createdAt;
  private long expiresAt;
  private long hitCount;
  private long lastAccess;
  private String name;
  private long updatedAt;
  private int bitFlags;
  private int status;
  private ListCopy items;

  static {
    DEFAULT_INSTANCE = new CacheRecord();
    registerDefaultInstance(CacheRecord.class, DEFAULT_INSTANCE);
  }

  public CacheRecord() {
    this.name = "";
    this.items = ImmutableObjectList.EMPTY;
  }

  public static CacheRecordBuilder newBuilder() {
    return (CacheRecordBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final int getItemCount() {
    return this.items.size();
  }

  public final FeatureRecord getItem(int index) {
    return (FeatureRecord) this.items.get(index);
  }

  public final String getName() {
    return this.name;
  }

  public final boolean hasCreatedAt() {
    return (this.bitFlags & 2) != 0;
  }

  public final long getCreatedAt() {
    return this.createdAt;
  }

  public final boolean hasUpdatedAt() {
    return (this.bitFlags & 4) != 0;
  }

  public final long getUpdatedAt() {
    return this.updatedAt;
  }

  public final boolean hasStatus() {
    return (this.bitFlags & 8) != 0;
  }

  public final int getStatus() {
    return this.status;
  }

  public final boolean hasHitCount() {
    return (this.bitFlags & 32) != 0;
  }

  public final long getHitCount() {
    return this.hitCount;
  }

  public final boolean hasExpiresAt() {
    return (this.bitFlags & 64) != 0;
  }

  public final long getExpiresAt() {
    return this.expiresAt;
  }

  public final void setItem(int index, FeatureRecord item) {
    this.ensureItemsMutable();
    this.items.set(index, item);
  }

  public final void addItem(FeatureRecord item) {
    Objects.requireNonNull(item);
    this.ensureItemsMutable();
    this.items.add(item);
  }

  public final void addAllItems(Iterable values) {
    this.ensureItemsMutable();
    AbstractMessageLite2.addAllChecked(values, this.items);
  }

  public final void clearItems() {
    this.items = ImmutableObjectList.EMPTY;
  }

  public final void removeItem(int index) {
    this.ensureItemsMutable();
    this.items.remove(index);
  }

  public final void setName(String name) {
    Objects.requireNonNull(name);
    this.bitFlags |= 1;
    this.name = name;
  }

  public final void setCreatedAt(long value) {
    this.bitFlags |= 2;
    this.createdAt = value;
  }

  public final void setUpdatedAt(long value) {
    this.bitFlags |= 4;
    this.updatedAt = value;
  }

  public final void setLastAccess(long value) {
    this.bitFlags |= 16;
    this.lastAccess = value;
  }

  public final void setHitCount(long value) {
    this.bitFlags |= 32;
    this.hitCount = value;
  }

  @Override // unnamed.GeneratedMessageLite3
  public final Object dynamicMethod(int method) {
    Object result;
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        result =
            new MessageSchemaInfo(
                DEFAULT_INSTANCE,
                "",
                new Object[] {
                  "",
                  "",
                  FeatureRecord.class,
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  ""
                });
        break;
      case 3:
        result = new CacheRecord();
        break;
      case 4:
        result = new CacheRecordBuilder(DEFAULT_INSTANCE);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = GeneratedMessageLite3.getDefaultInstance(CacheRecord.class);
        break;
      default:
        result = null;
        break;
    }
    return result;
  }

  public final void setExpiresAt(long value) {
    this.bitFlags |= 64;
    this.expiresAt = value;
  }

  public final void ensureItemsMutable() {
    ListCopy listCopy = this.items;
    if (!listCopy.isMutable()) {
      this.items = Utils2.grow(listCopy);
    }
  }

  public final List getItemList() {
    return this.items;
  }
}
