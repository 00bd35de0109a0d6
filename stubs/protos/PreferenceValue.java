// Stand-in for androidx.datastore.preferences.PreferencesProto.Value (DataStore's generated message): one
// preference value, a oneof of boolean (field 1), float (2), integer (3), long (4), string (5), string set (6)
// and double (7). The setters are the static accessors the shrinker made of the builder's set calls.
package protos;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.datastore.preferences.protobuf.x_2;
import java.io.IOException;

public final class PreferenceValue extends GeneratedMessageLite {
    /*
     * Value cases, as the shrinker turns an enum into an int: the enum's ordinal plus one (0 would be null).
     * The ValueCase enum runs BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, VALUE_NOT_SET.
     */
    public static final int BOOLEAN = 1;
    public static final int FLOAT = 2;
    public static final int INTEGER = 3;
    public static final int LONG = 4;
    public static final int STRING = 5;
    public static final int STRING_SET = 6;
    public static final int DOUBLE = 7;
    public static final int VALUE_NOT_SET = 8;

    private static final int BOOLEAN_FIELD = 1;
    private static final int FLOAT_FIELD = 2;
    private static final int INTEGER_FIELD = 3;
    private static final int LONG_FIELD = 4;
    private static final int STRING_FIELD = 5;
    private static final int STRING_SET_FIELD = 6;
    private static final int DOUBLE_FIELD = 7;

    private int valueCase = VALUE_NOT_SET;
    private Object value;

    public static x_2 newBuilder() {
        return new x_2(new PreferenceValue());
    }

    public int getValueCase() {
        return valueCase;
    }

    public boolean getBoolean() {
        return valueCase == BOOLEAN ? (Boolean) value : false;
    }

    public float getFloat() {
        return valueCase == FLOAT ? (Float) value : 0f;
    }

    public double getDouble() {
        return valueCase == DOUBLE ? (Double) value : 0d;
    }

    public int getInteger() {
        return valueCase == INTEGER ? (Integer) value : 0;
    }

    public long getLong() {
        return valueCase == LONG ? (Long) value : 0L;
    }

    public String getString() {
        return valueCase == STRING ? (String) value : "";
    }

    public StringSetProto getStringSet() {
        return valueCase == STRING_SET ? (StringSetProto) value : new StringSetProto();
    }

    public static void setBoolean(PreferenceValue target, boolean newValue) {
        target.set(BOOLEAN, newValue);
    }

    public static void setFloat(PreferenceValue target, float newValue) {
        target.set(FLOAT, newValue);
    }

    public static void setDouble(PreferenceValue target, double newValue) {
        target.set(DOUBLE, newValue);
    }

    public static void setInteger(PreferenceValue target, int newValue) {
        target.set(INTEGER, newValue);
    }

    public static void setLong(PreferenceValue target, long newValue) {
        target.set(LONG, newValue);
    }

    public static void setString(PreferenceValue target, String newValue) {
        if (newValue == null) {
            throw new NullPointerException("value");
        }
        target.set(STRING, newValue);
    }

    /** Builds the set from its builder and stores it. */
    public static void setStringSet(PreferenceValue target, StringSetBuilder builder) {
        target.set(STRING_SET, builder.a());
    }

    private void set(int newCase, Object newValue) {
        valueCase = newCase;
        value = newValue;
    }

    @Override
    public int getSerializedSize() {
        switch (valueCase) {
            case BOOLEAN:
                return p_2.computeBoolSize(BOOLEAN_FIELD);
            case FLOAT:
                return p_2.computeFixed32Size(FLOAT_FIELD);
            case INTEGER:
                return p_2.computeInt32Size(INTEGER_FIELD, (Integer) value);
            case LONG:
                return p_2.computeInt64Size(LONG_FIELD, (Long) value);
            case STRING:
                return p_2.computeStringSize(STRING_FIELD, (String) value);
            case STRING_SET:
                return p_2.computeMessageSize(STRING_SET_FIELD, (StringSetProto) value);
            case DOUBLE:
                return p_2.computeFixed64Size(DOUBLE_FIELD);
            default:
                return 0;
        }
    }

    @Override
    public void writeTo(p_2 output) throws IOException {
        switch (valueCase) {
            case BOOLEAN:
                output.writeBool(BOOLEAN_FIELD, (Boolean) value);
                break;
            case FLOAT:
                output.writeFloat(FLOAT_FIELD, (Float) value);
                break;
            case INTEGER:
                output.writeInt32(INTEGER_FIELD, (Integer) value);
                break;
            case LONG:
                output.writeInt64(LONG_FIELD, (Long) value);
                break;
            case STRING:
                output.writeString(STRING_FIELD, (String) value);
                break;
            case STRING_SET:
                output.writeMessage(STRING_SET_FIELD, (StringSetProto) value);
                break;
            case DOUBLE:
                output.writeDouble(DOUBLE_FIELD, (Double) value);
                break;
            default:
                break;
        }
    }

    @Override
    protected GeneratedMessageLite mutableCopy() {
        PreferenceValue copy = new PreferenceValue();
        copy.valueCase = valueCase;
        copy.value = value;
        return copy;
    }

    @Override
    protected void makeImmutable() {
        // The oneof holds immutable values or an already built StringSetProto.
    }

    /** Reads one Value message; a later field of the oneof replaces an earlier one, as in protobuf. */
    public static PreferenceValue parseFrom(CodedInputStream input) throws IOException {
        PreferenceValue message = new PreferenceValue();
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (CodedInputStream.getTagFieldNumber(tag)) {
                case BOOLEAN_FIELD:
                    message.set(BOOLEAN, input.readBool());
                    break;
                case FLOAT_FIELD:
                    message.set(FLOAT, input.readFloat());
                    break;
                case INTEGER_FIELD:
                    message.set(INTEGER, input.readInt32());
                    break;
                case LONG_FIELD:
                    message.set(LONG, input.readInt64());
                    break;
                case STRING_FIELD:
                    message.set(STRING, input.readString());
                    break;
                case STRING_SET_FIELD:
                    message.set(STRING_SET, StringSetProto.parseFrom(input.readMessageInput()));
                    break;
                case DOUBLE_FIELD:
                    message.set(DOUBLE, input.readDouble());
                    break;
                default:
                    input.skipField(tag);
                    break;
            }
        }
        return message;
    }
}
