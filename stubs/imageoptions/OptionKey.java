// Stand-in for Glide's Option under the made-up name imageoptions.OptionKey: a named option and its
// default value.
package imageoptions;

public final class OptionKey {
    private final String key;
    private final Object defaultValue;

    public OptionKey(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return "OptionKey{key='" + key + "'}";
    }
}
