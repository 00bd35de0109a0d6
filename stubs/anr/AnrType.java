// Stand-in for the reporting SDK's report kinds (anr.AnrType; also named anrtypes.AnrType): a
// foreground or background ANR, and the non-fatal and crash kinds a report is sent as.
package anr;

public enum AnrType {
    ANR,
    BG_ANR,
    NON_FATAL,
    CRASH
}
