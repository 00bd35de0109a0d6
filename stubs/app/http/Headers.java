// Stand-in for okhttp3.Headers under a made-up name, as the tree's header builder makes it: the header
// fields as one array, each name at an even index followed by its value.
package app.http;

public final class Headers {
    private final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues.clone();
    }
}
