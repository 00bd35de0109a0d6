/*
 * Common time view of a session: a required start time and an optional info timestamp.
 */
package anr.detection;

public interface SessionTimeInfo {
    Long getInfoTimeStamp();

    long getStartTime();
}
