// Stand-in for the reporting SDK's build state (shrunk name app.core2.BuildState): where the SDK's
// build stands. BuildStateHolder starts in BUILDING; the build moves it to ENABLED or DISABLED.
package app.core2;

public enum BuildState {
    NOT_BUILT,
    BUILDING,
    ENABLED,
    DISABLED
}
