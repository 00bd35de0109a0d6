/*
 * Draws a filled red circle for a recording button. As part of each draw it also updates the
 * button's label through p: the label is null while the button's state A is RECORDING, and a fixed
 * string otherwise.
 */
package app.recording;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

import com.instabug.bug.view.floatingactionbutton.RecordingFloatingActionButton;

public final class RecordingIconShape extends Shape {

    public final float strokeWidth;
    public final float center;
    public final float diameter;
    public final RecordingFloatingActionButton button;

    public RecordingIconShape(RecordingFloatingActionButton recordingFloatingActionButton, float strokeWidthValue, float centerValue, float diameterValue) {
        this.button = recordingFloatingActionButton;
        this.strokeWidth = strokeWidthValue;
        this.center = centerValue;
        this.diameter = diameterValue;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // -65536 is opaque red; FILL_AND_STROKE also paints the stroke, so the painted radius
        // grows by half the stroke width beyond diameter / 2.
        paint.setColor(-65536);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        float radius = this.diameter / 2.0f;
        canvas.drawCircle(this.center, this.center, radius, paint);
        RecordingFloatingActionButton recordingFloatingActionButton = this.button;
        // The label is recomputed on every redraw, so it follows A without a separate listener.
        String label = recordingFloatingActionButton.A == RecordingState.RECORDING ? null : "\uE900";
        recordingFloatingActionButton.p(label, false);
    }
}
