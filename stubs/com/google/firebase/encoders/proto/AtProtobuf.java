// Stand-in for com.google.firebase.encoders.proto.AtProtobuf (Firebase encoders): builds a Protobuf
// property value with a tag.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Annotation;

public final class AtProtobuf {
    private int tag;

    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public AtProtobuf tag(int tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Only the tag is carried here; Firebase's AtProtobuf also builds in an int encoding, which
     * its equals and hashCode include.
     */
    public Protobuf build() {
        int value = tag;
        return new Protobuf() {
            @Override
            public int tag() {
                return value;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Protobuf.class;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Protobuf && ((Protobuf) o).tag() == value;
            }

            @Override
            public int hashCode() {
                return (127 * "tag".hashCode()) ^ value;
            }

            @Override
            public String toString() {
                return "@com.google.firebase.encoders.proto.Protobuf(tag=" + value + ")";
            }
        };
    }
}
