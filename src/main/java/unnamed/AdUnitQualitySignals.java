/*
 * Holds two optional quality measurements for an ad unit, which Gson reads from and writes to the
 * JSON keys "pcc" and "dload". Both fields are boxed, so a key missing from the JSON leaves its
 * field null. equals, hashCode and toString all take both fields into account, and each one treats
 * null as a legitimate value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AdUnitQualitySignals
{
    /**
     * Gson maps the JSON key "pcc" to this field.
     */
    @SerializedName("pcc")
    public final Integer priorClickCount;
    /**
     * Gson maps the JSON key "dload" to this field.
     */
    @SerializedName("dload")
    public final Long loadDuration;
    
    public AdUnitQualitySignals(final Integer priorClickCount, final Long loadDuration) {
        this.priorClickCount = priorClickCount;
        this.loadDuration = loadDuration;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, this instanceof check admits only AdUnitQualitySignals
        // objects.
        if (!(o instanceof AdUnitQualitySignals)) {
            return false;
        }
        final AdUnitQualitySignals adUnitQualitySignals = (AdUnitQualitySignals)o;
        return Assertions.areEqual(this.priorClickCount, adUnitQualitySignals.priorClickCount) && Assertions.areEqual(this.loadDuration, adUnitQualitySignals.loadDuration);
    }
    
    @Override
    public final int hashCode() {
        final Integer priorClickCount = this.priorClickCount;
        int hashCode = 0;
        int hashCode2;
        if (priorClickCount == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = priorClickCount.hashCode();
        }
        final Long loadDuration = this.loadDuration;
        if (loadDuration != null) {
            hashCode = loadDuration.hashCode();
        }
        // A null field adds 0 to the hash. For example, priorClickCount 2 and loadDuration 5L give
        // 31 * 2 + 5 = 67, and (2, null) gives 62.
        return 0x1F * hashCode2 + hashCode;
    }
    
    @Override
    public final String toString() {
        final Integer priorClickCount = this.priorClickCount;
        final Long loadDuration = this.loadDuration;
        final StringBuilder sb = new StringBuilder();
        sb.append("AdUnitQualitySignals(priorClickCount=");
        // StringBuilder.append writes the text "null" for a null field, so a typical result looks
        // like "AdUnitQualitySignals(priorClickCount=2, loadDuration=null)".
        sb.append(priorClickCount);
        sb.append(", loadDuration=");
        sb.append(loadDuration);
        sb.append(")");
        return sb.toString();
    }
}
