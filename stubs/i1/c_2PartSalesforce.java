// Link of i1.c_2 (Salesforce members). Stand-in: see c_2.java.
package i1;

public class c_2PartSalesforce extends c_2PartUi {
}
