/*
 * Paints a floating action button's icon and picks one of two drawings by variant. The first is a
 * circle, filled red when the mute button's flag A is set, or outlined in black with a diagonal
 * slash. The second is a ring with a filled rounded square, red when the stop button is enabled
 * and light gray otherwise. The button is read on every draw call, so each redraw reflects its
 * current state.
 */
package app.recording;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

import com.instabug.bug.view.floatingactionbutton.FloatingActionButton;
import com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton;
import com.instabug.bug.view.floatingactionbutton.StopFloatingActionButton;

public final class FabIconShape extends Shape {

    // 0 draws the mute icon, any other value the stop icon
    public final int variant;
    /**
     * Cast to MuteFloatingActionButton when variant is 0 and to StopFloatingActionButton
     * otherwise; a button of the other subclass makes draw throw ClassCastException.
     */
    public final FloatingActionButton button;
    public final float strokeWidth;
    /**
     * Used as both x and y of the circle's center.
     */
    public final float center;
    public final float diameter;
    public final float innerSize;


    public FabIconShape(FloatingActionButton fabButton, float strokeWidth, float center, float diameter, float innerSize, int variant) {

        this.variant = variant;
        this.button = fabButton;
        this.strokeWidth = strokeWidth;
        this.center = center;
        this.diameter = diameter;
        this.innerSize = innerSize;

    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {

        switch (this.variant) {
            case 0: {
                // -65536 is opaque red (0xFFFF0000, the same as Color.RED) and -16777216 is opaque
                // black (0xFF000000).
                if (((MuteFloatingActionButton) this.button).A) {
                    paint.setColor(-65536);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(this.strokeWidth);
                    canvas.drawCircle(this.center, this.center, this.diameter / 2.0f, paint);
                } else {
                    paint.setColor(-16777216);
                    paint.setStrokeWidth(this.strokeWidth);
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(this.center, this.center, this.diameter / 2.0f, paint);
                    paint.setColor(-16777216);
                    paint.setStrokeWidth(this.strokeWidth);
                    float f2 = this.strokeWidth;
                    // The slash is a 45-degree line shifted down by one stroke width; e.g.
                    // strokeWidth 4 and innerSize 40 draw from (0, 4) to (40, 44).
                    canvas.drawLine(0.0f, f2, this.innerSize, this.innerSize + f2, paint);
                }
                return;
            }
            default: {
                int color;
                if (((StopFloatingActionButton) this.button).isEnabled()) {
                    color = Color.RED;
                } else {
                    // The gray is parsed from its hex string on each draw.
                    color = Color.parseColor("#D1D1D6");
                }
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(this.strokeWidth);
                canvas.drawCircle(this.center, this.center, this.diameter / 2.0f, paint);
                paint.setStyle(Paint.Style.FILL);
                RectF rectF = new RectF(0.0f, 0.0f, this.innerSize, this.innerSize);
                float f = this.strokeWidth;
                // Shrinks the square by half the stroke width on each side; e.g. innerSize 40 and
                // stroke 4 give the rect (2, 2) to (38, 38).
                rectF.inset(f / 2.0f, f / 2.0f);
                // The corner radius is a fixed 4 units and does not scale with innerSize.
                canvas.drawRoundRect(rectF, 4.0f, 4.0f, paint);
                return;
            }
        }
    }
}
