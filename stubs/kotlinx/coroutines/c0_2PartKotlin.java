// Link of kotlinx.coroutines.c0_2 (Kotlin members). Stand-in: see c0_2.java.
package kotlinx.coroutines;

public class c0_2PartKotlin extends c0_2PartSalesforce {
}
