// Stand-in for the shrunk or merged class eg.a_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
package eg;

public class a_2 extends a_2PartKotlin {
}
