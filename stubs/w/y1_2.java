// Stand-in for the shrunk or merged class w.y1_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
package w;

public class y1_2 extends y1_2PartApp {
    public y1_2() {
    }

    /** The app's kind 18 (the time picker's selected position), in y1_2PartApp. */
    public y1_2(k0.a1_2 hourState, k0.a1_2 minuteState, k0.a1_2 partState, int kind) {
        super(hourState, minuteState, partState, kind);
    }
}
