// Link of kotlinx.coroutines.c0_2 (Widgets members). Stand-in: see c0_2.java.
package kotlinx.coroutines;

public class c0_2PartWidgets extends c0_2PartKotlin {
}
