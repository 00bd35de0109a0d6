// Stand-in helper for the curve fits of k2 (the curve fit library R8 merged into
// app.treatment.ui.AppUtils, whose abstract members they implement): a curve through sample points
// (times[i], values[i][dim]), drawn piece by piece between neighbouring times. Before the first
// time and after the last it holds the end values. The integral runs from the first time to x
// (Simpson's rule on each piece, exact for the linear and cubic pieces of LinearCurve and
// NaturalCurve).
package k2;

import app.treatment.ui.AppUtils;

import java.util.Arrays;

abstract class PiecewiseCurve extends AppUtils {
    protected final double[] times;
    protected final double[][] values;

    PiecewiseCurve(double[] times, double[][] values) {
        if (times.length == 0 || times.length != values.length) {
            throw new IllegalArgumentException("one value row is needed for each of at least one time");
        }
        this.times = times.clone();
        this.values = values.clone();
    }

    /** The value of dimension dim on the piece from times[piece] to times[piece + 1], at x within it. */
    protected abstract double pieceValue(int piece, int dim, double x);

    private double valueAt(double x, int dim) {
        int last = times.length - 1;
        if (last == 0 || x <= times[0]) {
            return values[0][dim];
        }
        if (x >= times[last]) {
            return values[last][dim];
        }
        int found = Arrays.binarySearch(times, x);
        int piece = found >= 0 ? Math.min(found, last - 1) : -found - 2;
        return pieceValue(piece, dim, x);
    }

    private double integralTo(double x, int dim) {
        int last = times.length - 1;
        if (last == 0 || x <= times[0]) {
            return values[0][dim] * (x - times[0]);
        }
        double sum = 0;
        for (int piece = 0; piece < last && times[piece] < x; piece++) {
            double a = times[piece];
            double b = Math.min(times[piece + 1], x);
            sum += (b - a) / 6 * (pieceValue(piece, dim, a) + 4 * pieceValue(piece, dim, (a + b) / 2)
                    + pieceValue(piece, dim, b));
        }
        if (x > times[last]) {
            sum += values[last][dim] * (x - times[last]);
        }
        return sum;
    }

    @Override
    public double evaluate(double x) {
        return valueAt(x, 0);
    }

    @Override
    public void evaluateInto(double x, double[] result) {
        for (int dim = 0; dim < result.length; dim++) {
            result[dim] = valueAt(x, dim);
        }
    }

    @Override
    public void evaluateIntoFloat(double x, float[] result) {
        for (int dim = 0; dim < result.length; dim++) {
            result[dim] = (float) valueAt(x, dim);
        }
    }

    @Override
    public double integrate(double x) {
        return integralTo(x, 0);
    }

    @Override
    public void integrateInto(double x, double[] result) {
        for (int dim = 0; dim < result.length; dim++) {
            result[dim] = integralTo(x, dim);
        }
    }

    /** The times the curve was built on. */
    @Override
    public double[] getCoefficients() {
        return times.clone();
    }
}
