/*
 * Drives view properties with periodic waves whose amplitude, period and offset come from a spline
 * over animation progress. Each subclass's applyValue calls the shared interpolate and writes the
 * result to one view property, or to setProgress in the case of ProgressTimeCycle. interpolate
 * advances a wave phase by elapsed time times the period and stores that phase per view and
 * attribute name in the shared AttributeCache. It returns the wave value times the amplitude plus
 * the offset. CustomTimeCycle builds its own spline with extra columns and applies several values
 * to one custom attribute. The returned finished flag is true while the wave is still moving.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public abstract class ViewTimeCycle extends TimeCycleSet {

    public ViewTimeCycle() {
        this.waveType = 0;
        // Buffers hold up to ten key points with three numbers each; weights receives what the
        // curve yields at a position: index 0 amplitude, 1 period, 2 offset, as interpolate reads
        // them.
        this.times = new int[10];
        int[] dimensions = new int[2];
        dimensions[1] = 3;
        dimensions[0] = 10;
        this.values = (float[][]) Array.newInstance(float.class, dimensions);
        this.weights = new float[3];
        this.finished = false;
        // NaN marks that no phase has been read yet; the first apply seeds it from the cache.
        this.lastValue = Float.NaN;
    }

    /**
     * Applies the cycle to the view at the given progress and time, and returns the finished flag.
     */
    public abstract boolean applyValue(float value, long time, AttributeCache cache, View view);

    public static final class AlphaTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setAlpha(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    public static final class ElevationTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setElevation(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    /**
     * Never calls interpolate, so it leaves the view untouched and returns finished unchanged.
     */
    public static final class NoOpTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            return this.finished;
        }
    }

    public static final class ProgressTimeCycle extends ViewTimeCycle {
        public boolean reflectionFailed;

        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            // MotionLayout gets setProgress directly; other views are probed by reflection for a
            // public setProgress(float).
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(this.interpolate(value, time, cache, view));
            } else {
                // Once the lookup has failed, it is not retried for this instance, and the call
                // returns false without applying anything.
                if (this.reflectionFailed) {
                    return false;
                }
                Method method = null;
                try {
                    // getMethod finds only public methods, inherited ones included; when it
                    // succeeds, the lookup is repeated on every call.
                    method = view.getClass().getMethod("setProgress", float.class);
                } catch (NoSuchMethodException e) {
                    this.reflectionFailed = true;
                }
                if (method != null) {
                    try {
                        // Access or invocation failures are swallowed, and the view is left
                        // unchanged for this call.
                        method.invoke(view, interpolate(value, time, cache, view));
                    } catch (IllegalAccessException | InvocationTargetException e) {
                    }
                }
            }
            return this.finished;
        }
    }

    public static final class RotationTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setRotation(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    public static final class RotationXTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setRotationX(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    public static final class RotationYTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setRotationY(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    public static final class ScaleXTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setScaleX(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    public static final class ScaleYTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setScaleY(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    public static final class TranslationXTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setTranslationX(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    public static final class TranslationYTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setTranslationY(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    public static final class TranslationZTimeCycle extends ViewTimeCycle {
        @Override
        public final boolean applyValue(float value, long time, AttributeCache cache, View view) {
            view.setTranslationZ(this.interpolate(value, time, cache, view));
            return this.finished;
        }
    }

    public final float interpolate(float progress, long time, AttributeCache cache, View view) {
        // curve 읽기
        this.curve.getPos(progress, this.weights);
        float[] m = this.weights;
        float base2 = m[1];
        // This is the sign of the period: 1, 0 or -1. A NaN period equals neither 0 nor a positive
        // number and so gives -1.
        int flag1 = base2 > 0f ? 1 : (base2 == 0f ? 0 : -1);
        // A zero period means no oscillation: the offset is returned unchanged, finished is
        // cleared, and the phase, cache and timestamp are not updated.
        if (flag1 == 0) {
            this.finished = false;
            return m[2];
        } else {
            // The first call seeds the phase from the cache under this view and debugName, and
            // uses 0 when the cache has no value.
            if (Float.isNaN(lastValue)) {
                lastValue = cache.getFloatValue(view, this.debugName);
                if (Float.isNaN(lastValue)) {
                    lastValue = 0f;
                }
            }

            // The phase advances by elapsed nanoseconds times 1e-9 times the period and wraps with
            // % 1.0; for example, 0.5 s at period 2 from phase 0.25 gives (1.0 + 0.25) % 1 = 0.25.
            // A negative sum stays negative because % keeps the sign.
            float v = (float) (((time - this.timeStamp) * 1E-9 * base2 + this.lastValue) % 1.0);
            lastValue = v;
            String name = this.debugName;
            // cache.values maps each view to a map from attribute name to a float array whose slot
            // 0 holds the phase; the branches below create any missing level and write the new
            // phase.
            HashMap outer = (HashMap) cache.values;
            if (!outer.containsKey(view)) {
                HashMap inner = new HashMap();
                inner.put(name, new float[]{v});
                outer.put(view, inner);
            } else {
                HashMap inner = (HashMap) outer.get(view);
                // A view mapped to null gets a fresh inner map, and because that map is empty the
                // next branch always stores it back.
                if (inner == null) {
                    inner = new HashMap();
                }

                if (!inner.containsKey(name)) {
                    inner.put(name, new float[]{v});
                    outer.put(view, inner);
                } else {
                    // A null or empty stored array is replaced by a one-slot array so that slot 0
                    // can take the phase.
                    float[] stored = (float[]) inner.get(name);
                    if (stored == null) {
                        stored = new float[0];
                    }

                    if (stored.length <= 0) {
                        stored = Arrays.copyOf(stored, 1);
                    }

                    stored[0] = v;
                    inner.put(name, stored);
                }
            }
            // The timestamp is updated only on this branch, so after a zero-period stretch the
            // next elapsed time is measured from the last oscillating call.
            this.timeStamp = time;

            // Y = wave(t) * base + offset
            float base = this.weights[(0)];
            float value = this.evaluateWave(this.lastValue) * base
                    + this.weights[(2)];

            // flag1 is nonzero on this branch, so stopped is false and finished becomes true.
            boolean stopped = base == (0f) && flag1 == (0);
            ViewTimeCycle.this.finished = !stopped;
            return value;
        }
    }

    // -------------------- Custom Attribute 지원 --------------------
    public static final class CustomTimeCycle extends ViewTimeCycle {
        public SparseArray<float[]> values2;
        public SparseArray<androidx.constraintlayout.widget.a> attributeMap;
        public String attributeName;
        public float[] tempValues;

        public CustomTimeCycle() {
            // The no-argument constructor always throws, so usable instances come only from the
            // int constructor.
            throw null;
        }

        public CustomTimeCycle(int ignored) {
        }

        @Override
        public final void addPoint(float position, float period, float offset, int shape, int type) {
            // Custom-attribute points cannot be added through this method; it always throws.
            throw new RuntimeException("Wrong call for custom attribute");
        }

        @Override
        public final void computeSpline(int extrapolation) {
            SparseArray<androidx.constraintlayout.widget.a> ca = this.attributeMap;
            SparseArray<float[]> ca2 = this.values2;
            // attributeMap and values2 must be set, non-empty and aligned index by index; an empty
            // map fails at valueAt(0).
            int count = ca.size();
            int valueCount = ca.valueAt(0).c();
            double[] positions = new double[count];
            // Each row holds the attribute's values followed by period and offset, so 4 values
            // give rows of 6.
            int rowLength = valueCount + 2;
            this.tempValues = new float[rowLength];
            // weights is resized to hold exactly the attribute values that applyValue produces.
            this.weights = new float[valueCount];
            int[] dimensions = new int[2];
            dimensions[1] = rowLength;
            dimensions[0] = count;
            double[][] rows = (double[][]) Array.newInstance(double.class, dimensions);

            for (int index = 0; index < count; ++index) {
                int key = ca.keyAt(index);
                androidx.constraintlayout.widget.a attribute = ca.valueAt(index);
                float[] point = ca2.valueAt(index);
                // SparseArray keys are positions in hundredths, so key 50 becomes position 0.5.
                positions[index] = key * 0.01;
                // The copy loop below runs over the full row length, so the last two columns are
                // then overwritten with this point's period and offset.
                attribute.b(this.tempValues);

                for (int column = 0; column < this.tempValues.length; ++column) {
                    rows[index][column] = (double) this.tempValues[column];
                }

                // The last two columns carry the period and offset of this point
                rows[index][valueCount] = (double) point[0];
                rows[index][valueCount + 1] = (double) point[1];
            }

            // The spline is built once from all rows, and applyValue reads the same row layout
            // back through tempValues.
            this.curve = SplineCurve.create(extrapolation, positions, rows);
        }

        @Override
        public final boolean applyValue(float progress, long time, AttributeCache cache, View view) {
            this.curve.getPos(progress, this.tempValues);
            float[] current = this.tempValues;
            // Period and offset are the last two interpolated columns, which matches the row
            // layout from computeSpline.
            float period = current[current.length - 2];
            float offset = current[current.length - 1];
            long elapsed = time - this.timeStamp;
            if (Float.isNaN(this.lastValue)) {
                // This seed uses attributeName, not debugName as interpolate does.
                this.lastValue = cache.getFloatValue(view, this.attributeName);
                if (Float.isNaN(this.lastValue)) {
                    this.lastValue = 0.0F;
                }
            }

            // Uses the same phase formula as interpolate, but here the timestamp advances even
            // when the period is zero.
            this.lastValue = (float) ((elapsed * 1e-09 * period + this.lastValue) % 1.0);
            this.timeStamp = time;
            float wave = this.evaluateWave(this.lastValue);
            this.finished = false;

            for (int index = 0; index < this.weights.length; ++index) {
                // finished becomes true if any amplitude is nonzero; each output value is
                // amplitude times the wave plus the shared offset.
                this.finished |= (double) this.tempValues[index] != 0.0;
                this.weights[index] = this.tempValues[index] * wave + offset;
            }

            // All computed values go to the first attribute in attributeMap.
            ConstraintAttributeUtil.applyAttribute(this.attributeMap.valueAt(0), view, this.weights);
            // A nonzero period also sets finished, so finished is false only when the period and
            // every amplitude are zero.
            if (period != 0.0F) {
                this.finished = true;
            }

            return this.finished;
        }
    }
}
