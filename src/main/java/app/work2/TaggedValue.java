/*
 * Pairs a tag with a value, both final and set once in the constructor.
 */
package app.work2;

import vl.x_2;

public final class TaggedValue {
    public final String tag;
    public final String value;

    public TaggedValue(String tag, String value) {
        x_2.m(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
