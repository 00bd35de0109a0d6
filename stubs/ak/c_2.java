// Stand-in for the shrunk or merged class ak.c_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
package ak;

public class c_2 extends c_2PartKotlin {
}
