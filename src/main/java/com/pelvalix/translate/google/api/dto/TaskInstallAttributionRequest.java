/*
 * Immutable request body that pairs a ticket string with an install start time in seconds, both
 * fixed by the constructor.
 */
package com.pelvalix.translate.google.api.dto;

public final class TaskInstallAttributionRequest {
    public final String ticket;
    public final long installBeginTimestampSeconds;

    public TaskInstallAttributionRequest(String ticket, long installBeginTimestampSeconds) {
        this.ticket = ticket;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
    }
}
