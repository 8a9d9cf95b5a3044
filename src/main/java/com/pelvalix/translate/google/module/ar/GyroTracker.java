/*
 * Handles sensor events only for gyroscope readings: it turns the nanosecond timestamps of
 * consecutive events into a gap in seconds, then reads the x and y angular rates.
 */
package com.pelvalix.translate.google.module.ar;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class GyroTracker implements SensorEventListener {

    public long lastTimestamp;

    static {
        Math.toRadians(65.0);
        Math.toRadians(50.0);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() != Sensor.TYPE_GYROSCOPE) {
            return;
        }
        long timestamp = sensorEvent.timestamp;
        long last = this.lastTimestamp;
        // A lastTimestamp of 0 means there was no earlier event, so the first reading only sets
        // the baseline; non-positive gaps and gaps over half a second are dropped, while a 20 ms
        // step gives a dt of 0.02.
        if (last == 0) {
            this.lastTimestamp = timestamp;
            return;
        }
        float dt = (timestamp - last) * 1.0E-9f;
        this.lastTimestamp = timestamp;
        if (dt <= 0.0f || dt > 0.5f) {
            return;
        }
        float[] values = sensorEvent.values;
        float rateX = values[0];
        float rateY = values[1];
        Math.abs(rateX);
        Math.abs(rateY);
    }
}
