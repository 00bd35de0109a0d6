// Stand-in for the Firebase transport's Encoding (datatransport) under a made-up name: the name of the
// format a payload's bytes are in (e.g. "proto").
package app.encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }
}
