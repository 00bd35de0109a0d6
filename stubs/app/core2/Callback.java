// Stand-in for the reporting SDK type app.core2.Callback: what a bus attachment reports to (its
// owner, of a kind); eventbus.Dispatcher.schedule makes one of kind 1 for itself.
package app.core2;

public class Callback {
    public final Object owner;
    public final int kind;

    public Callback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
