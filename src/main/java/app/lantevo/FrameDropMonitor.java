/*
 * Measures the gap between consecutive Choreographer frame timestamps and passes it, in
 * microseconds, to the listener when it exceeds the threshold. Once posted to the Choreographer,
 * each doFrame call re-posts the same instance, so it fires on every frame.
 */
package app.lantevo;

import android.view.Choreographer;

import app.logging.CoreLogger;
import app.trace.IdConsumer;
import app.treatment.TreatmentTimeline;

import java.util.concurrent.TimeUnit;

public final class FrameDropMonitor implements Choreographer.FrameCallback {

    public final IdConsumer listener;

    public final float thresholdMicros;

    public final Choreographer choreographer;

    /**
     * The -1 start makes hasPreviousFrame false on the first frame, so no gap is reported until
     * two timestamps exist.
     */
    public long lastFrameNanos = -1;

    public FrameDropMonitor(IdConsumer looperMonitorListener, float thresholdFrameMicros) {
        this.listener = looperMonitorListener;
        this.thresholdMicros = thresholdFrameMicros;
        this.choreographer = Choreographer.getInstance();
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Choreographer choreographer = this.choreographer;
        try {
            long elapsedNanos = frameTimeNanos - this.lastFrameNanos;
            long micros = TimeUnit.NANOSECONDS.toMicros(elapsedNanos);
            boolean hasPreviousFrame = this.lastFrameNanos > 0;
            IdConsumer looperMonitorListener = this.listener;
            // Frames at 1,000,000 ns and 18,000,000 ns give 17,000 µs, reported if thresholdMicros
            // is below that; if accept throws, lastFrameNanos keeps its older value.
            if (looperMonitorListener != null && hasPreviousFrame && micros > this.thresholdMicros) {
                looperMonitorListener.accept(micros);
            }
            this.lastFrameNanos = frameTimeNanos;
        } catch (Throwable error) {
            try {
                String message = error.getMessage();
                TreatmentTimeline.timelineState().recordError(message);
                CoreLogger.logError(0, "couldn't call callback.onFrameDrop\u00ac", error);
            } catch (Throwable loggingError) {
                // Re-posting before rethrowing keeps the frame chain alive even when error
                // recording itself fails.
                choreographer.postFrameCallback(this);
                throw loggingError;
            }
        }
        choreographer.postFrameCallback(this);
    }
}
