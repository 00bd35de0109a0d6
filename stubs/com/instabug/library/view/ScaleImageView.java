// Stand-in for com.instabug.library.view.ScaleImageView (reporting SDK): an image the user zooms by
// double tap. m is the resting scale, e the zoomed one; c scales about a point by a ratio, a shows
// the new matrix.
package com.instabug.library.view;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {
    public float m = 1.0F;
    public float e = 2.0F;
    public final Matrix matrix = new Matrix();
    private final float[] values = new float[9];

    public ScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public float getScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void c(int x, float ratio, int y) {
        matrix.postScale(ratio, ratio, x, y);
    }

    public void a() {
        setImageMatrix(matrix);
        invalidate();
    }
}
