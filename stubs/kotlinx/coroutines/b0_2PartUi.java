// Link of kotlinx.coroutines.b0_2 (Ui members). Stand-in: see b0_2.java.
package kotlinx.coroutines;

public class b0_2PartUi {
}
