// Stand-in for the reporting SDK's core event "SDK enabled or disabled" (commands.SdkEnableCommand):
// sent through the core event hub (coordination.SdkCoordinator) when the app goes to the background
// (disabled) and handed to the core event bus's listeners.
package commands;

public final class SdkEnableCommand {
    public final boolean enabled;

    public SdkEnableCommand(boolean enabled) {
        this.enabled = enabled;
    }
}
