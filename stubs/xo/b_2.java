// Stand-in for the shrunk or merged class xo.b_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
package xo;

public class b_2 extends b_2PartAndroidx {
}
