// Stand-in for the reporting SDK's core event app.events.VersionChanged: the app version changed since the last start.
package app.events;

public final class VersionChanged {
    public static final VersionChanged instance = new VersionChanged();

    private VersionChanged() {
    }

    @Override
    public String toString() {
        return "VersionChanged";
    }
}
