// Stand-in for the reporting SDK's state item (state.MetadataEntry): one key and value of a report's
// device and app state, sent as a request parameter.
package state;

public final class MetadataEntry {
    public final String key;
    public final Object value;

    public MetadataEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
