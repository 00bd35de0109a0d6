// Stand-in for the reporting SDK's incident type (reporting, family 6): the kinds of a session incident.
package app.model;

/**
 * The kind of a stored session incident. The order is the one IncidentPayloadBuilder maps to the
 * payload codes: f, nf, anr, bg_anr, ats, ndkc, fh.
 */
public enum IncidentType {
    FATAL_CRASH,
    NON_FATAL_CRASH,
    ANR,
    BACKGROUND_ANR,
    TERMINATION,
    NDK_CRASH,
    FATAL_HANG
}
