// Stand-in for k2.ConstantCurve (the curve fit library's constant curve, R8-merged family of
// app.treatment.ui.AppUtils): one sample, held at every x. Built by AppUtils.createInterpolator
// for mode 2 or a single time.
package k2;

public class ConstantCurve extends PiecewiseCurve {
    public ConstantCurve(double time, double[] values) {
        super(new double[] {time}, new double[][] {values});
    }

    @Override
    protected double pieceValue(int piece, int dim, double x) {
        return values[0][dim];
    }
}
