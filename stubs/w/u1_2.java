// Stand-in for the shrunk or merged class w.u1_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
package w;

public class u1_2 extends u1_2PartApp {
}
