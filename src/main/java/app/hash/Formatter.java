package app.hash;

/** The step of a generated hashCode: adds a field's hash to the running one, then multiplies. */
public final class Formatter {
    private Formatter() {
    }

    /** (hash + value) * multiplier, for an int field. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier, for an int field (MonthSelection's hashCode). */
    public static int hashInt(int value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** (hash + value's hash code, 0 for null) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** As combineHash. */
    public static int combine(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** Appends the last int field and the closing character of a generated toString, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * The Salesforce REST path of a request action for the API version (R8 left the SDK's RestAction as its
     * number): 19 is the composite call, the one action the tree builds this way (CompositeRequest).
     */
    public static String format(int action, String apiVersion) {
        if (action == 19) {
            return "/services/data/" + apiVersion + "/composite/";
        }
        throw new IllegalArgumentException("Unknown REST action " + action);
    }
}
