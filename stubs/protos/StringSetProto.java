// Stand-in for androidx.datastore.preferences.PreferencesProto.StringSet (DataStore's generated message):
// a set of strings stored as a repeated string field (field 1).
package protos;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.ProtobufArrayList;
import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.p_2;
import java.io.IOException;

public final class StringSetProto extends GeneratedMessageLite {
    private static final int STRINGS_FIELD_NUMBER = 1;

    private b0_2<String> strings = new ProtobufArrayList<>();

    public static StringSetBuilder newBuilder() {
        return new StringSetBuilder(new StringSetProto());
    }

    public b0_2<String> getStringsList() {
        return strings;
    }

    /** Appends every string of values; a null element fails with NullPointerException. */
    public static void addAllStrings(StringSetProto target, Iterable<String> values) {
        // A null here leaves the strings added before it in the list, and its index counts the
        // list's older strings; protobuf's addAll removes that call's elements and numbers from
        // them.
        for (String value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + target.strings.size() + " is null.");
            }
            target.strings.add(value);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        for (String value : strings) {
            size += p_2.computeStringSize(STRINGS_FIELD_NUMBER, value);
        }
        return size;
    }

    @Override
    public void writeTo(p_2 output) throws IOException {
        for (String value : strings) {
            output.writeString(STRINGS_FIELD_NUMBER, value);
        }
    }

    @Override
    protected GeneratedMessageLite mutableCopy() {
        StringSetProto copy = new StringSetProto();
        copy.strings = new ProtobufArrayList<>(strings);
        return copy;
    }

    @Override
    protected void makeImmutable() {
        strings.makeImmutable();
    }

    static StringSetProto parseFrom(CodedInputStream input) throws IOException {
        StringSetProto message = new StringSetProto();
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (CodedInputStream.getTagFieldNumber(tag) == STRINGS_FIELD_NUMBER) {
                message.strings.add(input.readString());
            } else {
                // Unknown fields are dropped here, unlike protobuf-lite, which keeps them and
                // writes them back out.
                input.skipField(tag);
            }
        }
        message.makeImmutable();
        return message;
    }
}
