// Stand-in for the reporting SDK's holder of the report state being built (util.singleton.SingletonHolder):
// the consent form's StateBuildingCallback clears fallbackInstance when the state's building ends; no
// file reads it.
package util.singleton;

public final class SingletonHolder {
    public static Object fallbackInstance;

    private SingletonHolder() {
    }
}
