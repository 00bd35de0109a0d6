// Stand-in for the shrunk or merged class kotlinx.coroutines.b0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
package kotlinx.coroutines;

public class b0_2 extends b0_2PartWidgets {
}
