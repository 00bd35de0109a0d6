// Stand-in for the reporting SDK's report item (he.a_2): a named piece of a report's state (d, its
// name, e.g. "device_info"; e, its content as JSON text).
package he;

public class a_2 {
    public String d;
    public String e;
}
