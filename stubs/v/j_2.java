// Stand-in for the shrunk or merged class v.j_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
package v;

public class j_2 extends j_2PartKotlin {
}
