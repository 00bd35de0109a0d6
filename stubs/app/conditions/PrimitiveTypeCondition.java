// Stand-in for the reporting SDK's targeting condition (app.conditions.PrimitiveTypeCondition): a
// key, an operator (equal, not_equal, contains, not_contains, greater_than, less_than) and a value.
package app.conditions;

public class PrimitiveTypeCondition {
    public String key;
    public String operator;
    public String value;
}
