/*
 * Holds the device's charging state and battery level as a value object. Gson maps the fields to
 * snake_case JSON keys, and equality and hashing cover both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class BatterySignals {
    @SerializedName("is_charging")
    public boolean isCharging = false;
    @SerializedName("battery_level")
    public double batteryLevel = 0.0d;

    /**
     * The int argument is ignored, so both constructors leave the defaults of false and 0.0.
     */
    public BatterySignals(int i) {}

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatterySignals)) {
            return false;
        }
        BatterySignals other = (BatterySignals) o;
        if (this.isCharging != other.isCharging) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, unlike ==.
        return Double.compare(this.batteryLevel, other.batteryLevel) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, charging at level 0.5 hashes to 31 + Double.hashCode(0.5). When not
        // charging, the hash is just the level's hash.
        int isCharging = (this.isCharging ? 1 : 0) * 31;
        return Double.hashCode(this.batteryLevel) + isCharging;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BatterySignals(isCharging=" + this.isCharging + ", batteryLevel=" + this.batteryLevel + ")";
    }

    public BatterySignals() {
        this(0);
    }
}
