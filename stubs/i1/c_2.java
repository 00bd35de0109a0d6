// Stand-in for the shrunk or merged class i1.c_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
package i1;

public class c_2 extends c_2PartWidgets {
}
