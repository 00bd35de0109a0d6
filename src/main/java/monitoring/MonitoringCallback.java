/*
 * Marker subtype of LogListener that adds no methods of its own.
 */
package monitoring;

public interface MonitoringCallback extends LogListener {
}
