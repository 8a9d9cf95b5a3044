package unnamed;

public final class SkewedCurve extends CurveFunction {
    public double steepness;
    public double pivot;

    @Override
    public final double evaluate(double y) {
        final double pivot = this.pivot;
        final double steepness = this.steepness;
        if (y < pivot) {
            return pivot * y / ((pivot - y) * steepness + y);
        }
        return 1.0 + (y - 1.0) * (1.0 - pivot) / (1.0 - y - (pivot - y) * steepness);
    }

    @Override
    public final double derivative(double y) {
        final double pivot = this.pivot;
        final double steepness = this.steepness;
        if (y < pivot) {
            double denominator = (pivot - y) * steepness + y;
            return steepness * pivot * pivot / (denominator * denominator);
        }
        final double pivotMinusOne = pivot - 1.0;
        final double denominator = (pivot - y) * -steepness - y + 1.0;
        return pivotMinusOne * steepness * pivotMinusOne / (denominator * denominator);
    }
}
