// Stand-in for androidx.datastore.preferences.PreferencesProto.PreferenceMap (DataStore's generated message,
// shrunk to r3.d_2): the preferences file, a map<string, Value> in field 1. Each entry is written as an embedded
// message with the key in field 1 and the value in field 2.
package r3;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.datastore.preferences.protobuf.x_2;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import protos.PreferenceValue;

public final class d_2 extends GeneratedMessageLite {
    private static final int PREFERENCES_FIELD = 1;
    private static final int ENTRY_KEY_FIELD = 1;
    private static final int ENTRY_VALUE_FIELD = 2;

    private Map<String, PreferenceValue> preferences = new LinkedHashMap<>();
    private boolean mutable = true;

    /** newBuilder. */
    public static x_2 m() {
        return new x_2(new d_2());
    }

    /** The map a builder changes (internalGetMutablePreferences). */
    public static Map<String, PreferenceValue> k(d_2 message) {
        // This stub throws once the message is built, whereas the generated PreferenceMap's
        // internalGetMutablePreferences swaps in a mutable copy of the map.
        if (!message.mutable) {
            throw new UnsupportedOperationException("The preference map of a built message cannot change.");
        }
        return message.preferences;
    }

    /** getPreferencesMap: a read-only view. */
    public Map<String, PreferenceValue> l() {
        return Collections.unmodifiableMap(preferences);
    }

    /** getSerializedSize. */
    public int a() {
        return getSerializedSize();
    }

    /** writeTo. */
    public void c(p_2 output) throws IOException {
        writeTo(output);
    }

    /** parseFrom: reads a whole stream as one PreferenceMap; malformed input fails with e0_2. */
    public static d_2 n(InputStream input) throws IOException {
        CodedInputStream coded = CodedInputStream.newInstance(input);
        d_2 message = new d_2();
        int tag;
        while ((tag = coded.readTag()) != 0) {
            if (CodedInputStream.getTagFieldNumber(tag) == PREFERENCES_FIELD) {
                readEntry(coded.readMessageInput(), message.preferences);
            } else {
                // Unknown fields are dropped here, unlike protobuf-lite, which keeps them and
                // writes them back out.
                coded.skipField(tag);
            }
        }
        message.makeImmutable();
        return message;
    }

    private static void readEntry(CodedInputStream entry, Map<String, PreferenceValue> into) throws IOException {
        String key = "";
        PreferenceValue value = null;
        int tag;
        while ((tag = entry.readTag()) != 0) {
            switch (CodedInputStream.getTagFieldNumber(tag)) {
                case ENTRY_KEY_FIELD:
                    key = entry.readString();
                    break;
                case ENTRY_VALUE_FIELD:
                    value = PreferenceValue.parseFrom(entry.readMessageInput());
                    break;
                default:
                    entry.skipField(tag);
                    break;
            }
        }
        // A missing value is the default Value, whose case is VALUE_NOT_SET.
        into.put(key, value != null ? value : new PreferenceValue());
    }

    private static int entrySize(String key, PreferenceValue value) {
        return p_2.computeStringSize(ENTRY_KEY_FIELD, key) + p_2.computeMessageSize(ENTRY_VALUE_FIELD, value);
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            size += p_2.computeLengthDelimitedSize(PREFERENCES_FIELD, entrySize(entry.getKey(), entry.getValue()));
        }
        return size;
    }

    @Override
    public void writeTo(p_2 output) throws IOException {
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            output.writeTag(PREFERENCES_FIELD, p_2.WIRETYPE_LENGTH_DELIMITED);
            output.writeUInt32NoTag(entrySize(entry.getKey(), entry.getValue()));
            output.writeString(ENTRY_KEY_FIELD, entry.getKey());
            output.writeMessage(ENTRY_VALUE_FIELD, entry.getValue());
        }
    }

    @Override
    protected GeneratedMessageLite mutableCopy() {
        d_2 copy = new d_2();
        copy.preferences = new LinkedHashMap<>(preferences);
        return copy;
    }

    @Override
    protected void makeImmutable() {
        mutable = false;
    }
}
