// Stand-in for the reporting SDK's UI state (core.UiState): whether one of the SDK's screens is
// active now.
package core;

public final class UiState {
    private static final UiState instance = new UiState();
    public volatile boolean active;

    public static UiState getInstance() {
        return instance;
    }
}
