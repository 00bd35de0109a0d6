// Stand-in for the reporting SDK's subscription handle (handles.ShutdownHandle): ends an observer's
// subscription.
package handles;

public interface ShutdownHandle {
    void dispose();
}
