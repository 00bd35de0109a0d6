// Stand-in for the shrunk or merged class l.e_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Androidx.
package l;

public class e_2 extends e_2PartApp {
}
