// Stand-in for the reporting SDK's core event app.events.OsVersionChanged: the OS version changed since the last start.
package app.events;

public final class OsVersionChanged {
    public static final OsVersionChanged instance = new OsVersionChanged();

    private OsVersionChanged() {
    }

    @Override
    public String toString() {
        return "OsVersionChanged";
    }
}
