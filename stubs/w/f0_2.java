// Stand-in for the shrunk or merged class w.f0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
package w;

public class f0_2 extends f0_2PartApp {
}
