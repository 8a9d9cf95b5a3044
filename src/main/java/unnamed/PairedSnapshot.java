/*
 * An immutable value holding two aw5 snapshots, a UUID and a lifetime. Equality compares all four
 * through the PairedSnapshotBase getters, so an object of another subclass with the same values
 * counts as equal.
 */
package unnamed;

import java.util.UUID;

public final class PairedSnapshot extends PairedSnapshotBase {
  public final aw5 primary;
  public final aw5 secondary;
  public final UUID uuid;
  public final long lifetimeMillis;

  public PairedSnapshot(aw5 primary, aw5 secondary, UUID uuid) {
    this.primary = primary;
    this.secondary = secondary;
    this.uuid = uuid;
    // The only constructor fixes the lifetime, so every instance reports -1.
    this.lifetimeMillis = -1L;
  }

  @Override
  public kt3 getPrimary() {
    return this.primary;
  }

  @Override
  public kt3 getSecondary() {
    return this.secondary;
  }

  @Override
  public UUID getUuid() {
    return this.uuid;
  }

  @Override
  public long getLifetimeMillis() {
    return this.lifetimeMillis;
  }

  @Override
  public boolean equals(Object other) {
    if(other == this) {
      return true;
    }
    if(other instanceof PairedSnapshotBase) {
      PairedSnapshotBase snapshot = (PairedSnapshotBase)other;
      if(this.primary.equals(snapshot.getPrimary()) && this.secondary.equals(snapshot.getSecondary()) && this.uuid.equals(snapshot.getUuid()) && this.lifetimeMillis == snapshot.getLifetimeMillis()) {
        return true;
      }
    }
    return false;

  }
  @Override
  public int hashCode() {
    int hash = ((this.primary.hashCode() ^ 1000003) * 1000003 ^ this.secondary.hashCode()) * 1000003 ^ this.uuid.hashCode();
    long lifetime = this.lifetimeMillis;
    // The long lifetime is folded to an int by XORing its high and low 32 bits, then mixed with
    // the field hash scaled by 1000003.
    return (int)(lifetime >>> 32 ^ lifetime) ^ hash * 1000003;
  }
}
