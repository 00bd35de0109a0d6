/*
 * Supplies a vertical five-color linear gradient, rebuilt for the drawable's current size each
 * time ShapeDrawable calls resize.
 */
package app.recording;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int startColor;
    public final int midStartColor;
    public final int midColor;
    public final int midEndColor;
    public final int endColor;

    public GradientShaderFactory(int i, int i2, int i3, int i4, int i5) {
        this.startColor = i;
        this.midStartColor = i2;
        this.midColor = i3;
        this.midEndColor = i4;
        this.endColor = i5;
    }

    @Override
    public final Shader resize(int i, int i2) {
        // Runs down the vertical center line from top to bottom, with stops at 0, 20, 50, 80 and
        // 100 percent. For example, 100x200 bounds give (50, 0) to (50, 200), and CLAMP extends
        // the end colors beyond that range.
        float width = i / 2.0f;
        return new LinearGradient(width, 0.0f, width, i2, new int[]{this.startColor, this.midStartColor, this.midColor, this.midEndColor, this.endColor}, new float[]{0.0f, 0.2f, 0.5f, 0.8f, 1.0f}, Shader.TileMode.CLAMP);
    }
}
