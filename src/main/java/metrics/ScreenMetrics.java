/*
 * Supplies a screen height and a maximum height ratio as floats.
 */
package metrics;

public interface ScreenMetrics {
    float getMaxHeightRatio();

    float getScreenHeight();
}
