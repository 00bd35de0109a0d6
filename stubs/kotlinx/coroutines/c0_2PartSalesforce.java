// Link of kotlinx.coroutines.c0_2 (Salesforce members). Stand-in: see c0_2.java.
package kotlinx.coroutines;

public class c0_2PartSalesforce extends c0_2PartReporting {
}
