// The app's own members of i1.c_2.
package i1;

public class c_2PartApp extends c_2PartSalesforce {
}
