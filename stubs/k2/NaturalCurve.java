// Stand-in for k2.NaturalCurve (the curve fit library's smooth curve, R8-merged family of
// app.treatment.ui.AppUtils): a natural cubic spline through the samples (second derivative 0 at
// both ends), one per dimension. Built by AppUtils.createInterpolator for modes other than 0 and 2.
package k2;

public class NaturalCurve extends PiecewiseCurve {
    /** secondDerivatives[i][dim]: the spline's second derivative at times[i]. */
    private final double[][] secondDerivatives;

    public NaturalCurve(double[] times, double[][] values) {
        super(times, values);
        int count = times.length;
        int dims = values[0].length;
        secondDerivatives = new double[count][dims];
        if (count < 3) {
            return;
        }
        // Tridiagonal system for the inner points, solved by forward elimination and back
        // substitution.
        for (int dim = 0; dim < dims; dim++) {
            double[] diagonal = new double[count];
            double[] rhs = new double[count];
            for (int i = 1; i < count - 1; i++) {
                double before = times[i] - times[i - 1];
                double after = times[i + 1] - times[i];
                diagonal[i] = 2 * (before + after);
                rhs[i] = 6 * ((values[i + 1][dim] - values[i][dim]) / after
                        - (values[i][dim] - values[i - 1][dim]) / before);
                if (i > 1) {
                    double factor = before / diagonal[i - 1];
                    diagonal[i] -= factor * before;
                    rhs[i] -= factor * rhs[i - 1];
                }
            }
            for (int i = count - 2; i >= 1; i--) {
                double after = times[i + 1] - times[i];
                double next = i + 1 < count - 1 ? secondDerivatives[i + 1][dim] : 0;
                secondDerivatives[i][dim] = (rhs[i] - after * next) / diagonal[i];
            }
        }
    }

    @Override
    protected double pieceValue(int piece, int dim, double x) {
        double width = times[piece + 1] - times[piece];
        double a = (times[piece + 1] - x) / width;
        double b = (x - times[piece]) / width;
        return a * values[piece][dim] + b * values[piece + 1][dim]
                + ((a * a * a - a) * secondDerivatives[piece][dim]
                + (b * b * b - b) * secondDerivatives[piece + 1][dim]) * width * width / 6;
    }
}
