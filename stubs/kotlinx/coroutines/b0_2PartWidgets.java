// Link of kotlinx.coroutines.b0_2 (Widgets members). Stand-in: see b0_2.java.
package kotlinx.coroutines;

public class b0_2PartWidgets extends b0_2PartUi {
}
