// Link of kotlinx.coroutines.c0_2 (Reporting members). Stand-in: see c0_2.java.
package kotlinx.coroutines;

public class c0_2PartReporting extends c0_2PartUi {
}
