// Link of ac.c_2 (Salesforce members). Stand-in: see c_2.java.
package ac;

public class c_2PartSalesforce {
}
