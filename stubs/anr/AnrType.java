// Stand-in for the reporting SDK's ANR kinds (anr.AnrType): in the foreground or in the background.
package anr;

public enum AnrType {
    ANR,
    BG_ANR
}
