// Stand-in for the shrunk or merged class im.a_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
package im;

public class a_2 extends a_2PartApp {
}
