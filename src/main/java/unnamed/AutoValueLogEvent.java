/*
 * An immutable value object for a log event whose nine fields are exposed through the
 * CaptureMetadata getters. equals and hashCode follow the same fields in the same order. Two
 * events therefore match when every field matches, with nullable references compared null-safely
 * and the byte payload compared by content. Builder holds a mutable, boxed counterpart of each
 * field.
 */
package unnamed;

import java.util.Arrays;

public final class AutoValueLogEvent extends CaptureMetadata {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final PayloadProvider experimentIds;

    public AutoValueLogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, PayloadProvider experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    /**
     * The getter names differ from the field names. getCreatedAt returns eventTimeMs, getExpiresAt
     * returns eventUptimeMs, getPayload returns sourceExtension, getId returns
     * sourceExtensionJsonProto3, getSize returns timezoneOffsetSeconds, getBody returns
     * networkConnectionInfo and getHeaders returns experimentIds.
     */
    @Override
    public final long getCreatedAt() {
        return this.eventTimeMs;
    }

    @Override
    public final Integer getCode() {
        return this.eventCode;
    }

    @Override
    public final ComplianceData getConfig() {
        return this.complianceData;
    }

    @Override
    public final long getExpiresAt() {
        return this.eventUptimeMs;
    }

    /**
     * Returns the stored array itself. A caller that changes its bytes changes this event,
     * including the results of equals and hashCode.
     */
    @Override
    public final byte[] getPayload() {
        return this.sourceExtension;
    }

    @Override
    public final String getId() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public final long getSize() {
        return this.timezoneOffsetSeconds;
    }

    @Override
    public final NetworkConnectionInfo getBody() {
        return this.networkConnectionInfo;
    }

    @Override
    public final PayloadProvider getHeaders() {
        return this.experimentIds;
    }

    @Override
    public final String toString() {
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }

    /**
     * Accepts any CaptureMetadata, not only this class. It compares through the getters in field
     * order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CaptureMetadata) {
            CaptureMetadata logEvent = (CaptureMetadata) obj;
            if (this.eventTimeMs != logEvent.getCreatedAt()) {
                return false;
            }
            // Each nullable reference follows the same pattern: the fields are equal when both are
            // null, and otherwise equals is called on this side's value.
            Integer code = this.eventCode;
            if (code != null) {
                if (!code.equals(logEvent.getCode())) {
                    return false;
                }
            } else if (logEvent.getCode() != null) {
                return false;
            }
            ComplianceData compliance = this.complianceData;
            if (compliance != null) {
                if (!compliance.equals(logEvent.getConfig())) {
                    return false;
                }
            } else if (logEvent.getConfig() != null) {
                return false;
            }
            if (this.eventUptimeMs != logEvent.getExpiresAt()) {
                return false;
            }
            // When the other object is this class, its array field is read directly; otherwise
            // getPayload supplies the array.
            byte[] otherExtension = null;
            if (obj instanceof AutoValueLogEvent) {
                otherExtension = ((AutoValueLogEvent) obj).sourceExtension;
            } else {
                otherExtension = logEvent.getPayload();
            }
            // Arrays.equals compares contents, so distinct arrays holding the same bytes match,
            // and two null arrays match.
            if (!Arrays.equals(this.sourceExtension, otherExtension)) {
                return false;
            }
            String jsonProto = this.sourceExtensionJsonProto3;
            if (jsonProto != null) {
                if (!jsonProto.equals(logEvent.getId())) {
                    return false;
                }
            } else if (logEvent.getId() != null) {
                return false;
            }
            if (this.timezoneOffsetSeconds != logEvent.getSize()) {
                return false;
            }
            NetworkConnectionInfo connectionInfo = this.networkConnectionInfo;
            if (connectionInfo != null) {
                if (!connectionInfo.equals(logEvent.getBody())) {
                    return false;
                }
            } else if (logEvent.getBody() != null) {
                return false;
            }
            PayloadProvider ids = this.experimentIds;
            if (ids != null) {
                if (!ids.equals(logEvent.getHeaders())) {
                    return false;
                }
            } else if (logEvent.getHeaders() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Multiplies by 1000003 and xors in each field, in the same order as equals. Null references
     * add 0 and longs are folded by xoring their high and low halves, so equal events always hash
     * equally.
     */
    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        Integer code = this.eventCode;
        int i = 0;
        // A worked example of the long fold: eventTimeMs 0x100000002 xored with its upper half 1
        // gives 0x100000003, and the int cast keeps 3.
        int hashCode = ((((((((((((int) (timeMs ^ (timeMs >>> 32)) ^ 1000003) * 1000003) ^ (code == null ? 0 : code.hashCode())) * 1000003) ^ (this.complianceData == null ? 0 : this.complianceData.hashCode())) * 1000003) ^ ((int) ((this.eventUptimeMs >>> 32) ^ this.eventUptimeMs))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003) ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        int hashCode2 = (((hashCode ^ ((int) (offset ^ (offset >>> 32)))) * 1000003) ^ (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode())) * 1000003;
        if (this.experimentIds != null) {
            i = this.experimentIds.hashCode();
        }
        return hashCode2 ^ i;
    }

    /**
     * A mutable holder with boxed Long fields and builder types for the nested values, so each
     * field can stay null until it is set.
     */
    public static final class Builder extends CaptureMetadata.Builder {
        public Long eventTimeMs;
        public Integer eventCode;
        public ComplianceDataBuilder complianceData;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public NetworkConnectionInfoBuilder networkConnectionInfo;
        public PayloadProviderBuilder experimentIds;
    }
}
