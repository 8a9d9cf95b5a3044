package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Adapts SensorEventListener into a base class. Accuracy changes go to an overridable hook and
 * each reading goes to the abstract handleSensorEvent. Both listener methods are final, so
 * subclasses override only the hooks.
 */
public abstract class SensorListenerBase implements SensorEventListener {
    public SensorListenerBase() {
        super();
    }

    /**
     * The default hook only calls getClass, which throws NullPointerException if sensor is null.
     */
    public void handleAccuracyChange(Sensor sensor) {
        sensor.getClass();
    }

    @Override  // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        this.handleAccuracyChange(sensor);
    }

    @Override  // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        this.handleSensorEvent(event);
    }

    public abstract void handleSensorEvent(SensorEvent event);
}
