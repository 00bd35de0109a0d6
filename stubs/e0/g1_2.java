// Stand-in for the shrunk or merged class e0.g1_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
package e0;

public class g1_2 extends g1_2PartApp {
}
