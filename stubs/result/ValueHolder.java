// Stand-in for the reporting SDK type result.ValueHolder: a holder of one value.
package result;

public class ValueHolder {
    public volatile Object value;
}
