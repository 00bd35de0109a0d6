// Stand-in for k2.LinearCurve (the curve fit library's linear curve, R8-merged family of
// app.treatment.ui.AppUtils): straight lines between neighbouring samples. Built by
// AppUtils.createInterpolator for mode 0.
package k2;

public class LinearCurve extends PiecewiseCurve {
    public LinearCurve(double[] times, double[][] values) {
        super(times, values);
    }

    @Override
    protected double pieceValue(int piece, int dim, double x) {
        double start = times[piece];
        double fraction = (x - start) / (times[piece + 1] - start);
        return values[piece][dim] + fraction * (values[piece + 1][dim] - values[piece][dim]);
    }
}
