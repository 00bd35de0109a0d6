// Stand-in for the shrunk or merged class bm.f_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
package bm;

public class f_2 extends f_2PartApp {
}
