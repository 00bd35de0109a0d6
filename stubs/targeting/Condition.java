// Stand-in for the reporting SDK's targeting condition (targeting.Condition): a key (days_since_signup,
// app_version, email, country, a custom attribute's or user event's name ...), an operator (equal,
// not_equal, greater_than, less_than, contains ...) and the value to hold against.
package targeting;

import java.io.Serializable;

public class Condition implements Serializable {
    public String key;
    public String operator;
    public String value;

    @Override
    public String toString() {
        return key + " " + operator + " " + value;
    }
}
