package types;

/** A value the code only checks for null before a cast (EnumNameMapper.checkNullCast). */
public final class OpaqueValue {
}
